/*
 * Fills the teacher page header views from a TeacherPageHeader. setHeader stores the object and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and either bit makes executeBindings read every
 * header field and push the values through the shared binding adapters. Eleven views are mapped
 * from the root, and no views are declared by id only. The flag word is read and cleared under the
 * instance lock, while the view writes happen outside it; bits 0x4 and 0x8 live only in the local
 * copy and record whether the course list was null.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;

public class ItemTeacherPageHeaderBindingImpl extends ItemTeacherPageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView courseListTitle;
    @NonNull
    private final com.xuexiang.xui.widget.imageview.RadiusImageView videoCoverRounded;
    @NonNull
    private final android.widget.ImageView videoCoverImage;

    public ItemTeacherPageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are filled: 0 is the root, 1 to 7 go to the base fields, and 8 to 10 are
        // the two video cover views and the course list title kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeacherPageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.tagLayout.setTag(null);
        this.picture.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseListTitle = (android.widget.TextView) bindings[10];
        this.courseListTitle.setTag(null);
        this.videoCoverRounded = (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8];
        this.videoCoverRounded.setTag(null);
        this.videoCoverImage = (android.widget.ImageView) bindings[9];
        this.videoCoverImage.setTag(null);
        this.videoContainer.setTag(null);
        this.introductionText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass writes every view even if
        // setHeader is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // TeacherPageHeader fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setHeader((cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on BR.item, then requestRebind schedules
        // executeBindings so that bit 0x1 gets applied.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setHeader that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader header = mHeader;
        java.lang.String headerVideoUrl = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.adapter.model.CourseItem> headerList = null;
        java.lang.String headerVideoImg = null;
        java.lang.String headerTeacherImg = null;
        java.lang.String headerIntroduction = null;
        boolean videoUrlHasValue = false;
        java.lang.String headerName = null;
        java.lang.String headerPosition = null;
        boolean introductionHasValue = false;
        int headerListSizeCount = 0;
        boolean headerListNotEmpty = false;
        boolean headerListNotNull = false;
        boolean courseListVisible = false;
        java.util.ArrayList<java.lang.String> headerTagList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves every local at null or false, so the pass hides the video
                // container, the introduction, the title and the course list title, and passes
                // null to the text and image adapters.
                if (header != null) {
                    // read header.videoUrl
                    headerVideoUrl = header.videoUrl;
                    // read header.list
                    headerList = header.list;
                    // read header.videoImg
                    headerVideoImg = header.videoImg;
                    // read header.teacherImg
                    headerTeacherImg = header.teacherImg;
                    // read header.introduction
                    headerIntroduction = header.introduction;
                    // read header.name
                    headerName = header.name;
                    // read header.position
                    headerPosition = header.position;
                    // read header.tagList
                    headerTagList = header.tagList;
                }


                // read (header.videoUrl) != null
                videoUrlHasValue = (headerVideoUrl) != null;
                // read (header.list) != null
                headerListNotNull = (headerList) != null;
                // read (header.introduction) != null
                introductionHasValue = (headerIntroduction) != null;
            // Picks a branch bit, 0x8 when the list exists and 0x4 when it is null, so the size is
            // read only in the first case.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerListNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the list size is only read when the list is set
        if ((dirtyFlags & 0x8L) != 0) {

                if (headerList != null) {
                    // read header.list.size()
                    headerListSizeCount = headerList.size();
                }
                // read (header.list.size()) > 0
                headerListNotEmpty = (headerListSizeCount) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a list of 3 courses sets bit 0x8 and gives size 3 > 0, so the course
                // list title shows; an empty list gives size 0 and a null list skips the size
                // read, and both hide it.
                courseListVisible = (headerListNotNull) ? (headerListNotEmpty) : (false);

                // The tag list is rendered into the FlowLayout by the course-specific adapter;
                // every other write goes through the common adapters.
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags2(this.tagLayout, headerTagList);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadCover(this.picture, headerTeacherImg);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.courseListTitle, courseListVisible);
                // The same videoImg URL is loaded into both the rounded cover and the plain cover
                // image.
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.videoCoverRounded, headerVideoImg);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.videoCoverImage, headerVideoImg);
                // The video container shows whenever videoUrl is non-null, even if videoImg is
                // null.
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.videoContainer, videoUrlHasValue);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.introductionText, introductionHasValue);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.introductionText, headerIntroduction);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, headerName);
                // The title text shares the introduction's visibility and gets no text from the
                // header here.
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.titleText, introductionHasValue);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.positionText, headerPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
