/*
 * Shows the payment-success page for the order whose id PaymentOrderFragment.pay stores in the
 * static orderId. initViews asks the server for that order's class teacher and loads the teacher's
 * image into the QR code view. It also posts RefreshOrderList on the EventBus. Each button opens a
 * further page or the WeChat customer transfer, then finishes the current activity.
 */
package cn.solravia.lib_course_selection.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;

import com.bumptech.glide.Glide;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Page(name = "支付成功")
public class PaymentSuccessfulFragment extends BaseXPageFragment {

    /**
     * Static, so the id is passed through the class rather than through page arguments. It keeps
     * the last value pay() set, even after the page closes.
     */
    public static String orderId;
    /**
     * Null until the teacher request returns an image; openWx passes whatever it holds at click
     * time.
     */
    public String qrCodeUrl;

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_success;
    }

    @Override
    public void initViews() {
        ImageView imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);

        // Without an order id no request is made and the QR code view is left unfilled.
        if (orderId != null) {
            CourseHelper.getCourseServer().getGradeTeacher(orderId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<Teacher>() {
                        @Override
                        public void onSuccess(Teacher model) {
                            if (model != null && model.image != null) {
                                qrCodeUrl = model.image;
                                // the answer may come after the page was left
                                if (!isAdded()) {
                                    return;
                                }
                                Glide.with(getContext()).load(qrCodeUrl).into(imageView_qrcode);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });
        }

        // Posted on every initViews, whether or not the teacher request was made, so that order
        // lists listening on the EventBus can reload.
        EventBus.getDefault().post(new MessageEvent.RefreshOrderList());
    }

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        public void openWx() {
            // Uses the teacher image URL, which may still be null if the request has not returned.
            Share2WXHelper.openCustomerTransfer(getContext(), qrCodeUrl);
            getActivity().finish();
        }

        public void myClass() {
            PageOption.to(ClassroomFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.none)
                    .putBoolean("ShowBackIcon", true)
                    .open(PaymentSuccessfulFragment.this);
            getActivity().finish();
        }

        public void checkOrder() {
            PageOption.to(OrderDetailsFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.none)
                    .putString("OrderId", orderId)
                    .open(PaymentSuccessfulFragment.this);
            // Each button finishes the current activity after opening its page in a new one.
            getActivity().finish();
        }

    }
}
