package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.solravia.lib_course_selection.entity.OrderItem;

import java.util.ArrayList;

public class OrderDetailsViewModel extends ViewModel {
    public MutableLiveData<String> orderNo = new MutableLiveData<>();
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Replacing the list through setValue notifies observers, but changing the held ArrayList in
     * place does not.
     */
    public MutableLiveData<ArrayList<OrderItem>> items = new MutableLiveData<>();
    /**
     * Amounts start null, and nothing here computes paidAmount from totalPrice and discount.
     */
    public MutableLiveData<Float> totalPrice = new MutableLiveData<>();
    public MutableLiveData<Float> discount = new MutableLiveData<>();
    public MutableLiveData<Float> paidAmount = new MutableLiveData<>();
    public MutableLiveData<String> createTime = new MutableLiveData<>();
    public MutableLiveData<String> payTime = new MutableLiveData<>();
    public MutableLiveData<String> payMethod = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> contact = new MutableLiveData<>();
    /**
     * itemCount is set separately, and nothing here keeps it equal to the size of items.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
}
