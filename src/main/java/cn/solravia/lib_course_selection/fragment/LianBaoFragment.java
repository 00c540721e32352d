/*
 * Shows a bundle-enrolment page: the bundle's own courses, plus one tab per subject whose pages
 * list more courses, with a running selection, total and bundle discount. The arguments give a
 * mode (1 loads a single-subject bundle, 2 a multi-subject bundle), a course id and a term id.
 * initViews builds the tabs and calls loadData, which stores the server answer and hands it to
 * setData to fill the tabs and bindings, preselect courses and pick the coupon list. The selection
 * changes through the second course's check box, EventBus events and a course swap, and each
 * change ends in selectedChange, which recomputes the total and discount held in the view model.
 * The selection is passed to the selected-courses page and, as ids, to the order-confirmation
 * page.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.MultiSubject;
import cn.solravia.lib_course_selection.entity.SingleSubject;
import cn.solravia.lib_course_selection.entity.Subject;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.LianBaoViewModel;
import cn.solravia.lib_course_selection.util.ArithUtil;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "LianBaoFragment")
public class LianBaoFragment extends BaseXPageFragment {
    private AppBarLayout appBarLayout;
    private RelativeLayout layout_toolbar;
    private TabLayoutScroll tabLayoutLine;
    private ViewPager2 viewPager2;
    private FragPageAdapterVp2<String> fragmentPageAdapter;
    private TabAdapter<String> tabAdapter;
    private LianBaoViewModel viewModel;

    private ImageView imageViewBack;

    /**
     * Mode from the arguments: 1 applies one coupon by exact course count, 2 combines term
     * coupons; loadData and selectedChange do nothing special for any other value.
     */
    private int type;
    private String courseId;
    /**
     * Starts as the TERM_ID argument, then setData replaces it with the bundle course's term, and
     * it is passed to every subject page created afterwards.
     */
    private String tearm_id;
    /**
     * Null until setData fills it from the bundle course; read when subject pages are created.
     */
    private String campusId;
    /**
     * Subjects from the server answer; tab position i maps to subjects.get(i) in createFragment,
     * so the tab titles must be built from this list in the same order.
     */
    private ArrayList<Subject> subjects;

    public static final String LIAN_BAO_TYPE = "LianBaoType";
    public static final String COURSE_ID = "COURSE_ID";
    public static final String TERM_ID = "TERM_ID";

    private CheckBox checkBox2;
    private TextView textViewSelect2;
    private TextView textViewSelected;

    /**
     * Tag sent to the change-course page and checked on ChangeCourse events, so only swaps tagged
     * with it replace the second bundle course.
     */
    private final int CHANGE_COURSE_TYPE = 100;
    /**
     * Current selection, shared by the check box, the event handlers and selectedChange; removal
     * uses Course equality and takes out the first matching entry.
     */
    private ArrayList<Course> selectedCourse = new ArrayList<>();
    private int number = 1;
    private MultiSubject multiSubject;
    private SingleSubject singleSubject;
    /**
     * Coupons picked in setData: singleSubject.coupon in mode 1, multiSubject.unionTermCoupon in
     * mode 2; each discount check sorts it in place.
     */
    private ArrayList<Coupon> couponList;

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        // Without arguments, type keeps its default 0, so loadData starts no request.
        if (bundle != null) {
            type = bundle.getInt(LIAN_BAO_TYPE);
            courseId = bundle.getString(COURSE_ID);
            tearm_id = bundle.getString(TERM_ID);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Kept in a field because selectedChange writes total and reduced into it and the
        // selected-courses click reads them back.
        viewModel = getViewModel(LianBaoViewModel.class);
        // Exposes the view model and the click proxy to the layout as the vm and click
        // variables.
        dataMap.put(BR.vm, viewModel);
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lian_bao;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Toggles whether the bundle's second course is in the selection; the label beside it
        // switches between 已选 in red and 选择 in gray.
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns early when the bundle has no course list.
                if (multiSubject.course == null) {
                    return;
                }
                // isPressed is true only during a user touch, so check changes made from code do
                // not edit the selection.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Index 1 is the second bundle course; with only one course the label
                        // still changes but the selection stays the same.
                        if (multiSubject.course.size() > 1) {
                            selectedCourse.add(multiSubject.course.get(1));
                        }
                        textViewSelect2.setText("已选");
                        textViewSelect2.setTextColor(ResUtils.getColor(R.color.color_red_01));
                    } else {
                        if (multiSubject.course.size() > 1) {
                            selectedCourse.remove(multiSubject.course.get(1));
                        }
                        textViewSelect2.setText("选择");
                        textViewSelect2.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                    }
                    selectedChange();
                }

            }
        });
    }

    @Override
    public void initViews() {

        tabLayoutLine = (TabLayoutScroll) findViewById(R.id.tablayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        layout_toolbar = (RelativeLayout) findViewById(R.id.layout_toolbar);

        imageViewBack = (ImageView) findViewById(R.id.imageView_back);

        viewPager2 = (ViewPager2) findViewById(R.id.view_pager);
        // 设置最大加载页面数
        viewPager2.setOffscreenPageLimit(10);
        checkBox2 = (CheckBox) findViewById(R.id.checkBox2);
        textViewSelect2 = (TextView) findViewById(R.id.textView_select2);
        textViewSelected = (TextView) findViewById(R.id.textView_selected);
        // Opens the selected-courses page with the selection and the view model's discount and
        // price strings; the discount is null when no coupon applies.
        textViewSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String discount = viewModel.reduced.getValue();
                String price = viewModel.total.getValue();
                PageOption.to(SelectedCoursesFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.present)
                        .putSerializable("SelectedCourse", selectedCourse)
                        .putSerializable("SelectedDiscount", discount)
                        .putSerializable("SelectedPrice", price)
                        .open(LianBaoFragment.this);
            }
        });

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LianBaoFragment.this.popToBack();
            }
        });


        // Each tab title is a subject name, and each page is a CourseListFragment2 for the subject
        // at the same position, set up with the mode, term id, campus id and page index.
        fragmentPageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public void bindDataToTab(TabViewHolder tabViewHolder, int position, String Subject, boolean selectState) {
                TextView tab = tabViewHolder.getView(R.id.textView);
                TextView tab2 = tabViewHolder.getView(R.id.textView_copy);
                // The selected tab is black, bold and size 18, the others lighter, normal and size
                // 16; textView_copy always gets the same title.
                if (selectState) {
                    tab.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tab.setTextSize(18);
                } else {
                    tab.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tab.setTextSize(16);
                }

                tab.setText(Subject);
                tab2.setText(Subject);
            }

            @Override
            public Fragment createFragment(String Subject, int position) {
                // Depends on subjects having been set by setData before any titles were added to
                // the adapter.
                return CourseListFragment2.getInstance(subjects.get(position).subjectName, subjects.get(position).subjectId)
                        .setType(type)
                        .setTearmId(tearm_id)
                        .setCampusId(campusId)
                        .setIndex(position);
            }

            @Override
            public int getTabLayoutID(int position, String Subject) {
                return R.layout.item_tab2;
            }
        };


        // Connects tabLayoutLine with viewPager2 through the page adapter; setData later fills
        // both adapters with the same titles.
        tabAdapter = new TabMediatorVp2<String>(tabLayoutLine, viewPager2)
                .setAdapter(fragmentPageAdapter);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // At 40 px or more of scroll the toolbar turns white with a black back arrow,
                // otherwise it is transparent with a white arrow; for example offset -39 stays
                // transparent and -40 switches.
                if (Math.abs(verticalOffset) >= 40) {
                    layout_toolbar.setBackgroundColor(ResUtils.getColor(R.color.color_white_01));
                    imageViewBack.setImageResource(R.drawable.navigation_back_black);
                } else {
                    layout_toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
                    imageViewBack.setImageResource(R.drawable.navigation_back_white);
                }
            }
        });
        // The mode is stored in the view model before loadData starts the request.
        viewModel.type.setValue(type);
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅者
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.AddCourse event) {
        // An AddCourse event may carry one or two courses; each non-null one is appended, then
        // totals are recomputed.
        if (event.course1 != null) {
            selectedCourse.add(event.course1);
        }
        if (event.course2 != null) {
            selectedCourse.add(event.course2);
        }
        selectedChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.RemoveCourse event) {
        // Each non-null course is removed by equality, one entry per course, then totals are
        // recomputed.
        if (event.firstCourse != null) {
            selectedCourse.remove(event.firstCourse);
        }
        if (event.secondCourse != null) {
            selectedCourse.remove(event.secondCourse);
        }
        selectedChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.ChangeCourse event) {
        // Only events carrying this page's change type are handled, and with fewer than two bundle
        // courses the event is ignored.
        if (event.changeType == CHANGE_COURSE_TYPE) {
            if (multiSubject.course != null && multiSubject.course.size() > 1) {
                // Takes the current second course out of both the bundle list and the selection,
                // then puts the replacement into the list, and into the selection only if the old
                // course was selected. The course2 binding is updated to match.
                Course course = multiSubject.course.remove(1);
                boolean wasSelected = selectedCourse.remove(course);
                // add appends at the end, so the replacement is back at index 1 only when the list
                // held exactly two courses.
                multiSubject.course.add(event.course);
                if (wasSelected) {
                    selectedCourse.add(event.course);
                }
                getBinding().setVariable(BR.course2, event.course);
                selectedChange();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.CloseLianBaoPage event) {
        // Finishes the hosting activity, so the page closes together with its activity.
        getActivity().finish();
    }


    /**
     * Handlers the layout reaches through the click variable set in dataBinding.
     */
    public class ClickProxy {
        public void changeCourse() {
            // Does nothing until a multi-subject bundle with courses has loaded.
            if (multiSubject == null || multiSubject.course == null) {
                return;
            }
            // A new list holding the same courses is sent, so the other page receives its own list
            // rather than multiSubject.course itself.
            ArrayList<Course> courses = new ArrayList<>(multiSubject.course);
            PageOption.to(ChangeCourseFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putInt("ChangeCourseType", CHANGE_COURSE_TYPE)
                    .putSerializable("SelectedCourse", courses)
                    .open(LianBaoFragment.this);
        }

        public void done() {
            // Opens order confirmation with the selected course ids and IsFromShoppingCart set to
            // true.
            PageOption.to(ConfirmOrderFragment.class)
                    .setNewActivity(true)
                    .putSerializable("CourseIds", getSelectIds())
                    .putBoolean("IsFromShoppingCart", true)
                    .setAnim(CoreAnim.slide)
                    .open(LianBaoFragment.this);
        }
    }

    /**
     * Collects the fhId of each selected course in selection order; the list is empty when nothing
     * is selected.
     */
    private ArrayList<String> getSelectIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (selectedCourse != null) {
            for (Course course : selectedCourse) {
                ids.add(course.fhId);
            }
        }
        return ids;
    }

    public void selectedChange() {
        // total first holds the undiscounted total. It is replaced by the payable price when a
        // coupon applies. ArithUtil keeps the sum of float prices exact to their decimal places.
        textViewSelected.setText(getString(R.string.selected_course_number, selectedCourse.size()));
        // Example: selected prices 100.5 and 99.5 add up to exactly 200 before formatting.
        float totalPrice = 0;
        for (Course course : selectedCourse) {
            totalPrice = ArithUtil.add(totalPrice, course.totalPrice);
        }
        viewModel.total.setValue(FHUtils.toSimpleString(totalPrice));

        // Mode 1 gives at most one coupon; mode 2 can give several, one per single-term group plus
        // one union coupon, and every amount found is added up.
        ArrayList<Coupon> list = null;
        if (type == 1) {
            Coupon coupon = lianbaoDiscount1();
            if (coupon != null) {
                list = new ArrayList<>();
                list.add(coupon);
            }
        } else if (type == 2) {
            list = lianbaoDiscount2();
        }
        // Example: a total of 300 with coupons of 20 and 30 shows 已减￥50 and a payable 250; with no
        // coupon, reduced is set to null and total stays undiscounted.
        if (list != null && list.size() > 0) {
            float discount = 0;
            for (Coupon coupon : list) {
                discount = ArithUtil.add(discount, coupon.price);
            }
            viewModel.reduced.setValue("已减￥" + FHUtils.toSimpleString(discount));
            float payablePrice = ArithUtil.subtract(totalPrice, discount);
            viewModel.total.setValue(FHUtils.toSimpleString(payablePrice));
        } else {
            viewModel.reduced.setValue(null);
        }

    }

    private Coupon lianbaoDiscount1() {
        //优惠判断单价课程联报优惠
        if (selectedCourse == null || selectedCourse.size() < 2) {
            return null;
        }
        if (couponList == null || couponList.size() == 0) {
            return null;
        }
        // The coupon must match the selected course count exactly; the stable largest-first sort
        // only decides which of several equal-count coupons is returned. Example: 3 selected with
        // coupons for 2 and 4 returns null.
        Collections.sort(couponList, new Comparator<Coupon>() {
            @Override
            public int compare(Coupon coupon1, Coupon coupon2) {
                return coupon2.subjectNum - coupon1.subjectNum;
            }
        });
        for (Coupon coupon : couponList) {
            if (selectedCourse.size() == coupon.subjectNum) {
                return coupon;
            }
        }
        return null;
    }

    /**
     * 联报优惠
     */
    private ArrayList<Coupon> lianbaoDiscount2() {
        // Builds the result in two parts: one copied singleTermCoupon per term group of
        // single-term subjects, then at most one union coupon whose terms are all chosen in
        // exactly subjectNum subjects. Fewer than two selected courses or no union coupons returns
        // null, skipping the single-term part as well.
        ArrayList<Coupon> couponListResult = new ArrayList<>();
        //优惠判断多门课程联报优惠
        if (selectedCourse == null || selectedCourse.size() < 2) {
            return null;
        }
        if (couponList == null || couponList.size() == 0) {
            return null;
        }
        //得到不同科目的学期
        HashMap<String, ArrayList<String>> subjectTermMap = new HashMap<>();

        // Maps subjectId to its selected term ids, one entry per course, so a subject chosen in
        // two terms gets two entries.
        for (Course course : selectedCourse) {
            ArrayList<String> termIds = subjectTermMap.get(course.subjectId);
            if (termIds == null) {
                termIds = new ArrayList<>();
                subjectTermMap.put(course.subjectId, termIds);
            }
            termIds.add(course.termId);
        }

        //筛选科目中单个学期课程
        HashMap<String, ArrayList<Course>> coursesMap = new HashMap<>();
        // Groups by term only courses of subjects with exactly one selected course. Example: math
        // T1, English T1, physics T1 and T2 gives {T1: [math, English]}, and physics is left out.
        for (Course course : selectedCourse) {
            ArrayList<String> termIds = subjectTermMap.get(course.subjectId);
            if (termIds != null && termIds.size() == 1) {
                ArrayList<Course> courses = coursesMap.get(course.termId);
                if (courses == null) {
                    courses = new ArrayList<>();
                    coursesMap.put(course.termId, courses);
                }
                courses.add(course);
            }
        }

        if (multiSubject.singleTermCoupon != null && multiSubject.singleTermCoupon.size() > 0) {
            if (!coursesMap.isEmpty()) {
                // Largest subjectNum first, so each group takes the biggest coupon that fits.
                // Example: a group of 3 with coupons for 4 and 2 takes the 2 coupon; each group
                // adds its own entry through copy().
                Collections.sort(multiSubject.singleTermCoupon, new Comparator<Coupon>() {
                    @Override
                    public int compare(Coupon c1, Coupon c2) {
                        return c2.subjectNum - c1.subjectNum;
                    }
                });
                Collection<ArrayList<Course>> values = coursesMap.values();
                for (ArrayList<Course> value : values) {
                    if (value != null && value.size() > 0) {
                        for (Coupon coupon : multiSubject.singleTermCoupon) {
                            if (coupon.subjectNum <= value.size()) {
                                couponListResult.add(coupon.copy());
                                break;
                            }
                        }
                    }
                }
            }
        }


        // Union coupons are tried largest first; a subject counts only if its chosen terms include
        // every comma-separated id in coupon.termIds.
        Collections.sort(couponList, new Comparator<Coupon>() {
            @Override
            public int compare(Coupon coupon1, Coupon coupon2) {
                return coupon2.subjectNum - coupon1.subjectNum;
            }
        });
        // Distinct subjects in the selection; coupons needing more subjects than this are skipped
        // without a term check.
        int subjectNumber = subjectTermMap.keySet().size();
        if (couponList != null) {
            for (Coupon coupon : couponList) {
                if (subjectNumber >= coupon.subjectNum) {
                    //检查科目中选择的学期是否存在符合的联报课程
                    int satisfy = 0;
                    Set<String> subjects = subjectTermMap.keySet();
                    for (String subject : subjects) {
                        ArrayList<String> terms = subjectTermMap.get(subject);
                        boolean containTerm = true;
                        for (String s : coupon.termIds.split(",")) {
                            if (!terms.contains(s)) {
                                containTerm = false;
                                break;
                            }
                        }
                        // Example: a coupon for 2 subjects with termIds T1,T2; math has T1 and T2,
                        // English T1 and T2, physics only T1, so satisfy is 2 and the coupon
                        // matches.
                        if (containTerm) {
                            satisfy++;
                        }
                    }
                    // Equality is required, so if three subjects qualify, a coupon for two is not
                    // taken; break keeps at most one union coupon.
                    if (satisfy == coupon.subjectNum) {
                        couponListResult.add(coupon);
                        break;
                    }
                }
            }
        }

        return couponListResult;
    }

    //获取数据
    private void loadData() {
        // Mode 1 asks for the single-subject bundle by courseId, mode 2 for the multi-subject
        // bundle by courseId and the argument term id; a success stores the answer and calls
        // setData, a failure only shows the message as a toast.
        if (type == 1) {
            CourseHelper.getCourseServer().getSingleSubject(courseId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<SingleSubject>(true) {
                        @Override
                        public void onSuccess(SingleSubject model) {
                            singleSubject = model;
                            setData();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }
                    });
        } else if (type == 2) {
            CourseHelper.getCourseServer().getMultiSubject(courseId, tearm_id)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<MultiSubject>(true) {
                        @Override
                        public void onSuccess(MultiSubject model) {
                            multiSubject = model;
                            setData();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }
                    });
        }
    }

    private void setData() {
        if (type == 1) {
            if (singleSubject != null) {
                // Mode 1: term and campus come from the bundle's course, tabs from its subjects,
                // and that course is preselected.
                tearm_id = singleSubject.course.termId;
                campusId = singleSubject.course.campusId;
                subjects = singleSubject.subject;
                List<String> subjectData = new ArrayList<String>();
                if (subjects != null && subjects.size() > 0) {
                    for (Subject subject : subjects) {
                        subjectData.add(subject.subjectName);
                    }
                }
                // Titles go to both the page adapter and the tab adapter so tab and page counts
                // match.
                fragmentPageAdapter.add(subjectData);
                tabAdapter.clearAdd(subjectData);
                ViewDataBinding binding = getBinding();
                binding.setVariable(BR.course, singleSubject.course);
                binding.setVariable(BR.activity, singleSubject.activity);
                selectedCourse.add(singleSubject.course);
            }
        } else if (type == 2) {
            if (multiSubject != null) {
                subjects = multiSubject.subject;
                List<String> subjectData = new ArrayList<String>();
                if (subjects != null && subjects.size() > 0) {
                    for (Subject subject : subjects) {
                        subjectData.add(subject.subjectName);
                    }
                }
                ViewDataBinding binding = getBinding();
                if (multiSubject.course != null) {
                    // The first course is bound and preselected; a second one, if present, is
                    // bound to course2 and preselected too.
                    binding.setVariable(BR.course1, multiSubject.course.get(0));
                    selectedCourse.add(multiSubject.course.get(0));
                    if (multiSubject.course.size() > 1) {
                        binding.setVariable(BR.course2, multiSubject.course.get(1));
                        selectedCourse.add(multiSubject.course.get(1));
                    }
                    // The first course's term and campus replace the argument term id for subject
                    // pages created afterwards.
                    tearm_id = multiSubject.course.get(0).termId;
                    campusId = multiSubject.course.get(0).campusId;
                }
                // Up to two activities are bound, to activity and activity2; any further ones are
                // not shown.
                if (multiSubject.activity != null && multiSubject.activity.size() > 0) {
                    binding.setVariable(BR.activity, multiSubject.activity.get(0));
                    if (multiSubject.activity.size() > 1) {
                        binding.setVariable(BR.activity2, multiSubject.activity.get(1));
                    }
                }
                fragmentPageAdapter.add(subjectData);
                tabAdapter.clearAdd(subjectData);
            }
        }

        // The coupon list follows the loaded answer; if both answers exist, the multi-subject list
        // is assigned last and wins.
        if (singleSubject != null) {
            couponList = singleSubject.coupon;
        }
        if (multiSubject != null) {
            couponList = multiSubject.unionTermCoupon;
        }
        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        // Computes the first total from the courses preselected above.
        selectedChange();

        // Posted so it runs after layout, when the tab strip's height is known; lineView's layout
        // params take that height and the line is made visible.
        tabLayoutLine.post(new Runnable() {
            @Override
            public void run() {
                View viewLine = tabLayoutLine.findViewById(R.id.lineView);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewLine.getLayoutParams();
                params.height = tabLayoutLine.getHeight();
                viewLine.setVisibility(View.VISIBLE);
            }
        });
    }
}
