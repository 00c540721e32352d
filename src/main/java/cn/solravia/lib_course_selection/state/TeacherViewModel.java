/*
 * Background color and alpha are boxed LiveData values, both null until set, so unboxing them
 * early throws.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TeacherViewModel extends ViewModel {
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();
    public MutableLiveData<Float> alpha = new MutableLiveData<>();
}
