/*
 * Runs a course search page with a text box, a list of recent searches and hot search tags. Typing
 * or focusing the box restarts a 300 ms timer that fetches name suggestions, and each suggestion
 * is shown only if the box still holds the text that was sent. Every committed search goes through
 * searchDone: the keyboard search key or a tapped hot, history or suggestion tag. searchDone moves
 * the term to the front of the cached history, puts the view model in result mode and passes the
 * term to CourseListHelper. initListeners uses etSearch, so initViews must have run first.
 * onDestroy disposes the timer and both server requests.
 */
package cn.solravia.lib_course_selection.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.CourseListHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.state.SearchCourseViewModel;
import cn.solravia.lib_course_selection.view.HistoryTagsFlowLayout;

import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Page
public class SearchCourseFragment extends BaseXPageFragment {

    /**
     * Created in inflateView and bound to the layout as vm. Its LiveData flags are written
     * throughout this class and read by the bound layout.
     */
    private SearchCourseViewModel searchCourseViewModel;
    // 热门标签
    private FlowLayout flowLayoutHotTags;
    // 历史搜索标签
    private HistoryTagsFlowLayout flowLayoutHistoryTags;
    // 关键词匹配
    private LinearLayout linearLayoutKeywordMatch;

    /**
     * Suggestion callbacks compare their request text with this box's live text, not with the view
     * model's searchString.
     */
    private ClearEditText etSearch;

    // 关键词匹配的回调
    private Disposable disposableKeywordMatch;
    /**
     * Holds the latest suggestion request only. searchNameList disposes the previous one before
     * replacing it, so an older response cannot fill the list after a newer request starts.
     */
    private BaseObserver<ArrayList<String>> observerSearchNameList;
    private BaseObserver<ArrayList<String>> observerHotSearch;

    /**
     * Created in initViews before initHotSearch, which needs it immediately; searchNameList also
     * depends on it.
     */
    private CourseServer courseServer;

