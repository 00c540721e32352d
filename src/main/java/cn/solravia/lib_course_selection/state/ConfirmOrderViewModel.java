package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ConfirmOrderViewModel extends ViewModel {
    /**
     * Starts null, and observers receive nothing until a total is set.
     */
    public MutableLiveData<String> total = new MutableLiveData<>();
}
