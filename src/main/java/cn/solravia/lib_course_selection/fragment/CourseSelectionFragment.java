/*
 * Shows the course catalogue as one tab per subject, filtered by a grade and city that come first
 * from the local cache and otherwise from the server. initViews restores the cached pair and loads
 * subjects at once when both are known; if not, the location permission result leads to
 * loadCityAndGradeData, which fetches area and grade lists, opens the selection popup and then
 * loads subjects. Every subject load rebuilds the ViewPager2 adapter and re-attaches the tab
 * mediator. The popup callbacks update the shared grade and city fields and trigger a reload on
 * dismiss only after a change.
 */
package cn.solravia.lib_course_selection.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.Subject;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.listener.MyTabSelectedListener;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;
import cn.solravia.lib_course_selection.popup.SelectGradePopup;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Page(name = "选课Fragment")
public class CourseSelectionFragment extends BaseXPageFragment {
    private TextView textViewUserClass;
    private TextView textViewUserCity;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private ArrayList<Subject> subjects;
    private SelectGradePopup selectGradePopup;
    private Grade currentGrade;//当前选择的年级
    private City currentCity;//当前所在城市
    private View rootView;
    /**
     * Set by either popup change callback and cleared when the popup opens or is dismissed, so
     * closing the popup without picking anything does not reload the subjects.
     */
    private boolean isChangeCityOrGrade = false;
    private LocationHelper locationHelper;
    private TabLayoutMediator mediator;
    /**
     * Holds the merged city and grade subscription and the delayed subject load; onDestroyView
     * clears it so neither reaches a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //判断是否已经选择了城市和年级
    private boolean isSelectedCityAndGrade() {
        return currentCity != null && currentGrade != null;
    }

    /**
     * A null location, as after a denied permission, asks for the plain area list; otherwise the
     * area list is requested for the given coordinates. Both requests run together and onComplete
     * follows only after both finish, so an error in either skips the popup and the subject load.
     */
    private void loadCityAndGradeData(BDLocation location) {
        showLoading();
        CourseServer server = CourseHelper.getCourseServer();
        final Observable<BaseRespond<? extends Serializable>> ob0,ob1;
        if(location != null) ob0=server.getAreaListByLocation(location.getLatitude(), location.getLongitude()).compose(RxSchedulers.applySchedulers());
        else ob0 = server.getAreaList().compose(RxSchedulers.applySchedulers());

        ob1=server.getGradeList().compose(RxSchedulers.applySchedulers());

        // merge emits in arrival order rather than argument order, so onNext tells the two
        // responses apart by the runtime type of their data, not by position.
        Observable.merge(ob1,ob0)
                .subscribe(new Observer<BaseRespond<? extends Serializable>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseRespond<? extends Serializable> respond) {
                        Object resultData =  respond.data;
                        if(resultData instanceof GradeData){
                            GradeData gradeData = (GradeData) resultData;
                            // A cached grade is kept and the server's preselected grade fills in
                            // only a missing one, whereas the city below is always replaced by the
                            // first returned area.
                            if(currentGrade==null){
                                currentGrade = gradeData.selected;
                                CacheHelper.saveCurrentGrade(currentGrade);
                            }
                            selectGradePopup.setGrade(currentGrade);
                            selectGradePopup.setGradeGroups(gradeData.list);

                        }else if(resultData instanceof DataList){
                            DataList dataList = (DataList) resultData;
                            // For example, a list of three areas makes the first one current and
                            // saved, while an empty or null list leaves the current city as it
                            // was, possibly null.
                            if(dataList.list!=null && dataList.list.size()>0){
                                currentCity = (City) dataList.list.get(0);
                                CacheHelper.saveCurrentCity(currentCity);
                            }
                            selectGradePopup.setCity(currentCity);
                            selectGradePopup.setCityList(dataList.list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.toast("Error!");
                        dismissLoading();
                    }

                    // Runs only after both lists arrived, so the popup opens with its grade and
                    // city data filled in; refreshCityAndGrade does nothing if either value is
                    // still null.
                    @Override
                    public void onComplete() {
                        dismissLoading();
                        selectGrade();
                        refreshCityAndGrade();
                        // Subjects load 300 ms later; keeping the timer in the composite lets
                        // onDestroyView cancel it.
                        disposables.add(Observable.timer(300L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Throwable {
                                        loadData();
                                    }
                                }));
                    }
                });
    }

    /**
     * Reached from initViews, the delayed step above, popup dismissal and reloadData; each success
     * replaces the subject list and builds a fresh adapter.
     */
    private void loadData(){
        RetrofitManager.getInstance().createService(CourseServer.class).getSubjects()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Subject>>() {
                    @Override
                    public void onSuccess(ArrayList<Subject> list) {
                        dismissLoading();
                        // The list is stored before the attachment check, so it is kept even when
                        // the UI is not rebuilt.
                        subjects = list;
                        // the answer may come after the page was left
                        if (!isAdded()) {
                            return;
                        }
                        setAdapter();
                        // networkFailure(false) clears a failure state that an earlier failed load
                        // may have shown.
                        networkFailure(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissLoading();
                        networkFailure(true);
                    }
                });
    }

    //刷新当前显示的年级和城市
    private void refreshCityAndGrade(){
        //刷新界面显示的年级和城市
        if(currentGrade==null || currentCity==null)return;
        textViewUserClass.setText(currentGrade.grade);
        textViewUserCity.setText(currentCity.areaName);
    }

    /**
     * Resetting the flag here means only changes made while this popup is open count toward the
     * reload in onDismiss.
     */
    private void selectGrade(){
        setGradeJt(true);
        isChangeCityOrGrade=false;
        selectGradePopup.show();
    }

    private void setAdapter(){
        // A new adapter is created for each load; the page count equals the subject count, and
        // page 0 is always the all-courses page even though subjects.get(0) still supplies its tab
        // title. With four subjects: page 0 is all courses, pages 1 to 3 list subjects 1 to 3.
        viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new AllCourseFragment();
                }
                return CourseListFragment.getInstance(subjects.get(position).subjectName, subjects.get(position).subjectId);
            }

            @Override
            public int getItemCount() {
                if (subjects == null) return 0;
                return subjects.size();
            }
        });
        viewPager2.setCurrentItem(0);

        // setAdapter runs on every reload, so the previous mediator is detached before a new one
        // is attached to the same tab layout and pager.
        if(mediator!=null) mediator.detach();
        // With autoRefresh false, tabs are not rebuilt on adapter data changes, which is enough
        // because each reload installs a new adapter and mediator; smoothScroll true animates
        // tab-driven page changes.
        mediator = new TabLayoutMediator(tabLayout, viewPager2, false, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@androidx.annotation.NonNull TabLayout.Tab tab, int position) {
                // Each tab inflates item_tab and gets the subject name in both text views of that
                // layout.
                tab.setCustomView(R.layout.item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                TextView textView_copy = tab.getCustomView().findViewById(R.id.textView_copy);

                if (subjects != null) {
                    textView.setText(subjects.get(position).subjectName);
                    textView_copy.setText(subjects.get(position).subjectName);
                }
            }
        });
        mediator.attach();
    }
    
    /**
     * Shows the up arrow at the end of the grade label while the popup is open and the down arrow
     * after dismissal; the null check covers calls before initViews found the view.
     */
    private void setGradeJt(boolean up){
        if(textViewUserClass==null)return;
        textViewUserClass.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,up ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection;
    }

    @Override
    public void initViews() {
        textViewUserClass = findViewById(R.id.textView_user_class);
        textViewUserCity = findViewById(R.id.textView_user_city);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager2 = findViewById(R.id.viewPager2);
        rootView = findViewById(R.id.rootView);
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener(getContext()));
        // Keeps up to 50 pages on each side alive, so switching tabs usually does not recreate
        // subject pages.
        viewPager2.setOffscreenPageLimit(50);
        //定位城市
        locationHelper = new LocationHelper(getActivity().getApplicationContext());
        locationHelper.initLocationClient();

        //加载默认的年级和城市
        if(GlobalCache.isLoggedIn()){
            currentGrade = CacheHelper.getGradeFromUser();
            currentCity = CacheHelper.getCityFromUser();
        }else{
            currentGrade = CacheHelper.getCurrentGrade();
            currentCity = CacheHelper.getCurrentCity();
        }

        // When both values are known, subjects load now, and the same check below stops the
        // permission callbacks from fetching city and grade lists again.
        if (isSelectedCityAndGrade()) {
            refreshCityAndGrade();
            showLoading();
            loadData();
        }

        // Denial still loads the lists, only without coordinates; on grant the location is
        // requested first and the lists are loaded with it.
        requestPermissions(new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsDenied() {
                if (!isSelectedCityAndGrade()) loadCityAndGradeData(null);
            }

            @Override
            public void onPermissionsGranted() {
                //获取位置
                locationHelper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation location) {
                        // The location is cached globally even when a grade and city are already
                        // known, so other code reading these values receives it either way.
                        CacheHelper.currentLocation=location;
                        GlobalCache.latitude=location.getLatitude();
                        GlobalCache.longitude=location.getLongitude();

                        if (!isSelectedCityAndGrade()) {
                            loadCityAndGradeData(location);
                        }
                    }
                });
            }
        });

        //选择年级和城市的弹窗
        selectGradePopup = new SelectGradePopup(getContext());
        // The popup starts with the cached selection, either of which may still be null until
        // loadCityAndGradeData sets them.
        selectGradePopup.setCity(currentCity);
        selectGradePopup.setGrade(currentGrade);
        selectGradePopup.setRootView(rootView);
        selectGradePopup.initView();
        selectGradePopup.setCallBack(new SelectGradePopup.CallBack() {
            @Override
            public void onChangeCity(City city) {
                currentCity = city;
                isChangeCityOrGrade=true;
                refreshCityAndGrade();
            }

            @Override
            public void onChangeGrade(Grade grade) {
                currentGrade = grade;
                isChangeCityOrGrade=true;
                refreshCityAndGrade();
            }

            @Override
            public void onDismiss() {
                setGradeJt(false);
                if(isChangeCityOrGrade) {
                    isChangeCityOrGrade=false;
                    loadData();//重新加载数据
                }
            }
        });
        GlobalCache.flagP = false;
    }

    @Override
    public void initListeners() {
        //选择年级
        findViewById(R.id.layout_user_class).setOnClickListener(v->{
            selectGrade();
        });

        //拉起搜索
        findViewById(R.id.imageView_search).setOnClickListener(v->{
            PageOption.to(SearchCourseFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .open(CourseSelectionFragment.this);
        });

        //拉起购课单
        findViewById(R.id.imageView_shopcart).setOnClickListener(v->{
            // Search opens directly, while the purchase list is opened through checkLogin.
            checkLogin(() -> PageOption.to(GouKeDanFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .open(CourseSelectionFragment.this));
        });
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so subscriptions made after the view
        // is recreated are still tracked.
        if(mediator!=null) mediator.detach();
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void reloadData() {
        // Called to retry after a failed load; loadData hides the loading state and updates the
        // failure view on both success and failure.
        showLoading(false);
        loadData();
    }
}
