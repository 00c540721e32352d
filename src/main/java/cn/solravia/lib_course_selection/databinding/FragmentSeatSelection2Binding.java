/*
 * Declares the view handles and bindable variables for the fragment_seat_selection2 layout, plus
 * static inflate and bind factories that produce a binding for it. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms call ViewDataBinding.inflateInternal or bind with the layout id and cast the result. A
 * subclass supplies setViewModel and setClickProxy, while the getters only return the stored
 * fields.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.state.SeatSelectionViewModel;
import cn.solravia.lib_course_selection.view.SeatTable;

public abstract class FragmentSeatSelection2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutSeat;
    @NonNull
    public final RelativeLayout layoutSeatNumber;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final SeatTable seatTable;
    @NonNull
    public final TextView textViewContent;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewNumber;
    @NonNull
    public final TextView textViewNumberExtra;
    // variables
    @Bindable
    public SeatSelectionViewModel viewModel;
    @Bindable
    public SeatSelectionFragment2.ClickProxy clickProxy;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable slots. The
     * views are stored in argument order, with seatView going to seatTable and textViewNumber0
     * going to textViewNumberExtra.
     */
    public FragmentSeatSelection2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewBack
        , ImageView imageViewClose
        , RelativeLayout layoutBottom
        , LinearLayout layoutSeat
        , RelativeLayout layoutSeatNumber
        , RelativeLayout layoutToolbar
        , SeatTable seatView
        , TextView textViewContent
        , TextView textViewName
        , TextView textViewNumber
        , TextView textViewNumber0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.imageViewClose = imageViewClose;
        this.layoutBottom = layoutBottom;
        this.layoutSeat = layoutSeat;
        this.layoutSeatNumber = layoutSeatNumber;
        this.layoutToolbar = layoutToolbar;
        this.seatTable = seatView;
        this.textViewContent = textViewContent;
        this.textViewName = textViewName;
        this.textViewNumber = textViewNumber;
        this.textViewNumberExtra = textViewNumber0;
    }
    /**
     * The setter is left to a subclass; getViewModel below returns whatever that setter stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable SeatSelectionViewModel ViewModel);
    @Nullable
    public SeatSelectionViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setClickProxy(@Nullable SeatSelectionFragment2.ClickProxy ClickProxy);
    @Nullable
    public SeatSelectionFragment2.ClickProxy getClickProxy() {
        return clickProxy;
    }

    @NonNull
    public static FragmentSeatSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSeatSelection2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSeatSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the returned binding's root view is not added
        // to any container.
        return (FragmentSeatSelection2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seat_selection2, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentSeatSelection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_seat_selection2 into root, attaching it only when attachToRoot is
        // true.
        return (FragmentSeatSelection2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seat_selection2, root, attachToRoot, bindingComponent);
    }
    public static FragmentSeatSelection2Binding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSeatSelection2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding created for view is the one for
        // fragment_seat_selection2, then casts it to this type.
        return (FragmentSeatSelection2Binding)bind(bindingComponent, view, R.layout.fragment_seat_selection2);
    }
}
