/*
 * Shows the selected student's profile through data binding and sends each edit to the server.
 * loadData takes the student id from the cached user's selected entry and fetches the profile;
 * setData binds it, writes it back into the cached user and sets up the grade popup. The
 * ClickProxy handlers, exposed as BR.click, each build a body with fhId plus one field and pass it
 * to upate, which reloads the profile on success. Text fields are edited in EditStudentFragment
 * under a request code, and hashMap turns that code back into the field name in onFragmentResult.
 * The avatar is picked and cropped, uploaded, and the returned path is then saved as headImg.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Grade;
import cn.solravia.lib_course_selection.entity.UploadResult;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.GlideEngine;
import cn.solravia.lib_course_selection.popup.BottomSheetButton;
import cn.solravia.lib_course_selection.popup.SelectGradePopup2;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.data.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Page
public class PersonalInformationFragment extends BaseXPageFragment {
    /**
     * Built on the first changeBirthday call and reused for later calls.
     */
    private TimePickerView mDatePicker;
    /**
     * The last profile loaded; null until the first successful load, and until then the text-field
     * handlers return without doing anything.
     */
    private Student currentStudent;
    /**
     * Empty until loadData reads the cached selection; it is sent as fhId with every update.
     */
    private String currentStudentId = "";
    private SelectGradePopup2 selectGradePopup2;
    /**
     * Grade chosen on this page, kept so setData can prefer it when the loaded profile has no
     * gradeId.
     */
    private String changeGradeId;
    /**
     * Maps a request code to the field name it edits; each entry is written just before the editor
     * opens (1, 5, 6, 7 and 8).
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();

    /**
     * Exposed to the layout as BR.click by dataBinding; each method handles one profile row.
     */
    public class ClickProxy {
        /**
         * 返回
         */
        public void onBack() {
            popToBack();
        }

        /**
         * 切换头像
         */
        public void changeAvatar() {
            // Single selection with circular cropping and compression; only the compressed file's
            // path is passed on for upload.
            PictureSelector.create(PersonalInformationFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.getInstance())
                    .isWeChatStyle(false)
                    .isMaxSelectEnabledMask(false)
                    .imageSpanCount(4)
                    .isEnableCrop(true)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .selectionMode(1)
                    .isReturnEmpty(false)
                    .isOriginalImageControl(false)
                    .isCamera(true)
                    .isCompress(true)
                    .synOrAsy(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first picked item is used; an empty result or a cancel
                            // leaves the profile as it is.
                            if (result != null && result.size() > 0) {
                                LocalMedia localMedia = result.get(0);
                                chageAvatar(localMedia.getCompressPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }

        /**
         * 修改孩子姓名
         */
        public void changeName() {
            if (currentStudent == null) return;
            // The code passed to changeData must match this key, since onFragmentResult uses it to
            // find "name".
            hashMap.put(1, "name");
            changeData("姓名", currentStudent.name, 1);
        }

        /**
         * 设置孩子性别
         */
        public void changeSex() {
            ArrayList<String> listChoice = new ArrayList<>();
            listChoice.add("男");
            listChoice.add("女");
            new BottomSheetButton(getContext()).addItems(listChoice, new BottomSheetButton.CallBack() {
                @Override
                public void onClick(int position) {
                    // The sheet position maps to the sent value: the first item sends sex 1 and
                    // the second sends 0.
                    RequestBody body = ReqBodyHelper.create()
                            .put("fhId", currentStudentId)
                            .put("sex", position == 0 ? 1 : 0)
                            .build();
                    upate(body);
                }
            }).show();
        }

        /**
         * 更新孩子年级
         */
        public void changeGrade() {
            // The callback is replaced on every call, so only the latest one handles a selection.
            selectGradePopup2.setCallBack(new SelectGradePopup2.CallBack() {
                @Override
                public void onChangeGrade(Grade grade) {
                    RequestBody body = ReqBodyHelper.create()
                            .put("fhId", currentStudentId)
                            .put("gradeId", grade.id)
                            .build();

                    // Stored before the update so that setData can use it if the reloaded profile
                    // lacks a gradeId.
                    changeGradeId = grade.id;

                    upate(body);
                }

                @Override
                public void onDismiss() {
                }
            });

            selectGradePopup2.show();
        }

        /**
         * 更新就读学校
         */
        public void changeSchool() {
            if (currentStudent == null) return;
            hashMap.put(5, "studySchool");
            changeData("就读学校", currentStudent.studySchool, 5);
        }

        /**
         * 更新目标学校
         */
        public void changeTargetSchools() {
            if (currentStudent == null) return;
            hashMap.put(6, "targetSchool");
            changeData("目标学校", currentStudent.targetSchool, 6);
        }

        /**
         * 联系人手机1
         */
        public void changePhone1() {
            if (currentStudent == null) return;
            hashMap.put(7, "telephone1");
            changeData("联系人手机1", currentStudent.telephone1, 7);
        }

        /**
         * 修改联系人手机2
         */
        public void changePhone2() {
            if (currentStudent == null) return;
            hashMap.put(8, "telephone2");
            changeData("联系人手机2", currentStudent.telephone2, 8);
        }

        /**
         * 修改生日
         */
        public void changeBirthday() {
            if (mDatePicker == null) {
                mDatePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // The date is formatted with the DateUtils yyyyMMdd pattern before it is
                        // sent as birthday.
                        String format = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                        RequestBody body = ReqBodyHelper.create()
                                .put("fhId", currentStudentId)
                                .put("birthday", format)
                                .build();

                        upate(body);
                    }
                })
                        .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                        .setTitleText("日期选择")
                        .build();
            }

            mDatePicker.show();
        }
    }

    /**
     * Wraps the file as a multipart "file" part. The loading indicator shown here is dismissed on
     * an upload failure or error, or else by upate once the profile update returns.
     */
    private void chageAvatar(String path) {
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        showLoading();

        // Uses explicit io and main-thread schedulers rather than RxSchedulers.applySchedulers.
        CourseHelper.getCourseServer().uploadFile(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadResult) throws Throwable {
                        if (uploadResult != null && uploadResult.success) {
                            // The upload result's message field carries the stored file path,
                            // which is then saved as headImg.
                            String relateUrl = uploadResult.message;
                            RequestBody body = ReqBodyHelper.create()
                                    .put("fhId", currentStudentId)
                                    .put("headImg", relateUrl)
                                    .build();

                            upate(body);
                        } else {
                            dismissLoading();
                        }
                    }
                }, throwable -> dismissLoading());
    }

    /**
     * The request code is sent both as an extra and as the page's request code, so the result
     * returns to onFragmentResult with the same code.
     */
    private void changeData(String title, String value, int reqCode) {
        PageOption.to(EditStudentFragment.class)
                .setAnim(CoreAnim.slide)
                .putString("Title", title)
                .putString("Value", value)
                .putInt("ReqCode", reqCode)
                .setRequestCode(reqCode)
                .open(this);
    }

    /**
     * Re-reads the selected student each time. If the cache has no selection, the previous id
     * (empty at first) is used.
     */
    private void loadData() {
        User user = GlobalCache.getUser();
        if (user != null && user.selected != null) {
            currentStudentId = user.selected.fhId;
        }

        CourseHelper.getCourseServer().getChildrenInfo(currentStudentId)         //获取孩子信息
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Student>(true) {
                    @Override
                    public void onSuccess(Student studentModel) {
                        setData(studentModel);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    /**
     * A null profile is ignored and the previously bound one stays on screen.
     */
    private void setData(Student model) {
        if (model == null) return;
        currentStudent = model;
        ViewDataBinding binding = getBinding();
        if (binding != null) {
            binding.setVariable(BR.student, model);
        }

        User user = GlobalCache.getUser();
        if (user != null) {
            // Missing ids are filled from the cached selection, but a grade changed on this page
            // wins: with server gradeId null, cached "g1" and changeGradeId "g2", the result is
            // "g2".
            if (model.gradeId == null && user.selected != null) {
                model.gradeId = user.selected.gradeId;
                if (this.changeGradeId != null) {
                    model.gradeId = this.changeGradeId;
                }
            }

            if (model.areaId == null && user.selected != null) {
                model.areaId = user.selected.areaId;
            }

            // The fresh profile replaces the cached selection before saveUser persists the user.
            user.selected = model;
        }

        GlobalCache.saveUser(user);

        // Preselects the student's current grade in the popup before init is called.
        Grade grade = new Grade(currentStudent.gradeId, currentStudent.gradeName);

        selectGradePopup2.setGrade(grade);
        selectGradePopup2.init();
    }

    /**
     * After any successful update the whole profile is fetched again rather than patched locally;
     * loading is dismissed on success and on failure.
     */
    private void upate(RequestBody body) {
        CourseHelper.getCourseServer().updateChildren(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Student>() {
                    @Override
                    public void onSuccess(Student model) {
                        dismissLoading();
                        loadData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dismissLoading();
                    }
                });
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 200 is applied. The request code selects the field name, so for example
        // code 7 sends the edited value as telephone1.
        if (resultCode == 200) {
            String value = data.getStringExtra("Value");
            RequestBody body = ReqBodyHelper.create()
                    .put("fhId", currentStudentId)
                    .put(hashMap.get(requestCode), value)
                    .build();

            upate(body);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Adds the click proxy before the base class builds the binding map.
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_information;
    }

    @Override
    public void initViews() {
        // Loading starts once the views are ready; the grade popup created here is filled in
        // setData.
        loadData();
        selectGradePopup2 = new SelectGradePopup2(getContext());
    }
}
