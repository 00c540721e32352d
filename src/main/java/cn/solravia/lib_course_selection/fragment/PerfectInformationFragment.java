/*
 * Collects a new student's city, name, grade and sex, and submits them to add a child to the
 * current user. initViews sets up the location client and asks for location permission. With a
 * location it loads the areas near that position; otherwise it loads the plain area list. The
 * grade list is loaded in both cases. Observers on the four fields call checkData, which keeps
 * submitEnabled true only when all four are set. Popups pick a city and a grade from the loaded
 * lists, and submit stores the returned student as the user's selected student before redirecting
 * to the main page.
 */
package cn.solravia.lib_course_selection.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.CheckUser;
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
import cn.solravia.lib_course_selection.state.PerfectInformationViewModel;

import com.baidu.location.BDLocation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

@Page(name = "PerfectInformationFragment")
public class PerfectInformationFragment extends BaseXPageFragment {

    /**
     * Created in inflateView with NewInstanceFactory and scoped to this fragment.
     */
    private PerfectInformationViewModel viewModel;
    private LocationHelper locationHelper;
    private City currentCity;
    private User currentUser;
    private Grade currentGrade;
    /**
     * Anchor view for the city popup.
     */
    private View view_city_line;
    /**
     * Built in initViews from RetrofitManager for the list requests; submit uses
     * CourseHelper.getCourseServer() instead.
     */
    private CourseServer courseServer;

