/*
 * A search string, the search history list and five Boolean display flags are stored as LiveData,
 * all unset at start.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The five flags are independent: nothing here keeps at most one of them true, so a caller
 * switching states must set each one. In-place edits to the history list notify no observers.
 */
public class SearchCourseViewModel extends ViewModel {
    /** 搜索关键词 */
    public MutableLiveData<String> searchString = new MutableLiveData<>();
    /** 是否加载中 */
    public MutableLiveData<Boolean> isHistoryTags = new MutableLiveData<>();
    /** 是否显示空状态 */
    public MutableLiveData<Boolean> isHotTags = new MutableLiveData<>();
    /** 是否有更多数据可加载 */
    public MutableLiveData<Boolean> isKeywordMatch = new MutableLiveData<>();
    /** 是否正在刷新 */
    public MutableLiveData<Boolean> isKeywordMatchNoData = new MutableLiveData<>();
    /** 是否加载失败 */
    public MutableLiveData<Boolean> isSearchCourseResult = new MutableLiveData<>();
    /** 搜索历史列表 */
    public MutableLiveData<ArrayList<String>> history = new MutableLiveData<>();
}
