/*
 * Shows a list of cities, with a check mark beside the current one. setCurrentCity and setCallBack
 * are called before showing. onCreate builds one row per city and marks each row whose city equals
 * the current one. Tapping a row moves the mark to it, reports the city through the callback and
 * closes the popup.
 */
package cn.solravia.lib_course_selection.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;

import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

/**
 * 选择城市的弹窗
 * 
 */
public class SelectCityPopup extends PartShadowPopupView {

    private ArrayList<City> cityList;
    private LinearLayout itemContainer;
    /**
     * Compared with equals() while rows are built. Set it through setCurrentCity before onCreate() to
     * show its check mark.
     */
    private City selectedCity;
    /**
     * Holds the check mark now shown, so a tap can hide it before showing the new one.
     */
    private ImageView selectedImage;
    private CallBack callBack;
    private Context context;


    /**
     * A null cityList gives an empty popup.
     */
    public SelectCityPopup(@NonNull Context context, ArrayList<City> cityList) {
        super(context);
        this.context = context;
        this.cityList = cityList;
    }

    @Override
    public void onCreate() {
        super.onCreate();



        itemContainer = findViewById(R.id.linearLayout);
        // Emptied first so that rows are not added twice.
        itemContainer.removeAllViews();
        if (cityList != null) {
            for (City city : cityList) {
                View view = View.inflate(context, R.layout.item_city, null);
                itemContainer.addView(view);

                TextView textView = view.findViewById(R.id.textView_name);
                ImageView imageView = view.findViewById(R.id.imageView_select);
                textView.setText(city.areaName);


                //当前选择的城市
                if (city.equals(selectedCity)) {
                    imageView.setVisibility(View.VISIBLE);
                    selectedImage = imageView;
                }else{
                    imageView.setVisibility(View.GONE);
                }



                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order: move the check mark, notify, then call dismiss(). The callback also
                        // runs when the already selected city is tapped again.
                        selectedCity = city;

                        if (selectedImage!=null){
                            selectedImage.setVisibility(View.GONE);
                        }

                        imageView.setVisibility(View.VISIBLE);
                        selectedImage = imageView;

                        if (callBack!=null){
                            callBack.onCityChange(selectedCity);
                        }

                        dismiss();
                    }
                });
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_select_city;
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Only rows built after this call reflect it; marks already shown do not change.
     */
    public void setCurrentCity(City city) {
        this.selectedCity = city;
    }


    public static interface CallBack{

        void onCityChange(City city);
    }
}
