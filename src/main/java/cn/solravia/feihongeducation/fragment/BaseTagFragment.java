/*
 * Builds a screen of colored tag tiles whose labels and tap handling come from subclasses.
 * initViews reads the labels from getTags, inflates one tile per label into the flow layout and
 * sizes every tile so that columnCount of them, plus the gaps, fill the screen width. Each tile
 * gets a rounded gradient background taken at random from a color pool, and this fragment is set
 * as its click listener. onClick hands TextView clicks to onTagClick, which subclasses override.
 * The status bar is made translucent and no title bar is returned, so the layout's own spacer and
 * back arrow stand in for it.
 */
package cn.solravia.feihongeducation.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solravia.feihongeducation.R;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.helper.UIHelper;

import com.google.android.material.internal.FlowLayout;
import com.noober.background.drawable.DrawableCreator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@Page
public class BaseTagFragment extends XPageFragment implements View.OnClickListener {

    /**
     * Public so a subclass can change it before initViews runs; it is used both as the divisor for
     * tile width and in the gap count.
     */
    public int columnCount = 3;//每行显示多少个
    /**
     * Gap in dp. It is counted columnCount + 1 times, once before each column and once after the
     * last.
     */
    public int spacingDp = 14;//间距
    /**
     * Each entry is a "start-end" pair of hex colors that initViews splits on "-".
     */
    private String[] gradientColors = {
            "#FFDB01-#0E197D",
            "#FEC163-#DE4313",
            "#F1CA74-#A64DB6",
            "#EBD07A-#5312D6",
            "#FEB692-#EA5D55",
            "#CE9FFC-#7367F0",
            "#F97794-#623AA2",
            "#FCCF31-#F55555",
            "#FDEB71-#F8D800",
            "#ABDCFF-#0396FF",
            "#81FBB8-#2BC76F",
            "#E2B0FF-#9F44D3",
            "#90F7EC-#32CCBC",
            "#FFF6B7-#F6416C",
            "#F761A1-#8C1BAB",
            "#43CBFF-#9708CC",
            "#5EFCE8-#736EFE",
            "#FAD7A1-#E96D71",
            "#92FFC0-#002661",
            "#EEAD92-#6018DC",
            "#FFD26F-#3677FF",
            "#A0FE65-#FA016D",
            "#F6CEEC-#D939CD",
            "#52E5E7-#130CB7",
            "#FDD819-#E80505",
            "#FFF3B0-#CA26FF",
            "#FFF5C3-#9452A5",
            "#F05F57-#360940",
            "#EECE13-#B210FF",
            "#79F1A4-#0E5CAD"
    };
    /**
     * The pool that tile backgrounds are drawn from. Each pair fades from a color into white, in
     * the same "start-end" format.
     */
    private String[] whiteGradientColors = {
            "#FFDB01-#FFFFFF",
            "#FEC163-#FFFFFF",
            "#F1CA74-#FFFFFF",
            "#EBD07A-#FFFFFF",
            "#FEB692-#FFFFFF",
            "#CE9FFC-#FFFFFF",
            "#F97794-#FFFFFF",
            "#FCCF31-#FFFFFF",
            "#FDEB71-#FFFFFF",
            "#ABDCFF-#FFFFFF",
            "#81FBB8-#FFFFFF",
            "#E2B0FF-#FFFFFF",
            "#90F7EC-#FFFFFF",
            "#FFF6B7-#FFFFFF",
            "#F761A1-#FFFFFF",
            "#43CBFF-#FFFFFF",
            "#5EFCE8-#FFFFFF",
            "#FAD7A1-#FFFFFF",
            "#92FFC0-#FFFFFF",
            "#EEAD92-#FFFFFF",
            "#FFD26F-#FFFFFF",
            "#A0FE65-#FFFFFF",
            "#F6CEEC-#FFFFFF",
            "#52E5E7-#FFFFFF",
            "#FDD819-#FFFFFF",
            "#FFF3B0-#FFFFFF",
            "#FFF5C3-#FFFFFF",
            "#F05F57-#FFFFFF",
            "#EECE13-#FFFFFF",
            "#79F1A4-#FFFFFF"
    };

