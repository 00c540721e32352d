package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> studentId = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /**
     * loggedIn starts null, which is neither true nor false, so check for null before branching.
     */
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
}
