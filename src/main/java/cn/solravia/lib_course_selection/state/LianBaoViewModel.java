package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LianBaoViewModel extends ViewModel {
    /**
     * count starts null, so it cannot be unboxed into an int until set.
     */
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();
}
