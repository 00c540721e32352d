/*
 * Lets the user pick a grade from server-supplied groups, optionally switch the city, and returns
 * both to the page that opened it. The starting grade and city come from the arguments. initViews
 * wires the views and calls loadData, which sends two independent requests whose replies may
 * arrive in either order. The grade reply fills gradeList and rebuilds the tag rows through
 * setData. The city reply fills cityList, which switchCity needs before its popup can open.
 * Picking a city only changes currentCity in place, while picking a grade caches the pair, sets
 * the result and closes the page.
 */
package cn.solravia.lib_course_selection.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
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
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page(anim = CoreAnim.present)
public class SelectGradeFragment extends XPageFragment {
    /**
     * Key for the Serializable Grade in the arguments; the grade click handler puts the chosen
     * value back under the same key in the result intent.
     */
    public static final String CURRENT_GRADE = "CurrentGrade";
    public static final String CURRENT_CITY = "CurrentCity";

    /**
     * Null until an argument supplies it or the grade reply picks a default; setData compares it
     * with each grade by equals to decide which tag starts selected.
     */
    private Grade currentGrade;
    private City currentCity;

    private TextView textViewSwitchCity;

    private LinearLayout linearLayout;

    private CourseServer courseServer;
    /**
     * gradeList stays null until the grade request succeeds, and cityList until the area request
     * does; setData and switchCity each return early while their list is null.
     */
    private ArrayList<GradeGroup> gradeList;
    private ArrayList<City> cityList;

