/*
 * A transcript's content, title and summary text are held with a ranking list of KVObj entries and
 * a list of SubjectScore entries, all as LiveData.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.solravia.lib_course_selection.entity.KVObj;
import cn.solravia.lib_course_selection.entity.SubjectScore;

import java.util.ArrayList;

public class TranscriptViewModel extends ViewModel {
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Both lists are held by reference, so editing one in place does not notify observers until
     * setValue or postValue is called again.
     */
    public MutableLiveData<ArrayList<KVObj>> userRanking = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SubjectScore>> subjectScore = new MutableLiveData<>();
    public MutableLiveData<String> summary = new MutableLiveData<>();
    /**
     * backgroundColor and alpha start null until set.
     */
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();
    public MutableLiveData<Float> alpha = new MutableLiveData<>();
}
