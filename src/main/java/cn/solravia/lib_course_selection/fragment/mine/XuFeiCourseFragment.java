/*
 * Shows the courses that can be renewed for the grade passed in under GRADE_ID, with two courses
 * per RecyclerView row, and works out the price of the current choice. loadData puts every
 * returned course into selectedList. The row checkboxes then add or remove courses under one rule:
 * a row's second course can be selected only together with its first. Each change calls
 * onSelectedChange. That method sums the prices and asks lianbaoDiscount2 which joint-enrollment
 * and single-subject coupons apply, then shows the count, the discount and the final total.
 * Replacing a course runs through an EventBus event. changeCourse remembers the course being
 * swapped, and the event handler replaces it in both selectedList and the row data. Done passes
 * the selected fhIds on to the order page.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.RenewCourse;
import cn.solravia.lib_course_selection.entity.RenewResult;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.SelectedCoursesFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.util.ArithUtil;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.resource.ResUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class XuFeiCourseFragment extends BaseXPageFragment {

    /**
     * Argument key whose value initArgs reads into nextGradeId, the grade whose courses loadData
     * requests.
     */
    public static final String GRADE_ID = "GradeId";

    private RecyclerView recyclerView;
    private TextView textView_empty;
    private TextView textView_selected;
    private TextView textView_total;
    private TextView textView_coupan;
    private TextView textView_done;
    private RelativeLayout layout_bottom;

    private String nextGradeId;                                                                 //下学期的年级ID
    /**
     * Single source of truth for the checkboxes, the count, the totals and the ids sent to the
     * order page; items are compared with contains/remove, so Course equality decides matches.
     */
    private ArrayList<Course> selectedList = new ArrayList<>();                                 //已经选择的课程列表
    /**
     * Joint-enrollment coupons from the last load; lianbaoDiscount2 sorts this list in place.
     */
    private ArrayList<Coupon> couponList;                                                       //优惠券列表
    private ArrayList<Coupon> singleTermCoupon;                                                 //[续费页面] 单科全学期优惠券列表
    /**
     * Row data for the adapter; each row exposes a first and a second course through
     * getCourse1/getCourse2.
     */
    private ArrayList<RenewCourse> renewCourseList = new ArrayList<>();                         //可续费课程
    /**
     * Course whose replacement is pending; set by changeCourse and cleared by the event handler
     * once the swap is applied.
     */
    private Course changeCourse;

    private BindingAdapter bindingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xu_fei_course;
    }

    @Override
    public void initArgs() {
        super.initArgs();

        Bundle bundle = getArguments();
        if (bundle != null) {
            nextGradeId = bundle.getString(GRADE_ID);
        }
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        textView_selected = (TextView) findViewById(R.id.textView_selected);
        textView_total = (TextView) findViewById(R.id.textView_total);
        textView_coupan = (TextView) findViewById(R.id.textView_coupan);
        textView_done = (TextView) findViewById(R.id.textView_done);
        layout_bottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        // The bottom bar and the empty view stay hidden until the load answer decides which one to
        // show.
        layout_bottom.setVisibility(View.GONE);
        textView_empty = (TextView) findViewById(R.id.textView_empty);
        textView_empty.setVisibility(View.GONE);

        // Loading starts here, after every view has been looked up, because both callbacks touch
        // these views.
        loadData();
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

        textView_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the button does nothing, so the order page never receives
                // an empty id list.
                if (selectedList != null && selectedList.size() > 0) {

                    PageOption
                            .to(ConfirmOrderFragment.class)
                            .setNewActivity(true)
                            .putSerializable("CourseIds", getSelectIds())
                            .putBoolean("IsFromShoppingCart", true)              //判断是购物车或选课
                            .putBoolean("IsXuFei", true)                         //判断是否是续费
                            .setAnim(CoreAnim.slide)
                            .open(XuFeiCourseFragment.this);
                }
            }
        });

        textView_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The discount text is passed only while the discount view is shown; otherwise
                // null is sent.
                String textCoupan = null;
                if (textView_coupan.getVisibility() == View.VISIBLE) {
                    textCoupan = textView_coupan.getText().toString();
                }

                String textTotal = textView_total.getText().toString();

                PageOption
                        .to(SelectedCoursesFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.present)
                        .putSerializable("SelectedCourse", selectedList)
                        .putSerializable("SelectedDiscount", textCoupan)
                        .putSerializable("SelectedPrice", textTotal)
                        .putBoolean("IsXuFei", true)
                        .open(XuFeiCourseFragment.this);
            }
        });
    }

    private void loadData() {
        CourseHelper
                .getCourseServer()
                .getTermCourseList(nextGradeId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<RenewResult>(true) {
                    @Override
                    public void onFailure(String errMsg) {
                        textView_empty.setVisibility(View.VISIBLE);
                        layout_bottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(RenewResult model) {
                        // A null answer, a null course list and an empty course list are all shown
                        // as the empty page, the same as a network failure.
                        if (model == null || model.course == null || model.course.size() <= 0) {
                            textView_empty.setVisibility(View.VISIBLE);
                            layout_bottom.setVisibility(View.GONE);
                        } else {
                            textView_empty.setVisibility(View.GONE);
                            layout_bottom.setVisibility(View.VISIBLE);

                            renewCourseList = model.course;
                            couponList = model.coupon;
                            singleTermCoupon = model.singleTermCoupon;

                            //先将全部课程都添加到已选列表中
                            for (RenewCourse renewCourse : renewCourseList) {
                                // Every course of every row starts out selected, so the page opens
                                // with the full renewal chosen.
                                selectedList.addAll(renewCourse.list);
                            }
                            // the answer may come after the page was left
                            if (!isAdded()) {
                                return;
                            }
                            onSelectedChange();

                            setData();
                        }
                    }
                });
    }

    //设置数据
    private void setData() {
        // Without rows, no adapter is set and the list stays blank.
        if (renewCourseList == null || renewCourseList.size() == 0)
            return;

        bindingAdapter = new BindingAdapter<RenewCourse>(renewCourseList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_xufei_layout;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, RenewCourse item) {
                if (item == null)
                    return;

                holder.getBinding().setVariable(BR.renewCourse, item);
                holder.getBinding().setVariable(BR.course1, item.getCourse1());
                holder.getBinding().setVariable(BR.course2, item.getCourse2());

                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                CheckBox checkBox2 = holder.itemView.findViewById(R.id.checkBox2);

                TextView textView_select = holder.itemView.findViewById(R.id.textView_select);
                TextView textView_select2 = holder.itemView.findViewById(R.id.textView_select2);
                TextView textView_change_course = holder.itemView.findViewById(R.id.textView_change_course);
                TextView textView_change_course2 = holder.itemView.findViewById(R.id.textView_change_course2);

                //判断是否选择
                if (selectedList.contains(item.getCourse1())) {
                    checkBox.setChecked(true);
                    textView_select.setText("已选");
                    textView_select.setTextColor(ResUtils.getColor(R.color.color_red_01));
                } else {
                    checkBox.setChecked(false);
                    textView_select.setText("选择");
                    textView_select.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                }

                if (selectedList.contains(item.getCourse2())) {
                    checkBox2.setChecked(true);
                    textView_select2.setText("已选");
                    textView_select2.setTextColor(ResUtils.getColor(R.color.color_red_01));
                } else {
                    checkBox2.setChecked(false);
                    textView_select2.setText("选择");
                    textView_select2.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // isPressed filters out programmatic changes. These include the setChecked
                        // calls made during binding, which can reach a listener left over from an
                        // earlier bind, and the setChecked calls made inside these listeners.
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                selectedList.add(item.getCourse1());

                                checkBox.setChecked(true);
                                textView_select.setText("已选");
                                textView_select.setTextColor(ResUtils.getColor(R.color.color_red_01));
                            } else {
                                // Unchecking the first course drops the second one too, so a row
                                // never has its second course selected without its first. For
                                // example, a row with A and B both chosen loses both from
                                // selectedList.
                                selectedList.remove(item.getCourse1());
                                selectedList.remove(item.getCourse2());

                                checkBox.setChecked(false);
                                checkBox2.setChecked(false);
                                textView_select.setText("选择");
                                textView_select.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                                textView_select2.setText("选择");
                                textView_select2.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                            }

                            onSelectedChange();
                        }
                    }
                });

                checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                // Checking the second course also selects the first if it is
                                // absent. The contains check keeps the first course from being
                                // added twice, so checking B on an empty row adds A and then B.
                                if (!selectedList.contains(item.getCourse1()))
                                    selectedList.add(item.getCourse1());

                                selectedList.add(item.getCourse2());

                                checkBox.setChecked(true);
                                checkBox2.setChecked(true);
                                textView_select.setText("已选");
                                textView_select.setTextColor(ResUtils.getColor(R.color.color_red_01));
                                textView_select2.setText("已选");
                                textView_select2.setTextColor(ResUtils.getColor(R.color.color_red_01));
                            } else {
                                // Unchecking only the second course leaves the first one selected.
                                selectedList.remove(item.getCourse2());

                                checkBox2.setChecked(false);
                                textView_select2.setText("选择");
                                textView_select2.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                            }

                            onSelectedChange();
                        }
                    }
                });

                textView_change_course.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeCourse(item.getCourse1());
                    }
                });

                textView_change_course2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeCourse(item.getCourse2());
                    }
                });
            }
        };
        recyclerView.setAdapter(bindingAdapter);
    }

    private void changeCourse(Course course) {
        // Stores the course being replaced so the XuFeiChangeCourse handler knows which entry to
        // swap when the replacement arrives.
        changeCourse = course;
        PageOption
                .to(ChangeCourseFragment2.class)
                .setNewActivity(true)
                .setAnim(CoreAnim.slide)
                .putSerializable("ChangeCourse", course)
                .open(XuFeiCourseFragment.this);
    }

    //已选课程发生变化
    private void onSelectedChange() {
        // The count line is hidden when nothing is selected; its text comes from the
        // selected_course_number format with the list size.
        if (selectedList.size() > 0) {
            textView_selected.setVisibility(View.VISIBLE);
            textView_selected.setText(getString(R.string.selected_course_number, selectedList.size()));
        } else {
            textView_selected.setVisibility(View.GONE);
        }

        float priceTotal = 0;                                                           //总价格
        float discountTotal = 0;                                                        //总折扣
        for (Course course : selectedList) {
            // totalPrice is used unless it is 0; only then does the code fall back to price
            // converted through BigDecimal. For example, totalPrice 0 with price 199.5 adds 199.5.
            float totalPrice = course.totalPrice == 0 ? new BigDecimal(course.price).floatValue() : course.totalPrice;
            priceTotal = ArithUtil.add(priceTotal, totalPrice);
        }
        // The undiscounted total is shown first and is overwritten below when any coupon applies.
        textView_total.setText(FHUtils.toSimpleString(priceTotal));

        //判断联报优惠
        ArrayList<Coupon> usedCoupon = lianbaoDiscount2();
        // All returned coupons are summed into one discount. For example, a 600 total with coupons
        // of 50 and 30 shows 已减￥80 and a total of 520.
        if (usedCoupon != null && usedCoupon.size() > 0) {
            textView_coupan.setVisibility(View.VISIBLE);
            for (Coupon coupon : usedCoupon) {
                discountTotal = ArithUtil.add(discountTotal, coupon.price);
            }
            textView_coupan.setText("已减￥" + FHUtils.toSimpleString(discountTotal));

            float finalPrice = ArithUtil.subtract(priceTotal, discountTotal);
            textView_total.setText(FHUtils.toSimpleString(finalPrice));
        } else {
            textView_coupan.setVisibility(View.GONE);
        }
    }

    //联报优惠计算（判断是否使用优惠券）
    private ArrayList<Coupon> lianbaoDiscount2() {
        // With fewer than two courses selected, no coupon of either kind is considered, including
        // single-term ones.
        if (selectedList == null || selectedList.size() < 2)
            return null;

        ArrayList<Coupon> usedCoupon = new ArrayList<>();

        // Each selected course adds its termId under its subjectId, so a subject with two selected
        // courses maps to a list of size two.
        HashMap<String, ArrayList<String>> subjectTermMap = new HashMap<>();//以学科分类后的学期ID列表
        for (Course course : selectedList) {
            ArrayList<String> termIds = subjectTermMap.get(course.subjectId);
            if (termIds == null) {
                termIds = new ArrayList<>();
                subjectTermMap.put(course.subjectId, termIds);
            }

            termIds.add(course.termId);
        }

        //优惠券列表不为空时进行排序，先使用最大的优惠券
        if (couponList != null && couponList.size() > 0) {
            // Sorting only matters when several coupons share a subjectNum, because matching below
            // looks for an exact equal value and takes the first one found.
            Collections.sort(couponList, new Comparator<Coupon>() {
                @Override
                public int compare(Coupon o1, Coupon o2) {

                    //o2 - o1是降序
                    return o2.subjectNum - o1.subjectNum;
                }
            });
        }

        // Counts the subjects that have more than one selected course.
        int subjectCoupon = 0;

        //统计相同学科在不同学期的优惠
        for (String subjectId : subjectTermMap.keySet()) {
            ArrayList<String> termIds = subjectTermMap.get(subjectId);
            if (termIds != null && termIds.size() > 1)
                subjectCoupon++;
        }

        //匹配联报优惠
        if (couponList != null) {
            for (Coupon coupon : couponList) {
                // The match is exact, not "at least": a count of 2 uses only a coupon whose
                // subjectNum is 2. The break keeps this to a single joint coupon.
                if (subjectCoupon == coupon.subjectNum) {
                    usedCoupon.add(coupon);
                    break;
                }
            }
        }

        //[续费优惠] 单科全学期优惠券
        if (singleTermCoupon != null && singleTermCoupon.size() > 0) {
            Collections.sort(singleTermCoupon, new Comparator<Coupon>() {
                @Override
                public int compare(Coupon c1, Coupon c2) {
                    return c2.subjectNum - c1.subjectNum;
                }
            });

            // When no joint coupon matched, the multi-term subjects are carried into this count.
            // For example, Math with two terms and English with one give 1 + 1 = 2; if a joint
            // coupon had matched, the count would be 1.
            int oneSubjectCoupon = 0;
            if (usedCoupon.size() == 0)
                oneSubjectCoupon = subjectCoupon;

            //统计相同学科且为1的优惠
            for (String subjectId : subjectTermMap.keySet()) {
                ArrayList<String> termIds = subjectTermMap.get(subjectId);
                if (termIds != null && termIds.size() == 1)
                    oneSubjectCoupon++;
            }

            //匹配单科全学期优惠
            for (Coupon coupon : singleTermCoupon) {
                if (oneSubjectCoupon == coupon.subjectNum) {
                    usedCoupon.add(coupon);
                    break;
                }
            }
        }

        return usedCoupon;
    }

    /**
     * Ids are returned in selectedList order; an empty list results when nothing is selected.
     */
    private ArrayList<String> getSelectIds() {
        ArrayList<String> list = new ArrayList<>();

        if (selectedList != null) {
            for (Course course : selectedList) {
                list.add(course.fhId);
            }
        }

        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the change-course and close events are
        // received for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.XuFeiChangeCourse event) {
        // Events with no pending change or with no replacement course are ignored.
        if (changeCourse == null || event.course == null)
            return;

        // The replacement is added only if the old course was selected, and it goes to the end of
        // the list, so the selection order changes. An unselected course that is replaced stays
        // unselected.
        if (selectedList != null && selectedList.contains(changeCourse)) {
            int indexOf = selectedList.indexOf(changeCourse);
            selectedList.remove(indexOf);
            selectedList.add(event.course);
        }

        for (RenewCourse renewCourse : renewCourseList) {
            // A first-course match replaces index 0 in place. A second-course match removes index
            // 1 and appends the new course, which puts it back at index 1 when the row holds two
            // courses.
            if (changeCourse.equals(renewCourse.getCourse1())) {
                renewCourse.list.remove(0);
                renewCourse.list.add(0, event.course);
                bindingAdapter.notifyDataSetChanged();
                break;
            } else if (changeCourse.equals(renewCourse.getCourse2())) {
                renewCourse.list.remove(1);
                renewCourse.list.add(event.course);
                bindingAdapter.notifyDataSetChanged();
                break;
            }
        }

        // Cleared so that later events without a new changeCourse call are ignored, and the totals
        // are recomputed for the swapped course.
        changeCourse = null;
        onSelectedChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.CloseLianBaoPage event) {
        // This event finishes the whole hosting activity rather than popping only this fragment.
        getActivity().finish();
    }
}
