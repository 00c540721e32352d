/*
 * Lists the courses that can be adjusted and starts the adjustment flow. loadData fetches the
 * adjust-class result, puts its activity entry ahead of the course entries and hands them to the
 * list. Tapping a row's first button turns the row into a Course and opens LessonListFragment in a
 * new activity. Its second button dials the row's phone number. The toolbar's right button opens
 * the transfer record page, and an adjustClassSuccess event on the LiveEventBus reloads the list.
 */
package cn.solravia.lib_course_selection.fragment2.ui.adjust_class;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.delegates.AdjustClassAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.AdjustClassItem;
import cn.solravia.lib_course_selection.entity.AdjustClassResult;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.gson.Gson;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page(name = "调课", anim = CoreAnim.slide)
public class AdjustClassFragment extends CommonListFragment {
    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle("调课")
                .setPageRightStr("调课记录")
                .setPageNoDataStr("暂无可调课课程")
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setCenterLoading(true);
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Reloads whenever a later screen of the flow posts adjustClassSuccess; the Integer
        // payload is ignored.
        LiveEventBus.get(LKeys.adjustClassSuccess, Integer.class).observe(this, integer -> firstLoadData());
    }

    @Override
    public void loadData(int page, int pageCount) {
        // Load-more is disabled, so the request uses neither page nor pageCount; page is only
        // passed back to setData.
        CourseHelper.getCourseServer().getAdjustClassList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<AdjustClassResult>() {
                    @Override
                    public void onSuccess(AdjustClassResult model) {
                        ArrayList<DiffItem> courseItems = null;
                        // When the result or its list is null, setData receives null, and the
                        // activity entry is dropped even if it is present.
                        if (model != null && model.list != null) {
                            courseItems = new ArrayList<>(model.list);
                            if (model.activity != null) {
                                // Index 0 puts the activity entry above the courses; for example,
                                // an activity plus three courses gives four rows with the activity
                                // first.
                                courseItems.add(0, model.activity);
                            }
                        }
                        setData(page, courseItems);

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.toast(errorMsg);
                        // Uses the one-argument setData, unlike the success path, which also
                        // passes the page.
                        setData(null);
                    }
                });
    }

    @Override
    public void onEvent(int eventType, DiffItem model) {
        AdjustClassItem courseItem = (AdjustClassItem) model;
        switch (eventType) {
            case AdjustClassAdapterDelegate.EVENT_FIRST_BUTTON:
                Course course = null;
                try {
                    Gson gson = new Gson();
                    // Round-trips the row through JSON so that fields with matching names carry
                    // over into a Course; if this throws, course stays null and the toast below is
                    // shown instead.
                    course = gson.fromJson(gson.toJson(courseItem), Course.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (course != null) {
                    PageOption.to(LessonListFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putSerializable(LessonListFragment.ARG_COURSE, course)
                            .open(this);
                } else {
                    ToastUtils.toast("Course is Null!");
                }

                break;
            case AdjustClassAdapterDelegate.EVENT_SECOND_BUTTON:
                // Dials the telephone number carried by the tapped row itself.
                CourseHelper.callPhone(this, courseItem.telephone);
                break;

        }
    }

    @Override
    public void toolbarRightClick() {
        // Opens the page by the name that CourseTransferRecordFragment declares in its @Page
        // annotation.
        gotoPage("调课记录", null, CoreAnim.slide, true);
    }
}
