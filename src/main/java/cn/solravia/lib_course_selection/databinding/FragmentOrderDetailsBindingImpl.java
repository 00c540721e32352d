/*
 * Binds an order-details layout to an OrderDetailsViewModel and a ClickProxy. Fourteen LiveData
 * fields of the view model are observed in slots 0 to 13, and each change, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits,
 * re-reads only the LiveData whose bits (or the view-model and full-refresh bits) are set, and
 * pushes the values into the captured views through CommonBindingAdapter and CourseBindingAdapter.
 * Pay status and order type together decide two visibilities, using extra bits 17 to 20 set during
 * the same pass. Three click listeners route through _internalCallbackOnClick to whichever
 * ClickProxy is set when the click happens.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.OrderItem;
import cn.solravia.lib_course_selection.fragment.mine.OrderDetailsFragment;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;
import cn.solravia.lib_course_selection.state.OrderDetailsViewModel;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding implements OnClickListener.Listener {

    /**
     * Static and set to null, so the layout is mapped with no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots (29 to 33) in the array
     * mapBindings fills, so those views can be handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 2; attached to textViewMyClass and dispatched to ClickProxy.myClass().
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Source id 1; attached to textViewDelete and dispatched to ClickProxy.delete().
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Source id 3; attached to mboundView28 and dispatched to ClickProxy.playVideo().
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    // state
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 29);
        sViewsWithIds.put(R.id.imageView_back, 30);
        sViewsWithIds.put(R.id.layout_bottom, 31);
        sViewsWithIds.put(R.id.view_line, 32);
        sViewsWithIds.put(R.id.textView_call_phone, 33);
    }

    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * mapBindings walks root and collects 34 views into an array indexed by binding slot, which
     * the private constructor then unpacks by index.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData slots this binding observes, matching slots 0 to 13 in
        // onFieldChange; the listed views become fields of FragmentOrderDetailsBinding.
        super(bindingComponent, root, 14
                , (ImageView) bindings[30]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[29]
                , (TextView) bindings[33]
                , (TextView) bindings[25]
                , (TextView) bindings[8]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (View) bindings[32]
        );
        // Each view is cast from its slot and then has its tag cleared, since the tag was only a
        // marker used while mapping the layout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewCancel.setTag(null);
        this.textViewContent.setTag(null);
        this.textViewDelete.setTag(null);
        this.textViewMyClass.setTag(null);
        this.textViewPay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // mCallback8 gets id 2, mCallback7 id 1 and mCallback9 id 3; these ids select the case in
        // _internalCallbackOnClick, not the numbers in the field names.
        mCallback7 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 3);
        // Marks a full refresh and schedules the first pass, which is also the pass that attaches
        // the click listeners, because they are set only when bit 0x10000 is present.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 16 (0x10000), replacing the all-ones starting value of
     * mDirtyFlags; every field mask in executeBindings includes this bit, so a complete rebind
     * follows.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags uses this same monitor, because setters and LiveData
        // callbacks set bits while executeBindings reads and clears them.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including bit 15 from setClickProxy, even though no view
     * binding depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any other id, telling the caller this layout has
     * no such variable; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else if (BR.click == variableId) {
            setClickProxy((OrderDetailsFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 14 (0x4000) is in every field mask, so a new view model makes the next pass re-read all
     * fourteen LiveData and move each observer slot onto the new instances; passing null
     * unregisters them and binds null, zero or false values.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets listeners on this binding know the vm variable changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 15 (0x8000) lies outside the 0x17fff mask, so a new click proxy updates no view; the
     * listeners pick up mClickProxy only when a click happens.
     */
    @Override
    public void setClickProxy(@Nullable OrderDetailsFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration; returning true tells
     * the base class that a rebind is needed, and any slot outside 0 to 13 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCountdown((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmPayTime((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmList((MutableLiveData<ArrayList<OrderItem>>) object, fieldId);
            case 3:
                return onChangeVmOrderType((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeVmTotalMoney((MutableLiveData<Float>) object, fieldId);
            case 5:
                return onChangeVmPayType((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeVmPayStatus((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeVmVideoContent((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeVmCouponMoney((MutableLiveData<Float>) object, fieldId);
            case 9:
                return onChangeVmCreateTime((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeVmVideoName((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeVmOrderId((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeVmDiscount((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeVmPaidMoney((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: the countdown text in mboundView4. Only BR._all, the id a LiveData change
     * reports, marks it dirty; any other field id is ignored.
     */
    private boolean onChangeVmCountdown(MutableLiveData<String> VmCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: pay time written to mboundView19.
     */
    private boolean onChangeVmPayTime(MutableLiveData<String> VmPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: the order item list handed to CourseBindingAdapter for mboundView5.
     */
    private boolean onChangeVmList(MutableLiveData<ArrayList<OrderItem>> VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: order type; this bit is also part of the pay-status mask 0x14048, because
     * the my-class and play-video visibilities depend on both values.
     */
    private boolean onChangeVmOrderType(MutableLiveData<Integer> VmOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: total amount for mboundView10.
     */
    private boolean onChangeVmTotalMoney(MutableLiveData<Float> VmTotalMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: pay type text for mboundView21.
     */
    private boolean onChangeVmPayType(MutableLiveData<String> VmPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: pay status, which drives most visibility bindings in executeBindings.
     */
    private boolean onChangeVmPayStatus(MutableLiveData<Integer> VmPayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: video content text for textViewContent.
     */
    private boolean onChangeVmVideoContent(MutableLiveData<String> VmVideoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: coupon amount for mboundView12 and the visibility of mboundView11.
     */
    private boolean onChangeVmCouponMoney(MutableLiveData<Float> VmCouponMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: create time text for mboundView17.
     */
    private boolean onChangeVmCreateTime(MutableLiveData<String> VmCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: video name text for mboundView7.
     */
    private boolean onChangeVmVideoName(MutableLiveData<String> VmVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: order id text for mboundView16.
     */
    private boolean onChangeVmOrderId(MutableLiveData<String> VmOrderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: discount text for mboundView23 and the visibility of mboundView22.
     */
    private boolean onChangeVmDiscount(MutableLiveData<String> VmDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000: paid amount for mboundView15.
     */
    private boolean onChangeVmPaidMoney(MutableLiveData<Float> VmPaidMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section tests its own mask, which combines its field bit with 0x4000 (vm) and 0x10000
     * (full refresh); it reads the LiveData, re-registers its slot, and the second half pushes the
     * values into views under the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against one view model instance.
        OrderDetailsViewModel viewModel = mViewModel;
        MutableLiveData<Integer> vmOrderType = null;
        String vmPayTimeValue;
        Integer vmOrderTypeValue;
        float vmTotalMoneyValue;
        boolean payStatusIsZero;
        boolean payStatusIsOne;
        boolean couponMoneyPositive;
        String vmCountdownValue;
        ArrayList<OrderItem> vmListValue;
        float vmPaidMoneyValue;
        String vmVideoContentValue;
        String vmVideoNameValue;
        String vmOrderIdValue;
        boolean orderTypeNotFive;
        boolean payStatusIsTwo;
        String vmCreateTimeValue;
        String vmDiscountValue;
        float vmCouponMoneyValue;
        boolean discountNotNull;
        boolean payStatusNotOne;
        String vmPayTypeValue;
        boolean orderTypeIsFive;

        // 0x17fff covers bits 0 to 14 plus bit 16; when only bit 15 is set the else branch leaves
        // every value at its default and no view is touched.
        if ((dirtyFlags & 0x17fffL) != 0L) {
            if ((dirtyFlags & 0x14001L) != 0L) {
                LiveData<String> vmCountdown = null;
                if (viewModel != null) {
                    vmCountdown = viewModel.countdown;
                }
                // Re-pointing slot 0 at the current LiveData, or at null, keeps onFieldChange case
                // 0 tied to whichever view model is bound now.
                updateLiveDataRegistration(0, vmCountdown);
                vmCountdownValue = vmCountdown != null ? vmCountdown.getValue() : null;
            } else {
                vmCountdownValue = null;
            }
            if ((dirtyFlags & 0x14002L) != 0L) {
                LiveData<String> vmPayTime = null;
                if (viewModel != null) {
                    vmPayTime = viewModel.payTime;
                }
                updateLiveDataRegistration(1, vmPayTime);
                vmPayTimeValue = vmPayTime != null ? vmPayTime.getValue() : null;
            } else {
                vmPayTimeValue = null;
            }
            if ((dirtyFlags & 0x14004L) != 0L) {
                LiveData<ArrayList<OrderItem>> vmList = null;
                if (viewModel != null) {
                    vmList = viewModel.list;
                }
                updateLiveDataRegistration(2, vmList);
                vmListValue = vmList != null ? vmList.getValue() : null;
            } else {
                vmListValue = null;
            }
            if ((dirtyFlags & 0x14008L) != 0L) {
                if (viewModel != null) {
                    vmOrderType = viewModel.orderType;
                }
                updateLiveDataRegistration(3, vmOrderType);
                vmOrderTypeValue = vmOrderType != null ? vmOrderType.getValue() : null;
                // safeUnbox maps a null Integer to 0, so a missing order type counts as type 0:
                // orderTypeIsFive false, orderTypeNotFive true.
                int orderType = ViewDataBinding.safeUnbox(vmOrderTypeValue);
                orderTypeIsFive = orderType == 5;
                orderTypeNotFive = orderType != 5;
            } else {
                vmOrderType = null;
                vmOrderTypeValue = null;
                orderTypeNotFive = false;
                orderTypeIsFive = false;
            }
            if ((dirtyFlags & 0x14010L) != 0L) {
                LiveData<Float> vmTotalMoney = null;
                if (viewModel != null) {
                    vmTotalMoney = viewModel.totalMoney;
                }
                updateLiveDataRegistration(4, vmTotalMoney);
                // A null LiveData or null value becomes 0.0F here, and that is what setPriceFloat
                // receives.
                vmTotalMoneyValue = ViewDataBinding.safeUnbox(vmTotalMoney != null ? vmTotalMoney.getValue() : null);
            } else {
                vmTotalMoneyValue = 0.0F;
            }
            if ((dirtyFlags & 0x14020L) != 0L) {
                LiveData<String> vmPayType = null;
                if (viewModel != null) {
                    vmPayType = viewModel.payType;
                }
                updateLiveDataRegistration(5, vmPayType);
                vmPayTypeValue = vmPayType != null ? vmPayType.getValue() : null;
            } else {
                vmPayTypeValue = null;
            }
            // The mask also includes the order-type bit 0x8, so a change to either pay status or
            // order type re-runs this block and the combined visibility decision below.
            long statusDirty = dirtyFlags & 0x14048L;
            if (statusDirty != 0L) {
                LiveData<Integer> vmPayStatus = null;
                if (viewModel != null) {
                    vmPayStatus = viewModel.payStatus;
                }
                updateLiveDataRegistration(6, vmPayStatus);
                // A null status unboxes to 0, so it takes the same branch as status 0.
                int payStatus = ViewDataBinding.safeUnbox(vmPayStatus != null ? vmPayStatus.getValue() : null);
                // These three values feed only bindings gated by 0x14040, so an order-type-only
                // change leaves them false and never applies them.
                if ((dirtyFlags & 0x14040L) != 0L) {
                    payStatusIsZero = payStatus == 0;
                    payStatusIsTwo = payStatus == 2;
                    payStatusNotOne = payStatus != 1;
                } else {
                    payStatusIsZero = false;
                    payStatusIsTwo = false;
                    payStatusNotOne = false;
                }
                // Needed both for the 0x14040 bindings and for the combined my-class and
                // play-video visibility further down.
                payStatusIsOne = payStatus == 1;
                if (statusDirty != 0L) {
                    // the order type is only evaluated further when the pay status is 1
                    if (payStatusIsOne) {
                        // Example: status 1 sets bits 18 and 20, so the block below re-reads the
                        // order type; any other status sets bits 17 and 19, which nothing later
                        // tests, so both combined visibilities come out false.
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
            } else {
                payStatusIsOne = false;
                payStatusIsZero = false;
                payStatusIsTwo = false;
                payStatusNotOne = false;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                LiveData<String> vmVideoContent = null;
                if (viewModel != null) {
                    vmVideoContent = viewModel.videoContent;
                }
                updateLiveDataRegistration(7, vmVideoContent);
                vmVideoContentValue = vmVideoContent != null ? vmVideoContent.getValue() : null;
            } else {
                vmVideoContentValue = null;
            }
            if ((dirtyFlags & 0x14100L) != 0L) {
                LiveData<Float> vmCouponMoney = null;
                if (viewModel != null) {
                    vmCouponMoney = viewModel.couponMoney;
                }
                updateLiveDataRegistration(8, vmCouponMoney);
                vmCouponMoneyValue = ViewDataBinding.safeUnbox(vmCouponMoney != null ? vmCouponMoney.getValue() : null);
                // Strictly greater than zero, so a null or 0 coupon amount gives false for
                // mboundView11.
                couponMoneyPositive = vmCouponMoneyValue > 0.0F;
            } else {
                vmCouponMoneyValue = 0.0F;
                couponMoneyPositive = false;
            }
            if ((dirtyFlags & 0x14200L) != 0L) {
                LiveData<String> vmCreateTime = null;
                if (viewModel != null) {
                    vmCreateTime = viewModel.createTime;
                }
                updateLiveDataRegistration(9, vmCreateTime);
                vmCreateTimeValue = vmCreateTime != null ? vmCreateTime.getValue() : null;
            } else {
                vmCreateTimeValue = null;
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                LiveData<String> vmVideoName = null;
                if (viewModel != null) {
                    vmVideoName = viewModel.videoName;
                }
                updateLiveDataRegistration(10, vmVideoName);
                vmVideoNameValue = vmVideoName != null ? vmVideoName.getValue() : null;
            } else {
                vmVideoNameValue = null;
            }
            if ((dirtyFlags & 0x14800L) != 0L) {
                LiveData<String> vmOrderId = null;
                if (viewModel != null) {
                    vmOrderId = viewModel.orderId;
                }
                updateLiveDataRegistration(11, vmOrderId);
                vmOrderIdValue = vmOrderId != null ? vmOrderId.getValue() : null;
            } else {
                vmOrderIdValue = null;
            }
            if ((dirtyFlags & 0x15000L) != 0L) {
                LiveData<String> vmDiscount = null;
                if (viewModel != null) {
                    vmDiscount = viewModel.discount;
                }
                updateLiveDataRegistration(12, vmDiscount);
                vmDiscountValue = vmDiscount != null ? vmDiscount.getValue() : null;
                // Only a null discount value gives false; the text itself is not inspected.
                discountNotNull = vmDiscountValue != null;
            } else {
                vmDiscountValue = null;
                discountNotNull = false;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                LiveData<Float> vmPaidMoney = null;
                if (viewModel != null) {
                    vmPaidMoney = viewModel.paidMoney;
                }
                updateLiveDataRegistration(13, vmPaidMoney);
                vmPaidMoneyValue = ViewDataBinding.safeUnbox(vmPaidMoney != null ? vmPaidMoney.getValue() : null);
            } else {
                vmPaidMoneyValue = 0.0F;
            }
        } else {
            vmCouponMoneyValue = 0.0F;
            vmPaidMoneyValue = 0.0F;
            vmTotalMoneyValue = 0.0F;
            vmOrderIdValue = null;
            vmCreateTimeValue = null;
            vmPayTimeValue = null;
            vmPayTypeValue = null;
            vmOrderTypeValue = null;
            vmDiscountValue = null;
            vmCountdownValue = null;
            vmListValue = null;
            vmVideoNameValue = null;
            vmVideoContentValue = null;
            payStatusNotOne = false;
            payStatusIsOne = false;
            payStatusIsZero = false;
            payStatusIsTwo = false;
            couponMoneyPositive = false;
            orderTypeNotFive = false;
            orderTypeIsFive = false;
            discountNotNull = false;
        }
        boolean orderTypeIsZero;
        // Entered only when pay status is 1. If the order type was not dirty, vmOrderType is still
        // null from above, so this reads the order type from the view model and registers slot 3
        // again, keeping order-type changes observed.
        if ((dirtyFlags & 0x140000L) != 0L) {
            LiveData<Integer> orderTypeData;
            if (viewModel != null) {
                orderTypeData = viewModel.orderType;
            } else {
                orderTypeData = vmOrderType;
            }
            updateLiveDataRegistration(3, orderTypeData);
            // Falls back to vmOrderTypeValue when the LiveData is null; safeUnbox turns a null
            // into 0.
            int orderType = ViewDataBinding.safeUnbox(orderTypeData != null ? orderTypeData.getValue() : vmOrderTypeValue);
            // Bits 18 and 20 are set together, so on this path the result is just orderType == 0.
            orderTypeIsZero = (dirtyFlags & 0x40000L) != 0L && orderType == 0;
            if ((dirtyFlags & 0x100000L) != 0L) {
                // Overwrites the value from the order-type block; for example status 1 with type 5
                // gives true here even when only the pay status changed.
                orderTypeIsFive = orderType == 5;
            }
        } else {
            orderTypeIsZero = false;
        }
        // Same mask as before; bits 17 to 20 added during this pass lie outside it, so the value
        // does not change.
        long statusDirty = dirtyFlags & 0x14048L;
        boolean playVideoVisible;
        boolean myClassVisible;
        if (statusDirty != 0L) {
            // Worked cases: status 1 with type 0 gives myClassVisible true and playVideoVisible
            // false; status 1 with type 5 gives the reverse; status 2 gives false for both
            // whatever the type.
            myClassVisible = !payStatusIsOne ? false : orderTypeIsZero;
            playVideoVisible = payStatusIsOne ? orderTypeIsFive : false;
        } else {
            myClassVisible = false;
            playVideoVisible = false;
        }

        // Status 0 gives true to mboundView1, mboundView4, textViewCancel and textViewPay; status
        // 1 to mboundView2, mboundView14, mboundView18 and mboundView20; status 2 to mboundView3
        // and textViewDelete; mboundView13 gets true for every status except 1.
        if ((dirtyFlags & 0x14040L) != 0L) {
            CommonBindingAdapter.setVisible(this.mboundView1, payStatusIsZero);
            CommonBindingAdapter.setVisible(this.mboundView13, payStatusNotOne);
            CommonBindingAdapter.setVisible(this.mboundView14, payStatusIsOne);
            CommonBindingAdapter.setVisible(this.mboundView18, payStatusIsOne);
            CommonBindingAdapter.setVisible(this.mboundView2, payStatusIsOne);
            CommonBindingAdapter.setVisible(this.mboundView20, payStatusIsOne);
            CommonBindingAdapter.setVisible(this.mboundView3, payStatusIsTwo);
            CommonBindingAdapter.setVisible(this.mboundView4, payStatusIsZero);
            CommonBindingAdapter.setVisible(this.textViewCancel, payStatusIsZero);
            CommonBindingAdapter.setVisible(this.textViewDelete, payStatusIsTwo);
            CommonBindingAdapter.setVisible(this.textViewPay, payStatusIsZero);
        }
        if ((dirtyFlags & 0x14010L) != 0L) {
            CommonBindingAdapter.setPriceFloat(this.mboundView10, vmTotalMoneyValue);
        }
        // Both views share the coupon bit, so the visibility and the amount always update
        // together.
        if ((dirtyFlags & 0x14100L) != 0L) {
            CommonBindingAdapter.setVisible(this.mboundView11, couponMoneyPositive);
            CommonBindingAdapter.setCouponFloat(this.mboundView12, vmCouponMoneyValue);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            CommonBindingAdapter.setPriceFloat(this.mboundView15, vmPaidMoneyValue);
        }
        // setTextGuarded receives null when the order id LiveData or its value is null.
        if ((dirtyFlags & 0x14800L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.mboundView16, vmOrderIdValue);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.mboundView17, vmCreateTimeValue);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.mboundView19, vmPayTimeValue);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.mboundView21, vmPayTypeValue);
        }
        // mboundView22 follows whether a discount value exists, while mboundView23 gets the text
        // itself.
        if ((dirtyFlags & 0x15000L) != 0L) {
            CommonBindingAdapter.setVisible(this.mboundView22, discountNotNull);
            CommonBindingAdapter.setTextGuarded(this.mboundView23, vmDiscountValue);
        }
        // Applied whenever pay status or order type is dirty, using the combined values computed
        // above.
        if (statusDirty != 0L) {
            CommonBindingAdapter.setVisible(this.mboundView28, playVideoVisible);
            CommonBindingAdapter.setVisible(this.textViewMyClass, myClassVisible);
        }
        // Listeners are attached only on a full refresh; setClickProxy does not need to reattach
        // them, since each callback reads mClickProxy when clicked.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.mboundView28.setOnClickListener(mCallback9);
            this.textViewDelete.setOnClickListener(mCallback7);
            this.textViewMyClass.setOnClickListener(mCallback8);
        }
        // Writes the countdown into mboundView4, the same view whose visibility follows status 0.
        if ((dirtyFlags & 0x14001L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.mboundView4, vmCountdownValue);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            // A null list, from a null view model or LiveData value, is passed on as null.
            CourseBindingAdapter.setOrderDetailItems(this.mboundView5, vmListValue);
        }
        // Type 5 gives mboundView6 true and mboundView9 false; any other type, including a null
        // read as 0, gives the reverse.
        if ((dirtyFlags & 0x14008L) != 0L) {
            CommonBindingAdapter.setVisible(this.mboundView6, orderTypeIsFive);
            CommonBindingAdapter.setVisible(this.mboundView9, orderTypeNotFive);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            // Video name and video content below each use their own bit, so either text can update
            // without the other.
            CommonBindingAdapter.setTextGuarded(this.mboundView7, vmVideoNameValue);
        }
        if ((dirtyFlags & 0x14080L) != 0L) {
            CommonBindingAdapter.setTextGuarded(this.textViewContent, vmVideoContentValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Source id 1, from mCallback7 on textViewDelete; a null proxy makes the click a
            // no-op.
            case 1: {
                OrderDetailsFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.delete();
                }
                break;
            }
            // Source id 2, from mCallback8 on textViewMyClass; nothing happens when no proxy is
            // set.
            case 2: {
                OrderDetailsFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.myClass();
                }
                break;
            }
            // Source id 3, from mCallback9 on mboundView28; nothing happens when no proxy is set.
            case 3: {
                OrderDetailsFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.playVideo();
                }
                break;
            }
        }
    }

}

// flag mapping
//   flag 0 (0x1L): vm.countdown
//   flag 1 (0x2L): vm.payTime
//   flag 2 (0x4L): vm.list
//   flag 3 (0x8L): vm.orderType
//   flag 4 (0x10L): vm.totalMoney
//   flag 5 (0x20L): vm.payType
//   flag 6 (0x40L): vm.payStatus
//   flag 7 (0x80L): vm.videoContent
//   flag 8 (0x100L): vm.couponMoney
//   flag 9 (0x200L): vm.createTime
//   flag 10 (0x400L): vm.videoName
//   flag 11 (0x800L): vm.orderId
//   flag 12 (0x1000L): vm.discount
//   flag 13 (0x2000L): vm.paidMoney
//   flag 14 (0x4000L): vm
//   flag 15 (0x8000L): clickProxy
//   flag 16 (0x10000L): null
//   flags 17, 19 (0x20000L, 0x80000L): vm.payStatus.value != 1
//   flags 18, 20 (0x40000L, 0x100000L): vm.payStatus.value == 1, vm.orderType.value still to check
// flag mapping end
