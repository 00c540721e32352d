/*
 * Builds a course detail page as a single list. For page 1 it first fetches course detail and
 * outline data in parallel, then assembles the course, the teacher, an outline section, a picture
 * section and a campus-courses section. Later pages only append further campus courses. Section
 * titles are collected alongside the rows and given to the toolbar helper, and the bottom bar
 * helper receives the course detail. Item events go to CoursePageItemEvent, which reports
 * collection changes back so the first row can be updated. loadPageContent uses bottomBarHelper
 * and toolbarHelper, so initViews must have run before page 1 content is built.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;
import cn.solravia.lib_course_selection.adapter.model.ImageItem;
import cn.solravia.lib_course_selection.adapter.model.MoreItem;
import cn.solravia.lib_course_selection.adapter.model.TitleItem;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageItemEvent;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageToolbarHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.http.data.CourseDetailData;
import cn.solravia.lib_course_selection.http.data.CourseListData;
import cn.solravia.lib_course_selection.http.data.CourseOutlineData;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程页面
 */
@Page
public class CoursePageFragment extends CommonListFragment {
    public static final String COURSE_ID_ARG = "CourseID";
    /**
     * Collects every section TitleItem in the order added. The same instances sit in dataList, and
     * the toolbar helper receives both lists together.
     */
    private final ArrayList<TitleItem> titleItems = new ArrayList<>();
    private final CoursePageToolbarHelper toolbarHelper = new CoursePageToolbarHelper();
    private String courseId;
    private int pageType;
    /**
     * Set by the page-1 merge. It is kept for later pages, because loadPageContent reads
     * courseDetail.course for every page number.
     */
    private CourseDetailData courseDetail;
    private CourseOutlineData courseOutline;
    /**
     * Rebuilt only when page 1 is built. Page-1 campus courses are appended to it, while later
     * pages pass separate new lists to setData.
     */
    private List<DiffItem> dataList;
    private CoursePageItemEvent itemEvent;
    private CoursePageBottomBarHelper bottomBarHelper;

