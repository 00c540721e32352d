/*
 * Fills a horizontal LinearLayout with one icon-and-label cell per entry in a ButtonLinearItem's
 * buttonList, each cell taking an equal share of the width. Tapping a cell opens
 * CampusListFragment in a new activity when the button's status is 2 and the ItemEvent is a
 * BaseXPageFragment; for any other status it opens the button's btnUrl in BaseWebViewActivity.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.ButtonLinearItem;
import cn.solravia.lib_course_selection.entity.Button;
import cn.solravia.lib_course_selection.fragment.CampusListFragment;

import com.bumptech.glide.Glide;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * 按钮水平
 *
 */
public class ButtonLinearDelegate extends BaseAdapterDelegate {

    public ButtonLinearDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_linear_icons;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof ButtonLinearItem;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        ButtonLinearItem buttonLinearItem = (ButtonLinearItem) diffItem;

        LinearLayout linearLayout = itemView.findViewById(R.id.linearLayout);

        // Cells from an earlier bind are cleared first; otherwise a recycled row would keep
        // stacking new cells after the old ones.
        linearLayout.removeAllViews();

        // A null buttonList leaves the row with no cells.
        if (buttonLinearItem.buttonList != null) {
            for (Button button : buttonLinearItem.buttonList) {
                View view = View.inflate(itemView.getContext(), R.layout.item_icon_text, null);

                // Width 0 with weight 1 splits the row evenly, so with four buttons each cell gets
                // a quarter of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                view.setLayoutParams(params);

                linearLayout.addView(view);

                ImageView imageView = view.findViewById(R.id.imageView_icon);
                TextView textView = view.findViewById(R.id.textView_name);

                textView.setText(button.name);

                // square_default is shown until the btnImg image has loaded.
                Glide.with(itemView.getContext())
                        .load(button.btnImg)
                        .placeholder(R.drawable.square_default)
                        .into(imageView);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 2 routes to the campus list page; if the ItemEvent is not a
                        // BaseXPageFragment there is nothing to open it from and the tap does
                        // nothing.
                        if (button.status == 2) {
                            if (itemEvent instanceof BaseXPageFragment) {
                                PageOption.to(CampusListFragment.class)
                                        .setNewActivity(true)
                                        .setAnim(CoreAnim.slide)
                                        .open((BaseXPageFragment)itemEvent);
                            }
                        } else {
                            // Every status other than 2 opens btnUrl in the web page screen.
                            BaseWebViewActivity.loadUrl(itemView.getContext(), button.btnUrl, null);
                        }
                    }
                });
            }
        }
    }
}
