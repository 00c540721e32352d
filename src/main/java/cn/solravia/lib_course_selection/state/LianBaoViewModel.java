package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LianBaoViewModel extends ViewModel {
    /**
     * type starts null, so it cannot be unboxed into an int until set.
     */
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<String> total = new MutableLiveData<>();
    public MutableLiveData<String> reduced = new MutableLiveData<>();
}
