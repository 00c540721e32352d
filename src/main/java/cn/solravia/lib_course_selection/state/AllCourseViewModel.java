/*
 * Loading, error-message and empty-result state live in separate LiveData fields, each unset until
 * written and never kept consistent with the others.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AllCourseViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
}
