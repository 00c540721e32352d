package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PaymentOrderViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Each flag keeps its last value, and a newly attached observer receives it again until it is
     * reset.
     */
    public MutableLiveData<Boolean> paid = new MutableLiveData<>();
    public MutableLiveData<String> orderNo = new MutableLiveData<>();
    public MutableLiveData<Float> amount = new MutableLiveData<>();
    public MutableLiveData<String> payMethod = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> failed = new MutableLiveData<>();
}
