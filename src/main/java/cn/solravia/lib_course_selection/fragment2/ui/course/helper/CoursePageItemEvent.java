/*
 * Handles taps on items of the course page list, branching first on the item's model type and, for
 * the header, on the delegate's event code. Header events start map navigation, show a cached seat
 * table popup, open the campus page, toggle the favorite state through the server or show the
 * class time sheet. Teacher, more, course and outline items open their pages through PageOption
 * from the hosting fragment. A successful favorite toggle updates the header in place and notifies
 * the optional CollectionChangeListener.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course.helper;

import android.content.Context;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;
import cn.solravia.lib_course_selection.adapter.model.MoreItem;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.adapter.model.TeacherItem;
import cn.solravia.lib_course_selection.fragment.CampusDetailFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CourseOutlinePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.CoursePageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.TeacherPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.popup.BottomSeatTable;
import cn.solravia.lib_course_selection.popup.BottomSheetExplain;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

public class CoursePageItemEvent {
    private BaseXPageFragment fragment;
    private String courseId;
    private BottomSeatTable seatTablePopup;
    /**
     * Optional; while it is null, no notification is sent after a favorite change.
     */
    private CollectionChangeListener collectionChangeListener;

    public interface CollectionChangeListener {
        /**
         * Receives the new favorite state, 1 for favorited and 0 for not, only after the server
         * accepts the change.
         */
        void onCollectionChanged(int state);
    }

    /**
     * courseId is the page's own course and is used only for the outline list; other ids come from
     * the tapped item.
     */
    public CoursePageItemEvent(BaseXPageFragment fragment, String courseId) {
        this.fragment = fragment;
        this.courseId = courseId;
    }

    private Context getContext() {
        return fragment.getContext();
    }

    /**
     * 首部分模块元素事件点击
     */
    public void onItemEvent(int eventCode, DiffItem data) {
        // Each branch returns after handling, so an item is handled by one type only. Types not
        // tested here are ignored.
        if (data instanceof CoursePageHeader) {
            //头部分元素单击事件
            CoursePageHeader header = (CoursePageHeader) data;

            switch (eventCode) {
                case CoursePageHeaderDelegate.EVENT_FIRST_CLICK:
                    //点击地址导航
                    LocationHelper.navigateToLatLng(getContext(), header.getLatLng(), header.name);

                    break;

                case CoursePageHeaderDelegate.EVENT_SECOND_CLICK:
                    //打开桌位图
                    if (this.seatTablePopup == null) {
                        this.seatTablePopup = new BottomSeatTable(getContext()).setCourseId(header.fhId);
                    }

                    this.seatTablePopup.show();
                    break;

                case CoursePageHeaderDelegate.EVENT_THIRD_CLICK:
                    //打开校区
                    PageOption.to(CampusDetailFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putString("CampusId", header.campusId)
                            .open(this.fragment);

                    break;

                case CoursePageHeaderDelegate.EVENT_FOURTH_CLICK:
                    //取消/收藏
                    int state;

                    // Any non-zero value counts as favorited. Example: isCollection 0 sends 1 and,
                    // on success, shows the favorites toast; isCollection 1 sends 0 and shows the
                    // cancel toast.
                    if (header.isCollection == 0) {
                        state = 1;
                    } else {
                        state = 0;
                    }

                    CourseHelper.getCourseServer().updateCollection(header.fhId, state)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribeWith(new BaseObserver<BaseData>(true) {
                                @Override
                                public void onFailure(String errMsg) {
                                    ToastUtils.toast(errMsg);
                                }

                                @Override
                                public void onSuccess(BaseData model) {
                                    // The header changes only on success, so a failed request
                                    // keeps the old state and shows the error text.
                                    header.isCollection = state;
                                    if (header.isCollection == 1) {
                                        FHUtils.showToast(R.string.favorites_success);
                                    } else {
                                        FHUtils.showToast(R.string.favorites_cancel_success);
                                    }
                                    if (collectionChangeListener != null) {
                                        collectionChangeListener.onCollectionChanged(state);
                                    }
                                }
                            });

                    break;

                case CoursePageHeaderDelegate.EVENT_FIFTH_CLICK:
                    //上课时间
                    if (header != null
                            && !StringUtils.isEmpty(header.dayTimeList)) {
                        // Shown on XPageActivity's top activity rather than on the fragment's
                        // context.
                        new BottomSheetExplain(XPageActivity.getTopActivity())
                                .setTitleAndContent("上课时间",
                                        header.dayTimeList)
                                .show();
                    }

                    break;

                default:
            }

            return;
        }

        if (data instanceof TeacherItem) {
            // In bold mode, teacher rows don't open a profile.
            if (UIHelper.boldEnabled) {
                return;
            }

            //打开老师简介
            PageOption.to(TeacherPageFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putString("TeacherId", data.getItemId())
                    .open(this.fragment);

            return;
        }

        // The more row opens the full outline of this page's course, using the stored courseId
        // rather than the item's id.
        if (data instanceof MoreItem) {
            //打开课程大纲列表页面
            PageOption.to(CourseOutlinePageFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putString("CourseID", this.courseId)
                    .open(this.fragment);

            return;
        }

        if (data instanceof CourseItem) {
            //打开课程页面
            PageOption.to(CoursePageFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putString("CourseID", data.getItemId())
                    .open(this.fragment);
            return;
        }

        if (data instanceof OutlineItem) {
            //打开课程大纲视频列表
            OutlineItem oItem = (OutlineItem) data;
            // Outline rows open the video list in VideoActivity only when hasVideo is 1; other
            // rows do nothing.
            if(oItem.hasVideo == 1){
                PageOption.to(CourseVideoListPageFragment.class)
                        .setNewActivity(true, VideoActivity.class)
                        .setAnim(CoreAnim.slide)
                        .putSerializable("OutlineID", data.getItemId())
                        .open(this.fragment);
            }
        }
    }

    public void setCollectionChangeListener(CollectionChangeListener collectionChangeListener) {
        this.collectionChangeListener = collectionChangeListener;
    }

    public static CollectionChangeListener getCollectionChangeListener(CoursePageItemEvent event) {
        return event.collectionChangeListener;
    }
}
