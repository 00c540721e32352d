/*
 * Binds a row holding two image-and-label buttons from item_two_button. bindView hands the layout
 * a ClickProxy as its click variable, whose methods dispatch FIRST_ACTION or SECOND_ACTION with
 * currentItem. It then fills the two images through Glide and the two labels from the first two
 * entries of buttonList.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TwoButtonItem;
import cn.solravia.lib_course_selection.entity.Button;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TwoButtonDelegate extends BaseAdapterDelegate {

    /**
     * Event codes that tell the first button's tap (10) from the second's (11).
     */
    public static final int FIRST_ACTION = 10;
    public static final int SECOND_ACTION = 11;

    public TwoButtonDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    /**
     * An inner class so its methods can call the enclosing delegate's dispatchEvent and read
     * currentItem, which is read at tap time rather than captured at bind time.
     */
    public class ClickProxy {
        public void onFirstButtonClick() {
            dispatchEvent(FIRST_ACTION, currentItem);
        }

        public void onSecondButtonClick() {
            dispatchEvent(SECOND_ACTION, currentItem);
        }
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);
        binding.setVariable(BR.click, new ClickProxy());

        final TwoButtonItem twoButtonItem = (TwoButtonItem) diffItem;

        ImageView image1 = itemView.findViewById(R.id.imageView_jingpin);
        TextView textView1 = itemView.findViewById(R.id.textView_jingpin);
        ImageView image2 = itemView.findViewById(R.id.imageView_yiduiyi);
        TextView textView2 = itemView.findViewById(R.id.textView_yiduiyi);

        ArrayList<Button> buttons = twoButtonItem.buttonList;
        // A null or empty list leaves both buttons as they were; with one entry only the first
        // pair is set, and entries after the second are skipped.
        if(buttons != null && buttons.size() > 0) {
            int index = 0;
            for(Button button : twoButtonItem.buttonList) {
                if(index == 0) {
                    // Glide ties each load to the context's lifecycle and replaces any earlier
                    // load on the same ImageView.
                    Glide.with(itemView.getContext()).load(button.btnImg).into(image1);
                    textView1.setText(button.name);
                } else if(index == 1) {
                    Glide.with(itemView.getContext()).load(button.btnImg).into(image2);
                    textView2.setText(button.name);
                }
                index++;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_two_button;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof TwoButtonItem;
    }

}
