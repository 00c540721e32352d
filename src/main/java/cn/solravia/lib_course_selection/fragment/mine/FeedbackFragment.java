/*
 * Runs a feedback screen where the user writes text, attaches up to five gallery or camera images,
 * and sends both to the course server. Typing updates a character counter, and the submit button
 * is enabled only once the text has at least five characters. Picked images are appended to
 * mediaList and shown as removable thumbnails, so mediaList is the state shared by the picker, the
 * thumbnails and submission. On submit a loading indicator appears and the images are uploaded one
 * at a time. The returned URLs are then posted with the text; success closes the page and any
 * failure dismisses the loading indicator and shows a toast.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.UploadResult;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.GlideEngine;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.noober.background.view.BLButton;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * XPage fragment whose layout comes from getLayoutId and whose views, listeners and picker style
 * are all wired in initViews.
 */
@Page
public class FeedbackFragment extends BaseXPageFragment {
    private EditText editText;
    private LinearLayout linearLayoutPics;
    private TextView textViewPicNumber;
    private BLButton blButtonSubmit;
    private View viewAddPic;

    /**
     * Used here only to build the counter label, e.g. "120/500".
     */
    private final int MAX_LENGTH = 500;

    /**
     * Set by init(), which initViews calls last; read only when the add-picture view opens the
     * picker, which is always after init has run.
     */
    private int themeId;
    private final int MAX_SELECT_NUM = 5;
    /**
     * Selected images in pick order: showData appends, each thumbnail's close button removes its
     * own entry, and feedback reads it to build the upload list.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private PictureParameterStyle mPictureParameterStyle;
    private PictureSelectorUIStyle mSelectorUIStyle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void initViews() {
        editText = findViewById(R.id.editText);
        // Kept local because only the text watcher below needs it.
        TextView textViewNumber = findViewById(R.id.textView_number);
        linearLayoutPics = findViewById(R.id.linearLayout_pics);
        textViewPicNumber = findViewById(R.id.textView_pic_number);
        blButtonSubmit = findViewById(R.id.button_submit);
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing "hello" shows "5/500" and enables submit; deleting back to four
                // characters disables it again.
                String content = charSequence.toString();
                textViewNumber.setText(content.length()+"/"+MAX_LENGTH);
                if(content.length()>=5){
                    blButtonSubmit.setEnabled(true);
                }else{
                    blButtonSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        blButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedback();
            }
        });
        viewAddPic = findViewById(R.id.layout_add_pic);
        viewAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remaining free slots: with 3 images already chosen the picker allows at most 2
                // more, and at 5 the click does nothing (the add view is also hidden then).
                int localNum = MAX_SELECT_NUM - mediaList.size();
                if (localNum <= 0) {
                    return;
                }
                // Images only, with the camera offered and compression on; at least one image must
                // be picked, so the result list is not empty when the user confirms.
                PictureSelectionModel selectionModel = PictureSelector.create(FeedbackFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.getInstance())
                        .theme(themeId)
                        .setPictureStyle(mPictureParameterStyle)
                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                        .isMaxSelectEnabledMask(false)// 选择数到了最大阈值列表是否启用蒙层效果
                        .maxSelectNum(localNum)
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .isOriginalImageControl(true)//是否原图
                        .isCamera(true)
                        .isCompress(true)
                        .synOrAsy(false);
                // Picked items go to showData; cancelling leaves mediaList and the thumbnails
                // unchanged.
                selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        showData(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Called after the listeners are set; it needs getContext(), which is available here
        // because initViews runs with the fragment attached.
        init();
    }

    /**
     * Shows loading before any network work; every path below ends in dismissLoading, either
     * through submit's observer or through the upload error handler.
     */
    private void feedback(){
        showLoading();
        if(mediaList!=null && mediaList.size()>0){
            // A fresh list is built because uploadFile removes entries as it goes, so mediaList
            // and its thumbnails stay intact if the upload fails and the user retries.
            ArrayList<String> localList = new ArrayList<>();
            for(LocalMedia media:mediaList){
                String path = media.getPath();
                // The compressed file is sent when one exists, falling back to the original path.
                if(media.isCompressed()){
                    path = media.getCompressPath();
                }
                localList.add(path);
            }
            uploadFile(localList,new ArrayList<>());
            return;
        }
        // With no images the request is still sent, with an empty "images" array.
        submit(null);
    }

