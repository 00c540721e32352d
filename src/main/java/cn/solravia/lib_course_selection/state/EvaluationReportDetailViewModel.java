package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Each field changes on its own, and nothing here derives alpha, topicScore or topicYouScore from the
 * others.
 */
public class EvaluationReportDetailViewModel extends ViewModel {
    /**
     * backgroundColor, barChartNumber and topicDifficulty are boxed and start null, so unboxing them early throws
     * NullPointerException.
     */
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();
    public MutableLiveData<Float> alpha = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> score = new MutableLiveData<>();
    public MutableLiveData<String> totalScore = new MutableLiveData<>();
    public MutableLiveData<String> totalPeople = new MutableLiveData<>();
    public MutableLiveData<Integer> barChartNumber = new MutableLiveData<>();
    public MutableLiveData<String> topicType = new MutableLiveData<>();
    public MutableLiveData<Integer> topicDifficulty = new MutableLiveData<>();
    public MutableLiveData<Float> topicScore = new MutableLiveData<>();
    public MutableLiveData<Float> topicYouScore = new MutableLiveData<>();
    public MutableLiveData<String> topicAdvise = new MutableLiveData<>();
}
