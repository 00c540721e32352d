package cn.solravia.lib_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.xuexiang.xpage.base.XPageActivity;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import retrofit2.http.GET;

/**
 * After a login through the login page, requests carry its token and the saved area and
 * grade; 501 and 515 end the session (501 reopening LoginFragment); HTTP errors get their texts.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends LoginTestSupport {

    /** A path the backend does not serve. */
    interface MissingApi {
        @GET("app/no/such/path")
        Observable<BaseRespond<Object>> missing();
    }

    /** Sends a request through the app's client and observer; returns the data, or the failure text. */
    private static <D> Object call(Observable<BaseRespond<D>> request) {
        Object[] result = new Object[1];
        request.compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<D>() {
            @Override
            public void onSuccess(D data) {
                result[0] = data;
            }

            @Override
            public void onFailure(String err) {
                result[0] = err;
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j10TokenParamsForcedLogoutAndErrorTexts() {
        passwordLogin("13800000001", "sample123");
        waitFor(() -> GlobalCache.getUser() != null);
        CourseServer api = RetrofitManager.getInstance().createService(CourseServer.class);

        assertEquals(2, ((List<?>) call(api.getChildrenList())).size());
        GlobalCache.savedAreaId = "5";
        GlobalCache.savedGradeId = "5";
        assertEquals("5", ((DataList<City>) call(api.getAreaList())).selected.areaId);
        assertEquals("5", ((GradeData) call(api.getGradeList())).selected.id);
        assertEquals("服务器异常，请稍后再试",
                call(RetrofitManager.getInstance().createService(MissingApi.class).missing()));

        // 501: the token went stale; the user is cleared and the login page opens in a new activity.
        Backend.state().tokens.clear();
        assertEquals("登录已失效，请重新登录", call(api.getChildrenList()));
        assertNull(GlobalCache.getUser());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("LoginFragment", next.getStringExtra(XPageActivity.KEY_PAGE_NAME));

        // 515: the account was disabled; the user is cleared with the server's text.
        passwordLogin("13800000001", "sample123");
        waitFor(() -> GlobalCache.getUser() != null);
        Backend.state().users.get("u1").addProperty("status", 1);
        call(api.getChildrenList());
        assertNull(GlobalCache.getUser());
        waitFor(() -> "账号已停用，请联系客服".equals(latestToast()));
    }
}
