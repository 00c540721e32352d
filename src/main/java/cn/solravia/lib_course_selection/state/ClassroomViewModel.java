/*
 * Classroom name, building, floor and capacity are kept as display strings, alongside loading and
 * back-icon flags. Because floor and capacity are Strings, any numeric check must parse them
 * first.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ClassroomViewModel extends ViewModel {
    public MutableLiveData<String> classroomName = new MutableLiveData<>();
    public MutableLiveData<String> building = new MutableLiveData<>();
    public MutableLiveData<String> floor = new MutableLiveData<>();
    public MutableLiveData<String> capacity = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowBackIcon = new MutableLiveData<>();
}
