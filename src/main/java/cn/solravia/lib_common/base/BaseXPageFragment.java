/*
 * Base XPage fragment that adds a delayed loading popup, optional data-binding inflation,
 * ViewModel helpers, a network-failure overlay and EasyPermissions requests. Subclasses fill
 * dataBinding to get a binding-inflated layout, override reloadData for the retry button, and call
 * networkFailure to toggle the overlay that initPage looks up. Each permission request is queued
 * in requestPermissionsArrayList and removed when a result with its request code arrives through
 * EasyPermissions or onRequestPermissionsResult.
 */
package cn.solravia.lib_common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.R;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.utils.FHUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Fragment基类
 */
public abstract class BaseXPageFragment extends XPageFragment implements EasyPermissions.PermissionCallbacks {

    //常规返回
    public final static int RESULT_OK = 200;

    /**
     * Stays null when dataBinding returns an empty map, so getBinding returns null for pages
     * inflated the plain way.
     */
    private ViewDataBinding binding;

    private LoadingPopupView loadingPopup;
    /**
     * Pending 500 ms show timer. It is disposed on each new showLoading call and in onDestroy, so
     * a stale timer cannot show the popup.
     */
    private Disposable disposableLoading;

    /**
     * 显示加载条
     */
    public void showLoading() {
        showLoading(true);
    }

    /**
     * One popup is reused until dismissLoading; a second call cancels the earlier timer instead of
     * stacking shows. With isDelay true, the popup appears after 500 ms only if dismissLoading has
     * not nulled it by then.
     */
    public void showLoading(boolean isDelay) {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading();
        }
        if (disposableLoading != null && !disposableLoading.isDisposed()) {
            disposableLoading.dispose();
        }

        if (isDelay) {
            disposableLoading = Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (loadingPopup != null) {
                        loadingPopup.show();
                    }
                }
            });
        } else {
            if (loadingPopup != null) {
                loadingPopup.show();
            }
        }

    }

    /**
     * 消失加载条
     */
    public void dismissLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        // The field is nulled even when the popup is not showing, so a pending delayed show finds
        // null and skips.
        loadingPopup = null;
    }


    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment, so the model lives as long as the fragment's ViewModel store.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getSharedViewModel(@NonNull Class<T> modelClass) {
        // Uses the App instance as the store owner, so every fragment that asks for the same class
        // gets the same instance for the app's lifetime.
        return new ViewModelProvider((App) getActivity().getApplicationContext()).get(modelClass);
    }


    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Subclasses add variable-id/object pairs to the passed map; returning it empty keeps the
        // superclass inflation.
        Map<Integer, Object> variableIdAndObjectMap = dataBinding(new HashMap<>());

        if (variableIdAndObjectMap != null && !variableIdAndObjectMap.isEmpty()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Making this fragment the lifecycle owner lets LiveData bound in the layout update
            // the views.
            binding.setLifecycleOwner(this);
            for (Map.Entry<Integer, Object> integerObjectEntry : variableIdAndObjectMap.entrySet()) {
                int key = integerObjectEntry.getKey();
                Object value = integerObjectEntry.getValue();
                binding.setVariable(key, value);
            }
            return binding.getRoot();
        } else {
            return super.inflateView(inflater, container);
        }

    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * 在布局绑定中，设置变量的ID和对应的对象
     */
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> variableIdAndObjectMap) {
        return variableIdAndObjectMap;
    }


    @Override
    public void initArgs() {
        super.initArgs();
        // Every page built on this class gets a transparent status bar with dark icons.
        StatusBarUtils.translucent(getActivity(), 0);
        StatusBarUtils.setStatusBarLightMode(getActivity());//设置状态栏字体颜色为黑色
    }

    @Override
    public void initListeners() {
    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    /**
     * 网络失败页面
     */
    private RelativeLayout layout_network_failure;

    private TextView textViewReload;

    //刷新数据
    public void reloadData() {

    }

    public void initNetworkFailurePage() {
        layout_network_failure = (RelativeLayout) findViewById(R.id.layout_network_failure);
        textViewReload = (TextView) findViewById(R.id.textView_reload);
        if (layout_network_failure != null) {
            layout_network_failure.setVisibility(View.GONE);
            // The empty click listener makes the overlay consume taps, so views underneath it do
            // not receive them.
            layout_network_failure.setOnClickListener(v -> {

            });
        }
        if (textViewReload != null) {
            textViewReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no connection, a tip dialog is shown and reloadData is not called.
                    if (!FHUtils.isConnectedToInternet(getContext())) {
                        DialogLoader.getInstance().showTipDialog(getContext(), getString(R.string.tip_infos), getString(R.string.please_check_your_network), getString(R.string.lab_submit));
                        return;
                    }
                    reloadData();
                }
            });
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        // Pages whose layout lacks these ids leave the fields null, and networkFailure then does
        // nothing.
        initNetworkFailurePage();
    }

    //根据是否网络报错显示或隐藏失败页面
    public void networkFailure(boolean isError) {
        if (layout_network_failure != null) {
            layout_network_failure.setVisibility(isError ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableLoading != null && !disposableLoading.isDisposed()) {
            disposableLoading.dispose();
        }
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        resultPermissions(i, true);
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        resultPermissions(i, false);
    }

    public ArrayList<BaseRequestPermissions> requestPermissionsArrayList = new ArrayList<>();

    /**
     * Only the first queued request with a matching code is notified and removed; a code with no
     * queued request is ignored. Example: if two requests with code 10 are queued, one result for
     * 10 triggers and removes only the first.
     */
    private void resultPermissions(int requestCode, boolean grantResults) {
        if (requestPermissionsArrayList != null) {
            BaseRequestPermissions baseRequestPermissions = null;
            for (BaseRequestPermissions permissions : requestPermissionsArrayList) {
                if (requestCode != permissions.getRequestCode()) {
                    continue;
                }
                if (grantResults) {
                    permissions.onPermissionsGranted();
                } else {
                    permissions.onPermissionsDenied();
                }
                baseRequestPermissions = permissions;
                break;
            }
            if (baseRequestPermissions != null) {
                requestPermissionsArrayList.remove(baseRequestPermissions);
            }
        }
    }

    public void requestPermissions(BaseRequestPermissions baseRequestPermissions) {
        if (baseRequestPermissions == null) {
            Logger.e("requestPermissions: baseRequestPermissions is Null!");
            return;
        }
        // Queued before the request is made so the result callbacks can find it by request code.
        requestPermissionsArrayList.add(baseRequestPermissions);

        PermissionRequest.Builder builder = new PermissionRequest.Builder(this,
                baseRequestPermissions.getRequestCode(),
                baseRequestPermissions.getPermissions())
                .setRationale(baseRequestPermissions.getRequestMessage())
                //自定义弹窗
                .setTheme(R.style.DialogTheme);
        EasyPermissions.requestPermissions(builder.build());
    }

    public void checkLogin(Runnable permitted) {
        CheckUser.runIfLoggedIn(BaseXPageFragment.this, permitted);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any non-zero entry (PERMISSION_GRANTED is 0) counts the whole request as denied, and an
        // empty result array is treated as denied too.
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != 0) {
                    resultPermissions(requestCode, false);
                    return;
                }
            }
            resultPermissions(requestCode, true);
        } else {

            resultPermissions(requestCode, false);
        }
    }
}
