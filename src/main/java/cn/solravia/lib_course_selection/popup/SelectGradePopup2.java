/*
 * Shows a grade-only picker in a CustomBottomSheet, with grades grouped as tags under optional
 * titles; tapping a new one records it, stores it with CacheHelper and reports it through the
 * CallBack. The constructor binds the sheet views, init creates the service and fetches the grade
 * list, and the reply fills the tags through renderGrades, which callers may also invoke with
 * their own list. Fetching never opens the sheet; show or show(boolean) must be called for that.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.GradeGroup;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.view.CustomBottomSheet;

import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 选择年级弹窗
 */
public class SelectGradePopup2 {
    /**
     * Each call into it is guarded against a null callback.
     */
    public interface CallBack {
        void onChangeGrade(Grade grade);
        void onDismiss();
    }

    private LinearLayout gradeContainer;
    private Context context;
    private CallBack callBack;
    private ArrayList<GradeGroup> gradeGroups = null;
    private Grade grade;
    private CustomBottomSheet bottomSheet;
    private TextView selectedGradeView;
    private View rootView;
    private CourseServer courseServer;

    public SelectGradePopup2(Context context) {
        this.context = context;
        bottomSheet = new CustomBottomSheet(context);
        bottomSheet.setContentView(R.layout.popup_select_grade2);
        bottomSheet.getActionBar();
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
        // Bound in the constructor, so renderGrades may run before init.
        gradeContainer = (LinearLayout) bottomSheet.findViewById(R.id.linearLayout);
        View btn = bottomSheet.findViewById(R.id.imageView_close);
        // The close button is optional in the layout; without it the sheet still closes on a tag
        // tap.
        if(btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheet.dismiss();
                }
            });
        }
    }


    /**
     * Clears old tags, requests the grade list, picks a default grade when none is set, then
     * renders; a failure only shows a toast.
     */
    private void loadData() {
        gradeContainer.removeAllViews();

        // 获取年级列表
        courseServer.getGradeList().compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GradeData>() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onSuccess(GradeData model) {
                        gradeGroups = model.list;
                        // 未选择年级时默认第一个
                        if (null == grade && gradeGroups != null && gradeGroups.size() > 0
                                && gradeGroups.get(0).gradeList != null
                                && gradeGroups.get(0).gradeList.size() > 0) {
                            // Defaults to the first grade of the first group, when the response
                            // has at least one of each.
                            grade = gradeGroups.get(0).gradeList.get(0);
                            CacheHelper.saveCurrentGrade(grade);
                        }
                        // Renders the reply without showing the sheet.
                        renderGrades(model.list);
                    }
                });
    }


    /**
     * Must run before loadData because courseServer is null until this point; each call sends a
     * new request.
     */
    public void init() {
        // 数据请求
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);

        loadData();
    }

    public void setCallBack(SelectGradePopup2.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must be set before the tags render for its tag to be marked; it does not re-render by
     * itself.
     */
    public void setGrade(Grade grade) {
        this.grade = grade;
    }


    /**
     * Keeps the given list by reference and rebuilds the tags; a null or empty list leaves the old
     * views in place.
     */
    public void renderGrades(ArrayList<GradeGroup> gradeGroups)  {
        this.gradeGroups = gradeGroups;
        if (gradeGroups != null && gradeGroups.size() > 0) {
            // Three tags per row: a 720 px screen minus 56 dp (112 px at density 2) gives (720 -
            // 112) / 3 = 202 px per tag.
            int width = (FHUtils.getScreenWidth(context) - FHUtils.dpToPx(context, 56)) / 3;
            gradeContainer.removeAllViews();
            for (GradeGroup gradeGroup : gradeGroups) {
                View view = View.inflate(context, R.layout.item_select_grade, null);
                FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
                TextView tv = (TextView) view.findViewById(R.id.textView_title);
                // Groups with an empty title show no header, so their tags follow the previous
                // group directly.
                if (!StringUtils.isEmpty(gradeGroup.gradeGroup)) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(gradeGroup.gradeGroup);
                } else {
                    tv.setVisibility(View.GONE);
                }
                for (Grade grade1 : gradeGroup.gradeList) {
                    View v = View.inflate(context, R.layout.item_tag, null);
                    TextView tvTag = v.findViewById(R.id.tv_tag);
                    // 重新设置宽度
                    RelativeLayout.LayoutParams lpTag = (RelativeLayout.LayoutParams) tvTag.getLayoutParams();
                    lpTag.width = width;
                    tvTag.setLayoutParams(lpTag);

                    tvTag.setText(grade1.grade);
                    flowLayout.addView(v);
                    tvTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes first; a tap on the current grade then returns with no
                            // callback.
                            bottomSheet.dismiss();
                            if (grade1.equals(grade)) {
                                return;
                            }
                            if (selectedGradeView != null) {
                                selectedGradeView.setSelected(false);
                            }
                            tvTag.setSelected(true);
                            selectedGradeView = tvTag;
                            grade = grade1;
                            CacheHelper.saveCurrentGrade(grade);
                            if (callBack != null) {
                                callBack.onChangeGrade(grade);
                            }
                        }
                    });

                    // 默认选中
                    if (grade1.equals(grade)) {
                        // Restores the selection mark for the current grade on each render.
                        tvTag.setSelected(true);
                        selectedGradeView = tvTag;
                    }
                }
                gradeContainer.addView(view);
            }
        }
    }

    public void show() {
        // Always animates.
        bottomSheet.setHasAnimation(true);
        bottomSheet.show();
    }

    /**
     * Applies the flag for this showing only, then resets it to true so later shows animate again.
     */
    public void show(boolean hasAnimation) {
        bottomSheet.setHasAnimation(hasAnimation);
        bottomSheet.show();
        bottomSheet.setHasAnimation(true);
    }
}
