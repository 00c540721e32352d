package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * All values are text and start null. setValue must run on the main thread, and postValue is for
 * other threads.
 */
public class SettingViewModel extends ViewModel {
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public MutableLiveData<String> version = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> language = new MutableLiveData<>();
}
