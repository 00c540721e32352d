/*
 * Builds a row of filter tabs from groups the course server returns, opens a popup when a tab is
 * tapped, and turns the chosen items into request parameters. Campus and time picks are stored as
 * lists per type in itemInfoSelections, and every other type goes in filterItemSelections. Both
 * maps feed buildFilterParams, whose result goes to the FilterCallBack and into the next tab
 * request. After each change, onFilterChanged recolors the tab, reports the params and reloads the
 * tabs. It uses loadCourses until loadCoursesByOutline has been called once, and the outline
 * request from then on.
 */
package cn.solravia.lib_course_selection.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ElemeGroupedItem;
import cn.solravia.lib_course_selection.entity.FilterCourse;
import cn.solravia.lib_course_selection.entity.FilterItem;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.popup.FilterPopupView;
import cn.solravia.lib_course_selection.popup.FilterPopupView2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseFilterHelper {

    private Context context;
    private LinearLayout container;
    private String subjectId;
    private String campusId;
    private String difficultyId;
    private String termId;
    private String timeId;
    private String campus;
    private String courseId;
    private String outlineId;
    private ArrayList<FilterCourse> courses;
    /**
     * Set to 1 only by loadCoursesByOutline and never set back, so onFilterChanged keeps reloading
     * by the stored outline ids.
     */
    private int loadMode = 0; //0：所有  1：课程表调整选课

    /**
     * renderTabs moves groups of these types to the end of the row and draws them invisible.
     */
    private ArrayList<String> filterTypes = new ArrayList<>();

    private FilterCallBack filterCallBack;
    /**
     * Holds the term passed to selectTerm; renderTabs reports the params once and then clears it.
     */
    private FilterItem selectedTermItem;

    private HashMap<String, ArrayList<ElemeGroupedItem.ItemInfo>> itemInfoSelections = new HashMap<>(); //校区、时间
    private HashMap<String, ArrayList<FilterItem>> filterItemSelections = new HashMap<>(); //校区、时间以外的类型

    public CourseFilterHelper(Context context, LinearLayout container){
        this.context = context;
        this.container = container;
    }

    /**
     * Paints the tab red when any stored pick for this type still appears among the type's current
     * items, and gray otherwise; a null item list means gray. Campus and time items are nested in
     * groups, so they are first flattened into ItemInfo objects and then compared with contains.
     */
    private void updateTabColor(FilterCourse course, TextView textView){

        boolean hasValue = false;

        if(course.type.equals("campus") || course.type.equals("time")){ //校区 、时间
            if(course.list != null){
                ArrayList<ElemeGroupedItem.ItemInfo> itemInfos = new ArrayList<>();
                for (FilterItem filterItem:course.list){
                    for (FilterItem item:filterItem.list){
                        ElemeGroupedItem.ItemInfo itemInfo = new ElemeGroupedItem.ItemInfo(item.name,filterItem.name);
                        itemInfo.id = item.fhId;
                        itemInfo.distance = item.distance;
                        itemInfo.setLatLng(item.lat,item.lng);
                        itemInfos.add(itemInfo);
                    }
                }

                ArrayList<ElemeGroupedItem.ItemInfo> selections = itemInfoSelections.get(course.type);
                if(selections != null && selections.size() > 0){
                    for (ElemeGroupedItem.ItemInfo selection:selections){
                        if(itemInfos!= null && itemInfos.contains(selection)){
                            hasValue = true;
                            break;
                        }
                    }
                }
            }
        }else {
            if(course.list != null){
                ArrayList<FilterItem> selectedItems = filterItemSelections.get(course.type);
                if(selectedItems != null && selectedItems.size() > 0){
                    for (FilterItem filterItem:selectedItems){
                        if(course.list.contains(filterItem)){
                            hasValue = true;
                            break;
                        }
                    }
                }
            }
        }

        textView.setTextColor(FHUtils.getColor(context, hasValue?R.color.color_red_01:R.color.color_gray_01));

    }

    /**
     * The order matters: the color reads the just-stored selection, and the callback and the
     * reload both read the same maps after it.
     */
    private void onFilterChanged(FilterCourse course, TextView textView){

        updateTabColor(course,textView);

        if(filterCallBack != null){
            filterCallBack.onFilter(buildFilterParams(itemInfoSelections,filterItemSelections));
        }

        if(loadMode == 0){
            loadCourses();
        }else {
            loadCoursesByOutline(courseId,outlineId);
        }
    }

    /**
     * Joins the ids of each type into one comma-separated value, e.g. picks with ids a and b under
     * "campus" give campus=a,b. Empty lists are skipped, so removing the trailing comma never hits
     * an empty builder. The second map is written last, so its keys win over the same key from the
     * first. The second map is read only when the first map is non-null.
     */
    private HashMap<String,String> buildFilterParams(HashMap<String, ArrayList<ElemeGroupedItem.ItemInfo>> campusSelections,
                                                     HashMap<String, ArrayList<FilterItem>> filterSelections){
        HashMap<String,String> params = new HashMap<>();
        if(campusSelections != null){
            for (Map.Entry<String, ArrayList<ElemeGroupedItem.ItemInfo>> entry : campusSelections.entrySet()) {
                ArrayList<ElemeGroupedItem.ItemInfo>  list = entry.getValue();
                if(list != null && list.size() > 0){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (ElemeGroupedItem.ItemInfo item:list){
                        stringBuilder.append(item.id);
                        stringBuilder.append(",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    params.put(entry.getKey(), stringBuilder.toString());
                }
            }

            for (Map.Entry<String, ArrayList<FilterItem>> entry : filterSelections.entrySet()) {
                ArrayList<FilterItem>  list = entry.getValue();
                if(list != null && list.size() > 0){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (FilterItem item:list){
                        stringBuilder.append(item.fhId);
                        stringBuilder.append(",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    params.put(entry.getKey(), stringBuilder.toString());
                }
            }

        }
        return params;
    }

    /**
     * The list is copied into a new ArrayList, so later changes to the popup's list do not alter
     * the stored selection; only this type's entry is replaced.
     */
    private void applyItemInfoSelection(FilterCourse course, TextView textView, ArrayList<ElemeGroupedItem.ItemInfo> newSelection){
        ArrayList<ElemeGroupedItem.ItemInfo> itemInfos = new ArrayList<>(newSelection);
        itemInfoSelections.put(course.type,itemInfos);

        onFilterChanged(course,textView);

    }

    /**
     * The popup's map replaces every non-campus/time selection at once. Any type missing from the
     * returned map is dropped, including a term added by selectTerm.
     */
    private void applyFilterItemSelection(FilterCourse course, TextView textView,HashMap<String, ArrayList<FilterItem>> map){
        filterItemSelections.clear();
        filterItemSelections.putAll(map);

        onFilterChanged(course,textView);
    }

    private void onTabClick(FilterCourse course, TextView textView,View view){

        if(!FHUtils.isNotFastClick()){
            return;
        }

        if(course.type.equals("campus") || course.type.equals("time")){ //校区 、时间
            ArrayList<ElemeGroupedItem.ItemInfo> selections = itemInfoSelections.get(course.type);
            showItemInfoPopup(container, textView, course, selections, new FilterPopupView.CallBack() {
                @Override
                public void onItemsSelected(ArrayList<ElemeGroupedItem.ItemInfo> choseInfos) {
                    applyItemInfoSelection(course,textView,choseInfos);
                }
            });
        }else {
            showFilterPopup(container, textView, course, new FilterPopupView2.CallBack() {
                @Override
                public void onFiltersSelected(HashMap<String, ArrayList<FilterItem>> selections) {
                    applyFilterItemSelection(course,textView,selections);
                }
            });
        }
    }

    /**
     * Clears the row and rebuilds it with one equal-width tab per group; a null response list
     * leaves the row empty.
     */
    private void renderTabs(){

        container.removeAllViews();

        if(courses == null){
            return;
        }

        // Stable split: groups whose type is in filterTypes go last, keeping their order. For
        // example, types subject, term, campus with filterTypes [term] become subject, campus,
        // term. The courses field is replaced by the reordered list.
        if(filterTypes != null && filterTypes.size() > 0){
            ArrayList<FilterCourse> preCourses = new ArrayList<>();
            ArrayList<FilterCourse> lastCourses = new ArrayList<>();
            for (FilterCourse course:courses){
                if(filterTypes.contains(course.type)){
                    lastCourses.add(course);
                }else {
                    preCourses.add(course);
                }
            }

            preCourses.addAll(lastCourses);

            courses = preCourses;
        }

        for (FilterCourse course:courses){
            View tabView = View.inflate(context, R.layout.item_filter_tab, null);
            if(filterTypes != null && filterTypes.contains(course.type)){
                // INVISIBLE rather than GONE, so the hidden tab still takes its weight-1 slot.
                tabView.setVisibility(View.INVISIBLE);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            tabView.setLayoutParams(layoutParams);
            container.addView(tabView);
            TextView textView = tabView.findViewById(R.id.textView);
            textView.setText(course.name);
            updateTabColor(course,textView);

            // Runs on the first tab only, because the field is cleared here. After selectTerm, the
            // params including that term are reported once; an empty response skips both the loop
            // and the report.
            if(selectedTermItem != null){
                selectedTermItem = null;
                if(filterCallBack != null){
                    filterCallBack.onFilter(buildFilterParams(itemInfoSelections,filterItemSelections));
                }
            }

            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(course,textView,v);
                }
            });

        }

        // Pads the row to five slots with invisible tabs so each real tab keeps one fifth of the
        // width. For example, 3 groups add 2 spacers, while 5 or more add none.
        if(courses.size() < 5){
            for (int i=0;i<(5 - courses.size());i++){
                View tabView = View.inflate(context, R.layout.item_filter_tab, null);
                tabView.setVisibility(View.INVISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                tabView.setLayoutParams(layoutParams);
                container.addView(tabView);
            }
        }
    }



    /**
     * Unlike most setters here, this one starts a tab request right away.
     */
    public void setCampusId(String campusId) {
        this.campusId = campusId;
        loadCourses();
    }

    /**
     * Builds the request for the general tab list. The type parameter is "0" unless campusId is
     * set, which makes it "1". Later puts overwrite earlier ones: campus replaces the campusId
     * value under "campus", and the stored selections override any key they share. Location is
     * sent only when both coordinates are non-zero. A failed request leaves the current tabs as
     * they are.
     */
    public void loadCourses(){

        HashMap<String,String> params = new HashMap<>();
        params.put("type","0");
        if(!StringUtils.isEmpty(subjectId)){
            params.put("subject",subjectId);
        }
        if(!StringUtils.isEmpty(campusId)){
            params.put("campus",campusId);
            params.put("type","1");
        }
        if(!StringUtils.isEmpty(difficultyId)){
            params.put("difficulty",difficultyId);
        }
        if(!StringUtils.isEmpty(timeId)){
            params.put("time",timeId);
        }
        if(GlobalCache.longitude != 0 && GlobalCache.latitude != 0){
            params.put("lat",String.valueOf(GlobalCache.latitude));
            params.put("lng",String.valueOf(GlobalCache.longitude));
        }

        if(!StringUtils.isEmpty(termId)){
            params.put("term",termId);
        }

        if(!StringUtils.isEmpty(campus)){
            params.put("campus",campus);
        }

        HashMap<String, String> selectedParams = buildFilterParams(itemInfoSelections, filterItemSelections);
        params.putAll(selectedParams);

        RetrofitManager.getInstance().createService(CourseServer.class).getSubjectSelectItems(params).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<FilterCourse>>() {
            @Override
            public void onSuccess(ArrayList<FilterCourse> model) {
                courses = model;
                renderTabs();
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Switches to outline mode for good and keeps courseId and outlineId, so later filter changes
     * repeat this request with the new selections. As in loadCourses, a failure keeps the current
     * tabs.
     */
    public void loadCoursesByOutline(String courseId,String outlineId){
        loadMode = 1;
        this.courseId = courseId;
        this.outlineId = outlineId;
        HashMap<String,String> params = new HashMap<>();
        params.put("courseId",courseId);
        params.put("outlineId",outlineId);

        HashMap<String, String> selectedParams = buildFilterParams(itemInfoSelections, filterItemSelections);
        params.putAll(selectedParams);

        RetrofitManager.getInstance().createService(CourseServer.class).getAdjustItems(params).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<FilterCourse>>() {
            @Override
            public void onSuccess(ArrayList<FilterCourse> model) {
                courses = model;
                renderTabs();
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Also starts a tab request right away; setSubjectIdOnly stores the same field without one.
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        loadCourses();
    }

    /**
     * Only stored; the next loadCourses sends it under "campus", replacing any campusId value
     * under that key.
     */
    public void setCampus(String campus) {
        this.campus = campus;
    }

    /**
     * Takes effect on the next renderTabs; a null list turns off both the reordering and the
     * hiding.
     */
    public void setFilterTypes(ArrayList<String> filterTypes) {
        this.filterTypes = filterTypes;
    }

    public void setDifficultyId(String difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setFilterCallBack(FilterCallBack filterCallBack) {
        this.filterCallBack = filterCallBack;
    }


    /**
     * Adds the item to the "term" list, creating the list on first use, so the next request and
     * the next tab color include it. Passing null leaves the selections unchanged and cancels the
     * pending one-time report.
     */
    public void selectTerm(FilterItem filterItem) {
        this.selectedTermItem = filterItem;
        if(selectedTermItem != null){
            ArrayList<FilterItem> filterItems = filterItemSelections.get("term");
            if(filterItems == null){
                filterItems = new ArrayList<>();
                filterItemSelections.put("term",filterItems);
            }

            filterItems.add(selectedTermItem);
        }
    }

    public void setSubjectIdOnly(String subjectId){
        this.subjectId = subjectId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    /**
     * Opens the grouped campus/time picker anchored at the given view and seeded with this type's
     * current picks. The tab's arrow points up while the popup is open and down once it is
     * dismissed.
     */
    public FilterPopupView showItemInfoPopup(View view, TextView textView, FilterCourse course, ArrayList<ElemeGroupedItem.ItemInfo> selections, FilterPopupView.CallBack dataChosenCallback){
        FilterPopupView contentView = new FilterPopupView(context,dataChosenCallback);
        contentView.setCourse(course);
        contentView.addSelectedItems(selections);
        new XPopup.Builder(context)
                .atView(view)
                .dismissOnTouchOutside(Boolean.TRUE)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_right_down,0);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_right_up,0);
                    }
                })
                .asCustom(contentView)
                .show();
        return contentView;
    }

    /**
     * Works like showItemInfoPopup, but seeds the popup with the whole filterItemSelections map
     * rather than one type's list.
     */
    public FilterPopupView2 showFilterPopup(View view, TextView textView, FilterCourse course, FilterPopupView2.CallBack callBack){
        FilterPopupView2 contentView = new FilterPopupView2(context,callBack);
        contentView.setCourse(course);
        contentView.addSelectedMap(filterItemSelections);
        new XPopup.Builder(context)
                .atView(view)
                .dismissOnTouchOutside(Boolean.TRUE)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_right_down,0);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_right_up,0);
                    }
                })
                .asCustom(contentView)
                .show();
        return contentView;
    }
    /**
     * Receives the merged parameters, one entry per type with comma-joined ids. It is called after
     * every selection change and once after a render that follows selectTerm.
     */
    public interface FilterCallBack{
        void onFilter(HashMap<String, String> params);
    }
}
