/*
 * RxJava observer for responses wrapped in BaseRespond: onNext separates success (status 0) from
 * failures, and onError maps transport errors to short messages, with both paths ending in the
 * abstract callbacks. When built with true, onStart prepares a loading popup that appears only if
 * the request is still running after 200 ms, and onComplete or onError dismisses it. A status of
 * 501 or 515 while a user is cached clears that user; 501 also opens the login page in a new
 * activity.
 */
package cn.solravia.lib_common.base;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.global.GlobalCache;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public abstract class BaseObserver<D> extends DisposableObserver<BaseRespond<D>> {

    public BaseObserver() {
    }

    /**
     * Defaults to false, so the no-argument constructor never shows a loading popup.
     */
    private boolean isShowLoadingDialog;

    public BaseObserver(boolean isShowLoadingDialog) {
        this.isShowLoadingDialog = isShowLoadingDialog;
    }

    private LoadingPopupView loadingPopup;
    private long loadingShowTime = 0L;
    private long shortTime = 1000L;//避免显示加载一闪而过

    public abstract void onSuccess(D d);

    /**
     * Optional hook that receives the whole failed response; onNext calls it right after
     * onFailure(String) for the same response.
     */
    public void onFailure(BaseRespond<D> baseRespond) {

    }

    public abstract void onFailure(String err);

    /**
     * Called after onSuccess when the paging fields show that the last page has been reached.
     */
    public void noMoreData() {

    }

    /**
     * 开始，初始化
     */
    @Override
    public void onStart() {
        if (isShowLoadingDialog) {
            showRequestLoading();
        }
    }

    @Override
    public void onComplete() {
        dismissRequestLoading();
    }

    /**
     * 出错处理
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        handleError(e);
        dismissRequestLoading();
    }

    /**
     * 处理请求异常
     */
    private void handleError(Throwable t) {
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            int code = httpException.code();
            String msg = httpException.getMessage();
            // Example: 404 or 502 becomes the server-busy message, 504 becomes the weak-network
            // message, and any other HTTP code keeps the exception message. Any throwable that is
            // not an HttpException becomes "Network Error".
            if (code == 502 || code == 404) {
                msg = "服务器异常，请稍后再试";
            } else if (code == 504) {
                msg = "网络不给力";
            }
            onFailure(msg);
        } else {
            onFailure("Network Error");
        }

    }

    /**
     * 成功
     */
    @Override
    public void onNext(BaseRespond<D> mBaseRespond) {

        if (mBaseRespond.status == 0) {
            onSuccess(mBaseRespond.data);
            int total = mBaseRespond.total;//总数据条数
            if (total > 0) {
                int currentPage = mBaseRespond.currentPage;//当前页码
                int size = mBaseRespond.size;//每页数据条数
                //已加载的数据条数达到总条数时，表示无更多数据了
                if (currentPage * size >= total) {
                    noMoreData();
                }
            }
        } else {
            onFailure(mBaseRespond.message);
            onFailure(mBaseRespond);
            if (mBaseRespond.status == 501) {
                // Acts only while a valid user is cached; the login page is opened from the
                // current XPage activity as a new activity with a slide animation.
                if (GlobalCache.hasValidUser()) {
                    GlobalCache.clearUserCache();
                    PageOption.to("LoginFragment").setNewActivity(true).setAnim(CoreAnim.slide).open(App.getCurrentXPageActivity());
                }
            } else if (mBaseRespond.status == 515) {
                if (GlobalCache.hasValidUser()) {
                    GlobalCache.clearUserCache();
                    ToastUtils.toast(mBaseRespond.message);
                }
            }
        }
    }

    private void dismissRequestLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            // Nulling the field makes the pending 200 ms timer find null and skip showing, so fast
            // requests never flash the popup.
            loadingPopup = null;
        }
    }

    private void showRequestLoading() {
        // Without a top activity no popup is built, and the later dismiss does nothing.
        if (XPageActivity.getTopActivity() != null) {

            loadingPopup = new XPopup.Builder(XPageActivity.getTopActivity()).asLoading();
            //延迟200毫秒显示，如果这段时间内加载结束，就取消显示
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (loadingPopup != null) {
                                loadingPopup.show();
                                loadingShowTime = System.currentTimeMillis();
                            }
                        }
                    });
        }
    }
}
