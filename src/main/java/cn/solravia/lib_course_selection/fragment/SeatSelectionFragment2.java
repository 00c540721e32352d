/*
 * Shows a course's seat map and lets the user pick one seat, which confirm returns to the caller
 * with result code 200. initArgs reads the course fields, the sitting flag, an earlier seat and a
 * preselected seat. initViews fills the view model, computes a minimum column count from the
 * screen width and calls loadData. loadData pads narrow rows with status-10 cells on both sides
 * and indexes seats in seatMap by row and column. setData then gives SeatTable callbacks that look
 * up each cell in seatMap by the table's own id. viewModel is assigned in dataBinding and must
 * exist before initViews.
 */
package cn.solravia.lib_course_selection.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.SeatResult;
import cn.solravia.lib_course_selection.entity.SeatRow;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.SeatSelectionViewModel;
import cn.solravia.lib_course_selection.view.SeatTable;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Page(name = "去选座2")
public class SeatSelectionFragment2 extends BaseXPageFragment {

    /**
     * Argument keys; COURSE_SEAT is also the extra that carries the chosen seat back in confirm.
     */
    public static final String COURSE_ID = "CourseId";
    public static final String COURSE_NAME = "CourseName";
    public static final String COURSE_PLACE = "CoursePlace";
    public static final String SIT_DOWN = "SitDown";
    public static final String OLD_SEAT = "OldSeat";
    public static final String COURSE_SEAT = "CourseSeat";
    private String courseId;
    private String courseName;
    private String coursePlace;
    private SeatTable seatTableView;
    private SeatSelectionViewModel viewModel;
    /**
     * fhId of the selected seat. It is preset from the COURSE_SEAT argument, set by checked and
     * cleared by unCheck.
     */
    private String checkedSeatId;
    /**
     * When present, the confirm label switches to seat-change wording and isMySeat marks the seat
     * with the same fhId.
     */
    private Seat2 oldSeat;

    private int rows; // 一共多少排座位
    /**
     * The default is replaced by the first listed row's width, plus padding, once data arrives.
     */
    public int COLUMNS = 14; // 每排一共多少座位（包括走廊）
    /**
     * Set by getMinColumn in initViews before loadData reads it.
     */
    public int MIN_COLUMNS = 0;
    /**
     * Total padding cells per row, always even, with half added on each side.
     */
    public int ADD_COLUMNS = 0;
    private ArrayList<Integer> road;
    /**
     * Keyed by seat.getId(COLUMNS). Only cells with status above 0 are added, and every SeatTable
     * callback resolves cells through this map.
     */
    private HashMap<Integer, Seat2> seatMap = new HashMap<>();
    private boolean isSitDown = false;

    /**
     * Treats each column as 46 dp of the width left after 48 dp. For example, 1080 px at density 3
     * gives w = 936 and min = 138, so n = 6 with remainder 108; since 108 ≥ 69, the result is 7.
     */
    private int getMinColumn() {
        // 最少座位列数，余数过半时多算一列
        int w = FHUtils.getScreenWidth(getContext()) - FHUtils.dpToPx(getContext(), 48);
        int min = FHUtils.dpToPx(getContext(), 46);
        int n = w / min;
        int m = w % min;
        if (m >= min / 2) {
            n += 1;
        }
        Logger.d("最少座位列数：" + n);
        return n;
    }

