/*
 * Builds the recommendation home list from two requests merged into one stream. One request
 * returns the button payload: carousel, buttons, grade buttons, cart count and activity. The other
 * returns course recommendations: term lists, or else one-to-one courses or pictures. onNext keeps
 * whichever payload arrived, and the list is rebuilt only in onComplete, after both requests have
 * finished. An error in either request ends the stream with a toast instead. termByItem links each
 * term title row to its Term2, so onEvent can open that term's full course list.
 */
package cn.solravia.lib_course_selection.fragment2.ui.main;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.delegates.TitleItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate;
import cn.solravia.lib_course_selection.adapter.model.BannerItem;
import cn.solravia.lib_course_selection.adapter.model.ButtonLinearItem;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.ImageItem;
import cn.solravia.lib_course_selection.adapter.model.MarginItem;
import cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem;
import cn.solravia.lib_course_selection.adapter.model.TitleItem;
import cn.solravia.lib_course_selection.adapter.model.TwoButtonItem;
import cn.solravia.lib_course_selection.entity.Button;
import cn.solravia.lib_course_selection.entity.ButtonDatas;
import cn.solravia.lib_course_selection.entity.Term2;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.helper.AppUpdateHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.http.data.CourseRecommendData;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Page
public class RecommendPageFragment extends CommonListFragment {
    /**
     * Both payloads survive between loads; a refresh that fails keeps the previous values.
     */
    private ButtonDatas buttonDatas;
    private CourseRecommendData courseRecommend;

    private List<DiffItem> displayItems = new ArrayList<>();
    /**
     * Reused across rebuilds; each rebuild overwrites their contents instead of making new rows.
     */
    private BannerItem bannerItem = new BannerItem();
    private ButtonLinearItem buttonLinearItem = new ButtonLinearItem();
    private TwoButtonItem twoButtonItem = new TwoButtonItem();
    private TitleItem gradeTitleItem = new TitleItem();
    private TitleItem secondTitleItem = new TitleItem();

    /**
     * Maps the title item instances added in the last rebuild to their term, for the "all" action
     * in onEvent.
     */
    private HashMap<DiffItem, Term2> termByItem = new HashMap<>();

    /**
     * Holds the merged subscription so that onDestroyView can dispose it.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * Returns true when an update prompt was shown; rebuildItems then skips the activity dialog,
     * so two popups never stack.
     */
    private boolean checkAppUpdate() {
        UpdateEntity updateEntity = AppUpdateHelper.getUpdateEntity();
        if (updateEntity != null) {
            // The download may go on in the background unless the update is forced (status 2).
            // applyUpdateResult(null) runs right after the prompt.
            XUpdate.newBuild(getActivity())
                    .supportBackgroundUpdate(AppUpdateHelper.getUpdateStatus() != 2)
                    .build()
                    .update(AppUpdateHelper.getUpdateEntity());
            AppUpdateHelper.applyUpdateResult(null);
            return true;
        }
        return false;
    }

