package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.solravia.lib_course_selection.entity.KVObj;
import cn.solravia.lib_course_selection.entity.SubjectScore;

import java.util.ArrayList;

public class TranscriptViewModel extends ViewModel {
    public MutableLiveData<String> studentName = new MutableLiveData<>();
    public MutableLiveData<String> semester = new MutableLiveData<>();
    /**
     * These lists notify observers only when replaced through setValue or postValue, not when
     * edited in place.
     */
    public MutableLiveData<ArrayList<KVObj>> details = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SubjectScore>> scores = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    /**
     * rank and gpa start null until set.
     */
    public MutableLiveData<Integer> rank = new MutableLiveData<>();
    public MutableLiveData<Float> gpa = new MutableLiveData<>();
}