    /**
     * Builds the picker's colours and drawables; it calls getContext() repeatedly, so it must run
     * while the fragment is attached.
     */
    private PictureParameterStyle getSinaStyle() {
        PictureParameterStyle pictureSinaStyle = new PictureParameterStyle();
        pictureSinaStyle.isChangeStatusBarFontColor = true;
        pictureSinaStyle.isOpenCompletedNumStyle = true;
        pictureSinaStyle.isOpenCheckNumStyle = false;
        pictureSinaStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        pictureSinaStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        pictureSinaStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        pictureSinaStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        pictureSinaStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureSinaStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        pictureSinaStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.color_black_00);
        pictureSinaStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.color_black_00);
        pictureSinaStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        pictureSinaStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;

        pictureSinaStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        pictureSinaStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureSinaStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        pictureSinaStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        pictureSinaStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        pictureSinaStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);

        pictureSinaStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        pictureSinaStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        pictureSinaStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_53575e);
        pictureSinaStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        pictureSinaStyle.pictureExternalPreviewGonePreviewDelete = true;
        return pictureSinaStyle;
    }

    private void init() {
        themeId = R.style.picture_Sina_style;
        mPictureParameterStyle = getSinaStyle();
    }

    /**
     * Appends the picked items, updates the "n/5" label and shows or hides the add view, then
     * inflates one thumbnail per new item.
     */
    private void showData(List<LocalMedia> result) {
        if (result != null) {
            mediaList.addAll(result);
            textViewPicNumber.setText(mediaList.size()+"/"+MAX_SELECT_NUM);
            if(mediaList.size()>=MAX_SELECT_NUM){
                viewAddPic.setVisibility(View.GONE);
            }else{
                viewAddPic.setVisibility(View.VISIBLE);
            }
            // Each listener captures its own media and itemView, so a close click removes exactly
            // that thumbnail and list entry.
            for (LocalMedia media : result) {
                String path = media.getPath();
                Logger.i("原图地址::" + media.getPath());
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                    Logger.i("压缩地址::" + media.getCompressPath());
                    // Integer division: a 1536-byte file logs as "1k".
                    Logger.i("压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
                }
                View itemView = View.inflate(getContext(), R.layout.item_small_pic, null);
                linearLayoutPics.addView(itemView);
                ImageView imageView = itemView.findViewById(R.id.imageView);
                ImageView imageViewClose = itemView.findViewById(R.id.imageView_close);
                // Shows the compressed file when there is one, matching what feedback will upload.
                Glide.with(getContext()).load(path).into(imageView);
                imageViewClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linearLayoutPics.removeView(itemView);
                        // Dropping one item from five brings the count to 4, so the add view
                        // becomes visible again.
                        mediaList.remove(media);
                        textViewPicNumber.setText(mediaList.size()+"/"+MAX_SELECT_NUM);
                        if(mediaList.size()<MAX_SELECT_NUM){
                            viewAddPic.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * A null or empty cloudList both produce an empty JSON array, so the body always carries
     * "content" and "images".
     */
    private void submit(ArrayList<String> cloudList) {
        String content = editText.getText().toString();
        JsonArray jsonArray = new JsonArray();
        if(cloudList!=null && cloudList.size()>0){
            for(String url:cloudList){
                jsonArray.add(url);
            }
        }
        RequestBody body = ReqBodyHelper.create()
                .put("content", content)
                .put("images",jsonArray)
                .build();
        // Both outcomes dismiss the loading shown in feedback; only success closes the page, so on
        // failure the user keeps the text and images.
        CourseHelper.getCourseServer().submitFeedback(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseData>() {
            @Override
            public void onFailure(String message) {
                dismissLoading();
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(BaseData model) {
                dismissLoading();
                popToBack();
            }
        });
    }

    // Uploads the local files one after another, then submits the collected file URLs.
    private void uploadFile(ArrayList<String> localFileList,ArrayList<String> cloudFileList){
        // Each call consumes the head of localFileList and sends it as the multipart field "file";
        // the next call starts only from this upload's callback, so uploads run strictly one after
        // another.
        if(localFileList!=null){
            if(localFileList.size()>0){
                String path = localFileList.remove(0);
                File file = new File(path);
                RequestBody requestFile =
                        RequestBody.create(file, MediaType.get("multipart/form-data"));
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The request runs on the io scheduler and the callback on the main thread, so the
                // recursive call, submit and any toast all run on the UI thread.
                CourseHelper.getCourseServer().uploadFile(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<UploadResult>() {
                            @Override
                            public void accept(UploadResult uploadResult) throws Throwable {
                                // A null or unsuccessful result is skipped without stopping the
                                // chain: with three files where the second reports success false,
                                // submit receives two URLs.
                                if(uploadResult!=null){
                                    if(uploadResult.success){
                                        if(cloudFileList!=null){
                                            // The server's message field is taken as the uploaded
                                            // file's URL.
                                            cloudFileList.add(uploadResult.message);
                                        }
                                    }
                                }
                                // Once the last path has been consumed, the collected URLs are
                                // submitted with the text.
                                if(localFileList.size()>0){
                                    uploadFile(localFileList,cloudFileList);
                                }else{
                                    submit(cloudFileList);
                                }
                            }
                        }, throwable -> {
                            // A transport error stops the chain: remaining files are not uploaded
                            // and submit is never called.
                            dismissLoading();
                            ToastUtils.toast(throwable.getMessage());
                        });
            }
        };
    }
}
