/*
 * Shows a bottom sheet where the user types a reason and submits a request to move from one course
 * to another. The target course comes from the constructor, while the origin course, origin
 * outline and chosen target outline are read from static fields of SelectCourseFragment at submit
 * time, so that fragment must have set them first. On success the sheet is dismissed, an
 * adjustClassSuccess event is posted on LiveEventBus and the hosting Activity is finished. Callers
 * build the object and then call show().
 */
package cn.solravia.lib_course_selection.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.SelectCourseFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLButton;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import okhttp3.RequestBody;

public class BottomEditText {

    /**
     * 回调接口，用于返回选择弹窗的选择项
     */
    public interface CallBack {
        /**
         * @param position 选中项的位置
         */
        void onClick(int position);
    }

    private BottomSheet bottomSheet;
    /**
     * Target course; its fhId is sent as targetCourseId.
     */
    private Course course;
    private Activity activity;
    private TextInputEditText editText;

    /**
     * BottomEditText的构造方法
     *
     * @param activity：当前Activity
     * @param course：目标课程
     */
    public BottomEditText(Activity activity, Course course) {
        this.activity = activity;
        this.course = course;

        // With a null Activity no sheet or views are built, so bottomSheet and editText stay null
        // and show() does nothing.
        if (this.activity == null)
            return;

        this.bottomSheet = new BottomSheet(activity);
        this.bottomSheet.setContentView(R.layout.bottom_edit_text_layout);
        // 设置底部菜单BottomSheet的取消事件
        this.bottomSheet.getActionBar();
        this.bottomSheet.setOnDismissListener(dialog -> {
        });

        this.editText = this.bottomSheet.findViewById(R.id.editText);

        // Found in the same inflated layout; both the text watcher and the click listener below
        // capture it.
        BLButton submitButton = this.bottomSheet.findViewById(R.id.button_submit);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while StringUtils.isEmpty reports false for the current text.
                // Its state before the first edit comes from the layout.
                submitButton.setEnabled(!StringUtils.isEmpty(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = getEditText(BottomEditText.this).getText().toString();
                // These three values are static fields of SelectCourseFragment, not state of this
                // object, so they reflect whatever that fragment last stored.
                Course originCourse = SelectCourseFragment.course;
                CourseOutline.Outline originOutline = SelectCourseFragment.courseOutline;
                CourseOutline.Outline targetOutline = SelectCourseFragment.selectedOutline;
                // If any id source is missing, a toast is shown and no request is built or sent.
                if(originCourse == null || originOutline == null || targetOutline == null || course == null){
                    ToastUtils.toast("数据为空");
                    return;
                }
                // Five fields make up the request: the four ids plus the typed reason.
                RequestBody requestBody = ReqBodyHelper.create()
                        .put("originCourseId", originCourse.fhId)
                        .put("targetCourseId", course.fhId)
                        .put("originOutlineId", originOutline.fhId)
                        .put("targetOutlineId", targetOutline.fhId)
                        .put("reason", reason)
                        .build();
                CourseHelper.getCourseServer()
                    .saveAdjustCourse(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<BaseData>(true){
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(BaseData model) {
                            // Dismisses the sheet and broadcasts before the Activity captured from
                            // the constructor is finished.
                            getBottomSheet(BottomEditText.this).dismiss();
                            // The payload posted on the adjustClassSuccess key is the constant 0.
                            LiveEventBus.get(LKeys.adjustClassSuccess).post(0);
                            activity.finish();
                        }
                    });
            }
        });
    }

    /**
     * 展示BottomSheet弹窗
     */
    public void show() {
        if (this.bottomSheet != null) {
            this.bottomSheet.show();
            // The keyboard request is posted on the edit text and runs 500 ms after the sheet is
            // shown, not straight away.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FHUtils.showKeyboard(getEditText(BottomEditText.this));
                }
            }, 500);
        }
    }

    /**
     * Static accessors used by the inner listeners to reach this instance's views through
     * BottomEditText.this.
     */
    public static TextInputEditText getEditText(BottomEditText bottomEditText){
        return bottomEditText.editText;
    }

    public static BottomSheet getBottomSheet(BottomEditText bottomMenu) {
        return bottomMenu.bottomSheet;
    }
}
