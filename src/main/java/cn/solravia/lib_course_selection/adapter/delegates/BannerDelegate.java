/*
 * Binds a BannerItem to a Banner carousel. Each entry of bannerItem.banners is shown as an image
 * loaded by Glide under a circle indicator, and a tap opens that entry's btnUrl in
 * BaseWebViewActivity. All of this runs only when the ItemEvent given to the constructor is also a
 * LifecycleOwner, because the banner is registered with that owner's lifecycle.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.BannerItem;
import cn.solravia.lib_course_selection.entity.Button;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

/**
 * 轮播图代理
 */
public class BannerDelegate extends BaseAdapterDelegate {

    public BannerDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof BannerItem;
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        BannerItem bannerItem = (BannerItem) diffItem;

        // Without a LifecycleOwner nothing below runs, so the banner gets no adapter, indicator or
        // click listener.
        if (itemEvent instanceof LifecycleOwner) {
            Banner banner = itemView.findViewById(R.id.banner);

            // A new adapter is built over the current item's banners list on every bind.
            banner.setAdapter(new BannerImageAdapter<Button>(bannerItem.banners) {
                @Override
                public void onBindView(BannerImageHolder holder, Button data, int position, int size) {
                    // focus_default is shown until the btnImg image has loaded.
                    Glide.with(holder.imageView.getContext())
                            .load(data.btnImg)
                            .placeholder(R.drawable.focus_default)
                            .into(holder.imageView);

                }

            })
                    .setIndicator(new CircleIndicator(itemView.getContext()))
                    .setOnBannerListener(new OnBannerListener<Button>() {
                        @Override
                        public void OnBannerClick(Button data, int position) {
                            BaseWebViewActivity.loadUrl(itemView.getContext(), data.btnUrl, null);
                        }
                    });
            // The view tag records which owner is already registered, so rebinding a recycled
            // banner for the same owner adds no second lifecycle observer; a different owner is
            // registered and becomes the new tag.
            if (banner.getTag(R.id.banner) != itemEvent) {
                banner.addBannerLifecycleObserver((LifecycleOwner) itemEvent);//添加生命周期观察者
                banner.setTag(R.id.banner, itemEvent);
            }
        }
    }

}
