/*
 * Splash screen that either shows a privacy agreement dialog or moves straight on, depending on a
 * flag stored in MMKV. onSplashFinished makes the choice: without a stored agreement the dialog
 * appears, and tapping agree saves the flag and calls goToNextPage, the same call made when the
 * flag is already set. goToNextPage opens the login page on first launch, or otherwise loads the
 * saved user and starts MainActivity. It then initializes the SDKs and finishes the splash one
 * second later on the main thread. hasNavigated stops a second navigation once the first has
 * started.
 */
package cn.solravia.feihongeducation.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.feihongeducation.R;
import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.base.BaseSplashActivity;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_login.fragment.LoginFragment;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 闪屏页
 */
@Router(path = "/app/splashActivity")
public class SplashActivity extends BaseSplashActivity {

	/**
	 * MMKV key holding a boolean; a key that was never written decodes as false, so the dialog
	 * appears on first launch.
	 */
	public static final String PRIVACY_AGREEMENT_KEY = "IsShownPrivacyAgreement";

	private MaterialDialog privacyDialog;

	/**
	 * Set at the start of goToNextPage; stops repeated agree taps from navigating more than once.
	 */
	private boolean hasNavigated = false;

	@Override
	public void onCreateActivity() {
		initSplashView(R.drawable.fh_config_bg_splash);
		startSplash(false);

		StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
	}

	@Override
	public void onDestroy() {
		// The dialog is dismissed before the activity is torn down, so its window is not left
		// attached to a destroyed activity.
		if (privacyDialog != null) {
			privacyDialog.dismiss();
		}
		super.onDestroy();
	}

	private void showPrivacyDialog() {
		View view = View.inflate(this, R.layout.dialog_privacy_agreement, null);
		// Not cancelable, so back or an outside tap cannot close it; only the agree button leads
		// on.
		privacyDialog = new MaterialDialog.Builder(this)
				.customView(view, false)
				.cancelable(false)
				.show();

		String content1 = getResources().getString(R.string.app_tips);
		String content2 = getResources().getString(R.string.user_agreement);
		String content3 = getResources().getString(R.string.privacy_policy);

		TextView textViewDisagree = view.findViewById(R.id.text_view_disagree);
		TextView textViewAgree = view.findViewById(R.id.text_view_agree);

		textViewDisagree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disagreeing only shows a toast and leaves the dialog open.
				ToastUtils.toast(R.string.disagree_prompt);
			}
		});

		textViewAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				recordPrivacyAgreement();
			}
		});

		TextView tvContent2 = view.findViewById(R.id.textView_content_2);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content1);

		// The agreement and policy names are located inside the tips text, which must contain
		// both; for example, if the tips text were "read A and B" with A as content2, start1 is 5
		// and end1 is 6.
		int start1 = content1.indexOf(content2);
		int end1 = content1.indexOf(content2) + content2.length();

		int start2 = content1.indexOf(content3);
		int end2 = content1.indexOf(content3) + content3.length();

		spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.color_red_01)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.color_red_01)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Each clickable span covers the same range as its color span and opens the matching
		// document URL in the in-app web view.
		spannableStringBuilder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				Activity activity = SplashActivity.this;
				BaseWebViewActivity.loadUrl(activity, activity.getString(R.string.user_protocol), null);
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				// Draws the span in the link color without the default underline.
				ds.setColor(ds.linkColor);
				ds.setUnderlineText(false);
			}
		}, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannableStringBuilder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				Activity activity = SplashActivity.this;
				BaseWebViewActivity.loadUrl(activity, activity.getString(R.string.privacy_protocol), null);
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				ds.setColor(ds.linkColor);
				ds.setUnderlineText(false);
			}
		}, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach their
		// onClick.
		tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
		tvContent2.setText(spannableStringBuilder);
	}

	/**
	 * 记录隐私协议同意状态，并继续跳转
	 */
	private void recordPrivacyAgreement() {
		if (hasNavigated) {
			return;
		}
		MMKV.defaultMMKV().encode(PRIVACY_AGREEMENT_KEY, true);
		goToNextPage();
	}

	@Override
	public long getSplashDurationMillis() {
		// Zero duration, so the splash moves on to onSplashFinished without an extra wait.
		return 0;
	}

	@Override
	public boolean hasSlideBack() {
		return false;
	}

	@Override
	public void onSplashFinished() {
		if (!MMKV.defaultMMKV().decodeBool(PRIVACY_AGREEMENT_KEY)) {
			showPrivacyDialog();
		} else {
			goToNextPage();
		}
	}

	/**
	 * 根据首次打开状态跳转到对应页面
	 */
	private void goToNextPage() {
		hasNavigated = true;
		// A first launch goes to the login page in a new activity; otherwise the stored user is
		// loaded before MainActivity starts, so it is available there.
		if (GlobalCache.isFirstOpenApp()) {
			PageOption.to(LoginFragment.class)
					.setNewActivity(true)
					.setAnim(CoreAnim.none)
					.open(this);
		} else {
			GlobalCache.loadUserFromDisk();
			ActivityUtils.startActivity(MainActivity.class);
		}

		// Suppresses the transition animation for the activity just started.
		overridePendingTransition(0, 0);
		// SDK setup and finish are delayed by 1000 ms and run on the main thread, so the splash
		// stays underneath while the next page opens.
		Observable.timer(1000, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) {
						LibInit.initSdks(getApplication());
						finish();
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is passed on to the default handling only when
		// KeyboardUtils.onDisableBackKeyDown returns true; otherwise this returns false without
		// calling super.
		return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
	}
}
