/*
 * Shows the courses chosen so far, with their count, total price and an optional discount, all
 * passed in as arguments, and moves on to order confirmation. initArgs reads the bundle, initViews
 * binds one row per course, and done opens ConfirmOrderFragment in a new activity with the course
 * ids. The fragment listens on the default EventBus from onCreate to onDestroy, so a
 * CloseLianBaoPage event can finish the hosting activity.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.event.MessageEvent;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page
public class SelectedCoursesFragment extends BaseXPageFragment {

    public static final String SELECTED_COURSE = "SelectedCourse";
    public static final String SELECTED_DISCOUNT = "SelectedDiscount";
    public static final String SELECTED_PRICE = "SelectedPrice";
    private ArrayList<Course> courseArrayList;
    private LinearLayout linearLayout;
    private String discount;
    private String price;
    /**
     * Read from the "IsXuFei" argument and passed on unchanged to the confirm page; false when
     * absent.
     */
    private boolean isXuFei = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selected_courses;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing course list becomes an empty one, so the count shows zero and the list of
            // ids sent on is empty.
            courseArrayList = (ArrayList<Course>) bundle.getSerializable(SELECTED_COURSE);
            // The null default lets initViews hide the reduced-price line when no discount was
            // passed.
            discount = bundle.getString(SELECTED_DISCOUNT, null);
            price = bundle.getString(SELECTED_PRICE);
            if (courseArrayList == null) {
                courseArrayList = new ArrayList<>();
            }
            isXuFei = bundle.getBoolean("IsXuFei", false);
        }
    }

    @Override
    public void initViews() {
        linearLayout = findViewById(R.id.linearLayout);
        TextView textViewSelectNumber = findViewById(R.id.textView_select_number);
        // The list size is formatted into the selected_course_number string.
        textViewSelectNumber.setText(getString(R.string.selected_course_number, courseArrayList.size()));
        TextView textViewTotal = findViewById(R.id.textView_total);
        TextView textViewReduced = findViewById(R.id.textView_reduced);
        // Tapping the count closes the page, the same as the back image.
        textViewSelectNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        findViewById(R.id.textView_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        for (Course course : courseArrayList) {
            // The row is inflated against linearLayout without being attached, so it gets that
            // parent's layout params; it is added explicitly once bound.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_selected_course, linearLayout, false);
            viewDataBinding.setVariable(BR.course, course);
            // Runs the binding now rather than on the next frame, so the row shows its course data
            // as soon as it is added.
            viewDataBinding.executePendingBindings();
            linearLayout.addView(viewDataBinding.getRoot());
        }

        // Without a price, the total keeps whatever text the layout gives it.
        if (price != null) {
            textViewTotal.setText(price);
        }

        if (discount != null) {
            textViewReduced.setVisibility(View.VISIBLE);
            textViewReduced.setText(discount);
        } else {
            textViewReduced.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscriber active for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.CloseLianBaoPage event) {
        // Finishes the whole hosting activity, not just this page.
        getActivity().finish();
    }

    private void done() {
        // Marks the order as coming from the shopping cart and forwards the IsXuFei flag along
        // with the ids.
        PageOption.to(ConfirmOrderFragment.class)
                .setNewActivity(true)
                .putSerializable("CourseIds", getSelectIds())
                .putBoolean("IsFromShoppingCart", true)
                .putBoolean("IsXuFei", isXuFei)
                .setAnim(CoreAnim.slide)
                .open(this);
    }

    /**
     * Collects each course's fhId in display order, keeping duplicates; it returns an empty list
     * when there are no courses.
     */
    private ArrayList<String> getSelectIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (courseArrayList != null) {
            for (Course item : courseArrayList) {
                arrayList.add(item.fhId);
            }
        }
        return arrayList;
    }
}
