/*
 * Payment choice, button enable state, order number, price, remaining-time text and separate
 * success and failure flags are kept as LiveData.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PaymentOrderViewModel extends ViewModel {
    public MutableLiveData<Boolean> isAlipay = new MutableLiveData<>();
    public MutableLiveData<Boolean> enable = new MutableLiveData<>();
    public MutableLiveData<String> orderNumber = new MutableLiveData<>();
    /**
     * price is a boxed Float starting null, so unboxing it before it is set throws.
     */
    public MutableLiveData<Float> price = new MutableLiveData<>();
    public MutableLiveData<String> paymentTimeRemaining = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> failed = new MutableLiveData<>();
}
