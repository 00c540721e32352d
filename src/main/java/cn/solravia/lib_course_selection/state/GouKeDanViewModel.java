package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GouKeDanViewModel extends ViewModel {
    
    public MutableLiveData<String> courseId = new MutableLiveData<>();
    public MutableLiveData<String> courseTitle = new MutableLiveData<>();
    /**
     * Price is kept as text, so any arithmetic needs parsing and a null check before it is set.
     */
    public MutableLiveData<String> price = new MutableLiveData<>();
    public MutableLiveData<String> teacher = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
}
