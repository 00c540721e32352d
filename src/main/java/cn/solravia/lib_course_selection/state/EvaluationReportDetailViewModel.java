package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Each field changes on its own, and nothing here derives averageScore, gpa or credit from the
 * others.
 */
public class EvaluationReportDetailViewModel extends ViewModel {
    /**
     * score, rank and total are boxed and start null, so unboxing them early throws
     * NullPointerException.
     */
    public MutableLiveData<Integer> score = new MutableLiveData<>();
    public MutableLiveData<Float> averageScore = new MutableLiveData<>();
    public MutableLiveData<String> studentName = new MutableLiveData<>();
    public MutableLiveData<String> courseName = new MutableLiveData<>();
    public MutableLiveData<String> semester = new MutableLiveData<>();
    public MutableLiveData<String> teacherName = new MutableLiveData<>();
    public MutableLiveData<String> comment = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> rank = new MutableLiveData<>();
    public MutableLiveData<String> conclusion = new MutableLiveData<>();
    public MutableLiveData<Integer> total = new MutableLiveData<>();
    public MutableLiveData<Float> gpa = new MutableLiveData<>();
    public MutableLiveData<Float> credit = new MutableLiveData<>();
    public MutableLiveData<String> summary = new MutableLiveData<>();
}