    /**
     * cityList and gradeList stay null until their request succeeds; each popup gets whatever
     * value the list holds when it opens.
     */
    private ArrayList<City> cityList;
    private ArrayList<GradeGroup> gradeList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_perfect_information;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The view model must exist before binding, because it is set as the layout's vm variable
        // right below.
        viewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(PerfectInformationViewModel.class);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // With a lifecycle owner, LiveData changes in the view model update the bound views.
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.setVariable(BR.vm, viewModel);
        viewDataBinding.setVariable(BR.click, new ClickProxy());
        return viewDataBinding.getRoot();
    }
    @Override
    public void initListeners() {

        // All four observers run the same check, so a change to any one field re-evaluates the
        // whole form.
        viewModel.city.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.userName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.userGrade.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkData();
            }
        });

        viewModel.gender.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkData();
            }
        });
    }

    /**
     * In the view model, city holds the city's area name, userName the name that submit sends,
     * userGrade the grade label, and gender the sex (0 or 1, or -1 when unset). submitEnabled is true only
     * when all four are set.
     */
    private void checkData() {
        String name = viewModel.city.getValue();
        String studentId = viewModel.userName.getValue();
        String phone = viewModel.userGrade.getValue();
        // Unboxing requires gender to hold a value. initViews sets it to -1.
        int grade = viewModel.gender.getValue();

        // An empty city, userName or userGrade, or gender at -1, disables submit. For example, all
        // three filled in with gender 1 gives true, while the same text with gender -1 gives
        // false.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(studentId) || StringUtils.isEmpty(phone) || grade == -1) {
            viewModel.submitEnabled.setValue(false);
        } else {
            viewModel.submitEnabled.setValue(true);
        }
    }

    @Override
    public void initViews() {
        // Created here, before the permission request, because both permission outcomes call
        // loadData, which uses it.
        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);

        view_city_line = findViewById(R.id.view_city_line);
        // -1 marks that no sex has been chosen yet, and it gives gender a value before checkData
        // unboxes it.
        viewModel.gender.setValue(-1);
        locationHelper = new LocationHelper(getActivity().getApplicationContext());
        // The client is initialised before requestLocation can run in the permission callback.
        locationHelper.initLocationClient();
        // submit later saves this same object back with the new student selected.
        currentUser = GlobalCache.getUser();

        // Both permission outcomes end in loadData, so the lists load either way; only the area
        // query differs.
        RequestPermissions.RequestLocationPermissions requestLocationPermissions = new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsGranted() {
                locationHelper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation location) {
                        loadData(location);
                    }
                });
            }

            @Override
            public void onPermissionsDenied() {
                loadData(null);
            }
        };
        requestPermissions(requestLocationPermissions);
    }

    /**
     * The area request and the grade request run independently, so one can fail with a toast while
     * the other succeeds.
     */
    private void loadData(BDLocation location) {
        (location != null
                ? courseServer.getAreaListByLocation(location.getLatitude(), location.getLongitude())
                : courseServer.getAreaList())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<DataList<City>>() {
                    @Override
                    public void onSuccess(DataList<City> model) {
                        cityList = model.list;
                        // An area chosen by the server fills currentCity and city, which can meet
                        // checkData's city test without the popup being opened.
                        if (model.selected != null) {
                            currentCity = model.selected;
                            viewModel.city.setValue(currentCity.areaName);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }
                });

        courseServer.getGradeList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GradeData>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(GradeData model) {
                        // gradeList is handed to the grade popup as it is.
                        gradeList = model.list;
                    }
                });
    }

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        public void selectCity() {
            // selectCity is true while the city popup is showing and is reset on dismiss.
            viewModel.selectCity.setValue(true);

            // The popup gets the current city as its starting choice; a pick replaces currentCity
            // and updates the bound city text.
            SelectCityPopup selectCityPopup = new SelectCityPopup(getContext(), cityList);
            selectCityPopup.setCurrentCity(currentCity);
            selectCityPopup.setCallBack(new SelectCityPopup.CallBack() {
                @Override
                public void onCityChange(City city) {
                    currentCity = city;
                    viewModel.city.setValue(currentCity.areaName);
                }
            });

            new XPopup.Builder(getContext())
                    .atView(view_city_line)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Reset on every dismiss, whether or not a city was picked.
                            viewModel.selectCity.setValue(false);
                        }
                    })
                    .asCustom(selectCityPopup)
                    .show();
        }

        public void selectGrade() {
            // selectGrade is true while the grade popup is showing.
            viewModel.selectGrade.setValue(true);

            SelectGradePopup2 selectGradePopup = new SelectGradePopup2(getContext());
            // The last picked grade, or null before any pick, is passed as the popup's starting
            // choice.
            selectGradePopup.setGrade(currentGrade);
            selectGradePopup.renderGrades(gradeList);
            selectGradePopup.setCallBack(new SelectGradePopup2.CallBack() {
                @Override
                public void onChangeGrade(Grade grade) {
                    currentGrade = grade;
                    // The grade label goes into userGrade, which checkData watches.
                    viewModel.userGrade.setValue(currentGrade.grade);
                }

                @Override
                public void onDismiss() {
                    // Cleared when the grade popup closes, the counterpart of setting it above.
                    viewModel.selectGrade.setValue(false);
                }
            });
            selectGradePopup.show();
        }

        public void selectedFamale() {
            // gender stores sex: 0 for female, 1 for male. submit sends it as the string "0" or
            // "1".
            viewModel.gender.setValue(0);
        }

        public void selectedMale() {
            viewModel.gender.setValue(1);
        }

        /**
         * Needs currentCity and currentGrade to be set, either from the pickers or from the
         * preselected area. userName is sent as the student's name.
         */
        public void submit() {
            String name = viewModel.userName.getValue();
            int grade = viewModel.gender.getValue();

            // areaId and gradeId come from the picked City and Grade objects, not from the
            // displayed strings.
            RequestBody body = ReqBodyHelper.create()
                    .put("areaId", currentCity.areaId)
                    .put("name", name)
                    .put("gradeId", currentGrade.id)
                    .put("sex", String.valueOf(grade))
                    .build();
            // Only a successful response changes the stored user. A failure shows the message and
            // leaves the form as it is.
            CourseHelper.getCourseServer().addChildren(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Student>(true) {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                }

                @Override
                public void onSuccess(Student model) {
                    // The user read in initViews is saved with the new student selected before the
                    // redirect.
                    currentUser.selected = model;
                    GlobalCache.saveUser(currentUser);
                    CheckUser.redirectToMain(PerfectInformationFragment.this);
                }
            });
        }
    }
}
