/*
 * Drives a course detail screen: bind takes the root view and a CourseDetailViewModel, creates a
 * RecyclerViewAdapter, builds two tabs and links list scrolling, tab selection and title bar
 * styling through the view model's LiveData. After setCourseId, loadData fires two independent
 * requests. The detail response fills adapter item 0 and several view-model fields. The outline
 * response fills items 1 and 2. The course, phoneNumbers and outline fields are only filled by
 * those responses, and getCurrentCourse, bindFragment and shareCourse read them later.
 */
package cn.solravia.lib_course_selection.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseDetail;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_course_selection.state.CourseDetailViewModel;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

public class CourseDetailHelper {
    private RecyclerViewAdapter adapter;
    private RecyclerView recyclerView;

    private TabLayout tabLayout;
    private View topLayout;
    private CourseDetailViewModel viewModel;
    private Context context;
    private String[] phoneNumbers;
    private Course course;
    private String courseId;
    private CourseOutline outline;
    /**
     * ignoreTabSelect is set just before the scroll listener selects a tab in code, so the next
     * onTabSelected clears it instead of scrolling the list again and fighting the user's scroll.
     */
    private boolean ignoreTabSelect = false;

    /**
     * phoneNumbers stays null until a detail response carrying a course has arrived.
     */
    public void bindFragment(BaseXPageFragment baseXPageFragment) {
        CourseHelper.callPhone(baseXPageFragment, phoneNumbers);
    }

    public Course getCurrentCourse() {
        return course;
    }


    /**
     * setupTabs must run before bindScrollAndStatus, because the scroll listener selects tabs 0
     * and 1, which setupTabs creates. The helper never sets a layout manager, yet the scroll and
     * tab code cast it to LinearLayoutManager, so the RecyclerView must already have one.
     */
    public void bind(View r, CourseDetailViewModel viewModel) {
        this.viewModel = viewModel;
        //初始化
        topLayout = r.findViewById(R.id.top_layout);
        tabLayout = r.findViewById(R.id.tabLayout);
        recyclerView = r.findViewById(R.id.recyclerView);
        context = r.getContext();
        adapter = new RecyclerViewAdapter(context);
        recyclerView.setAdapter(adapter);
        setupTabs();
        bindScrollAndStatus();
    }

