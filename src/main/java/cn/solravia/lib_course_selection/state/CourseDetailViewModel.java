package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CourseDetailViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    /**
     * The Integer fields start null, so reading one into an int before it is set throws
     * NullPointerException.
     */
    public MutableLiveData<Integer> stock = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    public MutableLiveData<Integer> remaining = new MutableLiveData<>();
    public MutableLiveData<Integer> quantity = new MutableLiveData<>();
    public MutableLiveData<Boolean> enrolled = new MutableLiveData<>();
    public MutableLiveData<String> courseName = new MutableLiveData<>();
    public MutableLiveData<String> teacherName = new MutableLiveData<>();
    /**
     * Holds its own value, and nothing here ties it to stock, selectedCount or remaining.
     */
    public MutableLiveData<Boolean> full = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
}
