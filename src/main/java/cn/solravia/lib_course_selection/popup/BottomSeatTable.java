/*
 * Shows a course's seat chart in a bottom sheet. The chart is fetched once from the course server
 * and drawn as a grid of seat images with row numbers and a projector image. The first show() call
 * starts loadSeats(), whose success callback fills seatMap and then calls drawSeats(), which
 * builds one cell per grid position and finally shows the sheet. The loading flag stops repeated
 * show() calls from starting a second request, and loaded makes later calls reshow the already
 * built sheet. setCourseId must be called before the first show(), since the request uses
 * courseId.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Seat2;
import cn.solravia.lib_course_selection.entity.SeatResult;
import cn.solravia.lib_course_selection.entity.SeatRow;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class BottomSeatTable {
    private Context context;
    private BottomSheet sheet;
    private FlowLayout seatLayout;
    private LinearLayout rowIndexLayout;
    private TextView mySeatText;
    private ImageView jiangtaiImage;

    private int rowCount;
    /**
     * Default only; the first seat row of the response replaces it.
     */
    private int columnCount = 14;
    /**
     * Computed once in the constructor; grids with fewer columns than this get fixed-size seats
     * and a narrowed layout.
     */
    public int minColumns = 0;
    /**
     * Placeholder; drawSeats recomputes it as rows times columns.
     */
    private int seatCount = columnCount * 8;
    /**
     * Holds only seats with status above zero, under getId(columnCount); drawSeats looks them up
     * by (row - 1) * columnCount + column.
     */
    private HashMap<Integer, Seat2> seatMap = new HashMap<>();
    private String courseId;
    /**
     * Zero-based column indexes taken from the response's road list; cells in these columns are
     * hidden.
     */
    private ArrayList<Integer> hiddenSeats;
    private boolean loaded = false;
    private boolean loading = false;

    public BottomSeatTable(Context context) {
        this.context = context;
        sheet = new BottomSheet(context);
        sheet.setContentView(R.layout.bottom_sheet_seat_table_layout);
        sheet.getActionBar();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        seatLayout = sheet.findViewById(R.id.flowLayout);
        rowIndexLayout = sheet.findViewById(R.id.linearLayout_row_index);
        mySeatText = sheet.findViewById(R.id.textView_my_seat);
        jiangtaiImage = sheet.findViewById(R.id.imageView_jiangtai);
        // The views must already be found above; minColumns depends only on screen width, so it is
        // known before any data arrives.
        minColumns = calculateMinColumns();
    }

    // Number of seat columns that fit the screen width, rounding up from half a seat
    private int calculateMinColumns() {
        int seatLayoutWidth = FHUtils.getScreenWidth(context) - FHUtils.dpToPxByTypedValue(context, 48.0F);
        int seatWidth = FHUtils.dpToPxByTypedValue(context, 46.0F);
        // For example, 1000 px of space and 120 px seats give 8 columns with 40 px left over; 40
        // is below 60, so the count stays 8, while 70 px left over would give 9.
        int remain = seatLayoutWidth % seatWidth;
        int minColumns = seatLayoutWidth / seatWidth;
        if (remain >= seatWidth / 2) {
            ++minColumns;
        }

        Logger.d("最少座位列数：" + minColumns);
        return minColumns;
    }

    /**
     * Both callbacks clear loading. On failure, or on an empty result, loaded stays false and
     * nothing is drawn, so the next show() tries again.
     */
    private void loadSeats() {
        CourseHelper.getCourseServer().getSeatList(courseId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<SeatResult>(true) {
                    @Override
                    public void onSuccess(SeatResult result) {
                        loading = false;
                        // Returning here skips drawSeats, so the sheet is not shown for this call.
                        if (result == null || result.list == null) {
                            return;
                        }

                        rowCount = result.list.size();
                        hiddenSeats = result.road;

                        int rownum = 0;
                        for (SeatRow row : result.list) {
                            ++rownum;

                            ArrayList<Seat2> seats2 = row.list;

                            // A null row is skipped but still advances rownum, so later rows keep
                            // their positions. If the first row is null, columnCount keeps its
                            // previous value.
                            if (seats2 == null) {
                                continue;
                            }

                            // The first row defines the column count
                            if (rownum == 1) {
                                columnCount = seats2.size();
                                // A narrow grid shrinks the seat layout to 44 dp per column plus
                                // 10 px; for example, 5 columns at density 3 give 5 * 132 + 10 =
                                // 670 px.
                                if (columnCount < minColumns) {
                                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) seatLayout.getLayoutParams();
                                    param.width = (int) (FHUtils.dpToPxFloat(context, 44.0F) * columnCount) + 10;
                                }
                            }

                            int columnNo = 0;
                            for (Seat2 seat2 : row.list) {
                                ++columnNo;
                                // Seats with status zero or below are not stored, so drawSeats
                                // shows them as the empty seat image.
                                if (seat2.status <= 0) {
                                    continue;
                                }

                                // Row and column are 1-based and count skipped seats, so they
                                // match the grid position computed in drawSeats.
                                seat2.rowNumber = rownum;
                                seat2.columnNumber = columnNo;
                                seatMap.put(seat2.getId(columnCount), seat2);
                            }
                        }

                        // The server value is shifted up by one to match the switch in drawSeats;
                        // a projector value of 0 becomes 1 and selects the left image.
                        int touyiType = result.projector + 1;

                        drawSeats(touyiType);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        loading = false;
                    }
                });
    }

    private void drawSeats(int touyiType) {
        float remain = FHUtils.dpToPxFloat(context, 52.0F);
        // Reserves 52 dp plus 6 dp between each pair of columns. For 14 columns on a 1080 px
        // screen at density 3: 156 + 13 * 18 = 390 px reserved, 690 px left, giving 690 / 14 = 49
        // px per seat.
        float horizonRemain = (columnCount - 1) * FHUtils.dpToPxFloat(context, 6.0F) + remain;
        float horizontalSpace = FHUtils.getScreenWidth(context) - horizonRemain;

        int width = (int) (horizontalSpace / columnCount);
        int height = width;

        // Narrow grids use a fixed 38 dp seat instead of stretching seats across the screen.
        if (columnCount < minColumns) {
            width = FHUtils.dpToPx(context, 38.0F);
            height = FHUtils.dpToPx(context, 38.0F);
        }

        // Covers the full rectangle, including rows that were null in the response, so those rows
        // draw as empty seats.
        seatCount = columnCount * rowCount;

        // Projector position: 0 none, 1 left, 2 center, 3 right
        int jiangtaiBit = R.mipmap.jiangtai_n;
        switch (touyiType) {
            case 1:
                jiangtaiBit = R.mipmap.jiangtai_l;
                break;
            case 2:
                jiangtaiBit = R.mipmap.jiangtai_c;
                break;
            case 3:
                jiangtaiBit = R.mipmap.jiangtai_r;
                break;
            case 0:
            // Any other value keeps the no-projector image.
            default:
        }
        jiangtaiImage.setImageResource(jiangtaiBit);

        for (int i = 0; i < seatCount; i++) {
            View itemSeat = View.inflate(context, R.layout.item_seat, null);
            seatLayout.addView(itemSeat);

            ImageView imageView = itemSeat.findViewById(R.id.imageView);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            param.width = width;
            param.height = height;
            imageView.setLayoutParams(param);

            int index = i + 1;

            // 1-based row and column of this cell
            int rowNo = index / columnCount;
            int columnNo = index % columnCount;

            // With 14 columns, i = 13 gives index 14, so 14 / 14 = 1 with remainder 0, which
            // becomes row 1, column 14; i = 14 gives index 15, which becomes row 2, column 1.
            if (columnNo > 0) {
                rowNo += 1;
            } else if (columnNo == 0) {
                columnNo = columnCount;
            }

            int id = (rowNo - 1) * columnCount + columnNo;
            Seat2 seat = seatMap.get(id);
            // Cells with no stored seat, or with an unlisted status, keep the empty seat image.
            int image = R.mipmap.seat_no;
            imageView.setVisibility(View.VISIBLE);

            if (seat != null) {
                switch (seat.status) {
                    case 1:
                        image = R.mipmap.seat_big;
                        break;
                    case 2:
                        image = R.mipmap.seat_sold_big;
                        break;
                    case 3:
                        image = R.mipmap.seat_my_big;
                        // Status 3 also fills in the user's seat number; if several seats have it,
                        // the last one drawn wins.
                        mySeatText.setText("我的座位号：" + seat.seatNumber);
                        break;
                    case 0:
                    default:
                }
            }

            // Aisle columns are listed 0-based
            if (hiddenSeats != null && hiddenSeats.contains(columnNo - 1)) {
                imageView.setVisibility(View.INVISIBLE);
            }

            imageView.setImageResource(image);
        }

        for (int i = 0; i < rowCount; i++) {
            View itemRowIndex = View.inflate(context, R.layout.item_row_index, null);
            TextView textView = itemRowIndex.findViewById(R.id.textView);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // Each label is the seat height plus 6 dp tall, keeping it level with its row of
            // seats.
            param.height = FHUtils.dpToPx(context, 6.0F) + height;
            param.width = FHUtils.dpToPx(context, 18.0F);
            textView.setLayoutParams(param);
            textView.setText(String.valueOf(1 + i));

            rowIndexLayout.addView(itemRowIndex);
        }

        // Set only after all views are added; later show() calls reshow the sheet instead of
        // adding the cells a second time.
        loaded = true;
        sheet.show();
    }

    public BottomSeatTable setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public void show() {
        if (!loaded) {
            // While a request is pending, extra calls do nothing; the sheet appears once the
            // callback finishes drawing.
            if (!loading) {
                loading = true;
                loadSeats();
            }
        } else {
            sheet.show();
        }
    }
}