    public void bindScrollAndStatus() {
        //滚动事件监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstVisibleItemPosition also counts a partly visible item, despite the
                // variable's name.
                int firstCompleteVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisiableItemView = layoutManager.findViewByPosition(firstCompleteVisibleItemPosition);
                if (firstVisiableItemView == null) {
                    return;
                }
                // A top of -200 means 200 px of the item has scrolled off, which is above 150, so
                // the title bar is shown.
                int topOfItemFirstVisibility = Math.abs(firstVisiableItemView.getTop());
                int bottomOfFirstVisible = Math.abs(firstVisiableItemView.getBottom());
                //height
                int topLayoutHeight = topLayout.getHeight();

                //修改标题栏状态
                if (firstCompleteVisibleItemPosition > 0) {
                    viewModel.titleBarShown.setValue(true);
                } else {
                    //检查top
                    if (topOfItemFirstVisibility > 150) {
                        viewModel.titleBarShown.setValue(true);
                    } else {
                        viewModel.titleBarShown.setValue(false);
                    }
                }

                //检查tab
                if ((firstCompleteVisibleItemPosition == 1 && bottomOfFirstVisible <= topLayoutHeight) || firstCompleteVisibleItemPosition > 1) {
                    // The flag is only set when the selection will actually change. Otherwise no
                    // onTabSelected would consume it, and it would swallow the user's next tap.
                    if (tabLayout.getSelectedTabPosition() != 1) {
                        ignoreTabSelect = true;
                        tabLayout.getTabAt(1).select();
                        Logger.i("tabLayout:1Select" + "1");
                    }
                } else {
                    //tab layout
                    if (tabLayout.getSelectedTabPosition() != 0) {
                        ignoreTabSelect = true;
                        tabLayout.getTabAt(0).select();
                        Logger.i("tabLayout:3Select" + "0");
                    }
                }
            }
        });
        final CourseDetailViewModel boundViewModel = viewModel;
        // When the bar is shown, this observer switches to dark back and share icons on a white
        // bar; when hidden, it uses white icons on a transparent bar.
        final Observer<Boolean> titleBarObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // change back
                viewModel.backIcon.setValue(aBoolean ? R.drawable.navigation_back_black : R.drawable.navigation_back_white);
                // change share
                viewModel.shareIcon.setValue(aBoolean ? R.mipmap.icon_share_black : R.mipmap.icon_share_white);

                //change bg
                int color = FHUtils.getColor(context, aBoolean ? R.color.color_white_01 : R.color.xui_transparent);
                viewModel.titleBarColor.setValue(color);
            }
        };
        // observeForever has no lifecycle owner, so the observer is added on attach and removed on
        // detach to keep it from outliving the view. The check below covers a list that is already
        // attached, because this listener only reports later attachments.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                boundViewModel.titleBarShown.observeForever(titleBarObserver);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                boundViewModel.titleBarShown.removeObserver(titleBarObserver);
            }
        });
        if (recyclerView.isAttachedToWindow()) {
            boundViewModel.titleBarShown.observeForever(titleBarObserver);
        }
        //默认白色
        viewModel.titleBarShown.setValue(false);
    }

    public void setupTabs() {
        Resources resource = tabLayout.getResources();
        ArrayList<String> strings = new ArrayList<>();
        String s1 = resource.getString(R.string.course_outline);
        String s2 = resource.getString(R.string.course_details);

        strings.add(s1);
        strings.add(s2);

        // Each tab's custom view holds two text views, and both get the same title.
        for (String titleText : strings) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setCustomView(R.layout.item_tab);
            TextView textView = newTab.getCustomView().findViewById(R.id.textView);
            TextView childTextView = newTab.getCustomView().findViewById(R.id.textView_copy);
            textView.setText(titleText);
            childTextView.setText(titleText);
            tabLayout.addTab(newTab);
        }

        // 选中标签时列表滚动到对应位置
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中状态
                Logger.i("onTabSelected" + tab);
                if (ignoreTabSelect) {
                    ignoreTabSelect = false;
                } else {
                    // Tab 0 scrolls to item 1 and tab 1 to item 2, because scrollToTabPosition
                    // adds one to the tab index.
                    int currentPosition = tabLayout.getSelectedTabPosition();
                    scrollToTabPosition(currentPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 取消选中状态
                Logger.i("onTabUnselected" + tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 再次选中的状态
                Logger.i("onTabReselected" + tab);
            }
        });
    }

    /**
     * courseId must be set through setCourseId before this call, since both requests are sent with
     * it.
     */
    public void loadData() {
        loadDetail();
    }

    private void loadDetail() {
        CourseHelper.getCourseServer().getCourseDetail(courseId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseDetail>(true) {
                    @Override
                    public void onSuccess(CourseDetail courseDetail) {
                        //接口最新数据
                        if (courseDetail != null) {
                            // course and phoneNumbers are only replaced when the response contains
                            // a course. The adapter is still given the whole response, even when
                            // it is null.
                            if (courseDetail.course != null) {
                                phoneNumbers = courseDetail.course.telephone;
                                course = courseDetail.course;
                            }
                        }
                        adapter.setCourseDetail(courseDetail);
                        adapter.notifyItemChanged(0);

                        if (course != null) {
                            // courseClosed is true exactly when course.status equals 2. The
                            // activity block below is skipped entirely when no course was
                            // received.
                            viewModel.courseClosed.setValue(course.status == 2);
                            //更新购物车
                            viewModel.shoppingCartNum.setValue(course.shoppingCartNum);
                            // The cart count is also posted on LiveEventBus under
                            // LKeys.shoppingCartNum, so observers outside this screen receive it.
                            LiveEventBus.get(LKeys.shoppingCartNum).post(course.shoppingCartNum);
                            if (course.appCoupon != null) {
                                String endTimeText = FHUtils.formatDateToMonthDay(course.appCoupon.endTime);
                                String tag2 = context.getString(R.string.course_detail_activity_tag2, endTimeText);
                                viewModel.activityTag.setValue(tag2);
                            }

                            // When both a coupon and an activity exist, this later setValue
                            // replaces the coupon tag.
                            if (courseDetail.activity != null) {
                                viewModel.hasActivity.setValue(true);
                                String endTimeText = FHUtils.formatDateToMonthDay(courseDetail.activity.endTime);
                                String tag = context.getString(R.string.course_detail_activity_tag, courseDetail.buttonName, endTimeText);
                                viewModel.activityTag.setValue(tag);
                                viewModel.buttonName.setValue(courseDetail.buttonName);
                            } else {
                                viewModel.hasActivity.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.toast(message);
                    }
                });


        // This request runs in parallel with the detail request, so either may complete first, and
        // its failures are ignored.
        CourseHelper.getCourseServer().getCourseOutline(courseId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseOutline>() {

                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onSuccess(CourseOutline courseOutline) {
                        outline = courseOutline;
                        adapter.setCourseOutline(courseOutline);
                        adapter.notifyItemChanged(1);
                        adapter.notifyItemChanged(2);
                    }
                });
    }

    private void scrollToTabPosition(int currentPosition) {
        // currentPosition + 1
        int topLayoutHeight = topLayout.getHeight();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The offset is the header height, so the item's top lands just below the header; tab 1
        // places item 2 at y equal to topLayout's height.
        layoutManager.scrollToPositionWithOffset(currentPosition + 1, topLayoutHeight);
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void shareCourse(Activity activity) {
        // Sharing needs both responses and at least one outline picture, and the first picture is
        // used as the thumbnail.
        if (course != null && outline != null && outline.picture != null && outline.picture.size() > 0) {
            Share2WXHelper.shareWithThumb(activity, "pages/courseDetail/index?id=%s", courseId, course.name, outline.picture.get(0));
        }
    }
}
