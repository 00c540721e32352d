/*
 * Static data binding adapters that map XML attributes to view setters. Several attributes
 * ("text2", "coupon", "price", "delete_line_price") have float, int and String overloads, and data
 * binding picks one by the type of the bound expression. Images load through Glide with a
 * per-attribute placeholder. The "text" and "text2" adapters leave the view untouched while the
 * app is in debug mode and GlobalCache.isTextLocked is set.
 */
package cn.solravia.lib_common.binding_adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.R;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.global.PhoneNumberTextWatcher;

import com.bumptech.glide.Glide;

/**
 * 公共View绑定适配器
 */
public class CommonBindingAdapter {

    // ********************** ImageView **********************//

    @BindingAdapter(value = {"src"}, requireAll = false)
    public static void setImageResourceId(ImageView iv, int imgResId) {
        iv.setImageResource(imgResId);
    }

    /**
     * 加载头像
     */
    @BindingAdapter(value = {"avatar"}, requireAll = false)
    public static void loadAvatar(ImageView iv, String url) {
        // Glide binds the request to the view's context and shows the placeholder until the image
        // arrives.
        Glide.with(iv.getContext()).load(url).placeholder(R.drawable.user_avatar).into(iv);
    }

    /**
     * 加载封面
     */
    @BindingAdapter(value = {"cover"}, requireAll = false)
    public static void loadCover(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url).placeholder(R.drawable.cover_default).into(iv);
    }

    /**
     * 加载图片
     */
    @BindingAdapter(value = {"img"}, requireAll = false)
    public static void loadImage(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url).placeholder(R.drawable.square_default).into(iv);
    }

    /**
     * ********************** 设置文本内容 **********************
     */

    @BindingAdapter(value = {"text"}, requireAll = false)
    public static void setTextGuarded(TextView tv, String text) {
        // Both conditions must hold, so outside debug mode the text lock has no effect.
        if (App.isDebugMode() && GlobalCache.isTextLocked) {
            return;
        }
        tv.setText(text);
    }

    @BindingAdapter(value = {"text2"}, requireAll = false)
    public static void setTextFloat(TextView tv, float text) {
        if (App.isDebugMode() && GlobalCache.isTextLocked) {
            return;
        }
        // The cast drops the fraction, which is used to tell whole values apart, e.g. 12.0 prints
        // "12" rather than "12.0", while 12.5 prints "12.5".
        int a = (int) text;
        if (text > a) {
            tv.setText(String.valueOf(text));
        } else {
            tv.setText(String.valueOf(a));
        }
    }

    @BindingAdapter(value = {"text2"}, requireAll = false)
    public static void setTextInt(TextView tv, int text) {
        if (App.isDebugMode() && GlobalCache.isTextLocked) {
            return;
        }
        tv.setText(String.valueOf(text));
    }

    @BindingAdapter(value = {"text2"}, requireAll = false)
    public static void setTextString(TextView tv, String text) {
        if (App.isDebugMode() && GlobalCache.isTextLocked) {
            return;
        }
        tv.setText(text);
    }

    // ********************** coupon **********************//

    @BindingAdapter(value = {"coupon"}, requireAll = false)
    public static void setCouponFloat(TextView tv, float num) {
        // Same whole-number rule as setTextFloat: 3.0 gives "-￥3" and 3.5 gives "-￥3.5".
        int a = (int) num;
        if (num > a) {
            tv.setText("-￥" + num);
        } else {
            tv.setText("-￥" + a);
        }
    }

    @BindingAdapter(value = {"coupon"}, requireAll = false)
    public static void setCouponInt(TextView tv, int num) {
        tv.setText("-￥" + num);
    }

    @BindingAdapter(value = {"coupon"}, requireAll = false)
    public static void setCouponString(TextView tv, String num) {
        tv.setText("-￥" + num);
    }

    // ********************** episodes **********************//

    @BindingAdapter(value = {"episodes"}, requireAll = false)
    public static void setEpisodes(TextView tv, Integer size) {
        // String concatenation turns a null size into the text "null集".
        String info = size + "集";
        tv.setText(info);
    }

    // ********************** price **********************//

    @BindingAdapter(value = {"price"}, requireAll = false)
    public static void setPriceFloat(TextView tv, float price) {
        // Whole values drop the decimal part, e.g. 99.0 gives "￥99" and 99.9 gives "￥99.9".
        int a = (int) price;
        if (price > a) {
            tv.setText("￥" + price);
        } else {
            tv.setText("￥" + a);
        }
    }

    @BindingAdapter(value = {"price"}, requireAll = false)
    public static void setPriceInt(TextView tv, int price) {
        tv.setText("￥" + price);
    }

    @BindingAdapter(value = {"price"}, requireAll = false)
    public static void setPriceString(TextView tv, String price) {
        tv.setText("￥" + price);
    }

    // ********************** delete_line_price **********************//

    /**
     * 设置划线价格
     * 带有删除线的价格
     */
    @BindingAdapter(value = {"delete_line_price"}, requireAll = false)
    public static void setDeleteLinePriceFloat(TextView tv, float price) {
        int a = (int) price;
        if (price > a) {
            tv.setText("￥" + price);
        } else {
            tv.setText("￥" + a);
        }
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on afterwards.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv.getPaint().setAntiAlias(true);// 抗锯齿
    }

    @BindingAdapter(value = {"delete_line_price"}, requireAll = false)
    public static void setDeleteLinePriceInt(TextView tv, int price) {
        tv.setText("￥" + price);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv.getPaint().setAntiAlias(true);// 抗锯齿
    }

    @BindingAdapter(value = {"delete_line_price"}, requireAll = false)
    public static void setDeleteLinePriceString(TextView tv, String price) {
        tv.setText("￥" + price);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv.getPaint().setAntiAlias(true);// 抗锯齿
    }

    // ********************** visible **********************//

    /**
     * ********************** 显示或隐藏视图 **********************
     */
    @BindingAdapter(value = {"visible"}, requireAll = false)
    public static void setVisible(View view, boolean flag) {
        // False uses GONE, so the view also gives up its layout space; compare "invisible" below.
        view.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * 布局保留，不显示
     */
    @BindingAdapter(value = {"invisible"}, requireAll = false)
    public static void setInvisible(View view, boolean invisible) {
        // True keeps the view's space in the layout while hiding it.
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    // *********************** selected **********************//

    @BindingAdapter(value = {"selected"}, requireAll = false)
    public static void setSelectedState(TextView tv, boolean selected) {
        // Sets the selected state that state_selected selectors in the view's drawables or colors
        // respond to.
        tv.setSelected(selected);
    }

    // ********************** background **********************//

    @BindingAdapter(value = {"backgroundColor"}, requireAll = false)
    public static void setBackgroundColorValue(View view, @ColorInt int color) {
        view.setBackgroundColor(color);
    }

    // ********************** phone_number_style **********************//

    /**
     * 设置输入框输入的手机号码
     * 添加输入格式监听
     */
    @BindingAdapter(value = {"phone_number_style"}, requireAll = false)
    public static void setPhoneNumberStyle(EditText et, boolean flag) {
        if (flag) {
            // A new watcher is added on each true binding and none is ever removed, so a false
            // binding leaves any earlier watcher active.
            et.addTextChangedListener(new PhoneNumberTextWatcher(et));
        }
    }


}
