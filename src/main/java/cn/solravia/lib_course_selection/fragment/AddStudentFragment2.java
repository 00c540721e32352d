/*
 * Builds a form for adding a child with name, school, grade and class rows plus a gender row, and
 * posts it to the course server. Each row's text is mirrored into valueMap by a text watcher, and
 * checkData enables the submit button only once every row has text and a sex is picked. School and
 * grade rows can't be typed into; they open popups, and choosing a school clears the grade and
 * opens a grade popup limited to that school's grades. A device location is requested after
 * permission and sent with the form. The page-type argument decides which header views show and
 * whether success redirects to main or pops back.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.GradeGroup;
import cn.solravia.lib_course_selection.entity.School;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.LocationHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.permissions.RequestPermissions;
import cn.solravia.lib_course_selection.popup.SelectGradePopup2;
import cn.solravia.lib_course_selection.popup.SelectSchoolPopup;

import com.baidu.location.BDLocation;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

@Page(name = "AddStudentFragment2")
public class AddStudentFragment2 extends BaseXPageFragment {
    /**
     * Argument key read in initArgs; without it the page behaves as PAGE_TYPE_01, which loads the
     * cached user and redirects to main after a successful submit.
     */
    public static final String KEY_PAGE_TYPE = "PageType";
    public static final int PAGE_TYPE_01 = 1;
    public static final int PAGE_TYPE_02 = 2;

    private SelectGradePopup2 selectGradePopup2;
    private SelectSchoolPopup selectSchoolPopup;
    /**
     * Rebuilt on every selectGrade call as a one-element list wrapping the current school's
     * grades.
     */
    private ArrayList<GradeGroup> gradeList;

    /**
     * Stays null until the school popup returns a school; selectGrade does nothing while it is
     * null.
     */
    private School currentSchool;                       //当前选中的学校
    private City currentCity;                           //当前选中的城市
    private Grade currentGrade;                         //当前选中的年级

    private MaterialEditText schoolEditText;            //学校
    private ImageView imageViewSchool;                  //学校对应的箭头图标
    private MaterialEditText gradeEditText;             //年级
    private ImageView imageViewGrade;                   //年级对应的箭头图标

    private LinearLayout linearLayout;
    private SuperButton superButton;
    private TextView textViewTitle;

    private TextView textView5;
    private TextView textView6;

    //存放的数据模型
    private LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
    /**
     * Keyed by the same labels as hashMap and holding each row's current text. The school and
     * grade rows fill it through setText on their edit texts, because the watcher also fires on
     * programmatic changes.
     */
    private HashMap<String, String> valueMap = new HashMap<>();
    /**
     * -1 means no choice yet; initGender sets 1 for the male view and 0 for the female view.
     */
    private int sex = -1;
    private User currentUser;
    /**
     * Remains null if permission is denied or the location callback has not arrived before submit,
     * in which case submit sends areaId instead of coordinates.
     */
    private BDLocation userLocation;
    private int pageType = PAGE_TYPE_01;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_perfect_information2;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        // Arguments can be absent, and then pageType keeps its PAGE_TYPE_01 default.
        if (bundle != null) {
            pageType = bundle.getInt(KEY_PAGE_TYPE, pageType);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // submit re-checks every field itself, so it does not rely on the button being disabled.
        superButton.setOnClickListener(view -> submit());
        // The back view is optional in the layout, hence the null check.
        View backView  = findViewById(R.id.imageView_back);
        if (backView!=null){
            backView.setOnClickListener(view -> {
                popToBack();
            });
        }
    }

    @Override
    public void initViews() {
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        superButton = (SuperButton) findViewById(R.id.btn_submit);
        textViewTitle = (TextView) findViewById(R.id.textView_title);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);

        View statusBarView = findViewById(R.id.status_bar_view);
        UIHelper.adjustHeightToStatusBar(statusBarView);

        // Both popups are created once and reused; each opening installs a new callback that
        // replaces the previous one.
        selectGradePopup2 = new SelectGradePopup2(getContext());
        selectSchoolPopup = new SelectSchoolPopup(getContext());

        // Only type 01 reads the cached user; under type 02 currentUser stays null, so onSuccess
        // just pops back and onDestroy clears nothing.
        if (pageType == PAGE_TYPE_01) {
            currentUser = GlobalCache.getUser();
            textViewTitle.setVisibility(View.GONE);
            textView5.setVisibility(View.VISIBLE);
            textView6.setVisibility(View.VISIBLE);
        } else if (pageType == PAGE_TYPE_02) {
            textViewTitle.setVisibility(View.VISIBLE);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        }

        // LinkedHashMap keeps insertion order, so rows appear as name, school, grade, class; the
        // labels double as keys for valueMap and as the rows checkData requires.
        hashMap.put("姓名", "请输入孩子的真实姓名");
        hashMap.put("学校", "请选择学校");
        hashMap.put("年级", "请选择年级");
        hashMap.put("班级", "请输入班级名称");


        for (Map.Entry<String, String> entry : hashMap.entrySet()) {

            String key = entry.getKey();
            String value = entry.getValue();

            View inflate = View.inflate(getContext(), R.layout.item_input_layout, null);
            linearLayout.addView(inflate);

            TextView textView = inflate.findViewById(R.id.textView_name);
            MaterialEditText editText = inflate.findViewById(R.id.editText);
            ImageView imageView = inflate.findViewById(R.id.imageView);


            textView.setText(key);
            editText.setHint(value);
            // Name and class are typed directly; school and grade are made non-focusable, show an
            // arrow, and open a popup on click.
            if ("姓名".equals(key) || "班级".equals(key)) {
                editText.setFocusable(true);
                imageView.setVisibility(View.GONE);
            } else {
                editText.setFocusable(false);
                imageView.setVisibility(View.VISIBLE);
                if ("学校".equals(key)) {
                    schoolEditText = editText;
                    imageViewSchool = imageView;
                } else if ("年级".equals(key)) {
                    gradeEditText = editText;
                    imageViewGrade = imageView;
                }

                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("学校".equals(key)) {
                            selectSchool(imageView);
                        } else if ("年级".equals(key)) {
                            // Tapping grade before any school opens the school popup instead,
                            // passing the grade row's arrow so that arrow flips while the popup is
                            // open.
                            if (currentSchool != null) {
                                selectGrade(imageView, true);
                            } else {
                                selectSchool(imageView);
                            }
                        }
                    }
                });
            }


            // Every change, typed or set by code, overwrites this row's entry and re-validates.
            // For example, picking a new school clears the grade text to "", so the button
            // disables until a grade is picked again.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    valueMap.put(key, s.toString());
                    checkData();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


        }

        // The gender row is appended after the four input rows, and location is requested only
        // after the views exist.
        initGender();
        initLocation();
    }

    //初始化性别选择
    private void initGender() {
        View genderView = View.inflate(getContext(), R.layout.item_input_sex_layout, null);
        linearLayout.addView(genderView);
        TextView textViewMale = genderView.findViewById(R.id.textView_male);
        TextView textViewFemale = genderView.findViewById(R.id.textView_female);
        textViewMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice updates sex, marks only the tapped view as selected, and
                // re-validates.
                sex = 1;
                textViewMale.setSelected(true);
                textViewFemale.setSelected(false);
                checkData();
            }
        });
        textViewFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 0;
                textViewMale.setSelected(false);
                textViewFemale.setSelected(true);
                checkData();
            }
        });
    }


    //验证数据是否完整
    private boolean checkData() {
        // Disabling first means every early return leaves the button off; it is re-enabled only
        // when all checks pass. Example: name "Li", school set, grade "" returns false at the
        // grade key and the button stays disabled.
        superButton.setEnabled(false);
        for (String key : hashMap.keySet()) {
            String value = valueMap.get(key);
            if (value == null || StringUtils.isEmpty(value)) {
                return false;
            }
        }
        if (sex == -1) {
            return false;
        }
        superButton.setEnabled(true);
        return true;
    }

    //请求位置权限
    private void initLocation() {
        // The location client is initialised before the permission request so it is ready when the
        // grant callback calls requestLocation.
        LocationHelper helper = new LocationHelper(getActivity().getApplicationContext());
        helper.initLocationClient();
        requestPermissions(new RequestPermissions.RequestLocationPermissions(getContext()) {
            @Override
            public void onPermissionsDenied() {
                // A denial resets the location so submit falls back to the area id.
                userLocation = null;
            }

            @Override
            public void onPermissionsGranted() {
                //请求定位
                helper.requestLocation(new LocationHelper.CallBack() {
                    @Override
                    public void location(BDLocation bdLocation) {
                        userLocation = bdLocation;
                    }
                });
            }
        });
    }

    //选择学校，选中后继续选择年级
    private void selectSchool(ImageView imageView) {
        if (imageView != null) {
            // The arrow points up while the popup is open and is turned back down in onDismiss.
            imageView.setImageResource(R.mipmap.icon_arrow_up);
        }
        selectSchoolPopup.show();
        // The callback is installed after show and replaces any earlier one on the shared popup.
        selectSchoolPopup.setCallBack(new SelectSchoolPopup.CallBack() {
            @Override
            public void onSelectSchool(School school) {
                currentSchool = school;
                if (school != null && schoolEditText != null) {
                    schoolEditText.setText(school.name);
                } else if (schoolEditText != null) {
                    schoolEditText.setText("");
                }
                // Grades belong to a school, so a new school invalidates the old grade.
                // gradeChanged clears the grade text, then the grade popup opens for the new
                // school without animation, with the grade row's arrow.
                currentGrade = null;
                gradeChanged();
                selectGrade(imageViewGrade, false);
            }

            @Override
            public void onDismiss() {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.icon_arrow_down);
                }
            }
        });
    }

    //选择年级
    private void selectGrade(ImageView imageView, boolean hasAnimation) {
        // Without a school there is no grade list to show, so the call is a no-op.
        if (currentSchool != null) {
            // The popup renders a list of groups, so the school's grades are wrapped in a single
            // group.
            GradeGroup currentGradeGroup = new GradeGroup();
            currentGradeGroup.gradeList = currentSchool.gradeList;
            gradeList = new ArrayList<>();
            gradeList.add(currentGradeGroup);
            showGradePopup(imageView, hasAnimation);
        }
    }


    private void showGradePopup(ImageView imageView, boolean hasAnimation) {
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.icon_arrow_up);
        }
        // Pre-selects the current grade, which is null right after a school change.
        selectGradePopup2.setGrade(currentGrade);
        selectGradePopup2.renderGrades(gradeList);
        selectGradePopup2.setCallBack(new SelectGradePopup2.CallBack() {
            @Override
            public void onChangeGrade(Grade grade) {
                currentGrade = grade;
                gradeChanged();
            }

            @Override
            public void onDismiss() {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.icon_arrow_down);
                }
            }
        });
        selectGradePopup2.show(hasAnimation);
    }

    //年级被重新选择
    private void gradeChanged() {
        // setText goes through the grade row's watcher, which updates valueMap and reruns
        // checkData.
        if (currentGrade != null && gradeEditText != null) {
            gradeEditText.setText(currentGrade.grade);
        } else if (gradeEditText != null) {
            gradeEditText.setText("");
        }
    }


    //提交数据
    private void submit() {
        // Typed fields come from valueMap while school and grade come from the selected objects,
        // so a school or grade is only sent if it was picked through the popup.
        String name = valueMap.get("姓名");
        School school = currentSchool;
        Grade grade = currentGrade;
        String className = valueMap.get("班级");
        int sex = this.sex;
        if (StringUtils.isEmpty(name) || school == null || grade == null || StringUtils.isEmpty(className) || sex < 0) {
            ToastUtils.toast("数据不完整，无法提交！");
        } else {
            ReqBodyHelper helper = ReqBodyHelper.create()
                    .put("name", name)
                    .put("studySchoolId", school.id)
                    .put("gradeId", grade.id)
                    .put("className", className)
                    .put("sex", String.valueOf(sex));
            // Coordinates are sent when a location arrived; otherwise the fixed areaId "3" is sent
            // instead.
            if (userLocation != null) {
                helper.put("lat", userLocation.getLatitude());
                helper.put("lng", userLocation.getLongitude());
            } else {
                helper.put("areaId", "3");
            }
            // The saved area id is cleared before the request is sent, whatever its outcome.
            GlobalCache.savedAreaId = null;

            RequestBody body = helper.buildBody(false, false);
            CourseHelper.getCourseServer().addChildren(body)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(new BaseObserver<Student>(true) {
                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.toast(msg);
                        }

                        @Override
                        public void onSuccess(Student d) {
                            // For type 01 the new student becomes the cached user's selected child
                            // and is saved before redirecting; if no cached user was loaded,
                            // nothing happens on success.
                            if (pageType == PAGE_TYPE_01) {
                                if (currentUser != null) {
                                    currentUser.selected = d;
                                    GlobalCache.saveUser(currentUser);
                                    CheckUser.redirectToMain(AddStudentFragment2.this);
                                }
                            } else if (pageType == PAGE_TYPE_02) {
                                popToBack();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the page closes while the cached user has no selected student, for example because no
        // submit succeeded, the user cache is cleared; type 02 never loads a user, so it skips
        // this.
        if (currentUser!=null){
            if (currentUser.selected==null){
                //清空用户的缓存信息
                GlobalCache.clearUserCache();
            }
        }
    }
}
