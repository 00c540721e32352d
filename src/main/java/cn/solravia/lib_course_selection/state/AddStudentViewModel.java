/*
 * Keeps a selected index, a loading flag, separate save-success and save-failed flags and three
 * text inputs as LiveData, all unset at start and writable by any holder.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AddStudentViewModel extends ViewModel {
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Success and failure are two independent flags, and nothing here clears one when the other is
     * set.
     */
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveFailed = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> idText = new MutableLiveData<>();
    public MutableLiveData<String> phoneText = new MutableLiveData<>();
}
