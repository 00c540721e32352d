/*
 * Runs a screen for adding a student whose state lives in a data-bound view model. Once the
 * location permission is settled, it loads a city list, by coordinates when a location fix
 * arrives, and a grade list. The user then picks a city and a grade from popups, types a name and
 * taps a sex. Every change to the bound texts or the sex index reruns checkData, which sets the
 * view model's loading flag to mark the form as complete. submit posts area id, name, grade id and
 * sex, and pops the page on success. dataBinding must assign viewModel before initListeners and
 * initViews run, because both of them dereference that field.
 */
package cn.solravia.lib_course_selection.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.GradeGroup;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;
import cn.solravia.lib_course_selection.popup.SelectCityPopup;
import cn.solravia.lib_course_selection.popup.SelectGradePopup2;
import cn.solravia.lib_course_selection.state.AddStudentViewModel;

import com.baidu.location.BDLocation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Form for adding a student: city, name, grade and sex, saved through CourseServer.addChildren.
 */
@Page(name = "AddStudentFragment")
public class AddStudentFragment extends BaseXPageFragment {


    private AddStudentViewModel viewModel;
    private CourseServer courseServer;
    /**
     * Holds the list from the last successful area request and is handed to the city popup.
     */
    private ArrayList<City> cityList;
    /**
     * Holds the grade groups from getGradeList. It stays as it was if that request fails.
     */
    private ArrayList<GradeGroup> gradeList;
    private LocationHelper locationHelper;
    /**
     * Set either from the server's preselected city or from the popup. submit sends its areaId.
     */
    private City currentCity;
    /**
     * Chosen in the grade popup. submit sends its id.
     */
    private Grade currentGrade;
    /**
     * Serves as the anchor view that the city popup is attached to.
     */
    private View view_city_line;

    /**
     * The layout calls these methods through the object put under BR.click. The class is an inner
     * class so its methods can reach the fragment's fields.
     */
    public class ClickProxy {

        /**
         * 返回
         */
        public void onBack() {
            popToBack();
        }

        /**
         * 性别 女
         */
        public void selectedFamale() {
            // Index 0 means female and 1 means male. The value -1, set in initViews, means no sex
            // has been picked yet.
            viewModel.selectedIndex.setValue(0);
        }

        /**
         * 性别 男
         */
        public void selectedMale() {
            viewModel.selectedIndex.setValue(1);
        }

