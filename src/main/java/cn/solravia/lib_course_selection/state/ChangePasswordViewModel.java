/*
 * Old, new and confirmation password texts sit beside an enable flag, a has-password flag and a
 * title, all as LiveData. Nothing here derives enable from the texts, so callers must set it
 * themselves.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChangePasswordViewModel extends ViewModel {
    public MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> enable = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasPassword = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
}
