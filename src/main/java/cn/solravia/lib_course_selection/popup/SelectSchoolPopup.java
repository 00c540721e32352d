/*
 * Shows a bottom sheet where the user types a school name and picks a school from the results.
 * Each text change restarts a 300 ms timer. When the timer fires, querySchools either resets the
 * list for blank text or asks the course server for matching schools. A response is used only if
 * its query still equals the current text; renderSchoolList then inflates one row per school.
 * Tapping a row passes that School to the callback and dismisses the sheet. Every dismissal,
 * whatever its route, reports onDismiss.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.School;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SelectSchoolPopup {

    private Context context;
    private BottomSheet bottomSheet;
    private ClearEditText searchEditText;
    private TextView emptyView;
    private LinearLayout schoolListLayout;

    public interface CallBack {
        void onSelectSchool(School school);

        void onDismiss();
    }

    private CallBack callBack;
    /**
     * Holds the last accepted search result; it is cleared and refilled only by a response whose
     * query still matches the edit text.
     */
    private ArrayList<School> schools = new ArrayList<>();
    /**
     * Handle of the pending debounce timer, kept so the next keystroke can cancel it; at most one
     * search timer is pending at a time.
     */
    private Disposable searchDisposable;

    public SelectSchoolPopup(Context context) {
        this.context = context;
        bottomSheet = new BottomSheet(context);
        bottomSheet.setContentView(R.layout.popup_select_school);
        // Fires for the close button, for a row tap and for any other dismissal of the sheet, so
        // the callback hears onDismiss once per dismissal.
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callBack != null)
                    callBack.onDismiss();

            }
        });
        searchEditText = bottomSheet.findViewById(R.id.editText);
        View view = bottomSheet.findViewById(R.id.imageView_close);
        if (view != null) {
            view.setOnClickListener(this::onCloseClick);
        }
        schoolListLayout = bottomSheet.findViewById(R.id.linearLayout);
        emptyView = bottomSheet.findViewById(R.id.textView_empty);
        // Hidden at first so the "no results" text appears only after a finished query returns
        // nothing.
        emptyView.setVisibility(View.GONE);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change schedules a search, including the setText("") done in show().
                scheduleSearch(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onCloseClick(View view) {
        bottomSheet.dismiss();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    // 输入停顿300毫秒后再搜索，新的输入会取消之前未执行的搜索
    private void scheduleSearch(String search) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        // Example: typing "ab" 100 ms after "a" disposes the "a" timer, so only "ab" is queried,
        // 300 ms after the last keystroke. The timer fires off the main thread, so observeOn moves
        // querySchools onto the main thread, where it may touch views.
        searchDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        querySchools(search);
                    }
                });
    }


    public void show() {
        bottomSheet.show();
        // Clearing the text fires the watcher, which schedules a blank search that resets the list
        // state. removeAllViews also clears old rows at once, so they do not linger during the 300
        // ms wait.
        searchEditText.setText("");
        schoolListLayout.removeAllViews();
        // The keyboard request runs 300 ms after show, on the main thread.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    showKeyboard(aLong);
                });
    }

    private void showKeyboard(Long aLong) throws Throwable {
        FHUtils.showKeyboard(searchEditText);
    }

    private void querySchools(String search) {
        // Blank or null text makes no network call. It empties the list and hides the empty view,
        // so a blank box shows neither rows nor "no results".
        if (StringUtils.isEmpty(search)) {
            schools.clear();
            schoolListLayout.removeAllViews();
            emptyView.setVisibility(View.GONE);
            return;
        }
        CourseHelper.getCourseServer().getStudySchoolList(search)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<School>>() {
                    @Override
                    public void onFailure(String msg) {
                        // Drops stale replies. Example: the reply for "ab" arrives after the text
                        // became "abc", so it is ignored and the later "abc" reply decides the
                        // list.
                        if (!search.equals(String.valueOf(searchEditText.getText())))
                            return;
                        // On failure the list is emptied, so renderSchoolList shows the empty view
                        // and the server message is toasted.
                        schools.clear();
                        renderSchoolList();
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<School> model) {
                        if (!search.equals(String.valueOf(searchEditText.getText())))
                            return;
                        schools.clear();
                        // A null or empty model leaves schools empty, which renderSchoolList shows
                        // as the empty view.
                        if (model != null && model.size() > 0)
                            schools.addAll(model);
                        renderSchoolList();
                    }
                });
    }


    private void renderSchoolList() {
        // The list is rebuilt from scratch on every render, so rows never accumulate across
        // searches.
        schoolListLayout.removeAllViews();
        if (schools != null && schools.size() > 0) {
            emptyView.setVisibility(View.GONE);
            for (School school : schools) {

                // Inflated without a parent and attached by the next line; each row's click
                // listener captures its own School.
                View view = View.inflate(context, R.layout.item_school, null);
                schoolListLayout.addView(view);
                TextView textView = view.findViewById(R.id.textView);
                textView.setText(school.name);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no callback set, a tap does nothing and the sheet stays open.
                        if (callBack != null) {
                            callBack.onSelectSchool(school);
                            bottomSheet.dismiss();
                        }
                    }
                });
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
