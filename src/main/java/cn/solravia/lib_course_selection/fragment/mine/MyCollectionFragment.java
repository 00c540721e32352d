/*
 * Shows the user's saved courses in a list fetched from the course server, and lets the user
 * select and delete entries. loadData fetches the list, and setData rebuilds the adapter and
 * derives editType (0 empty, 1 has items, 2 editing). manage then applies editType to the manage
 * label, the bottom delete bar and the row checkboxes. courseList and selectedCourseList are
 * shared by the row checkboxes, the select-all box and the delete action. While resumed, editType
 * is posted on an event bus key, and a manage event on another key toggles editing, so a hosting
 * page can drive the manage/complete control.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.gson.JsonArray;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 *
 * @describe 我的收藏
 */
@Page(name="我的收藏")
public class MyCollectionFragment extends BaseXPageFragment {

    /**
     * Argument key written by newInstance and read back in initArgs.
     */
    public static final String PAGE_TYPE = "PageType";

    /**
     * Only this value hides the toolbar; any other value keeps it visible, including the default 0
     * when no arguments are set.
     */
    public static final int TYPE_NO_TOOLBAR = 1;

    private RecyclerView recyclerView;
    private CheckBox checkBoxAll;
    private TextView textViewManage;
    private TextView textViewDelete;
    private TextView textViewEmpty;

    private int pageType; // 传入的参数，是否显示 toolbar

    private RelativeLayout layoutBottom; // 底部布局，包含了 删除按钮

    /**
     * 0 means no courses, 1 means courses shown without selection, 2 means editing with checkboxes
     * and the delete bar visible; setData picks 0 or 1, and the manage toggles switch between 1
     * and 2.
     */
    private int editType = 0; // 编辑状态，默认为 0，空数据

    private ArrayList<Course> courseList = new ArrayList<>(); // 收藏的课程列表数据
    /**
     * Holds the same Course objects as courseList, compared with equals by contains, remove and
     * removeAll.
     */
    private ArrayList<Course> selectedCourseList = new ArrayList<>(); // 选中的数据

