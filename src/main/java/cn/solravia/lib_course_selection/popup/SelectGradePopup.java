/*
 * Shows a bottom sheet where the user picks a grade from grouped tag buttons and, through a
 * drop-down list, a city. initView must run after construction and before show, because it binds
 * the sheet's views and creates the courseServer that loadData uses. show fetches both lists from
 * the server only when neither has been supplied through setGradeGroups or setCityList; otherwise
 * it just shows the sheet. Each new pick updates the grade or city field, stores it with
 * CacheHelper and reports it through the CallBack, and every dismissal of the sheet is reported
 * too.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.GradeGroup;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 选择年级、城市弹窗
 */
public class SelectGradePopup {

    /**
     * Receives the popup's events; each call site checks the callback for null, so leaving it
     * unset is allowed.
     */
    public interface CallBack {
        void onDismiss();
        void onChangeGrade(Grade grade);
        void onChangeCity(City city);
    }

    /**
     * Holds one inflated group view per GradeGroup; cleared and refilled each time the grades are
     * rendered.
     */
    private LinearLayout gradeContainer;
    private TextView cityTextView;
    private Context context;
    private CallBack callBack;
    /**
     * Both lists stay null until a setter or a server reply fills them; show uses the both-null
     * case to decide whether to fetch.
     */
    private ArrayList<City> cityList = null;
    private ArrayList<GradeGroup> gradeGroups = null;
    /**
     * Current selections, compared with equals against each list item to mark the selected tag or
     * city row.
     */
    private City city;
    private Grade grade;
    private BottomSheet bottomSheet;
    /**
     * Row last marked as selected, kept so the next pick can unmark it without scanning the list
     * again.
     */
    private TextView selectedGradeView;
    private TextView selectedCityView;
    /**
     * Set through setRootView; its height is read in showCityPopup to place the city list, so it
     * must be set and laid out before the city label is tapped.
     */
    private View rootView;