    private void rebuildItems() {
        displayItems.clear();
        if (buttonDatas != null) {
            bannerItem.banners = buttonDatas.carouselList;
            displayItems.add(bannerItem);

            buttonLinearItem.buttonList = buttonDatas.buttonList;
            displayItems.add(buttonLinearItem);

            // At least two grade buttons are required because SECOND_ACTION reads the element at
            // index 1.
            if (buttonDatas.gradeButton != null && buttonDatas.gradeButton.size() >= 2) {
                twoButtonItem.buttonList = buttonDatas.gradeButton;
                displayItems.add(twoButtonItem);
            }

            // Publishes the cart count on every rebuild so other screens listening on that key
            // stay current.
            LiveEventBus.get(LKeys.shoppingCartNum).post(buttonDatas.shoppingCartNum);

            // 检查App更新
            boolean isChecked = checkAppUpdate();
            if (!isChecked) {
                // The activity dialog appears only when no update prompt was shown, an activity
                // exists and GlobalCache.agreed is false.
                if (buttonDatas.activity != null && !GlobalCache.agreed) {
                    CourseHelper.showActivityDialog(getContext(), buttonDatas.activity);
                }
            }
        }

        // Term lists take priority; one-to-one courses or pictures show only when termList is null
        // or empty.
        if (courseRecommend != null && courseRecommend.termList != null
                && courseRecommend.termList.size() > 0) {
            // 课程推荐 - 普通课程列表形式
            termByItem.clear();
            // Counts only terms that have courses, so the first non-empty term gets a 27 margin
            // and each later one gets 19, even after skipped empty terms.
            int termCount = 0;
            for (Term2 term : courseRecommend.termList) {
                if (term.list == null || term.list.size() <= 0) {
                    continue;
                }
                if (termCount == 0) {
                    displayItems.add(new MarginItem(27));
                } else {
                    displayItems.add(new MarginItem(19));
                }

                // The first two non-empty terms reuse the two title fields and later terms get new
                // items; with three terms, the third title is a fresh TitleItem.
                TitleItem titleItem = new TitleItem();
                if (termCount == 0) {
                    titleItem = gradeTitleItem;
                } else if (termCount == 1) {
                    titleItem = secondTitleItem;
                }
                titleItem.title = term.name;
                titleItem.layoutStyle = 1;
                // Records which term each title row belongs to, so the "all" tap can recover it.
                termByItem.put(titleItem, term);
                displayItems.add(titleItem);
                displayItems.add(new MarginItem(19));

                // Sets the layout style on the CourseItem objects inside term.list themselves, not
                // on copies.
                for (CourseItem item : term.list) {
                    item.layoutStyle = 1;
                }
                // The new list only widens the element type so the items can be added as DiffItem.
                displayItems.addAll(new ArrayList<DiffItem>(term.list));
                termCount += 1;
            }
        } else if (courseRecommend != null) {
            // 课程推荐 - 一对一课程或图片形式
            if (courseRecommend.one2one != null && courseRecommend.one2one.size() > 0) {
                displayItems.add(new MarginItem(14));
                displayItems.addAll(courseRecommend.one2one);
            } else if (courseRecommend.picture != null && courseRecommend.picture.size() > 0) {
                displayItems.add(new MarginItem(20));
                for (String image : courseRecommend.picture) {
                    displayItems.add(new ImageItem(image, 0));
                }
            }
        }
        // Hands over displayItems itself, so the next rebuild clears and refills the same list
        // object.
        setData(displayItems);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public PageConfig getPageConfig() {
        // Pull-to-refresh is on, and it runs loadData again over both requests.
        return new PageConfig()
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setCenterLoading(false)
                .setHideToolbar(true)
                .setEnableOverScroll(false)
                ;
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(final int page, final int pageSize) {
        // Both requests run under merge, so their responses can arrive in either order and
        // onComplete fires only after both have completed.
        Observable.merge(
                CourseHelper.getCourseServer().getButtonList().compose(RxSchedulers.applySchedulers()),
                CourseHelper.getCourseServer().getRecommendData().compose(RxSchedulers.applySchedulers()))
                .subscribe(new Observer<BaseRespond<? extends Serializable>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseRespond<? extends Serializable> respond) {
                        // The payload type decides which field is set, since both requests share
                        // one observer.
                        Serializable data = respond.data;
                        if (data instanceof ButtonDatas) {
                            buttonDatas = (ButtonDatas)data;
                        } else if (data instanceof CourseRecommendData) {
                            courseRecommend = (CourseRecommendData)data;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error from either request ends the merged stream, so onComplete and
                        // rebuildItems do not run for this load.
                        ToastUtils.toast(e.getMessage());
                        setData(1, null);
                    }

                    @Override
                    public void onComplete() {
                        rebuildItems();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending requests so that no callback rebuilds the list after the view is
        // gone.
        loadDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onEvent(int eventId, DiffItem item) {
        super.onEvent(eventId, item);

        if (item instanceof TitleItem) {
            if (eventId == TitleItemDelegate.ALL_ACTION) {
                // Null for a title item that was not added by the last rebuild, and then nothing
                // opens.
                Term2 term2 = termByItem.get(item);
                if (term2 != null) {
                    PageOption.to(SubjectCourseListFragment.class)
                            .setAnim(CoreAnim.slide)
                            .setNewActivity(true)
                            .putSerializable("SelectedTerm",
                                    term2.getSelectedTerm())
                            .open(this);
                }
            }
        } else if (item instanceof CourseItem) {
            PageHelper.openCourse(this, item.getItemId());
        } else if (item instanceof TwoButtonItem) {
            if (eventId == TwoButtonDelegate.FIRST_ACTION) {
                // 按年级选择列表页
                PageOption.to(SubjectCourseListFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide).open(this);

            } else if (eventId == TwoButtonDelegate.SECOND_ACTION) {
                // 打开第二个年级按钮的链接
                if (buttonDatas != null && buttonDatas.gradeButton != null
                        && buttonDatas.gradeButton.size() > 1) {
                    Button button = buttonDatas.gradeButton.get(1);
                    // Opens the link only when the second grade button's status is not 2 and it
                    // has a URL.
                    if (button.status != 2 && button.btnUrl != null) {
                        BaseWebViewActivity.loadUrl(getContext(), button.btnUrl, null);
                    }
                }
            }
        } else if (item instanceof One2OneCourseItem) {
            One2OneCourseItem item1 = (One2OneCourseItem)item;
            // A one-to-one course opens its link in the web view instead of the course page.
            BaseWebViewActivity.loadUrl(getContext(), item1.link);
        }
    }
}
