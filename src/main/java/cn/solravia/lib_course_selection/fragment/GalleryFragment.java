/*
 * Shows a full-screen pager of pictures passed in the arguments, starting at a given index. Glide
 * loads each picture's url, and a header shows "position/total" with the picture's name. initArgs
 * has to fill galleryList before initViews, because both the page listener and the adapter read
 * it. A missing list inside a present bundle becomes an empty one.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Picture;

import com.bumptech.glide.Glide;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;

/**
 * 查看全部相册
 */
@Page
public class GalleryFragment extends XPageFragment  {
    /**
     * Argument keys: a serializable ArrayList of Picture goes under GALLERY_LIST, and the start
     * index as an int goes under FOCUS_INDEX.
     */
    public static final String GALLERY_LIST = "GalleryList";
    public static final String FOCUS_INDEX = "FocusIndex";
    private ImageView imageViewBack;
    private TextView textViewTitle;
    private TextView textViewName;
    private ViewPager viewPager;

    private ArrayList<Picture> galleryList;
    private int focusIndex;

    private void setTitleAndName(String title,String name){
        textViewTitle.setText(title);
        textViewName.setText(name);
    }


    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void initArgs() {
        Bundle bundle = getArguments();
        // Without a bundle, galleryList stays null; the adapter then reports zero pages and the
        // header block at the end of initViews is skipped.
        if (bundle != null){
            galleryList = (ArrayList<Picture>)bundle.getSerializable(GALLERY_LIST);
            // A missing index defaults to the first picture.
            focusIndex = bundle.getInt(FOCUS_INDEX,0);
            if (galleryList == null){
                galleryList = new ArrayList<>();
            }
        }
    }

    @Override
    public void initListeners() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

    }

    @Override
    public void initViews() {
        //状态栏 黑色字体  //白色背景
        StatusBarUtils.initStatusBarStyle(getActivity(),true, Color.WHITE);

        imageViewBack = findViewById(R.id.imageView_back);
        textViewTitle = findViewById(R.id.textView_title);
        textViewName = findViewById(R.id.textView_name);
        viewPager = findViewById(R.id.viewPager);


        // Attached before setCurrentItem below, so jumping to focusIndex updates the header.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title is 1-based. Example: position 2 of 5 pictures → "3/5".
                String title = (position + 1) + "/" + galleryList.size();
                String name = galleryList.get(position).name;
                setTitleAndName(title,name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem; the item object is the page view
                // itself.
                container.removeView((View) object);

            }

            @Override
            public int getCount() {
                if (galleryList == null)
                    return 0;
                return galleryList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Works because instantiateItem returns the inflated view as the page's key
                // object.
                return view == object;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return galleryList.get(position).name;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is inflated without a parent, added to the pager, and shows the
                // default cover while Glide loads.
                View view = View.inflate(getContext(), R.layout.item_gallery_picture, null);
                container.addView(view);

                ImageView photoImageView = view.findViewById(R.id.photoView);

                Glide.with(getContext())
                        .load(galleryList.get(position).url)
                        .placeholder(R.drawable.cover_default)
                        .into(photoImageView);
                return view;
            }
        });

        // Jumps to the start picture without animation.
        viewPager.setCurrentItem(focusIndex,false);
        // Index 0 is already current, so no selection change fires for it: the header is set here.
        if (focusIndex == 0 && galleryList != null && galleryList.size() > 0) {
            setTitleAndName("1/" + galleryList.size(), galleryList.get(0).name);
        }
    }
}
