/*
 * Drives the course-selection home screen: it settles on a current city and grade, shows them in a
 * header, and builds subject tabs paged by a ViewPager2. The city and grade come from the
 * preferred student in GlobalCache when one is valid, otherwise from the cached selection. When
 * that still leaves either one null, the location-permission callbacks fetch grade and area lists
 * and open the selection popup. Popup callbacks update the current city and grade and raise
 * isChangeCityOrGrade, and dismissing the popup reloads subjects only when that flag is set.
 * loadData fetches the subject list, and setData rebuilds the tab strip and pages from it.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.Subject;
import cn.solravia.lib_course_selection.entity.UpdateResult;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.fragment2.ui.main.RecommendPageFragment;
import cn.solravia.lib_course_selection.helper.AppUpdateHelper;
import cn.solravia.lib_course_selection.helper.CacheHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;
import cn.solravia.lib_course_selection.popup.SelectGradePopup;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.IndicatorLineView;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选课首页
 */
@Page(name = "选课", anim = CoreAnim.none)
public class CourseSelectionFragment2 extends BaseXPageFragment {

    private TextView textViewUserClass;
    private TextView textViewUserCity;
    private RelativeLayout layout_include_tab;
    private TextView textView_number;
    private ViewPager2 viewPager2;

    private FragPageAdapterVp2<String> fragmentPageAdapter;
    private TabAdapter<String> tabAdapter;
    /**
     * Both stay null until resolved from the student, the cache or the server;
     * isSelectedCityAndGrade and refreshCityAndGrade act only when both are set.
     */
    private Grade currentGrade;
    private City currentCity;

    private LocationHelper locationHelper;


    private ArrayList<Subject> subjects;
    private SelectGradePopup selectGradePopup;
    private View rootView;
    /**
     * Raised by the popup's change callbacks, cleared by selectGrade when the popup opens and by
     * onDismiss when it is consumed, so closing the popup without a change triggers no reload.
     */
    private boolean isChangeCityOrGrade = false;
    /**
     * Holds the merged grade/area request and the delayed reload timer from loadCityAndGradeData;
     * onDestroy disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as a fresh instance, so the first reference comparison in checkStudentChange normally
     * differs and runs initData.
     */
    private User currentUser = new User();

    /**
     * Compares by reference, not equals: any different User object from GlobalCache, even one with
     * the same content, reruns initData. Called from onResume and the StudentChanged event.
     */
    private void checkStudentChange() {
        User newUser = GlobalCache.getUser();
        if (currentUser != newUser){//切换了学生
            currentUser = newUser;
            initData();
        }
    }

    /**
     * Sets the push alias for the selected student, picks the city/grade source, rebuilds the
     * popup, and loads subjects only when both values are known. Otherwise it waits for the
     * location flow started in initViews.
     */
    private void initData(){
        User user = GlobalCache.getUser();
        if (user != null && user.selected != null) {
            JPushInterface.setAlias(getContext(), 1, user.selected.fhId);
        }

        //修改年级和校区之前 先看首选学生中有没有年级和校区
        if (GlobalCache.hasValidUser()){
            currentGrade = CacheHelper.getGradeFromUser();
            currentCity = CacheHelper.getCityFromUser();
            //覆盖之前的校区和年级缓存
            CacheHelper.saveCurrentSelection(currentCity,currentGrade);
        }else {
            // With no valid student, the cached selection is used, and either value may be null on
            // a first run.
            currentGrade = CacheHelper.getCurrentGrade();
            currentCity = CacheHelper.getCurrentCity();
        }
        // A new popup and callback are built on every initData run; city, grade and root view must
        // be set before initView.
        selectGradePopup = new SelectGradePopup(getContext());
        selectGradePopup.setCity(currentCity);
        selectGradePopup.setGrade(currentGrade);
        selectGradePopup.setRootView(rootView);
        selectGradePopup.initView();
        selectGradePopup.setCallBack(new SelectGradePopup.CallBack() {
            @Override
            public void onChangeCity(City city) {
                currentCity = city;
                isChangeCityOrGrade = true;
                refreshCityAndGrade();
            }

            @Override
            public void onChangeGrade(Grade grade) {
                currentGrade = grade;
                isChangeCityOrGrade = true;
                refreshCityAndGrade();
            }

            // The arrow flips back on every close, but subjects reload only when a city or grade
            // was picked during this showing.
            @Override
            public void onDismiss() {
                setGradeJt(false);
                if (isChangeCityOrGrade){
                    isChangeCityOrGrade = false;
                    loadData();
                }
            }
        });
        // With both values known, the header is filled and subjects load right away; otherwise
        // nothing loads here.
        if (isSelectedCityAndGrade()){
            refreshCityAndGrade();
            showLoading();
            loadData();
        }
    }

    private boolean isSelectedCityAndGrade(){
        return  currentCity != null && currentGrade != null;
    }

