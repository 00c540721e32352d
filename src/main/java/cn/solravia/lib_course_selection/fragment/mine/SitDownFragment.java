/*
 * Lists the user's courses whose seat can be changed, plus a seat-change event banner, and lets
 * the user pick a new seat. initViews sets up pull-to-refresh and triggers it; the refresh
 * listener calls loadData, which stores the server's course list and event in courseList and
 * activity before setData rebuilds the rows. A row's button records the course in changeSeatCourse
 * and opens SeatSelectionFragment2 with REQ_CHANGE_SEAT_NUMBER. onFragmentResult takes the chosen
 * seat and passes it to tiaoZuo, which posts the switch and refreshes again. isStart, set from the
 * event start time in setData, decides whether those buttons are enabled.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.TiaoZuoResult;
import cn.solravia.lib_course_selection.fragment.SeatSelectionFragment2;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.noober.background.view.BLButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.RequestBody;

@Page
public class SitDownFragment extends BaseXPageFragment {
    /**
     * Request code passed to the seat selection page and checked in onFragmentResult to recognise
     * its result.
     */
    public static final int REQ_CHANGE_SEAT_NUMBER = 1;
    private ArrayList<Course> courseList;
    private FrameLayout layout_title;
    private TextView textView_title;
    private FrameLayout layout_activity;
    private TextView textView_activity;
    private ShoppingList.Activity activity;
    private LinearLayout linearLayout;
    private TextView textView_empty;
    private RefreshLayout refreshLayout;
    /**
     * Course whose button was tapped last; tiaoZuo reads it to fill the old seat and course id, so
     * it must be set before the selection page returns.
     */
    private Course changeSeatCourse;
    private TextView textViewRecording;
    /**
     * True once the event's start time has passed; setData uses it to enable the change buttons.
     */
    private boolean isStart = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sit_down;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        // textViewRecording is assigned in initViews, so this line relies on initViews having run
        // first.
        textViewRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(SittingRecordFragment.class);
            }
        });
    }

    @Override
    public void initViews() {
        textViewRecording = findViewById(R.id.textView_recording);
        linearLayout = findViewById(R.id.linearLayout);
        textView_empty = findViewById(R.id.textView_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        textView_title = findViewById(R.id.textView_title);
        textView_activity = findViewById(R.id.textView_activity);
        layout_title = findViewById(R.id.layout_title);
        layout_activity = findViewById(R.id.layout_activity);
        // Title, event banner and empty label stay hidden until setData knows what the server
        // returned.
        layout_title.setVisibility(View.GONE);
        layout_activity.setVisibility(View.GONE);
        textView_empty.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Starts the first load: autoRefresh shows the header and fires the listener above, which
        // calls loadData.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        CourseHelper.getCourseServer().getSwitchSeatList()
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<TiaoZuoResult>() {
            @Override
            public void onSuccess(TiaoZuoResult result) {
                refreshLayout.finishRefresh();
                // Both fields are cleared first so a null result leaves nothing from the previous
                // load.
                courseList = null;
                activity = null;
                if (result != null) {
                    courseList = result.list;
                    activity = result.activity;
                }
                // The list is not paged, so the footer is put straight into its no-more-data
                // state.
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
                setData();
            }

            @Override
            public void onFailure(String message) {
                refreshLayout.finishRefresh();
                // On failure the old data is dropped and setData shows the empty label; no message
                // is shown.
                courseList = null;
                activity = null;
                setData();
            }
        });
    }

    private void setData() {
        linearLayout.removeAllViews();
        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        if (activity != null) {
            layout_title.setVisibility(View.VISIBLE);
            textView_title.setText(activity.content);
            // An unparsable time gives null and takes the not-started branch. Example: a start
            // time one hour in the past hides the banner, sets the start date text and makes
            // isStart true; one hour ahead shows the banner and leaves isStart false.
            Date startTimeDate = FHUtils.parseDate(activity.startTime, "yyyy-MM-dd HH:mm:ss");
            if (startTimeDate != null && System.currentTimeMillis() > startTimeDate.getTime()) {
                layout_activity.setVisibility(View.GONE);
                String startTime = FHUtils.formatDateToMonthDay(activity.startTime);
                textView_activity.setText(getString(R.string.tiao_zuo_start, startTime));
                isStart = true;
            } else {
                layout_activity.setVisibility(View.VISIBLE);
                isStart = false;
            }
        }
        if (courseList != null && courseList.size() > 0) {
            for (final Course course : courseList) {
                View view = View.inflate(getContext(), R.layout.item_sit_down, null);
                linearLayout.addView(view);
                TextView textView_tag = view.findViewById(R.id.textView_tag);
                TextView textView_name = view.findViewById(R.id.textView_name);
                TextView textView2 = view.findViewById(R.id.textView2);
                TextView textView_seats = view.findViewById(R.id.textView_seats);
                // This local shadows the field: it is the row's own empty label, not the page's.
                TextView textView_empty = view.findViewById(R.id.textView_empty);
                BLButton button = view.findViewById(R.id.button);
                // The tag shows only the first character of the term name and stays unset when the
                // name is null or empty.
                if (course.termName != null && course.termName.length() > 0) {
                    textView_tag.setText(String.valueOf(course.termName.charAt(0)));
                }
                textView_name.setText(course.name);
                textView2.setText(course.campusName + " " + course.seatNumber);
                // A positive seatNum shows the count and the button, enabled only once the event
                // has started; zero or less shows the row's empty label and hides the button.
                if (course.seatNum > 0) {
                    textView_seats.setVisibility(View.VISIBLE);
                    textView_empty.setVisibility(View.GONE);
                    textView_seats.setText(getString(R.string.set_num_value, course.seatNum));
                    button.setVisibility(View.VISIBLE);
                    if (isStart) {
                        button.setEnabled(true);
                        button.setText("调座");
                    } else {
                        button.setEnabled(false);
                        button.setText("未开始");
                    }
                } else {
                    textView_seats.setVisibility(View.GONE);
                    textView_empty.setVisibility(View.VISIBLE);
                    button.setVisibility(View.GONE);
                }
                view.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the course's current seat from its seat id and number, to pass as
                        // OldSeat.
                        Seat2 seat = new Seat2();
                        seat.fhId = course.seatId;
                        seat.seatNumberStr = course.seatNumber;
                        seat.status = 3;
                        // Stored before opening the page because onFragmentResult only gets the
                        // new seat, and tiaoZuo needs this course's seat and course ids.
                        changeSeatCourse = course;
                        PageOption.to(SeatSelectionFragment2.class).setAnim(CoreAnim.slide)
                                .putString("CourseId", course.fhId)
                                .putString("CourseName", course.name)
                                .putString("CoursePlace", course.campusName)
                                .putSerializable("OldSeat", seat)
                                .putBoolean("SitDown", true)
                                .setRequestCode(REQ_CHANGE_SEAT_NUMBER)
                                .open(SitDownFragment.this);
                    }
                });
            }
        }
        // Without an event or without courses, the title and banner are hidden and the page's
        // empty label is shown; e.g. an event with zero courses still shows only the empty label.
        if (activity == null || courseList == null || courseList.size() == 0) {
            layout_title.setVisibility(View.GONE);
            layout_activity.setVisibility(View.GONE);
            textView_empty.setVisibility(View.VISIBLE);
        } else {
            textView_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only results from the seat selection page with result code 200 are handled; the seat
        // comes back under the CourseSeat key.
        if (requestCode == REQ_CHANGE_SEAT_NUMBER && resultCode == 200) {
            Seat2 seat = (Seat2) data.getSerializableExtra("CourseSeat");
            if (seat != null) {
                tiaoZuo(seat);
            }
        }
    }

    private void tiaoZuo(Seat2 seat) {
        // Skipped when no row button has been tapped yet or no seat came back.
        if (changeSeatCourse != null && seat != null) {
            // The old seat and the course come from changeSeatCourse, the new seat from the
            // selection result.
            RequestBody requestBody =
                    ReqBodyHelper.create()
                    .put("oldSeatId", changeSeatCourse.seatId)
                    .put("newSeatId", seat.fhId)
                    .put("courseId", changeSeatCourse.fhId)
                    .build();
            CourseHelper.getCourseServer().saveSwitchSeat(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<BaseData>(true) {
                        //变更座位成功
                        @Override
                        public void onSuccess(BaseData result) {
                            // On success, refreshLayout.autoRefresh() is called, as at the end of initViews.
                            // A failure shows its message and also reloads the list.
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.toast(message);
                            refreshLayout.autoRefresh();
                        }
                    });
        }
    }
}
