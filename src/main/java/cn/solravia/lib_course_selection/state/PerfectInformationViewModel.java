package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PerfectInformationViewModel extends ViewModel {
    public MutableLiveData<Integer> grade = new MutableLiveData<>();
    /**
     * The validity flags start null and are not recomputed here when name or studentId changes.
     */
    public MutableLiveData<Boolean> nameValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> idValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitted = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> studentId = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
}