    /**
     * Holds the subscription of the page-1 detail and outline request so that onDestroyView can
     * dispose it.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setCenterLoading(true)
                .setHideToolbar(true)
                .setEnableOverScroll(false)
                .setPageSize(10);
    }

    @Override
    public void initArgs() {
        super.initArgs();

        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getString(COURSE_ID_ARG);
            // getInt returns 0 when the key is absent, so a missing page type reaches
            // initBottomBar as 0.
            pageType = arguments.getInt("CoursePageType");
        }
    }

    @Override
    @NonNull
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbarHelper.init(rootLayout, recyclerView);
        toolbarHelper.setToolbarListener(new CoursePageToolbarHelper.ToolbarListener() {
            @Override
            public void onShareClick() {
                shareCourse();
            }

            @Override
            public void onBackClick() {
                popToBack();
            }
        });

        // Needs courseId from initArgs, because the handler is created with it. onEvent forwards
        // every event here without calling the base handler.
        itemEvent = new CoursePageItemEvent(this, courseId);
        itemEvent.setCollectionChangeListener(isCollection -> updateCollectionState(isCollection));

        bottomBarHelper = new CoursePageBottomBarHelper(this, frameLayout_bottom);
        bottomBarHelper.initBottomBar(pageType);
    }

    @Override
    public void loadData(int page, int pageSize) {
        // 第一页加载详情数据
        if (page == 1) {
            CourseServer server = CourseHelper.getCourseServer();
            // merge emits each response as it arrives, in either order, and onNext sorts them by
            // the type of their data. onComplete fires only after both requests complete. An error
            // from either one goes to onError instead, so no page content is built.
            Observable.merge(server.getCourseDetailData(courseId).compose(RxSchedulers.applySchedulers()),
                            server.getCourseOutlineData(courseId).compose(RxSchedulers.applySchedulers()))
                .subscribe(new Observer<BaseRespond<? extends Serializable>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        loadDisposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseRespond<? extends Serializable> baseRespond) {
                        Object data = baseRespond.data;
                        if (data instanceof CourseDetailData) {
                            courseDetail = (CourseDetailData) data;
                        } else if (data instanceof CourseOutlineData) {
                            courseOutline = (CourseOutlineData) data;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        ToastUtils.toast(e.getMessage());
                        // On error, page 1 is given null and the content-building step is skipped
                        // entirely.
                        setData(1, null);
                    }

                    @Override
                    public void onComplete() {
                        loadPageContent(page, pageSize);
                    }
                });
        } else {
            loadPageContent(page, pageSize);
        }
    }

    @Override
    public void onDestroyView() {
        loadDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onEvent(int eventType, DiffItem item) {
        itemEvent.onItemEvent(eventType, item);
    }

    /**
     * Acts only when the first row is a CoursePageHeader. The header is changed in place, then the
     * same list is set again.
     */
    private void updateCollectionState(int isCollection) {
        if (dataList != null && dataList.size() > 0) {
            DiffItem diffItem = dataList.get(0);
            if (diffItem instanceof CoursePageHeader) {
                ((CoursePageHeader) diffItem).isCollection = isCollection;

                setData(dataList);
                // The changed header is the same object already shown, so a full redraw forces it
                // to rebind.
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void loadPageContent(int page, final int pageSize) {
        if (page == 1) {
            dataList = new ArrayList<>();
            // Returning here after setData(null) keeps the code below from reaching the status
            // check, which dereferences courseDetail.course.
            if (courseDetail == null || courseDetail.course == null) {
                ToastUtils.toast("data is null!");
                setData(null);
                return;
            }

            bottomBarHelper.setCourseDetail(courseDetail);

            dataList.add(courseDetail.course);
            dataList.add(courseDetail.teacher);

            if (courseOutline != null && courseOutline.outline != null && courseOutline.outline.size() > 0) {
                addSectionTitle("课程大纲");
                dataList.addAll(courseOutline.outline);
                // The "查看全部" row is added only when the course status is not 2. Status 2 also
                // disables paging below.
                if (courseDetail.course.status != 2) {
                    dataList.add(new MoreItem("查看全部"));
                }
            }

            if (courseOutline != null && courseOutline.picture != null && courseOutline.picture.size() > 0) {
                addSectionTitle("课程详情");

                for (String picture : courseOutline.picture) {
                    dataList.add(new ImageItem(picture));
                }
            }

            setData(1, dataList);
            toolbarHelper.setTitles(titleItems, dataList);
        }

        // With status 2 no campus-course request is made for any page.
        if (courseDetail.course.status == 2) {
            setEnableLoadMore(false);
        } else {
            // Without a campus id no request is made and paging stops, as with status 2.
            if (courseDetail.course.campusId != null) {
                // The query filters by the course's campus and term. The term is put in as is,
                // even when it is null.
                HashMap<String, String> map = new HashMap<>();
                map.put("campus", courseDetail.course.campusId);
                map.put("term", courseDetail.course.termId);
                CourseHelper.getCourseServer().getCourseListData(page, pageSize, map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<CourseListData>() {
                        @Override
                        public void onFailure(String msg) {
                            // A page-1 failure is silent: the detail rows already set stay,
                            // without a campus section.
                            if (page > 1) {
                                setData(page, null);
                            }
                        }

                        @Override
                        public void onSuccess(CourseListData courseListData) {
                            if (courseListData != null) {
                                if (courseListData.list != null && courseListData.list.size() > 0) {
                                    // 去掉与当前课程相同的条目
                                    CourseItem sameItem = null;
                                    // Every returned item gets layoutStyle 1. Only the last item
                                    // whose fhId equals courseId is remembered, and only that one
                                    // is removed.
                                    for (CourseItem item : courseListData.list) {
                                        item.layoutStyle = 1;
                                        if (item.fhId.equals(courseId)) {
                                            sameItem = item;
                                        }
                                    }
                                    if (sameItem != null) {
                                        courseListData.list.remove(sameItem);
                                    }
                                }
                                // For example, if page 1 returns 10 courses including the current
                                // one, the "校区课程" title and the remaining 9 are appended to
                                // dataList. An empty page-1 list triggers no further setData,
                                // because the detail rows were already set.
                                if (page == 1) {
                                    if (courseListData.list != null && courseListData.list.size() > 0) {
                                        addSectionTitle("校区课程");
                                        // The title list is refreshed after the new title is
                                        // added, so the toolbar knows about the campus section.
                                        toolbarHelper.setTitles(titleItems, dataList);

                                        dataList.addAll(courseListData.list);
                                        setData(page, dataList);
                                    }
                                } else {
                                    if (courseListData.list != null && courseListData.list.size() > 0) {
                                        // Later pages get a fresh list, or null when nothing
                                        // remains after filtering.
                                        setData(page, new ArrayList<>(courseListData.list));
                                    } else {
                                        setData(page, null);
                                    }
                                }
                            }
                        }
                    });
            } else {
                setEnableLoadMore(false);
            }
        }
    }

    /**
     * Appends the same TitleItem to both titleItems and dataList, so the toolbar titles match the
     * rows they label.
     */
    private void addSectionTitle(String title) {
        TitleItem titleItem = new TitleItem(title);
        titleItems.add(titleItem);
        dataList.add(titleItem);
    }

    private void shareCourse() {
        // The first outline picture is required as the share thumbnail. Without any picture, a
        // share click does nothing. The courseId is substituted into the "%s" of the path.
        if (courseDetail != null && courseDetail.course != null && courseOutline != null && courseOutline.picture != null && courseOutline.picture.size() > 0) {
            Share2WXHelper.shareWithThumb(getActivity(),"pages/courseDetail/index?id=%s", courseId, courseDetail.course.name, courseOutline.picture.get(0));
        }
    }
}