    /**
     * Fetches the collection and hands it to setData on success; a null result keeps the previous
     * courseList, and on failure only a toast is shown and the view is left as it was.
     */
    private void loadData() {
        // 保存的收藏数据
        CourseHelper.getCourseServer().getCollectionList().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<Course>>(true) {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.toast(errorMsg);
            }

            @Override
            public void onSuccess(ArrayList<Course> model) {
                if (model != null) {
                    courseList = model;
                }
                setData();
            }
        });
    }

    /**
     * 管理
     */
    private void manage() {
        // Every mode change starts with nothing selected, so the select-all box is reset too.
        selectedCourseList.clear();
        checkBoxAll.setChecked(false);
        if (editType == 2) { // 变成管理状态
            textViewManage.setText(R.string.complete);
            layoutBottom.setVisibility(View.VISIBLE);
        } else { // 变成完成状态
            textViewManage.setText(R.string.manage);
            layoutBottom.setVisibility(View.GONE);
        }
        // Rebinding every row applies the new checkbox visibility and checked state in bindData.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * MyCollectionFragment2 passes TYPE_NO_TOOLBAR here because it supplies its own back button
     * and manage control above this page.
     */
    public static MyCollectionFragment newInstance(int type) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(PAGE_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Exposes a ClickProxy under BR.click so the layout's bindings can call its methods.
        dataMap.put(BR.click, new ClickProxy());
        return super.dataBinding(dataMap);
    }


    @Override
    public void initViews() {
        textViewManage = findViewById(R.id.textView_manage);
        recyclerView = findViewById(R.id.recyclerView);
        layoutBottom = findViewById(R.id.layout_bottom);
        checkBoxAll = findViewById(R.id.checkBox);
        textViewDelete = findViewById(R.id.textView_delete);
        textViewEmpty = findViewById(R.id.textView_empty);
        if (pageType == TYPE_NO_TOOLBAR) { // 不显示 toolbar 的类型，就要隐藏 toolbar
            findViewById(R.id.layout_toolbar).setVisibility(View.GONE);
        }
        // Views are assigned above before loading, because the success callback goes through
        // setData, which uses them.
        loadData();
    }

    private void setData() {
        // A null or empty list is replaced by a fresh empty list so the adapter never gets null,
        // and editing mode is dropped.
        if (courseList == null || courseList.size() == 0) {
            courseList = new ArrayList<>();
            textViewEmpty.setVisibility(View.VISIBLE); // 控制 空数据提示的显示隐藏
            layoutBottom.setVisibility(View.GONE); // 底部的布局
            textViewManage.setVisibility(View.GONE);
            editType = 0;
        } else {
            textViewManage.setVisibility(View.VISIBLE); // 控制管理的显示隐藏
            textViewEmpty.setVisibility(View.GONE);
            editType = 1;
        }
        // Posted on every load or delete so the host's label follows the data state.
        postPageEditType();

        // 设置全选状态
        if (selectedCourseList.size() > 0 && selectedCourseList.size() == courseList.size()) {
            // All selected means both lists have the same non-zero size; for an empty list both
            // sizes are 0, so the box stays unchecked.
            checkBoxAll.setChecked(true);
        } else {
            checkBoxAll.setChecked(false);
        }

        // A new adapter is created on each call, so every row is bound against the current lists
        // and editType.
        recyclerView.setAdapter(new BindingAdapter<Course>(courseList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_my_collection;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, Course item) {
                super.bindData(holder, position, item);
                // Each row gets its own ClickProxy under the same BR.click variable as the page
                // layout.
                holder.getBinding().setVariable(BR.click, new ClickProxy());

                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // isPressed is true only for a user tap, so the programmatic setChecked during
                    // binding does not change the selection.
                    if (buttonView.isPressed()) {
                        if (isChecked) {
                            // Prevents adding the same course twice, which would break the size
                            // comparison with courseList.
                            if (!selectedCourseList.contains(item)) {
                                selectedCourseList.add(item);
                            }
                        } else {
                            selectedCourseList.remove(item);
                        }

                        // Example: with 3 courses and 2 already ticked, ticking the third gives
                        // sizes 3 == 3, so select-all becomes checked; unticking one gives 2 and
                        // clears it.
                        if (selectedCourseList.size() > 0 && selectedCourseList.size() == courseList.size()) {
                            checkBoxAll.setChecked(true);
                        } else {
                            checkBoxAll.setChecked(false);
                        }
                    }
                });
                // Set on every bind because rows are recycled; the listener is attached first, and
                // it ignores this setChecked because the box is not pressed.
                checkBox.setVisibility(editType == 2 ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selectedCourseList.contains(item));
            }
        });

    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(v -> popToBack());
        findViewById(R.id.textView_all);

        // Manage events come from the host's right-hand text; only the resumed page reacts, and it
        // then reports its new editType back.
        LiveEventBus.get(LKeys.COLLECTION_MANAGE, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (isResumed()) {
                    editType = editType == 1 ? 2 : 1; // 将 1,2相互转换
                    postPageEditType();
                    manage();
                }
            }
        });
        // Only user taps act here; the setChecked calls made from setData, manage and the row
        // listener fail the isPressed check, so they never wipe or refill the selection.
        checkBoxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                selectedCourseList.clear(); // 不管怎么样，都先移除掉
                if (isChecked) { // 选中状态，要选中所有 item
                    // Adds the same objects as courseList, so the contains checks in bindData mark
                    // every row.
                    selectedCourseList.addAll(courseList);
                }
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // 删除收藏
        textViewDelete.setOnClickListener(v -> {
            if (selectedCourseList.size() == 0) {
                ToastUtils.toast(R.string.delete_empty_tip);
            } else {
                // Example: selecting two courses sends courseIds as a JSON array holding their two
                // fhId values.
                JsonArray jsonArray = new JsonArray();
                for (Course course : selectedCourseList) {
                    jsonArray.add(course.fhId);
                }
                RequestBody requestBody = ReqBodyHelper.create()
                        .put("courseIds", jsonArray)
                        .build();
                CourseHelper.getCourseServer().deleteCollection(requestBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseData>(true) {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseData model) {
                        // The local lists are trimmed only after the server confirms, so a failed
                        // request keeps the selection for a retry.
                        if (courseList != null) {
                            courseList.removeAll(selectedCourseList);
                            selectedCourseList.clear();
                            setData();
                            manage(); // setData left edit mode (editType 0 or 1): label and bottom bar follow
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts only while resumed, so a page that is not in front cannot overwrite the host's label.
     */
    private void postPageEditType() {
        if (isResumed()) {
            LiveEventBus.get(LKeys.COLLECTION_EDIT_TYPE).post(editType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posting on resume makes the host's label match this page again once it is back in
        // front.
        postPageEditType();
    }

    /**
     * Bound into the page layout and into each row layout through BR.click.
     */
    public class ClickProxy {

        public void onBack() {
            popToBack();
        }
    
        public void onManage() {
            // Applies the same 1/2 toggle as the manage event to this page only; this path does
            // not post the new editType.
            editType = editType == 1 ? 2 : 1;
            manage();
        }

        public void openCourseList() {
            PageOption.to(SubjectCourseListFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(MyCollectionFragment.this);
        }

    }

}