    @Override
    public TitleBar initTitleBar() {
        // Returning null means no library title bar; the close image in the layout pops the page
        // instead.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_grade;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        // Without arguments both fields stay null, and loadData then falls back to the first grade
        // and the first city from the server.
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentGrade = (Grade) bundle.getSerializable(CURRENT_GRADE);
            currentCity = (City) bundle.getSerializable(CURRENT_CITY);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        linearLayout = findViewById(R.id.linearLayout);

        findViewById(R.id.imageView_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        textViewSwitchCity = findViewById(R.id.textView_city);
        textViewSwitchCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCity(v);
            }
        });
        if (currentCity != null) {
            // Shows the passed city at once, so the label is filled before the area list arrives.
            textViewSwitchCity.setText(currentCity.areaName);
        }

        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);

        loadData();
    }

    @Override
    public void initListeners() {

    }

    private void loadData() {
        // Clears any old rows immediately; setData clears again when it rebuilds, because it runs
        // later, on the grade reply.
        linearLayout.removeAllViews();
        courseServer.getGradeList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GradeData>() {
                    @Override
                    public void onSuccess(GradeData model) {
                        gradeList = model.list;
                        // Defaults only when nothing was passed in. For example, with groups
                        // [A:[g1,g2], B:[g3]] and no argument, g1 becomes current and is cached.
                        // The emptiness checks keep get(0) from throwing on an empty list or an
                        // empty first group.
                        if (currentGrade == null && gradeList != null && !gradeList.isEmpty()
                                && !gradeList.get(0).gradeList.isEmpty()) {
                            currentGrade = gradeList.get(0).gradeList.get(0);
                            CacheHelper.saveCurrentGrade(currentGrade);
                        }
                        setData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }
                });

        courseServer.getAreaList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<DataList<City>>() {
                    @Override
                    public void onSuccess(DataList<City> model) {
                        cityList = model.list;
                        // Same fallback for the city: the first area returned becomes current and
                        // is cached, while a city passed in as an argument is kept.
                        if (currentCity == null) {
                            currentCity = cityList.get(0);
                            CacheHelper.saveCurrentCity(currentCity);
                        }
                        if (currentCity != null) {
                            textViewSwitchCity.setText(currentCity.areaName);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * The tag currently shown as selected, kept so that a click can clear the previous tag and
     * only one tag stays highlighted.
     */
    private TextView focusTextViewTag;

    private void setData() {
        if (gradeList == null || gradeList.size() <= 0) {
            return;
        }

        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        // Splits the screen width minus a 56dp margin into three equal tag widths. For example, a
        // width of 1080 with 56dp converting to 168 gives (1080 - 168) / 3 = 304 per tag.
        int tagWidthMp = (FHUtils.getScreenWidth(getContext()) - FHUtils.dpToPx(getContext(), 56.0F)) / 3;

        linearLayout.removeAllViews();
        // One inflated row per group, titled with the group name and holding a flow of tags for
        // its grades, in server order.
        for (GradeGroup gradeGroup : gradeList) {
            View item = View.inflate(getContext(), R.layout.item_select_grade, null);
            FlowLayout flowLayout = item.findViewById(R.id.flowLayout);
            TextView textViewTitle = item.findViewById(R.id.textView_title);
            textViewTitle.setText(gradeGroup.gradeGroup);
            for (Grade grade : gradeGroup.gradeList) {
                View itemTag = View.inflate(getContext(), R.layout.item_tag, null);
                TextView textViewTag = itemTag.findViewById(R.id.tv_tag);
                // Only the width is overridden, so every tag gets the same width whatever the
                // length of its text.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textViewTag.getLayoutParams();
                layoutParams.width = tagWidthMp;
                textViewTag.setLayoutParams(layoutParams);
                textViewTag.setText(grade.grade);
                flowLayout.addView(itemTag);
                textViewTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The old tag is deselected first, so at most one tag is selected at any
                        // time.
                        if (focusTextViewTag != null) {
                            focusTextViewTag.setSelected(false);
                        }

                        textViewTag.setSelected(true);
                        focusTextViewTag = textViewTag;
                        currentGrade = grade;

                        // Returns the grade together with the city, which may have been changed
                        // through the popup since the page opened, and caches the pair before
                        // closing.
                        Intent intent = new Intent();
                        intent.putExtra(SelectGradeFragment.CURRENT_GRADE, currentGrade);
                        intent.putExtra(SelectGradeFragment.CURRENT_CITY, currentCity);
                        CacheHelper.saveCurrentSelection(currentCity, currentGrade);
                        // The opening page receives this intent with result code 500.
                        setFragmentResult(500, intent);
                        popToBack();
                    }
                });
                // Restores the highlight for the grade that is already current and records it as
                // the focus, so the first click can clear it.
                if (grade.equals(this.currentGrade)) {
                    textViewTag.setSelected(true);
                    focusTextViewTag = textViewTag;
                }
            }

            linearLayout.addView(item);
        }
    }

    /**
     * Builds a fresh popup listing every city each time the label is tapped.
     */
    private void switchCity(View v) {
        // the area list may not have loaded yet
        if (cityList == null) {
            return;
        }
        // The arrow points up while the popup is open; the dismiss listener turns it back down
        // however the popup closes.
        textViewSwitchCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_up, 0);
        XUIPopup mNormalPopup = new XUIPopup(getContext());
        View contentView = View.inflate(getContext(), R.layout.item_popup, null);
        mNormalPopup.setContentView(contentView);
        mNormalPopup.setOnDismissListener(() -> {
            textViewSwitchCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_down, 0);
        });

        LinearLayout linearLayout = contentView.findViewById(R.id.linearLayout);
        // The first row hides its divider, so lines appear only between cities.
        boolean top = true;
        for (City city : cityList) {
            View item = View.inflate(getContext(), R.layout.item_popup_textview, null);
            View view_line = item.findViewById(R.id.view_line);
            TextView tv = item.findViewById(R.id.textView);
            if (top) {
                view_line.setVisibility(View.GONE);
                top = false;
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            tv.setText(city.areaName);

            // Marks the current city in yellow and remembers its text view, so a later choice can
            // reset it to white.
            if (city.equals(currentCity)) {
                tv.setTextColor(FHUtils.getColor(getContext(), R.color.color_yellow_01));
                focusTextView = tv;
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNormalPopup.dismiss();
                    // Choosing the city that is already current only closes the popup.
                    if (city.equals(currentCity)) {
                        return;
                    }
                    if (focusTextView != null) {
                        focusTextView.setTextColor(FHUtils.getColor(getContext(), R.color.color_white_01));
                    }
                    tv.setTextColor(FHUtils.getColor(getContext(), R.color.color_yellow_01));
                    // Only the field and the label change here; the new city reaches the cache and
                    // the caller when a grade is clicked.
                    currentCity = city;
                    focusTextView = tv;
                    textViewSwitchCity.setText(currentCity.areaName);
                }
            });
            linearLayout.addView(item);
        }

        mNormalPopup.showDown(v);
    }

    /**
     * The highlighted city row in the most recent popup, separate from focusTextViewTag, which
     * tracks the grade tags.
     */
    private TextView focusTextView;
}
