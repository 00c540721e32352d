/*
 * Confirms a switch from one class to another. On start it asks the course server to save an order
 * for the passed course, and shows the first purchase order of the reply through data binding. The
 * user can pick a seat on a seat-selection page, whose choice comes back as a fragment result.
 * Submitting sends the old class id, the new class id and an optional seat id to the switch
 * endpoint; on success the page closes and a refresh event is posted. The purchaseOrder field is
 * the shared state: loadData sets it, the seat result updates it, and every click handler reads
 * it.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

@Page
public class ConfirmTransferFragment extends BaseXPageFragment {

    /**
     * Argument key under which the caller must put the Serializable Course; loadData reads
     * course.fhId, so the page cannot start without it.
     */
    public static final String COURSE_OBJ = "CourseObj";
    /**
     * Ties the seat page's result back to onFragmentResult, which ignores results carrying any
     * other request code.
     */
    private static final int REQ_CODE_SELECT_SEAT = 100;
    private Course course = null;
    private Order orderItem = null;
    /**
     * Set only when the saved order has a non-empty list; while it stays null, setData binds
     * nothing and done does nothing.
     */
    private PurchaseOrder purchaseOrder = null;

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            course = (Course) mBundle.getSerializable(COURSE_OBJ);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_trans;
    }

    @Override
    public void initViews() {
        loadData();
    }

    private void loadData() {
        // The order endpoint takes a list of course ids, here holding just the one course being
        // switched to.
        ArrayList<String> courseIds = new ArrayList<>();
        courseIds.add(course.fhId);
        RequestBody body = ReqBodyHelper.create()
                .put("courseIds", courseIds)
                .build();
        CourseHelper.getCourseServer().saveOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Order>(true) {
                    @Override
                    public void onSuccess(Order _data) {
                        orderItem = _data;
                        // Only the first purchase order is kept; with a list of two entries, index
                        // 1 is never shown or submitted.
                        if (null != orderItem && null != orderItem.list && orderItem.list.size() > 0) {
                            purchaseOrder = orderItem.list.get(0);
                        }
                        setData();
                    }

                    @Override
                    public void onFailure(String err) {
                    }

                    @Override
                    public void onFailure(BaseRespond<Order> baseRespond) {
                    }
                });
    }

    private void setData() {
        if (null != purchaseOrder) {
            // The PurchaseOrder is bound to the layout variable named course.
            getBinding().setVariable(BR.course, purchaseOrder);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> mapBinding) {
        // Exposes ClickProxy to the layout's click variable, so the layout's handlers reach
        // selectSeat, onBack and done.
        mapBinding.put(BR.click, new ClickProxy());
        return super.dataBinding(mapBinding);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only a result with this request code and result code 200 is accepted; any other result
        // leaves the current seat unchanged.
        if (requestCode == REQ_CODE_SELECT_SEAT && resultCode == 200) {
            Seat2 _seat = (Seat2) data.getSerializableExtra("CourseSeat");
            if (null != _seat) {
                // The seat number is also stored as text, e.g. seat 12 becomes "12"; rebinding
                // afterwards refreshes what the layout shows.
                purchaseOrder.seat = _seat;
                purchaseOrder.seatNumber = String.valueOf(_seat.seatNumber);
                getBinding().setVariable(BR.course, purchaseOrder);
            }
        }
    }

    public class ClickProxy {

        public void selectSeat() {
            // Sends the course id, name, place and current seat (null until one is chosen); the
            // choice returns through onFragmentResult under REQ_CODE_SELECT_SEAT.
            PageOption.to(SeatSelectionFragment2.class)
                    .setAnim(CoreAnim.slide)
                    .putString("CourseId", purchaseOrder.fhId)
                    .putString("CourseName", purchaseOrder.name)
                    .putString("CoursePlace", purchaseOrder.placeName)
                    .putSerializable("CourseSeat", purchaseOrder.seat)
                    .setRequestCode(REQ_CODE_SELECT_SEAT)
                    .open(ConfirmTransferFragment.this);
        }

        public void onBack() {
            popToBack();
        }

        public void done() {
            if (null != purchaseOrder) {
                if (purchaseOrder.needSeat == 1 && null == purchaseOrder.seat) {
                    // 此课程需要选座。
                    FHUtils.showToast(R.string.please_choose_seat);
                    return;
                }
                // oldClassId is read from a static field on ChangeClassesFragment, so it is
                // whatever value that class last stored there.
                RequestBody body = ReqBodyHelper.create()
                        .put("oldClassId", ChangeClassesFragment.CHANGE_CLASS_ID)
                        .put("newClassId", purchaseOrder.fhId)
                        .put("seatId", null != purchaseOrder.seat ? purchaseOrder.seat.fhId : null)
                        .build();
                CourseHelper.getCourseServer().saveSwitchCourse(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseData>(true) {

                    @Override
                    public void onSuccess(BaseData _data) {
                        // The page is closed first, then REFRESH_CHANGE_CLASSES is posted with 0 so other
                        // pages can reload.
                        popToBack();
                        LiveEventBus.get(LKeys.REFRESH_CHANGE_CLASSES).post(0);
                    }

                    @Override
                    public void onFailure(String err) {
                        // The server's message is shown and the page stays open, so the user can
                        // try again.
                        ToastUtils.toast(err);
                    }
                });
            }
        }
    }
}
