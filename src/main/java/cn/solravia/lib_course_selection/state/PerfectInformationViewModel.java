package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PerfectInformationViewModel extends ViewModel {
    public MutableLiveData<Integer> gender = new MutableLiveData<>();
    /**
     * The validity flags start null and are not recomputed here when city or userName changes.
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectCity = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectGrade = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userGrade = new MutableLiveData<>();
}