        /**
         * 选择城市
         */
        public void selectCity() {

            // When this returns false the city cannot be changed, so a tap does nothing. The same
            // check hides the change-city icon in initViews.
            if (!GlobalCache.isCityChanged()) {
                return;
            }

            // saveSuccess stays true while the city popup is open and is reset to false in
            // onDismiss.
            viewModel.saveSuccess.setValue(true);
            SelectCityPopup selectCityPopup = new SelectCityPopup(getContext(), cityList);
            selectCityPopup.setCurrentCity(currentCity);
            selectCityPopup.setCallBack(new SelectCityPopup.CallBack() {
                @Override
                public void onCityChange(City city) {
                    currentCity = city;
                    // nameText holds the city name, not the student's name. Setting it triggers
                    // the observer that reruns checkData.
                    viewModel.nameText.setValue(currentCity.areaName);
                }
            });
            new XPopup.Builder(getContext())
                    .atView(view_city_line)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            viewModel.saveSuccess.setValue(false);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                        }
                    })
                    .asCustom(selectCityPopup)
                    .show();
        }

        /**
         * 选择年级
         */
        public void selectGrade() {
            // saveFailed works the same way for the grade popup: it is true while the popup is
            // open and false after onDismiss.
            viewModel.saveFailed.setValue(true);
            SelectGradePopup2 selectGradePopup2 = new SelectGradePopup2(getContext());
            selectGradePopup2.setGrade(currentGrade);
            selectGradePopup2.renderGrades(gradeList);
            selectGradePopup2.setCallBack(new SelectGradePopup2.CallBack() {
                @Override
                public void onChangeGrade(Grade grade) {
                    currentGrade = grade;
                    // phoneText holds the grade label.
                    viewModel.phoneText.setValue(currentGrade.grade);
                }

                @Override
                public void onDismiss() {
                    viewModel.saveFailed.setValue(false);
                }
            });
            selectGradePopup2.show();
        }

        /**
         * 保存
         */
        public void submit() {

            // idText holds the student name the user typed.
            String name = viewModel.idText.getValue();
            // This unboxes selectedIndex, which initViews seeds with -1 so it already holds a
            // value.
            int index = viewModel.selectedIndex.getValue();
            // Sex is sent as the string form of the index, so it becomes "0" or "1".
            RequestBody requestBody = ReqBodyHelper.create()
                    .put("areaId",currentCity.areaId)
                    .put("name",name)
                    .put("gradeId",currentGrade.id)
                    .put("sex",String.valueOf(index))
                    .build();

            // This request goes through CourseHelper's server rather than the courseServer field
            // that loadData uses.
            CourseHelper.getCourseServer().addChildren(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<Student>(true) {
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(Student model) {
                            // Only success leaves the page. The returned Student is not used here.
                            popToBack();
                        }
                    });

        }

    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // The local variable and the field refer to the same instance, which the ClickProxy
        // methods and the observers read later.
        AddStudentViewModel viewModel = getViewModel(AddStudentViewModel.class);
        this.viewModel = viewModel;
        dataMap.put(BR.vm, viewModel);
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_student;
    }

    @Override
    public void initListeners() {

        // Each of the four observers calls checkData, so the loading flag follows every field
        // change.
        viewModel.nameText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.idText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.phoneText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkData();
            }
        });

    }

    @Override
    public void initViews() {

        // loadData uses this service for both the area request and the grade request.
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);
        view_city_line = findViewById(R.id.view_city_line);

        // Seeds "no sex picked" so checkData and submit can unbox the value.
        viewModel.selectedIndex.setValue(-1);
        locationHelper = new LocationHelper(getActivity().getApplicationContext());
        locationHelper.initLocationClient();

        ImageView imageView_change_city = findViewById(R.id.imageView_change_city);
        if (imageView_change_city != null) {
            imageView_change_city.setVisibility(GlobalCache.isCityChanged() ? View.VISIBLE : View.GONE);
        }

        // The permission outcome decides what loadData receives. A denial passes null and loads
        // the default city list. A grant waits for the location callback, so neither list loads
        // until a fix arrives.
        RequestPermissions.RequestLocationPermissions requestLocationPermissions = new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsDenied() {
                loadData(null);
            }

            @Override
            public void onPermissionsGranted() {
                locationHelper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation location) {
                        loadData(location);
                    }
                });
            }
        };
        requestPermissions(requestLocationPermissions);

    }

    /**
     * Sends two independent requests. Neither waits for the other, and each result updates only
     * its own field.
     */
    private void loadData(BDLocation location) {

        // 有定位时按经纬度获取城市列表，否则获取默认城市列表
        (location != null
                ? courseServer.getAreaListByLocation(location.getLatitude(), location.getLongitude())
                : courseServer.getAreaList())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<DataList<City>>() {
                    // A failed city request shows its message, leaving cityList and currentCity as
                    // they were.
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(DataList<City> model) {
                        cityList = model.list;
                        // This is the city the server selected. When it is null, currentCity and
                        // nameText stay unchanged until the user picks a city in the popup.
                        City city = model.selected;
                        if (city != null) {
                            currentCity = city;
                            viewModel.nameText.setValue(currentCity.areaName);
                        }

                    }
                });

        courseServer.getGradeList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GradeData>() {
                    @Override
                    public void onFailure(String msg) {
                        // A failed grade request shows its message and leaves gradeList unchanged.
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(GradeData model) {
                        gradeList = model.list;
                    }
                });
    }

    private void checkData() {

        // These three texts hold, in order, the city name, the student name and the grade label.
        String name = viewModel.nameText.getValue();
        String id = viewModel.idText.getValue();
        String phone = viewModel.phoneText.getValue();
        int index = viewModel.selectedIndex.getValue();

        // loading is true only when name, city and grade texts all pass StringUtils.isEmpty and a sex
        // has been picked. For example, with all three texts filled and index 1 it is true; with
        // index -1 it is false.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(id) || StringUtils.isEmpty(phone) || index == -1) {
            viewModel.loading.setValue(false);
        } else {
            viewModel.loading.setValue(true);
        }


    }

}