    // 搜索记录
    private ArrayList<String> searchList;
    /**
     * Owns the result list inside course_list_layout; searchDone hands it every term, including an
     * empty one.
     */
    private CourseListHelper courseListHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_course;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The fragment is the ViewModelStoreOwner, so the view model is scoped to this fragment.
        searchCourseViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SearchCourseViewModel.class);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not refresh when a flag changes.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, searchCourseViewModel);
        binding.setVariable(BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {

        // textChanged reads etSearch itself, so every searchString change re-evaluates whatever
        // the box currently shows.
        searchCourseViewModel.searchString.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                textChanged();
            }
        });

        // When the suggestion panel is switched off, the no-data flag is reset too, so the next
        // suggestion session does not start in the no-data state.
        searchCourseViewModel.isKeywordMatch.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (!hasMore) {
                    searchCourseViewModel.isKeywordMatchNoData.setValue(false);
                }
            }
        });

        //输入框焦点变化时的操作
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Regaining focus re-runs the suggestion flow for the current text and leaves
                // result mode; losing focus changes nothing here.
                if (hasFocus) {
                    textChanged();
                    searchCourseViewModel.isSearchCourseResult.setValue(false);
                }
            }
        });

        // 键盘“搜索”按钮的回调
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME path passes a null event, hence the null check; a hardware search key
                // arrives with KEYCODE_SEARCH instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    searchDone(v.getText().toString());
                    // Returning true consumes the action, so the default editor handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        etSearch = (ClearEditText) findViewById(R.id.et_search);
        flowLayoutHistoryTags = (HistoryTagsFlowLayout) findViewById(R.id.flowLayout_history);
        flowLayoutHotTags = (FlowLayout) findViewById(R.id.flowLayout_hot);
        // Makes the soft keyboard offer a search key whose action id matches the check in the
        // editor listener.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        linearLayoutKeywordMatch = (LinearLayout) findViewById(R.id.linearLayout_keyword_match);
        View courseListLayout = findViewById(R.id.course_list_layout);
        courseListHelper = new CourseListHelper(getContext(), courseListLayout);
        courseListHelper.initView();
        courseListHelper.bindFragment(this);

        // Must come before initHotSearch, which subscribes through this service at once.
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);
        initHistorySearch();
        initHotSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the timer and both requests stops late callbacks from touching views or the
        // view model after destruction.
        if (disposableKeywordMatch != null && !disposableKeywordMatch.isDisposed()) {
            disposableKeywordMatch.dispose();
        }
        if (observerSearchNameList != null && !observerSearchNameList.isDisposed()) {
            observerSearchNameList.dispose();
        }
        if (observerHotSearch != null && !observerHotSearch.isDisposed()) {
            observerHotSearch.dispose();
        }
    }

    /**
     * 初始化历史搜索记录
     */
    private void initHistorySearch() {
        searchCourseViewModel.history.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                showHistoryList(strings);
            }
        });
        // Starts hidden; showHistoryList sets it true once a non-null list is posted below.
        searchCourseViewModel.isHistoryTags.setValue(false);
        // searchList is the same list object given to the LiveData, and searchDone later edits it
        // in place before posting it again.
        searchList = CacheHelper.getHistorySearch();
        searchCourseViewModel.history.setValue(searchList);
    }

    /**
     * 初始化热门搜索记录
     */
    private void initHotSearch() {
        // Fetched once per initViews; tags are appended to flowLayoutHotTags without clearing it
        // first.
        observerHotSearch = courseServer.getSearchList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<String>>() {
                    @Override
                    public void onFailure(String msg) {
                        searchCourseViewModel.isHotTags.setValue(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> model) {
                        // isHotTags becomes true only when at least one hot tag is added; failure or
                        // an empty or null list sets it false.
                        if (model != null && model.size() > 0) {
                            searchCourseViewModel.isHotTags.setValue(true);
                            setHotSearchData(model);
                        } else {
                            searchCourseViewModel.isHotTags.setValue(false);
                        }
                    }
                });
    }

    // 关键词的联想词
    private void searchNameList(final String searchStr) {
        if (observerSearchNameList != null && !observerSearchNameList.isDisposed()) {
            observerSearchNameList.dispose();
        }
        observerSearchNameList = courseServer.searchCourseNames(searchStr)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<String>>() {
                    @Override
                    public void onFailure(String msg) {
                        // A failure marks no data only if the box still holds the text that was
                        // requested.
                        if (etSearch.getText().toString().equals(searchStr)) {
                            searchCourseViewModel.isKeywordMatchNoData.setValue(true);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<String> model) {
                        // Suggestions are shown only when the text is unchanged and the list is
                        // non-empty; otherwise isKeywordMatchNoData is set to true.
                        if (etSearch.getText().toString().equals(searchStr) &&
                                model != null && model.size() > 0) {
                            searchCourseViewModel.isKeywordMatchNoData.setValue(false);
                            setNameListData(model);
                        } else {
                            searchCourseViewModel.isKeywordMatchNoData.setValue(true);
                        }
                    }
                });
    }

    private void setHotSearchData(final ArrayList<String> hotSearchData) {
        // Caps each tag at half the width left after 52 dp. For example, a 1080 px screen at
        // density 3 gives 52 dp = 156 px, so each tag is capped at (1080 − 156) / 2 = 462 px.
        int w = (FHUtils.getScreenWidth(getContext()) - FHUtils.dpToPx(getContext(), 52)) / 2;
        for (final String hot : hotSearchData) {
            View view = View.inflate(getContext(), R.layout.item_tag2, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            textView.setMaxWidth(w);
            textView.setText(hot);
            flowLayoutHotTags.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // searchDone clears focus first, so if the following text change reaches
                    // textChanged, its focus check stops a new suggestion request.
                    searchDone(hot);
                    etSearch.setText(hot);
                }
            });
        }
    }

    private void setNameListData(final ArrayList<String> nameList) {
        // Read at render time; onSuccess only calls this when the text still equals the requested
        // string.
        String keyword = etSearch.getText().toString();
        for (final String str : nameList) {
            View view = View.inflate(getContext(), R.layout.item_keyword_match, null);
            TextView textView = view.findViewById(R.id.textView);
            linearLayoutKeywordMatch.addView(view);

            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    FHUtils.getColor(getContext(), R.color.color_red_01));
            // Only the first case-sensitive match is coloured. With keyword "math", "Applied
            // mathematics" gives start 8 and the span covers 8 to 12. "Mathematics" gives −1 and
            // stays plain.
            int start = str.indexOf(keyword);
            if (start >= 0) {
                builder.setSpan(foregroundColorSpan, start, start +
                        keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(builder);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchDone(str);
                    etSearch.setText(str);
                }
            });
        }
    }

    /**
     * Old tags are removed first because history is set again after every search. isHistoryTags is false
     * only for null; an empty list still sets it true.
     */
    private void showHistoryList(final ArrayList<String> strings) {
        flowLayoutHistoryTags.removeAllViews();
        if (strings == null) {
            searchCourseViewModel.isHistoryTags.setValue(false);
        } else {
            searchCourseViewModel.isHistoryTags.setValue(true);
            for (final String s : strings) {
                // Same width cap as the hot tags, recomputed for each history entry.
                int w = (FHUtils.getScreenWidth(getContext()) - FHUtils.dpToPx(getContext(), 52)) / 2;
                View view = View.inflate(getContext(), R.layout.item_tag2, null);
                TextView textView = view.findViewById(R.id.tv_tag);

                textView.setMaxWidth(w);
                textView.setText(s);
                flowLayoutHistoryTags.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchDone(s);
                        etSearch.setText(s);
                    }
                });
            }
        }
    }

    /**
     * Empty text always hides and clears the suggestions, whatever the focus. Non-empty text acts
     * only while the box is focused, so text set after searchDone does not reopen the panel.
     */
    private void textChanged() {
        final String searchStr = etSearch.getText().toString();
        if (TextUtils.isEmpty(searchStr)) {
            linearLayoutKeywordMatch.removeAllViews();
            searchCourseViewModel.isKeywordMatch.setValue(false);
        }
        if (etSearch.isFocused()) {
            // Old suggestions are removed before a new request, so a failed or empty response
            // leaves the list blank rather than showing results for an earlier keyword.
            linearLayoutKeywordMatch.removeAllViews();
            if (!TextUtils.isEmpty(searchStr)) {
                searchCourseViewModel.isKeywordMatch.setValue(true);
                // Each change cancels the pending timer. Typing "a", "ab" and "abc" within 300 ms
                // therefore queries only "abc".
                if (disposableKeywordMatch != null && !disposableKeywordMatch.isDisposed()) {
                    disposableKeywordMatch.dispose();
                }
                // 输入停顿 300 毫秒后再查询联想词
                disposableKeywordMatch = Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                searchNameList(searchStr);
                            }
                        });
            }
        }
    }

    public void searchDone(String search) {
        FHUtils.hideKeyboard(etSearch);
        etSearch.clearFocus();
        searchCourseViewModel.isKeywordMatch.setValue(false);
        // An empty term still runs the search below but leaves the history untouched.
        if (!StringUtils.isEmpty(search)) {
            if (searchList == null) {
                searchList = new ArrayList<>();
            }
            // Removing before inserting moves a repeated term to the front instead of duplicating
            // it. For example, [b, a, c] searched with "a" becomes [a, b, c].
            searchList.remove(search);
            searchList.add(0, search);
            // At most one entry is dropped per search: the oldest, at the end, once the list
            // passes ten.
            if (searchList.size() > 10) {
                searchList.remove(searchList.size() - 1);
            }
            // Posting the same list again makes showHistoryList rebuild every tag from it.
            searchCourseViewModel.history.setValue(searchList);
            CacheHelper.saveHistorySearch(searchList);
        }
        searchCourseViewModel.isSearchCourseResult.setValue(true);
        courseListHelper.search(search);
    }

    /**
     * Bound to the layout as click; its methods are the layout's click targets.
     */
    public class ClickProxy {

        public void cancel() {
            popToBack();
        }

        public void clearHistory() {
            // null rather than an empty list, so showHistoryList sets isHistoryTags to false. searchDone
            // creates a new list when this is null.
            searchList = null;
            searchCourseViewModel.history.setValue(searchList);
            // The null list is saved as well, so the cleared state is what CacheHelper returns
            // next time.
            CacheHelper.saveHistorySearch(searchList);
        }

        // 空白的点击事件
        public void clickNull() {

        }
    }
}