    @Override
    public TitleBar initTitleBar() {
        // Alpha 0 lets the content draw under the status bar. Light mode then keeps the bar's
        // icons readable over a light background.
        StatusBarUtils.translucent(getActivity(),0);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }

    @Override
    public void initViews() {
        FlowLayout flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
        // Because the content draws under the translucent bar, this spacer is resized to the
        // status bar's height so the header is not covered.
        UIHelper.adjustHeightToStatusBar(findViewById(R.id.status_bar_view));
        //返回按钮
        View imageView_back = findViewById(R.id.imageView_back);
        // The null check lets a layout without a back arrow still work.
        if (imageView_back != null) {
            imageView_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popToBack();
                }
            });
        }
        //所有间距的总宽
        int contentMargin = FHUtils.dpToPx(getContext(),spacingDp * (columnCount + 1));
        //屏幕宽
        int screenWidth = FHUtils.getScreenWidth(getContext());
        // Integer division happens before the float conversion, so the width is whole pixels. On a
        // 1080 px wide screen where 1 dp is 3 px: the gaps take 14 × 4 = 56 dp, or 168 px, and
        // (1080 − 168) / 3 = 304 px per tile.
        float cellWidth = (screenWidth - contentMargin) / columnCount;
        String[] tags = getTags();
        // The back arrow and spacer are already set up at this point, so an empty label list still
        // leaves a usable screen with an empty flow layout.
        if (tags == null || tags.length == 0) {
            return;
        }
        // The pool is filled lazily and refilled whenever it runs dry.
        List<String> colors = null;
        Random random = new Random();
        for (String item : tags) {
            // The tile is inflated without a parent and then added. Its TextView's params are cast
            // to RelativeLayout params, so item_test_tag must keep the TextView directly inside a
            // RelativeLayout.
            View view = View.inflate(getContext(),R.layout.item_test_tag, null);
            flowLayout.addView(view);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            params.width = (int) cellWidth;
            textView.setLayoutParams(params);
            textView.setText(item);

            if (colors == null || colors.size() == 0){
                colors = new ArrayList<>(Arrays.asList(whiteGradientColors));
            }
            // Removing the drawn entry means no color repeats until all 30 have been used. The
            // 31st tile triggers a refill, and the cycle starts again.
            String color = colors.remove(random.nextInt(colors.size()));
            // Color.parseColor throws IllegalArgumentException on a malformed half, so each entry
            // needs exactly one "-" between two valid colors.
            String[] splits = color.split("-");
            // The result is a left-to-right gradient rectangle with rounded corners and a
            // one-pixel dark outline.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(FHUtils.dpToPxFloat(getContext(), 6.0f))//圆角
                    .setGradientColor(Color.parseColor(splits[0]), Color.parseColor(splits[1])) // 线性渐变
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .setCornersRadius(FHUtils.dpToPx(getContext(),8))
                    .setGradientAngle(0)
                    .setStrokeColor(Color.parseColor("#030000"))
                    .setStrokeWidth(1)
                    .build();
            textView.setBackground(drawable);
            // Every tile shares this one listener, and the label text is what tells tiles apart
            // later.
            textView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The guard keeps any non-TextView view that gets this listener from being cast.
        if (view instanceof TextView) {
            onTagClick((TextView) view);
        }
    }

    /**
     * Hook for subclasses. By default taps do nothing.
     */
    public void onTagClick(TextView view) {

    }

    /**
     * Hook for subclasses. Returning null or an empty array makes initViews add no tiles.
     */
    public String[] getTags(){return null;}

    @Override
    public int getLayoutId() {
        // This layout must contain flowLayout and status_bar_view. imageView_back is optional.
        return R.layout.fragment_tags;
    }

    @Override
    public void initListeners() {

    }
}
