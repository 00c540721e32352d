/*
 * Builds a course-selection home page from two server requests. The button list fills a banner
 * carousel, two grade slots and a row of icon shortcuts. The course recommendation fills either a
 * list of term sections with their courses or, when there are no terms, a stack of long images.
 * initViews wires the views and the service and then calls refreshPage; pull-to-refresh calls it
 * again, and so does onResume when the cached area or grade has changed. The last ButtonDatas
 * stays in a field so the data-bound ClickProxy can act on the grade buttons later, and a pending
 * app update shown by isShowUpdate suppresses the activity dialog.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RetrofitManager;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Button;
import cn.solravia.lib_course_selection.entity.ButtonDatas;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseRecommend;
import cn.solravia.lib_course_selection.entity.Term;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_course_selection.helper.AppUpdateHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.http.CourseServer;
import cn.solravia.lib_course_selection.state.AllCourseViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

@Page
public class AllCourseFragment extends XPageFragment {
    private RefreshLayout refreshLayout;
    private Banner banner;
    /**
     * Last response from getButtonList, or null; ClickProxy reads it, so taps before the first
     * success do nothing.
     */
    private ButtonDatas buttonDatas;
    private LinearLayout linearLayoutIcons;
    private LinearLayout linearLayoutCourses;
    private CourseServer courseServer;
    private AllCourseViewModel allCourseViewModel;

    /**
     * Snapshot of GlobalCache's area and grade taken at the last load; onResume compares the live
     * values against it to decide whether to reload.
     */
    private String areaId;
    private String gradeId;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // NewInstanceFactory with this fragment as owner, so the ViewModel lives in the fragment's
        // own ViewModelStore.
        allCourseViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AllCourseViewModel.class);

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The lifecycle owner lets LiveData changes in the ViewModel, such as loading and empty,
        // reach the layout without manual refresh.
        binding.setLifecycleOwner(this);
        binding.setVariable(cn.solravia.lib_course_selection.BR.vm, allCourseViewModel);
        binding.setVariable(cn.solravia.lib_course_selection.BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_course;
    }

    @Override
    public void initListeners() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AllCourseFragment.this.refreshPage();
            }
        });
        // Only pull-down refresh is used; the footer is attached, but load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        banner = findViewById(R.id.banner);
        linearLayoutIcons = findViewById(R.id.linearLayout_icons);
        linearLayoutCourses = findViewById(R.id.linearLayout_courses);

        courseServer = RetrofitManager.getInstance().createService(CourseServer.class);

        // The adapter starts with null data; setButtonDatas supplies carouselList after the first
        // successful request. Each slide loads btnImg with a placeholder, and a tap opens btnUrl
        // in the web view activity.
        banner.setAdapter(new BannerImageAdapter<Button>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, Button data, int position, int size) {
                Glide.with(holder.imageView.getContext()).load(data.btnImg).placeholder(R.drawable.focus_default).into(holder.imageView);
            }}).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).setOnBannerListener(new OnBannerListener<Button>() {
            @Override
            public void OnBannerClick(Button data, int position) {
                BaseWebViewActivity.loadUrl(getContext(), data.btnUrl, null);
            }
        });

        areaId = GlobalCache.savedAreaId;
        gradeId = GlobalCache.savedGradeId;

        refreshPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The snapshot is updated before autoRefresh, so the next resume with the same values does
        // not reload again; autoRefresh shows the header and fires the listener, which calls
        // refreshPage.
        if (GlobalCache.isGradeOrAreaChanged(areaId, gradeId)) {
            areaId = GlobalCache.savedAreaId;
            gradeId = GlobalCache.savedGradeId;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * The two requests are independent, and only the course request closes the refresh header, so
     * the header can close before the button data arrives.
     */
    private void refreshPage() {
        loadButtonData();
        loadCoursesData();
    }

    private void loadButtonData() {
        courseServer.getButtonList().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ButtonDatas>() {

            @Override
            public void onFailure(String message) {
                // Even without button data, a pending app update is still offered; the banner and
                // icons keep whatever they showed before.
                isShowUpdate();
            }

            @Override
            public void onSuccess(ButtonDatas datas) {
                setButtonDatas(datas);
            }
        });
    }

    private void loadCoursesData() {
        courseServer.getCourseRecommend().compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<CourseRecommend>() {

            @Override
            public void onFailure(String message) {
                // The header is closed on both paths so a failed request does not leave it
                // spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(CourseRecommend courseRecommend) {
                setCourseData(courseRecommend);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setButtonDatas(ButtonDatas buttonDatas) {
        // The field is assigned even when null, so ClickProxy then ignores taps.
        this.buttonDatas = buttonDatas;
        if (this.buttonDatas == null) {
            return;
        }
        // The banner is updated before the isAdded check; everything after that check needs a
        // context or the fragment's views.
        banner.getAdapter().setDatas(this.buttonDatas.carouselList);
        banner.getAdapter().notifyDataSetChanged();

        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        // isShowUpdate runs first; when it launches an update the activity dialog is skipped, and
        // the dialog is also skipped when GlobalCache.agreed is true.
        if (!isShowUpdate() && buttonDatas.activity != null && !GlobalCache.agreed) {
            CourseHelper.showActivityDialog(getContext(), buttonDatas.activity);
        }

        // Other observers of LKeys.shoppingCartNum receive the cart count from this response.
        LiveEventBus.get(LKeys.shoppingCartNum).post(buttonDatas.shoppingCartNum);

        ImageView imageViewJingpin = findViewById(R.id.imageView_jingpin);
        TextView textViewJingpin = findViewById(R.id.textView_jingpin);

        ImageView imageViewYiduiyi = findViewById(R.id.imageView_yiduiyi);
        TextView textViewYiduiyi = findViewById(R.id.textView_yiduiyi);

        // Only the first two grade buttons are shown: index 0 fills the jingpin views and index 1
        // the yiduiyi views. With three entries, the third is iterated but changes nothing.
        // loading is true when at least one grade button exists and false otherwise.
        if (this.buttonDatas.gradeButton != null && this.buttonDatas.gradeButton.size() > 0) {
            allCourseViewModel.loading.setValue(true);
            int i = 0;
            for (Button gradeBtn : this.buttonDatas.gradeButton) {
                if (i == 0) {
                    Glide.with(getContext()).load(gradeBtn.btnImg).into(imageViewJingpin);
                    textViewJingpin.setText(gradeBtn.name);
                } else if (i == 1) {
                    Glide.with(getContext()).load(gradeBtn.btnImg).into(imageViewYiduiyi);
                    textViewYiduiyi.setText(gradeBtn.name);
                }

                i++;
            }
        } else {
            allCourseViewModel.loading.setValue(false);
        }

        // Icons are rebuilt from scratch on every load so that repeated refreshes do not stack
        // duplicates.
        linearLayoutIcons.removeAllViews();

        if (buttonDatas.buttonList != null) {
            for (Button button : buttonDatas.buttonList) {
                View viewItem = View.inflate(getContext(), R.layout.item_icon_text, null);

                // A width of 0 with weight 1 splits the row equally; four buttons each take a
                // quarter of it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                viewItem.setLayoutParams(params);

                linearLayoutIcons.addView(viewItem);

                ImageView imageViewIcon = viewItem.findViewById(R.id.imageView_icon);
                TextView textViewName = viewItem.findViewById(R.id.textView_name);

                textViewName.setText(button.name);

                Glide.with(getContext()).load(button.btnImg).placeholder(R.drawable.square_default).into(imageViewIcon);

                viewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 2 opens CampusListFragment in a new activity; any other value
                        // loads btnUrl in the web view.
                        if (button.status == 2) {
                            PageOption.to(CampusListFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(AllCourseFragment.this);
                        } else {
                            BaseWebViewActivity.loadUrl(getContext(), button.btnUrl, null);
                        }
                    }
                });
            }
        }
    }

    public void setCourseData(CourseRecommend courseRecommend) {
        // The list is cleared before the null check, so a null response leaves it empty.
        linearLayoutCourses.removeAllViews();

        if (courseRecommend == null) {
            return;
        }

        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        // With at least one term, empty becomes true and each term adds a header followed by its
        // courses. Without terms, the picture URLs are shown and empty becomes false. If there are
        // no terms and picture is null, empty keeps its old value and the list stays blank.
        if (courseRecommend.termList != null && courseRecommend.termList.size() > 0) {
            allCourseViewModel.empty.setValue(true);

            for (Term term : courseRecommend.termList) {
                View viewType = View.inflate(getContext(), R.layout.item_course_type, null);
                linearLayoutCourses.addView(viewType);

                TextView textViewType = viewType.findViewById(R.id.textView_type);
                textViewType.setText(term.name);

                View textViewAll = viewType.findViewById(R.id.textView_all);
                textViewAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The term's "all" link opens the subject list with term.getSelectedTerm()
                        // under the key "SelectedTerm".
                        PageOption.to(SubjectCourseListFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).putSerializable("SelectedTerm", term.getSelectedTerm()).open(AllCourseFragment.this);
                    }
                });

                if (term.list != null && term.list.size() > 0) {
                    for (Course course : term.list) {
                        // The parent is passed only so layout params are generated; attachToRoot
                        // is false, so the view is added explicitly below.
                        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_course, linearLayoutCourses, false);
                        binding.setVariable(cn.solravia.lib_course_selection.BR.course, course);
                        // Applies the course binding immediately, not on the next frame.
                        binding.executePendingBindings();

                        linearLayoutCourses.addView(binding.getRoot());
                    }
                }
            }
        } else {
            if (courseRecommend.picture != null) {
                allCourseViewModel.empty.setValue(false);

                for (String imgUrl : courseRecommend.picture) {
                    View viewItem = View.inflate(getContext(), R.layout.item_image_long, null);
                    linearLayoutCourses.addView(viewItem);

                    SubsamplingScaleImageView imageView = viewItem.findViewById(R.id.imageView);
                    // Zoom is off so the long image behaves as static page content.
                    imageView.setZoomEnabled(false);

                    // SubsamplingScaleImageView takes an ImageSource, not a Drawable, so Glide
                    // loads into a CustomTarget and the drawable is converted to a bitmap.
                    // onLoadCleared does nothing, so the bitmap stays on the view.
                    Glide.with(getContext()).load(imgUrl).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = DrawableUtils.drawable2Bitmap(resource);
                            imageView.setImage(ImageSource.bitmap(bitmap));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true only when AppUpdateHelper has a pending UpdateEntity; in that case it launches
     * XUpdate and then passes null to applyUpdateResult before returning.
     */
    private boolean isShowUpdate() {
        UpdateEntity updateEntity = AppUpdateHelper.getUpdateEntity();
        if (updateEntity != null) {
            // The download may go on in the background unless the update is forced (status 2).
            XUpdate.newBuild(getActivity())
                    .supportBackgroundUpdate(AppUpdateHelper.getUpdateStatus() != 2)
                    .build()
                    .update(AppUpdateHelper.getUpdateEntity());

            AppUpdateHelper.applyUpdateResult(null);
            return true;
        }

        return false;
    }

    /**
     * Bound to the layout as the click variable; the layout calls these methods from its views.
     */
    public class ClickProxy {
        public void quanbu() {
            PageOption.to(SubjectCourseListFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(AllCourseFragment.this);
        }

        public void jingpin() {
            // Acts only when the first grade button has status 2, and then opens the same subject
            // list as quanbu; any other status does nothing.
            if (buttonDatas != null && buttonDatas.gradeButton != null && buttonDatas.gradeButton.size() > 0) {
                Button button = buttonDatas.gradeButton.get(0);
                if (button.status == 2) {
                    quanbu();
                }
            }
        }

        public void yiduiyi() {
            // Uses the second grade button and opens its btnUrl only when its status is not 2 and
            // the URL is non-null.
            if (buttonDatas != null && buttonDatas.gradeButton != null && buttonDatas.gradeButton.size() > 1) {
                Button button = buttonDatas.gradeButton.get(1);
                if (button.status != 2) {
                    if (button.btnUrl != null) {
                        BaseWebViewActivity.loadUrl(getContext(), button.btnUrl, null);
                    }
                }
            }
        }
    }
}
