/*
 * Shows a course detail screen as a RecyclerView with exactly three rows, and each row has its own
 * layout because the view type equals the position. Row 0 binds the course, its coupon, the
 * teacher and the activity, and also wires the favourites button. Rows 1 and 2 bind the course
 * outline. Data comes in through setCourseDetail and setCourseOutline. The layouts call ClickProxy
 * methods to open the campus, map, outline, teacher and seat pages. A favourite click flips the
 * local state at once, sends the new value to the server, and flips it back if the request fails.
 */
package cn.solravia.lib_course_selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseDetail;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_course_selection.fragment.CampusDetailFragment;
import cn.solravia.lib_course_selection.fragment.CourseOutlineFragment;
import cn.solravia.lib_course_selection.fragment.TeacherFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.popup.BottomSeatTable;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xutil.tip.ToastUtils;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Bound as the item variable in rows 1 and 2. While it is null those rows bind no item.
     */
    private CourseOutline courseOutline;
    private Context context;

    /**
     * These three fields are set together by setCourseDetail: course and teacher are
     * courseDetail.course and courseDetail.teacher from the last non-null call.
     */
    private Course course;
    private Teacher teacher;
    private CourseDetail courseDetail;
    /**
     * These views are found in row 0 during onBindViewHolder. updateFavoriteState writes to them,
     * so row 0 must be bound before any favourite toggle.
     */
    private View favoritesLayout;
    private ImageView favoritesIcon;
    private TextView favoritesText;
    /**
     * Created on the first openSeatTable call and reused after that, so it keeps the course id it
     * was built with.
     */
    private BottomSeatTable seatTable;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }


    /**
     * 发送收藏/取消收藏请求
     */
    private void sendFavoriteRequest() {
        // With no course there is nothing to favourite, so the click does nothing.
        if (course == null)
            return;
        // The request is wrapped in a Runnable that is passed to CheckUser.runIfLoggedIn. This
        // method sends nothing outside that Runnable.
        CheckUser.runIfLoggedIn(null, new Runnable() {
            @Override
            public void run() {
                // The state is flipped and animated before the request is sent, so
                // course.isCollection already holds the new value. For example, 0 becomes 1 and
                // updateCollection(fhId, 1) is sent.
                updateFavoriteState(true);
                CourseHelper.getCourseServer()
                        .updateCollection(course.fhId, course.isCollection)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<BaseData>() {
                            @Override
                            public void onFailure(String str) {
                                ToastUtils.toast(str);
                                // Flipping a second time restores the state from before the click,
                                // for example 1 back to 0, and the animation plays again.
                                updateFavoriteState(true);
                            }

                            @Override
                            public void onSuccess(BaseData baseData) {
                                //请求成功
                                if (course.isCollection == 1) {
                                    FHUtils.showToast(R.string.favorites_success);
                                } else {
                                    FHUtils.showToast(R.string.favorites_cancel_success);
                                }
                            }
                        });
            }
        });

    }

    /**
     * 修改收藏状态
     *
     * @param isAnim 是否切换收藏状态并显示动画
     */
    private void updateFavoriteState(boolean isAnim) {
        int drawable;
        int stringId;

        // The state is toggled only when isAnim is true. With false the method only redraws the
        // current value.
        if (isAnim) {
            if (course.isCollection == 1) {
                course.isCollection = 0;
            } else {
                course.isCollection = 1;
            }
        }

        // Any value other than 0 shows the checked icon and the second label.
        if (course.isCollection == 0) {
            drawable = R.mipmap.icon_favorites_default;
            stringId = R.string.favorites;
        } else {
            drawable = R.mipmap.icon_favorites_checked;
            stringId = R.string.favorites2;
        }

        favoritesIcon.setImageResource(drawable);
        favoritesText.setText(stringId);

        if (isAnim) {
            // A GoodView is built on the icon's context and shows the newly chosen drawable,
            // anchored at favoritesIcon, as click feedback.
            GoodView goodView = new GoodView(favoritesIcon.getContext());
            goodView.setImage(drawable)
                    .show(favoritesIcon);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Row 0 is the header. It binds the course, coupon, teacher and activity, and looks up the
        // favourites views.
        if (position == 0) {
            if (course != null) {
                holder.getBinding().setVariable(BR.course, course);
                // Here the coupon uses the item variable, which rows 1 and 2 use for the outline
                // instead.
                if (course.appCoupon != null) {
                    holder.getBinding().setVariable(BR.item, course.appCoupon);
                }
            }
            if (teacher != null)
                holder.getBinding().setVariable(BR.teacher, teacher);

            if (courseDetail != null && courseDetail.activity != null) {
                holder.getBinding().setVariable(BR.activity, courseDetail.activity);
            }

            // These lookups run on every bind of row 0, so the fields point at the header that was
            // bound last.
            favoritesLayout = holder.itemView.findViewById(R.id.layout_favorites);
            favoritesIcon = (ImageView) holder.itemView.findViewById(R.id.imageView_favorites);
            favoritesText = (TextView) holder.itemView.findViewById(R.id.textView_favorites);

            // Shows the stored favourite state without toggling it or animating.
            if (course != null) {
                updateFavoriteState(false);
            }
            favoritesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendFavoriteRequest();
                }
            });
        } else {
            if (courseOutline != null) {
                holder.getBinding().setVariable(BR.item, courseOutline);
            }
        }
        // Each bind gets a new ClickProxy. As an inner class, it reads the adapter's course and
        // teacher at the moment of the click, not at bind time.
        holder.getBinding().setVariable(BR.click, new ClickProxy());
        // Applies the pending variables now instead of on the next frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row 0's layout is the default, and any viewType outside 0 to 2 also falls back to it.
        int layoutId = R.layout.item_course_detail_01;
        switch (viewType) {
            case 0:
                break;
            case 1:
                layoutId = R.layout.item_course_detail_02;
                break;
            case 2:
                layoutId = R.layout.item_course_detail_03;
                break;
        }

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutId,
                parent,
                false);
        return new BindingViewHolder(binding);
    }

    public void setCourseDetail(CourseDetail courseDetail) {
        // A null argument is ignored, so the previous course, teacher and detail stay in place.
        if (courseDetail != null) {
            this.course = courseDetail.course;
            this.teacher = courseDetail.teacher;
            this.courseDetail = courseDetail;
        }
    }

    public void setCourseOutline(CourseOutline courseOutline) {
        this.courseOutline = courseOutline;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whether or not data has arrived. Missing data only leaves
        // binding variables unset.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives rows 0, 1 and 2 their own layouts in
        // onCreateViewHolder.
        return position;
    }


    /**
     * Bound to the layouts as the click variable. Each method returns early when the data it needs
     * is missing.
     */
    public class ClickProxy {
        public void openCampusDetail() {
            if (course == null)
                return;
            // Opens CampusDetailFragment in a new activity with a slide animation, passing
            // course.campusId under the key CampusId, from the topmost XPage activity.
            PageOption.to(CampusDetailFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putString("CampusId", course.campusId)
                    .open(XPageActivity.getTopActivity());
        }

        public void openLocation() {
            if (course == null)
                return;
            // Passes the course's coordinates from getLatLng and its name to LocationHelper, which
            // navigates using the adapter's context.
            LocationHelper.navigateToLatLng(context, course.getLatLng(), course.name);
        }

        public void openCourseOutline() {
            if (course == null) {
                return;
            }
            // Opens the outline page the same way as the campus page, passing course.fhId under
            // the key CourseID.
            PageOption.to(CourseOutlineFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putString("CourseID", course.fhId)
                    .open(XPageActivity.getTopActivity());
        }

        public void openTeacher() {
            // Opens only when a teacher is set and UIHelper.boldEnabled is false.
            if (teacher != null && !UIHelper.boldEnabled) {
                PageOption.to(TeacherFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putString("TeacherId", teacher.fhId)
                        .open(XPageActivity.getTopActivity());
            }
        }

        public void openSeatTable() {
            if (course == null) {
                return;
            }
            Seat2 seat2 =new Seat2();
            seat2.columnNumber = 7;
            seat2.rowNumber = 8;
            // The table is built on first use with this course's id, and later clicks show that
            // same instance again.
            if (seatTable == null){
                seatTable = new BottomSeatTable(context).setCourseId(course.fhId);
            }
            seatTable.show();
        }
    }
}
