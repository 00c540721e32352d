/*
 * Bottom-sheet dialog that lists AudioHelper's current play queue and lets the user jump to an
 * entry. refreshList rebuilds one data-bound row per queue item and colours the row at
 * AudioHelper's current index red. Tapping a row moves that highlight, calls AudioHelper.play with
 * the row's item and dismisses the sheet. The highlighted TextView is kept in selectedView, which
 * refreshList and the click handlers share. The sheet stays empty until refreshList runs, so it
 * must run before show; it returns this so the two can be chained.
 */
package cn.solravia.lib_audio.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.CatalogueItem;
import cn.solravia.lib_audio.helper.AudioHelper;

import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

public class BottomSheetPlayList {
    private Context context;
    private BottomSheet bottomSheet;
    private LinearLayout listLayout;
    private TextView selectedView;

    public BottomSheetPlayList(Context context) {
        this.context = context;
        bottomSheet = new BottomSheet(context);
        bottomSheet.setContentView(R.layout.bottom_layout_play_list);

        bottomSheet.getActionBar();

        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // The container comes from the layout set just above, so this lookup has to follow
        // setContentView.
        listLayout = bottomSheet.findViewById(R.id.linearLayout);
    }

    public interface CallBack {
        void onClick(int position);
    }

    public BottomSheetPlayList refreshList() {
        // Clearing first lets refreshList be called again without doubling the rows.
        listLayout.removeAllViews();

        // Row counter compared with AudioHelper's current index; when the third queue item is
        // current, i reaches 2 on the row that turns red.
        int i = 0;
        for (CatalogueItem item : AudioHelper.getAudioList()) {
            View view = View.inflate(context, R.layout.item_catalogue_item, null);
            listLayout.addView(view);

            ViewDataBinding binding = DataBindingUtil.bind(view);
            binding.setVariable(BR.data, item);

            TextView textView = view.findViewById(R.id.textView_name);
            if (i == AudioHelper.getCurrentIndex()) {
                textView.setTextColor(ResUtils.getColor(R.color.color_red_01));
                selectedView = textView;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is null when no row has matched the current index yet, so there is no
                    // previous highlight to reset.
                    if (selectedView != null) {
                        selectedView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    }
                    textView.setTextColor(ResUtils.getColor(R.color.color_red_01));
                    selectedView = textView;

                    AudioHelper.play(item);
                    bottomSheet.dismiss();
                }
            });
            i++;
        }

        return this;
    }

    public void show() {
        bottomSheet.show();
    }

    public static TextView getSelectedView(BottomSheetPlayList playList) {
        return playList.selectedView;
    }

    public static TextView setSelectedView(BottomSheetPlayList playList, TextView view) {
        playList.selectedView = view;
        return view;
    }

    public static BottomSheet getBottomSheet(BottomSheetPlayList playList) {
        return playList.bottomSheet;
    }
}
