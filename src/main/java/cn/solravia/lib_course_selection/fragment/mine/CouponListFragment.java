/*
 * Lists the coupons of one status. getInstance stores the status (a tab position) in the
 * arguments, initArgs reads it back, and initViews requests that status's coupon list and inflates
 * one data-bound item per coupon into a LinearLayout. Each item has an instructions toggle. The
 * two focus fields remember the last toggled item, so opening one collapses the one opened before
 * and at most one panel is expanded. The empty view is shown when the request fails or returns no
 * coupons.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;

@Page
public class CouponListFragment extends BaseXPageFragment {

    /**
     * Bundle key holding the coupon status for this page.
     */
    public static final String COUPON_TYPE = "CouponType";
    private LinearLayout linearLayout = null;
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int status = 0;
    private TextView textViewEmpty = null;
    private ArrayList<Coupon> couponArrayList = null;

    public static CouponListFragment getInstance(int type) {
        CouponListFragment _fragment = new CouponListFragment();
        Bundle _bundle = new Bundle();
        _bundle.putInt(COUPON_TYPE, type);
        _fragment.setArguments(_bundle);
        return _fragment;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            status = mBundle.getInt(COUPON_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void initViews() {
        textViewEmpty = findViewById(R.id.textView_empty);
        linearLayout = findViewById(R.id.linearLayout);
        loadData();
    }

    private void loadData() {
        // The status is passed to the server as the only filter.
        CourseHelper.getCourseServer().getCouponList(status)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Coupon>>() {
                    @Override
                    public void onSuccess(ArrayList<Coupon> models) {
                        couponArrayList = models;
                        setData();
                    }

                    @Override
                    public void onFailure(String err) {
                        // On failure only the empty view is shown; no items are added.
                        textViewEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The last toggled instructions label and panel, shared by all item click listeners so a new
     * click can close the previous panel.
     */
    private TextView focusTextViewInstructions = null;
    private RelativeLayout focusLayoutInstructions = null;

    private void setData() {
        if (null != couponArrayList && couponArrayList.size() > 0) {
            textViewEmpty.setVisibility(View.GONE);
            for (Coupon couponItem : couponArrayList) {
                // Each coupon is stamped with this page's status, so the item layout and the label
                // choice below can depend on it.
                couponItem.status = status;

                // Inflated with attachToParent false, then added by hand below, so each item is
                // attached exactly once.
                ViewDataBinding couItemBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_coupon, linearLayout, false);
                couItemBinding.setVariable(BR.item, couponItem);
                // Binds now rather than on the next frame, so the view already shows the coupon
                // when it is added.
                couItemBinding.executePendingBindings();

                View itemView = couItemBinding.getRoot();
                linearLayout.addView(itemView);

                // Status 0 uses textView_instructions and every other status uses
                // textView_instructions2.
                TextView textViewInstructions = itemView.findViewById(couponItem.status == 0 ? R.id.textView_instructions : R.id.textView_instructions2);
                RelativeLayout layoutInstructions = itemView.findViewById(R.id.layout_instructions);
                // Every panel starts collapsed.
                layoutInstructions.setVisibility(View.GONE);
                textViewInstructions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapse the previously expanded item before toggling this one
                        if (null != focusTextViewInstructions && null != focusLayoutInstructions && focusTextViewInstructions != textViewInstructions) {
                            focusTextViewInstructions.setSelected(false);
                            focusLayoutInstructions.setVisibility(View.GONE);

                            // The previous label gets its down arrow back to match its closed
                            // panel.
                            focusTextViewInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_down, 0);
                        }
                        // Toggles this item: a collapsed panel becomes VISIBLE with an up arrow,
                        // an open one is hidden with a down arrow.
                        textViewInstructions.setSelected(!textViewInstructions.isSelected());
                        layoutInstructions.setVisibility(textViewInstructions.isSelected() ? View.VISIBLE : View.GONE);

                        int icon = R.mipmap.icon_arrow_right_down;
                        if (textViewInstructions.isSelected()) {
                            icon = R.mipmap.icon_arrow_right_up;
                        }
                        textViewInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);

                        // Remembered even after being collapsed; a later click on another item
                        // then just closes an already closed panel again.
                        focusTextViewInstructions = textViewInstructions;
                        focusLayoutInstructions = layoutInstructions;
                    }
                });
            }
        } else {
            // Covers both a null list and an empty one.
            textViewEmpty.setVisibility(View.VISIBLE);
        }
    }
}