    /**
     * 根据课程id查询座位表信息
     */
    private void loadData() {
        CourseHelper.getCourseServer().getSeatList(courseId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<SeatResult>(true) {
                    @Override
                    public void onSuccess(SeatResult model) {
                        if (model != null) {
                            final ArrayList<SeatRow> list = model.list;
                            if (list != null) {
                                rows = list.size();
                                road = model.road;

                                // row is a 1-based row number and is incremented before the null
                                // skip, so rows after a null row keep their server position; rows
                                // also counts null rows.
                                int row = 0;
                                for (SeatRow seatRow : list) {
                                    row++;
                                    ArrayList<Seat2> seats = seatRow.list;
                                    if (seats == null) {
                                        continue;
                                    }
                                    // Only the first listed row fixes the column count and padding
                                    // that every later row reuses.
                                    if (row == 1) {
                                        COLUMNS = seats.size();
                                        if (COLUMNS < MIN_COLUMNS) {
                                            int addNum = MIN_COLUMNS - COLUMNS;

                                            // Padding is rounded up to an even count so both sides
                                            // get the same number. For example, MIN_COLUMNS 7 and
                                            // a 4-seat row give 3, rounded to 4, so COLUMNS
                                            // becomes 8 with two cells per side.
                                            if (addNum % 2 != 0) {
                                                addNum += 1;
                                            }
                                            ADD_COLUMNS = addNum;
                                            COLUMNS += ADD_COLUMNS;
                                        }
                                    }
                                    if (ADD_COLUMNS > 0) {
                                        int addNum = ADD_COLUMNS / 2;
                                        for (int i = 0; i < addNum; i++) {
                                            // Padding cells get status 10. isAisle treats that
                                            // status as an aisle, and because it is above 0 the
                                            // cells also enter seatMap as valid.
                                            seatRow.list.add(0, new Seat2(10));
                                            seatRow.list.add(new Seat2(10));
                                        }
                                    }
                                    // column is a 1-based column that includes padding. Only status > 0
                                    // enters seatMap, so status 0 cells are not valid seats. The
                                    // key uses COLUMNS, which is fixed by the first row before any
                                    // key is made.
                                    int column = 0;
                                    for (Seat2 seat : seatRow.list) {
                                        column++;
                                        int status = seat.status;
                                        if (status > 0) {
                                            seat.rowNumber = row;
                                            seat.columnNumber = column;
                                            seatMap.put(seat.getId(COLUMNS), seat);
                                        }
                                    }
                                }
                                int seatUp = model.projector + 1;
                                setData(seatUp);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    private void setData(int seatUp) {
        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        seatTableView.setScreenName(getString(R.string.the_platform));//设置屏幕名称
        // Limits the table to one selected seat, matching the single checkedSeatId.
        seatTableView.setMaxSelected(1);//设置最多选中
        seatTableView.setTouyin(seatUp);
        seatTableView.invalidate();
        seatTableView.setIsPreview(false);
        seatTableView.setSeatNumber(new SeatTable.SeatNumber() {
            @Override
            public String getSeatNumber(int row, int column) {
                int id = seatTableView.getID(row, column);
                Seat2 seat = seatMap.get(id);
                // A seat number of 0 or less, or a cell not in seatMap, gets no label.
                if (seat != null && seat.seatNumber > 0) {
                    return String.valueOf(seat.seatNumber);
                } else {
                    return null;
                }
            }
        });

        seatTableView.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isSold(int row, int column) {
                int id = seatTableView.getID(row, column);
                Seat2 seat = seatMap.get(id);
                // Status 2 is the only value reported as sold.
                return seat != null && seat.status == 2;
            }

            @Override
            public boolean isValidSeat(int row, int column) {
                int id = seatTableView.getID(row, column);
                // Only cells with a status above 0 were put in seatMap in loadData.
                return seatMap.containsKey(id);
            }

            @Override
            public boolean isAisle(int row, int column) {
                // A column is an aisle if the server lists it in road (counted on the unpadded row)
                // or its seat has status 10.
                if (road != null && road.contains(column - ADD_COLUMNS / 2)) {
                    return true;
                }
                int id = seatTableView.getID(row, column);
                Seat2 seat = seatMap.get(id);
                return seat != null && seat.status == 10;
            }

            @Override
            public boolean isMySeat(int row, int column) {
                int id = seatTableView.getID(row, column);
                Seat2 seat = seatMap.get(id);
                // Matched by fhId rather than position, so the earlier seat is found wherever it
                // lies in the grid.
                return oldSeat != null
                        && oldSeat.fhId != null && seat != null && oldSeat.fhId.equals(seat.fhId);
            }

            @Override
            public void checked(int row, int column) {
                int id = seatTableView.getID(row, column);
                Seat2 seat = seatMap.get(id);
                if (seat != null) {
                    // Shows the seat number and remembers its fhId for confirm and for reselection
                    // in setData.
                    viewModel.seatNumber.setValue(getString(R.string.seat_number_value, seat.seatNumber));
                    checkedSeatId = seat.fhId;
                }
            }

            @Override
            public void unCheck(int row, int column) {
                checkedSeatId = null;
                viewModel.seatNumber.setValue(null);
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }
        });

        // Called after the number provider and checker are set, since the table queries both for
        // each cell.
        seatTableView.setData(rows, COLUMNS);

        // Restores a preselected seat by scanning seatMap for its fhId, then selects that seat's
        // id and shows its number.
        if (!StringUtils.isEmpty(checkedSeatId)) {
            for (Seat2 seat : seatMap.values()) {
                if (checkedSeatId.equals(seat.fhId)) {
                    viewModel.seatNumber.setValue(getString(R.string.seat_number_value, seat.seatNumber));
                    // 选中的座位
                    seatTableView.selectedSeat(seat.getId(COLUMNS));
                }
            }
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NotNull HashMap<Integer, Object> dataMap) {
        // viewModel is assigned here, which is why initViews can use it.
        dataMap.put(BR.vm, viewModel = getViewModel(SeatSelectionViewModel.class));
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seat_selection2;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getString(COURSE_ID);
            courseName = arguments.getString(COURSE_NAME);
            coursePlace = arguments.getString(COURSE_PLACE);
            // Keeps false when the argument is absent.
            isSitDown = arguments.getBoolean(SIT_DOWN, isSitDown);
            oldSeat = (Seat2) arguments.getSerializable(OLD_SEAT);
            Seat2 seat = (Seat2) arguments.getSerializable(COURSE_SEAT);
            if (seat != null) {
                checkedSeatId = seat.fhId;
            }
        }
    }

    @Override
    public void initViews() {
        seatTableView = (SeatTable) findViewById(R.id.seatView);
        viewModel.courseName.setValue(courseName);
        viewModel.placeName.setValue(coursePlace);
        viewModel.isShowMySeat.setValue(isSitDown);
        if (oldSeat != null) {
            viewModel.oldSeatNumber.setValue("原" + oldSeat.seatNumberStr);
            viewModel.confirmStr.setValue("确认调座");
        } else {
            viewModel.oldSeatNumber.setValue(null);
            viewModel.confirmStr.setValue(getString(R.string.please_choose_your_seat_first));
            viewModel.seatNumber.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String seatNo) {
                    viewModel.confirmStr.setValue(getString(StringUtils.isEmpty(seatNo) ?
                            R.string.please_choose_your_seat_first :
                            R.string.confirmation_options));
                }
            });
        }

        // Must come before loadData, because the first row's padding is computed from MIN_COLUMNS.
        MIN_COLUMNS = getMinColumn();

        loadData();
    }

    public class ClickProxy {

        /**
         * Does nothing without a selection. If no seat in seatMap has the checked fhId, the result
         * intent carries no seat.
         */
        public void confirm() {
            if (!StringUtils.isEmpty(checkedSeatId)) {
                Intent intent = new Intent();
                for (Seat2 seat : seatMap.values()) {
                    if (checkedSeatId.equals(seat.fhId)) {
                        intent.putExtra(COURSE_SEAT, seat);
                    }
                }
                setFragmentResult(200, intent);
                popToBack();
            }
        }

        public void onBack() {
            popToBack();
        }

        public void deleteSeatNumber() {
            viewModel.seatNumber.setValue(null);
            // Clears the label and the table's own selection together, so the two do not disagree.
            seatTableView.deleteSelectSeat();
        }
    }
}
