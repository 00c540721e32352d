/*
 * User name, phontNumber, cache size, password-setting label and app version are held as display
 * strings, each unset until a caller writes it.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> phontNumber = new MutableLiveData<>();
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public MutableLiveData<String> setPassword = new MutableLiveData<>();
    public MutableLiveData<String> appVersion = new MutableLiveData<>();
}
