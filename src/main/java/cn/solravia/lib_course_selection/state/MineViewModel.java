package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userGrade = new MutableLiveData<>();
    public MutableLiveData<String> userAvatar = new MutableLiveData<>();
    /**
     * hasUnreadMessage starts null, which is neither true nor false, so check for null before branching.
     */
    public MutableLiveData<Boolean> hasUnreadMessage = new MutableLiveData<>();
}