    public SelectGradePopup(Context context) {
        this.context = context;
        bottomSheet = new BottomSheet(context);
        bottomSheet.setContentView(R.layout.popup_select_grade);
        bottomSheet.getActionBar();
        // Forwards every dismissal to the callback, including those caused by a pick.
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.onDismiss();
                }
            }
        });
    }

    /**
     * Rebuilds the grade groups into gradeContainer and opens the sheet when show is true; with a
     * null or empty list the container is left as it was but show is still honoured.
     */
    private void updateGradeList(boolean show) {
        if (gradeGroups != null && gradeGroups.size() > 0) {
            // Three tags per row: a 1080 px screen minus 56 dp (168 px at density 3) gives (1080 -
            // 168) / 3 = 304 px per tag.
            int width = (FHUtils.getScreenWidth(context) - FHUtils.dpToPx(context, 56)) / 3;
            // Cleared first so repeated calls do not stack duplicate groups.
            gradeContainer.removeAllViews();
            for (GradeGroup gradeGroup : gradeGroups) {
                View view = View.inflate(context, R.layout.item_select_grade, null);
                FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
                TextView tv = (TextView) view.findViewById(R.id.textView_title);
                tv.setText(gradeGroup.gradeGroup);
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
                            // Dismisses before the equality check, so tapping the already selected
                            // grade only closes the sheet and sends no callback.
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
                        // Marks the tag that matches the current grade; if several match,
                        // selectedGradeView points at the last one.
                        tvTag.setSelected(true);
                        selectedGradeView = tvTag;
                    }
                }
                gradeContainer.addView(view);
            }
        }
        if (show) {
            bottomSheet.show();
        }
    }

    /**
     * Opens a drop-down under the tapped view listing every city with the current one highlighted;
     * the arrow icon points up while it is open and is reset on dismissal.
     */
    private void showCityPopup(View v) {
        cityTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_up, 0);
        XUIPopup popup = new XUIPopup(context);
        View view = View.inflate(context, R.layout.item_popup, null);
        popup.setContentView(view);
        popup.setOnDismissListener(() -> resetCityArrow());
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        boolean isFirst = true;
        for (City city2 : cityList) {
            View view2 = View.inflate(context, R.layout.item_popup_textview, null);
            View viewLine = view2.findViewById(R.id.view_line);
            TextView tv = (TextView) view2.findViewById(R.id.textView);
            // Only the first row hides its separator, so lines appear between rows and not above
            // the list.
            if (isFirst) {
                isFirst = false;
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            tv.setText(city2.areaName);
            // Remembers the highlighted row so a later pick can set its colour back to white.
            if (city2.equals(city)) {
                tv.setTextColor(FHUtils.getColor(context, R.color.color_yellow_01));
                selectedCityView = tv;
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the list first; picking the current city stops here with no callback
                    // and leaves the sheet open.
                    popup.dismiss();
                    if (city2.equals(city)) {
                        return;
                    }
                    if (selectedCityView != null) {
                        selectedCityView.setTextColor(FHUtils.getColor(context, R.color.color_white_01));
                    }
                    tv.setTextColor(FHUtils.getColor(context, R.color.color_yellow_01));
                    selectedCityView = tv;
                    city = city2;
                    cityTextView.setText(city2.areaName);
                    CacheHelper.saveCurrentCity(city);
                    if (callBack != null) {
                        callBack.onChangeCity(city2);
                    }
                    // A new city also closes the whole sheet, unlike a repeat pick.
                    bottomSheet.dismiss();
                }
            });
            linearLayout.addView(view2);
        }

        FHUtils.getScreenHeight(context);
        int rootViewHeight = rootView.getHeight();
        int bottomSheetHeight = bottomSheet.getContentView().getHeight();
        int statusBarHeight = FHUtils.getStatusBarHeight(context);
        // Offset applied when the list opens at the bottom: root 2000 px, sheet 800 px and status
        // bar 60 px give -(2000 - 800 + 60 + 30) = -1290 px.
        popup.setPositionOffsetYWhenBottom(-(rootViewHeight - bottomSheetHeight + statusBarHeight + statusBarHeight / 2));
        popup.showDown(v);
    }

    /**
     * Called from the drop-down's dismiss listener to restore the down arrow.
     */
    private void resetCityArrow() {
        cityTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_down, 0);
    }

    /**
     * Requests grades and cities in parallel; the sheet opens only when the grade reply arrives,
     * while the city reply just fills the city label.
     */
    private void loadData() {
        gradeContainer.removeAllViews();

        // 获取年级列表
        courseServer.getGradeList().compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GradeData>(true) {
                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onSuccess(GradeData model) {
                        // The server list replaces any earlier one; if it is null, the container
                        // stays empty but the sheet still opens.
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
                        updateGradeList(true);
                    }
                });
        // 获取城市列表
        courseServer.getAreaList().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<DataList<City>>() {
            @Override
            public void onSuccess(DataList<City> model) {
                cityList = model.list;

                // 使用默认城市（默认第一个）
                if (null == city) {
                    // Takes the first city when none was given through setCity, and saves it as
                    // the current city.
                    city = cityList.get(0);
                    CacheHelper.saveCurrentCity(city);
                }

                if (city != null) {
                    cityTextView.setText(city.areaName);
                }
            }

            // A failed city request is ignored; cityList stays null, so taps on the city label do
            // nothing.
            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * Copies the list and rebuilds the tags without opening the sheet; needs initView first
     * because it uses gradeContainer, and a null argument is ignored.
     */
    public void setGradeGroups(ArrayList<GradeGroup> gradeGroups) {
        if (null != gradeGroups) {
            this.gradeGroups = new ArrayList<>(gradeGroups);
            updateGradeList(false);
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Fetches only when neither list was supplied; if either was, it shows the sheet as it is, and
     * any exception from show is logged instead of thrown.
     */
    public void show() {
        if (null == cityList && null == gradeGroups) {
            loadData();
        } else {
            try {
                bottomSheet.show();
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    private CourseServer courseServer;

    /**
     * Binds the sheet's views and creates the service; the city label shows a city only if setCity
     * ran before this call.
     */
    public void initView() {
        gradeContainer = (LinearLayout) bottomSheet.findViewById(R.id.linearLayout);

        bottomSheet.findViewById(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });

        cityTextView = bottomSheet.findViewById(R.id.textView_city);
        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a city list exists.
                if (cityList != null) {
                    showCityPopup(v);
                }
            }
        });

        if (city != null) {
            cityTextView.setText(city.areaName);
        }

        cityTextView.setVisibility(GlobalCache.isCityChanged() ? View.VISIBLE : View.GONE);

        // 数据请求
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Copies the list; the label is updated only when a city is already set, and cityTextView must
     * be bound by initView.
     */
    public void setCityList(ArrayList<City> cityList) {
        if (null != cityList) {
            this.cityList = new ArrayList<>(cityList);
            if (null != city) {
                cityTextView.setText(city.areaName);
            }
        }
    }

    /**
     * Only stores the city; its name reaches the label through initView, setCityList or the server
     * reply.
     */
    public void setCity(City city) {
        this.city = city;
    }

    /**
     * Only stores the grade; its tag is marked the next time the grades are rendered.
     */
    public void setGrade(Grade grade) {
        this.grade = grade;
    }
}
