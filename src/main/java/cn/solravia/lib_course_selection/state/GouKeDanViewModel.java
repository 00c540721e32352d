/*
 * Discount, reduced, confirm and manage values are stored as strings next to empty and success
 * flags, so any arithmetic on the amounts needs parsing first.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GouKeDanViewModel extends ViewModel {
    
    public MutableLiveData<String> totalDiscount = new MutableLiveData<>();
    public MutableLiveData<String> reduced = new MutableLiveData<>();
    public MutableLiveData<String> confirm = new MutableLiveData<>();
    public MutableLiveData<String> manage = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
}
