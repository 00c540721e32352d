/*
 * Shows courses as one swipeable page per subject, with a matching scrollable tab strip. The term
 * and grade id arrive as arguments. initViews builds a ViewPager2 adapter, links it to the tab
 * layout through TabMediatorVp2, and then loadData fetches the subjects. On success, setData drops
 * the subject whose id is "-1" and feeds the remaining names to both adapters. Each page is then
 * created as a CourseListFragment for the subject at the same position and configured with the
 * term and grade id.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.FilterItem;
import cn.solravia.lib_course_selection.entity.Subject;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.http.CourseServer;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "SubjectCourseListFragment")
public class SubjectCourseListFragment extends BaseXPageFragment {
    private FragPageAdapterVp2<String> fragmentPageAdapter;
    private TabAdapter<String> tabAdapter;
    private TabLayoutScroll tabLayoutLine;
    private String gradeId;
    /**
     * After setData this list holds the subjects shown as tabs in the same order, so a page
     * position indexes it directly.
     */
    private ArrayList<Subject> subjects;
    /**
     * Applied to every page that is created; null when no argument was passed.
     */
    private FilterItem selectedTerm;
    public static final String SELECTED_TERM = "SelectedTerm";
    public static final String GRADE_ID = "GradeID";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_course_list;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedTerm = (FilterItem) bundle.getSerializable(SELECTED_TERM);
            gradeId = bundle.getString(GRADE_ID);
        }
    }

    @Override
    public void initViews() {
        ViewPager2 viewpager = findViewById(R.id.view_pager);

        tabLayoutLine = findViewById(R.id.tablayout);
        // A limit of 50 keeps up to 50 pages on each side of the current one alive, so switching
        // tabs usually reuses existing course lists instead of recreating them.
        viewpager.setOffscreenPageLimit(50);
        fragmentPageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public Fragment createFragment(String bean, int position) {
                // Relies on subjects being aligned with the titles list, which setData ensures by
                // removing the "-1" entry from subjects as well.
                CourseListFragment fragment = CourseListFragment.getInstance(subjects.get(position).subjectName, subjects.get(position).subjectId);
                fragment.setSelectedSemester(selectedTerm);
                fragment.setNextGradeId(gradeId);
                return fragment;
            }

            @Override
            public void bindDataToTab(TabViewHolder holder, int pos, String bean, boolean isSelect) {
                TextView textView = holder.getView(R.id.textView);
                TextView textViewCopy = holder.getView(R.id.textView_copy);
                if (isSelect) {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    UIHelper.enlargeText(textView);
                } else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    UIHelper.shrinkText(textView);
                }
                textView.setText(bean);
                // textViewCopy receives the same title as the visible text.
                textViewCopy.setText(bean);
            }

            @Override
            public int getTabLayoutID(int pos, String bean) {
                // Every tab uses the same item_tab2 layout, whatever its position.
                return R.layout.item_tab2;
            }
        };
        // setAdapter returns the TabAdapter kept for setData, which fills the tabs and the pages
        // with the same titles.
        tabAdapter = new TabMediatorVp2<>(tabLayoutLine, viewpager).setAdapter(fragmentPageAdapter);

        loadData();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        findViewById(R.id.imageView_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens in its own activity, with a slide animation.
                PageOption.to(SearchCourseFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(SubjectCourseListFragment.this);
            }
        });

        findViewById(R.id.imageView_shopcart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shopping list page opens only through checkLogin's callback, in a new
                // activity.
                checkLogin(() -> PageOption.to(GouKeDanFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).open(SubjectCourseListFragment.this));
            }
        });
    }

    private void loadData() {
        CourseServer courseServer = RetrofitManager.getInstance().createService(CourseServer.class);
        courseServer.getSubjects()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Subject>>(true) {
                    @Override
                    public void onSuccess(ArrayList<Subject> model) {
                        subjects = model;
                        setData();
                        // The failure state is cleared only after the data is in place. A failed
                        // request shows its message instead.
                        networkFailure(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }
                });
    }

    private void setData() {
        if (subjects != null) {
            // Clearing both adapters first means a repeated load replaces the tabs and pages
            // rather than appending to them.
            fragmentPageAdapter.clear();
            tabAdapter.clear();

            Subject subjectRemove = null;

            List<String> titles = new ArrayList<>();
            for (Subject subject : subjects) {
                // The subject with id "-1" gets no tab and is remembered, so it can be removed
                // from subjects below.
                if ("-1".equals(subject.subjectId)) {
                    subjectRemove = subject;
                    continue;
                }
                titles.add(subject.subjectName);
            }

            // Keeps subjects aligned with titles for createFragment; if no such subject exists,
            // remove(null) finds nothing and the list is unchanged.
            subjects.remove(subjectRemove);

            fragmentPageAdapter.add(titles);
            tabAdapter.add(titles);

            // Posted so it runs after the tab layout has been laid out and getHeight returns a
            // real value; lineView is then given the strip's height and made visible.
            tabLayoutLine.post(new Runnable() {
                @Override
                public void run() {
                    View lineView = tabLayoutLine.findViewById(R.id.lineView);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
                    layoutParams.height = tabLayoutLine.getHeight();
                    lineView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