    /**
     * 根据地址定位结果，更新年级和校区数据
     */
    private void loadCityAndGradeData(BDLocation bdLocation){
        GlobalCache.agreed = true;
        showLoading();
        CourseServer courseServer = CourseHelper.getCourseServer();
        Observable<BaseRespond<DataList<City>>> cityListObservable;
        //判断是否授权定位 获取校区列表
        if (bdLocation != null){
            cityListObservable = courseServer
                    .getAreaListByLocation(bdLocation.getLatitude(), bdLocation.getLongitude())
                    .compose(RxSchedulers.applySchedulers());
        }else {
            cityListObservable = courseServer.getAreaList()
                    .compose(RxSchedulers.applySchedulers());
        }

        Observable<BaseRespond<GradeData>> gradeListObservable = courseServer.getGradeList()
                .compose(RxSchedulers.applySchedulers());

        // Merged, the two responses arrive in either order, and onNext tells them apart by the
        // type of data. onComplete runs only after both finish, and an error from either goes to
        // onError instead.
        Observable<BaseRespond<? extends Serializable>> respond = Observable.merge(gradeListObservable, cityListObservable);

        // The subscription is kept and cancelled when the fragment is destroyed.
        respond.subscribe(new Observer<BaseRespond<? extends Serializable>>() {

            @Override
            public void onComplete() {
                dismissLoading();
                selectGrade();
                refreshCityAndGrade();
                // After the popup opens, subjects load on the main thread 300 ms later; the timer
                // is added to disposables so destroying the fragment cancels it.
                disposables.add(Observable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                loadData();
                            }
                        }));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.toast(e.getMessage());
                dismissLoading();
                // A failed grade or area request shows the failure state, and the popup is not
                // opened.
                networkFailure(true);
            }

            @Override
            public void onNext(@NonNull BaseRespond<? extends Serializable> response) {

                Object object = response.data;
                // The grade is filled only when still null, so a grade taken from the student or
                // cache is kept. The popup always receives the full group list.
                if (object instanceof GradeData) {
                    GradeData gradeData = (GradeData)response.data;
                    //如果没有从缓存或当前定位的城市获得到对应校区的年级 则使用默认值
                    if (currentGrade == null){
                        currentGrade = gradeData.selected;
                        CacheHelper.saveCurrentGrade(currentGrade);
                    }
                    selectGradePopup.setGrade(currentGrade);
                    selectGradePopup.setGradeGroups(gradeData.list);
                }else if (object instanceof DataList){
                    DataList<City> cityDataList = (DataList<City>)response.data;
                    // Unlike the grade, a non-null selected city from the server replaces the
                    // current one and is cached. Example: cached area A, server selects B by
                    // location → currentCity becomes B.
                    if (cityDataList.selected != null){
                        currentCity = cityDataList.selected;
                        CacheHelper.saveCurrentCity(currentCity);
                    }
                    selectGradePopup.setCity(currentCity);
                    selectGradePopup.setCityList(((DataList<City>) response.data).list);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    //加载课程类型数据
    private void loadData() {
        // Offline, no request is made and the failure state is shown at once.
        if (FHUtils.isConnectedToInternet(getContext())){

            CourseServer courseServer =
                    RetrofitManager.getInstance().createService(CourseServer.class);
            courseServer.getSubjects()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<ArrayList<Subject>>() {

                        @Override
                        public void onFailure(String msg) {
                            dismissLoading();
                            networkFailure(true);
                        }

                        @Override
                        public void onSuccess(ArrayList<Subject> model) {
                            // Subjects are stored before setData because the page factory reads
                            // them by position.
                            dismissLoading();
                            subjects = model;
                            setData();
                            networkFailure(false);
                        }
                    });
        }else {
            dismissLoading();
            networkFailure(true);
        }
    }

    /** 刷新 UI 界面的 班级 跟校区*/
    private void refreshCityAndGrade(){
        // If either value is null, both text views keep their previous text.
        if (currentGrade != null && currentCity != null){
            textViewUserClass.setText(currentGrade.grade);
            textViewUserCity.setText(currentCity.areaName);
        }
    }

    /**
     * The flag is cleared on opening so that only changes made during this showing count on
     * dismiss.
     */
    private void selectGrade() {
        setGradeJt(true);
        isChangeCityOrGrade = false;
        selectGradePopup.show();
    }

    private void setData() {
        // Old tabs are removed before the isAdded check, so a late response still clears the
        // strip.
        layout_include_tab.removeAllViews();
        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.include_tab_layout, null);
        layout_include_tab.addView(view);
        TabLayoutScroll tabLayoutScroll = layout_include_tab.findViewById(R.id.tablayout);
        IndicatorLineView lineView = layout_include_tab.findViewById(R.id.lineView);
        // This listener makes the indicator as tall as the tabs, then removes itself. It ignores
        // passes where the height is 0, before measurement. Returning true lets drawing go on.
        tabLayoutScroll.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int tabHeight = tabLayoutScroll.getMeasuredHeight();
                if (tabHeight > 0){
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
                    layoutParams.height = tabHeight;
                    lineView.setLayoutParams(layoutParams);
                    tabLayoutScroll.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });

        fragmentPageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public void bindDataToTab(TabViewHolder tabHolder, int pos, String bean, boolean selected) {
                TextView textView = tabHolder.getView(R.id.textView);
                TextView textViewCopy = tabHolder.getView(R.id.textView_copy);
                if (selected){
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_01));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    UIHelper.enlargeText(textView);
                }else {
                    textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    UIHelper.shrinkText(textView);
                }
                textView.setText(bean);
                textViewCopy.setText(bean);
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                // Page 0 is always the recommend page, whatever subjects.get(0) holds; page i
                // otherwise shows subject i. Example: subjects [A, B, C] → tabs A, B, C; page 0
                // recommend, page 2 course list for C.
                if (position == 0){//推荐
                    return new RecommendPageFragment();
                }else {
                    return CourseListFragment.getInstance(subjects.get(position).subjectName, subjects.get(position).subjectId);

                }
            }

            @Override
            public int getTabLayoutID(int pos, String bean) {
                return R.layout.item_tab2;
            }
        };
        tabAdapter = new TabMediatorVp2<>(tabLayoutScroll, viewPager2)
                .setAdapter(fragmentPageAdapter);

        List<String> tabs = new ArrayList<>();
        // Null or empty subjects give an empty tab list and no pages.
        if (subjects != null && subjects.size() > 0){
            for (Subject subject : subjects) {
                tabs.add(subject.subjectName);
            }
        }
        // The page adapter and tab adapter get the same list, so tab i and page i stay aligned
        // with subjects index i.
        fragmentPageAdapter.add(tabs);
        tabAdapter.clearAdd(tabs);
    }


    /**
     * Puts an up or down arrow at the end of the class text; it does nothing before initViews has
     * found the view.
     */
    private void setGradeJt(boolean showUp) {
        if (textViewUserClass == null)
            return;
        textViewUserClass.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                showUp ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down, 0);
    }

    /**
     * 监听购物车数量事件
     * @param count 数量
     */
    private void shoppingCartNumChange(int count){
        if (textView_number != null){
            // A count of zero or less hides the badge instead of showing 0.
            if (count > 0){
                textView_number.setVisibility(View.VISIBLE);
                textView_number.setText(String.valueOf(count));
            }else {
                textView_number.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 学生状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent.StudentChanged event) {
        checkStudentChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection2;
    }

    @Override
    public void initListeners() {

        // Tapping the class/city header opens the selection popup through selectGrade.
        findViewById(R.id.layout_user_class).setOnClickListener(v -> selectGrade());

        findViewById(R.id.imageView_search).setOnClickListener(v->{
            PageOption.to(SearchCourseFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(CourseSelectionFragment2.this);
        });
        findViewById(R.id.imageView_shopcart).setOnClickListener(v->{
            // The cart page opens only through checkLogin's callback.
            checkLogin(()-> PageOption.to(GouKeDanFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).open(CourseSelectionFragment2.this));
        });

        // The fragment is the lifecycle owner, so cart-count updates stop when it is gone.
        LiveEventBus.get(LKeys.shoppingCartNum,Integer.class).observe(this,this::shoppingCartNumChange);
    }

    @Override
    public void initViews() {
        textViewUserClass = findViewById(R.id.textView_user_class);
        textViewUserCity = findViewById(R.id.textView_user_city);
        rootView = findViewById(R.id.rootView);
        layout_include_tab = findViewById(R.id.layout_include_tab);
        textView_number = findViewById(R.id.textView_number);
        viewPager2 = findViewById(R.id.view_pager);
        viewPager2.setOffscreenPageLimit(1);

        //初始化定位
        locationHelper = new LocationHelper(getActivity().getApplicationContext());
        locationHelper.initLocationClient();
        //获取是否需要更新
        CourseHelper.getCourseServer()
                .checkUpgrade(0, AppUpdateHelper.getCurrentVersionCode())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UpdateResult.Update>() {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(UpdateResult.Update model) {
                       AppUpdateHelper.applyUpdateResult(model);
                    }
                });
        //请求定位权限
        requestPermissions(new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsDenied() {
                // Either permission outcome fetches city/grade data only when no selection exists
                // yet, so a cached or student selection skips the popup.
                if (!isSelectedCityAndGrade()) {
                    loadCityAndGradeData(null);
                }
            }

            //已获得定位权限
            @Override
            public void onPermissionsGranted() {
                //请求定位
                locationHelper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation bdLocation) {
                        // The location is cached globally before the check, so the coordinates are
                        // stored even when a selection already exists.
                        CacheHelper.currentLocation = bdLocation;
                        //去请求年级
                        GlobalCache.latitude = bdLocation.getLatitude();
                        GlobalCache.longitude = bdLocation.getLongitude();
                        if (!isSelectedCityAndGrade()) {
                            loadCityAndGradeData(bdLocation);
                        }
                    }
                });
            }
        });
        //设置已经打开过App 下次则不是第一次
        GlobalCache.setFirstOpenApp(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistering in onDestroy, which covers the StudentChanged
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending merged request and the delayed reload timer.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks the student; the first one runs initData through the comparison
        // with the placeholder currentUser.
        checkStudentChange();
    }

    @Override
    public void reloadData() {
        // The retry path reloads only the subject list, not city and grade.
        showLoading(false);
        loadData();
    }
}
