/*
 * Shows a test page with one button whose selected state flips on every tap.
 */
package cn.solravia.feihongeducation.fragment;

import android.view.View;

import cn.solravia.feihongeducation.R;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;

/**
 * It is registered as "测试页面" with no transition animation. TagsFragment opens it by class.
 */
@Page(anim = CoreAnim.none,
        name = "测试页面")
public class TagsFragment2 extends XPageFragment {

    @Override
    public void initViews() {
        //选中按钮
        View select = findViewById(R.id.textView_select);
        // The view is used without a null check, so the layout must contain textView_select.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean select = view.isSelected();
                // Flipping selected lets a state-list background or text color show the change.
                view.setSelected(!select);
            }
        });
    }

    @Override
    public TitleBar initTitleBar() {
        // Returning null gives this page no title bar.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tags2;
    }

    @Override
    public void initListeners() {

    }
}
