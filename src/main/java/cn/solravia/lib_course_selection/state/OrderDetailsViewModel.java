/*
 * One order's display state is stored here: a countdown string, payStatus and orderType codes, the
 * item list, money amounts, order id, creation and payment times, payment type, discount, and
 * video name and content. Each field is its own LiveData that starts unset and is written by
 * whoever holds the model.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.solravia.lib_course_selection.entity.OrderItem;

import java.util.ArrayList;

public class OrderDetailsViewModel extends ViewModel {
    public MutableLiveData<String> countdown = new MutableLiveData<>();
    public MutableLiveData<Integer> payStatus = new MutableLiveData<>();
    /**
     * The list is held by reference, so changing it in place does not notify observers; only
     * setValue or postValue does.
     */
    public MutableLiveData<ArrayList<OrderItem>> list = new MutableLiveData<>();
    /**
     * Amounts start null, and nothing here computes paidMoney from totalMoney and couponMoney.
     */
    public MutableLiveData<Float> totalMoney = new MutableLiveData<>();
    public MutableLiveData<Float> couponMoney = new MutableLiveData<>();
    public MutableLiveData<Float> paidMoney = new MutableLiveData<>();
    public MutableLiveData<String> orderId = new MutableLiveData<>();
    public MutableLiveData<String> createTime = new MutableLiveData<>();
    public MutableLiveData<String> payTime = new MutableLiveData<>();
    public MutableLiveData<String> payType = new MutableLiveData<>();
    public MutableLiveData<String> discount = new MutableLiveData<>();
    public MutableLiveData<Integer> orderType = new MutableLiveData<>();
    public MutableLiveData<String> videoName = new MutableLiveData<>();
    public MutableLiveData<String> videoContent = new MutableLiveData<>();
}
