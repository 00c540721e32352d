/*
 * Shows the user's seat-change history: initViews hides the empty label and calls loadData, which
 * fetches the records from the course server, stores them in seatRecords and calls setData to add
 * one row per record; initListeners wires the back button.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.SeatRecord;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page(anim = CoreAnim.slide)
public class SittingRecordFragment extends BaseXPageFragment {
    private LinearLayout linearLayout;
    private ArrayList<SeatRecord> seatRecords;
    private TextView textView_empty;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sitting_record;
    }

    @Override
    public void initViews() {
        linearLayout = findViewById(R.id.linearLayout);
        textView_empty = findViewById(R.id.textView_empty);
        textView_empty.setVisibility(View.GONE);
        loadData();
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
    }

    /**
     * Runs once, from initViews; the page has no refresh control.
     */
    private void loadData() {
        CourseHelper.getCourseServer().getSwitchSeatRecords()
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<SeatRecord>>(true) {
            @Override
            public void onFailure(String message) {
                // A failure only shows the message and leaves the empty label hidden.
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(ArrayList<SeatRecord> list) {
                seatRecords = list;
                setData();
            }
        });
    }

    private void setData() {
        // Rows are appended to linearLayout; a null or empty list shows the empty label instead.
        if (seatRecords != null && seatRecords.size() > 0) {
            textView_empty.setVisibility(View.GONE);
            // the answer may come after the page was left
            if (!isAdded()) {
                return;
            }
            for (SeatRecord seat : seatRecords) {
                // Inflated with no parent and then added to the container, which gives it default
                // layout params.
                View view = View.inflate(getContext(), R.layout.item_sitting_record, null);
                linearLayout.addView(view);
                TextView textView_tag = view.findViewById(R.id.textView_tag);
                TextView textView_name = view.findViewById(R.id.textView_name);
                TextView textView_time = view.findViewById(R.id.textView_time);
                TextView textView_change = view.findViewById(R.id.textView_change);
                // Only the first character of the term name goes in the tag; a null or empty name
                // leaves the tag as inflated.
                if (seat.termName != null && seat.termName.length() > 0) {
                    textView_tag.setText(String.valueOf(seat.termName.charAt(0)));
                }
                textView_name.setText(seat.courseName);
                textView_time.setText(seat.createTime);
                // The change text is the change_seat_msg string, with the old seat and the new
                // seat as its two arguments in that order.
                textView_change.setText(getString(R.string.change_seat_msg, seat.oldSeat, seat.newSeat));
            }
        } else {
            textView_empty.setVisibility(View.VISIBLE);
        }
    }
}
