/*
 * Lists the courses the user can switch classes into, with an optional activity notice above them.
 * A pull-to-refresh layout drives loading: its refresh callback calls loadData, the server reply
 * is stored in courseList and activity, and setData rebuilds the rows by hand inside a
 * LinearLayout. Each row can open a filtered course list in change-class mode or the course
 * detail, and the chosen id is left in the static CHANGE_CLASS_ID. A LiveEventBus message on
 * REFRESH_CHANGE_CLASSES starts a new refresh. initViews has to run before initListeners, because
 * initListeners uses textView_shift_record and refreshLayout, which only initViews assigns.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.ZhuanBanResult;
import cn.solravia.lib_course_selection.fragment.CourseListFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;
import java.util.HashMap;

@Page
public class ChangeClassesFragment extends BaseXPageFragment {

    /**
     * Static, so every instance shares it, and it keeps the id of the last course whose change
     * button was tapped even after this page closes.
     */
    public static String CHANGE_CLASS_ID;

    private RefreshLayout refreshLayout;
    private LinearLayout linearLayout;
    private TextView textView_empty, textView_shift_record;
    private FrameLayout layout_title;
    private TextView textView_title;

    /**
     * Holds the reply between loadData and setData; it is null when the request failed or the
     * reply carried none.
     */
    private ShoppingList.Activity activity;
    private ArrayList<Course> courseList;

    private void loadData() {
        CourseHelper.getCourseServer().getSwitchCourseList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ZhuanBanResult>() {
                    @Override
                    public void onFailure(String msg) {
                        // Ends the spinner and clears the previous reply, so setData shows the
                        // empty state instead of stale rows.
                        refreshLayout.finishRefresh();
                        courseList = null;
                        activity = null;
                        setData();
                    }

                    @Override
                    public void onSuccess(ZhuanBanResult model) {
                        refreshLayout.finishRefresh();
                        // The whole list arrives in one reply, so the footer is put into its
                        // finished, no-more-data state.
                        refreshLayout.setNoMoreData(true);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // Cleared first so that a null model also leads to the empty state.
                        courseList = null;
                        activity = null;
                        if (model != null) {
                            courseList = model.list;
                            activity = model.activity;
                        }
                        setData();
                    }
                });
    }

    private void setData() {
        if (activity != null) {
            layout_title.setVisibility(View.VISIBLE);
            textView_title.setText(activity.content);
        } else {
            layout_title.setVisibility(View.GONE);
        }

        // Rows are rebuilt from scratch on each call, so repeated refreshes don't stack duplicate
        // rows.
        linearLayout.removeAllViews();
        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        // A null or empty list also hides the notice, even when the reply carried an activity, and
        // shows the page-level empty label.
        if (courseList != null && courseList.size() > 0) {
            textView_empty.setVisibility(View.GONE);
            for (Course course : courseList) {
                View view = View.inflate(getContext(), R.layout.item_change_class, null);
                linearLayout.addView(view);
                TextView textView_tag = view.findViewById(R.id.textView_tag);
                TextView textView_name = view.findViewById(R.id.textView_name);
                TextView textView2 = view.findViewById(R.id.textView2);
                // This local hides the field of the same name: inside the loop it is the row's own
                // no-seat label, not the page's empty label.
                TextView textView_empty = view.findViewById(R.id.textView_empty);
                BLButton button = view.findViewById(R.id.button);

                // Only a course with at least one free seat offers the change button; zero or a
                // negative count shows the row's label instead.
                if (course.seatNum > 0) {
                    button.setVisibility(View.VISIBLE);
                    textView_empty.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.GONE);
                    textView_empty.setVisibility(View.VISIBLE);
                }

                if (course.termName != null && course.termName.length() > 0) {
                    // The tag shows only the first character of the term name, so a term named
                    // Spring shows S. With a null or empty name the tag keeps the text from its
                    // layout.
                    textView_tag.setText(String.valueOf(course.termName.charAt(0)));
                }
                textView_name.setText(course.name);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored in the static field before the course list opens, so the value is
                        // already set while that page is shown.
                        CHANGE_CLASS_ID = course.fhId;

                        // Filter built from the tapped course's own term, subject, difficulty,
                        // teacher, campus, grade and area ids, with type fixed to "1". Any of
                        // these values can be null if the course lacks it.
                        HashMap<String, String> filterMap = new HashMap<>();
                        filterMap.put("term", course.termId);
                        filterMap.put("subject", course.subjectId);
                        filterMap.put("difficulty", course.difficultyId);
                        filterMap.put("teacher", course.teacherId);
                        filterMap.put("campus", course.campusId);
                        filterMap.put("type", "1");
                        filterMap.put("gradeId", course.gradeId);
                        filterMap.put("areaId", course.areaId);

                        ArrayList<String> courseIds = new ArrayList<>();
                        courseIds.add(course.fhId);

                        // Opens the list in a new activity with HideFilter and ChangeClass set to
                        // true, and passes a one-element list holding this course's id under
                        // FilterCourseIds.
                        PageOption.to(CourseListFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .putSerializable("FilterMap", filterMap)
                                .putSerializable("FilterCourseIds", courseIds)
                                .putBoolean("HideFilter", true)
                                .putBoolean("ChangeClass", true)
                                .open(ChangeClassesFragment.this);
                    }
                });

                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page for this row's own course.
                        PageHelper.openCourse(ChangeClassesFragment.this, course.fhId);
                    }
                });
            }
        } else {
            layout_title.setVisibility(View.GONE);
            textView_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhuan_ban;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        textView_shift_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOption.to(ShiftRecordFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(ChangeClassesFragment.this);
            }
        });

        // Observed with this fragment as the lifecycle owner, so messages act only while it is
        // alive. The Integer payload is ignored, and autoRefresh leads back to loadData through
        // the refresh listener.
        LiveEventBus.get(LKeys.REFRESH_CHANGE_CLASSES, Integer.class).observe(this, integer -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void initViews() {
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        textView_empty = (TextView) findViewById(R.id.textView_empty);
        textView_shift_record = (TextView) findViewById(R.id.textView_shift_record);
        textView_title = (TextView) findViewById(R.id.textView_title);
        layout_title = (FrameLayout) findViewById(R.id.layout_title);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Both start hidden so that nothing shows before the first reply; autoRefresh then
        // triggers the first loadData through onRefresh.
        layout_title.setVisibility(View.GONE);
        textView_empty.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }
}
