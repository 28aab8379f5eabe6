/*
 * Screen for setting or changing the gesture password. onCreate builds the layout, then a
 * GestureContentView in edit mode (no verification, empty saved code), which it attaches to a
 * container. Gesture results go to a GestureEditCallback built with this activity. Static
 * accessors let code outside the class read and change the step state, the first code, the tip and
 * forget views, and the indicator path, and run the length check. The forget button returns the
 * flow to its first step.
 */
package com.tormenex.licai.gesturelock;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBCircleImageView;

import unnamed.GestureEditCallback;

/**
 * 手势密码管理界面
 *  
 */
public class GestureEditActivity extends Activity implements View.OnClickListener {
    private FrameLayout container;
    private LockIndicator indicator;
    private TextView tipView;
    private TextView forgetView;
    private HBCircleImageView avatarView;

    // 手势密码操作界面
    private GestureContentView contentView;
    /**
     * Starts true, and is set back to true by the forget button.
     */
    private boolean isFirstStep = true;
    private String firstCode = null;

    private String tempCode = null;

    // 传递的参数
    /** 由哪个页面请求打开手势密码 */
    public static final String EXTRA_FROM_VERIFY = "com.tormenex.licai.gesturelock.GestureEditActivity.EXTRA_FROM_VERIFY";

    /** 手机号 */
    public static final String PARAM_PHONE_NUMBER = "PARAM_PHONE_NUMBER";
    /** 启动手势密码验证界面后是否需要弹提示 */
    public static final String PARAM_IS_FIRST_ADVICE = "PARAM_IS_FIRST_ADVICE";
    /** 验证码 */
    public static final String PARAM_INTENT_CODE = "PARAM_INTENT_CODE";

    /**
     * Request code for starting this screen for a result.
     */
    public static final int REQUEST_CODE_GESTURE_EDIT = 12;

    private String pendingCode = null;

    /**
     * These static methods give code outside the class access to private fields and methods, such
     * as the callback passed to the content view.
     */
    public static TextView getTipView(GestureEditActivity activity) {
        return activity.tipView;
    }

    public static boolean checkCodeValid(GestureEditActivity activity, String code) {
        return activity.isValidCode(code);
    }

    public static boolean setFirstStep(GestureEditActivity activity, boolean firstStep) {
        activity.isFirstStep = firstStep;
        return firstStep;
    }

    public static GestureContentView getContentView(GestureEditActivity activity) {
        return activity.contentView;
    }

    public static String setFirstCode(GestureEditActivity activity, String code) {
        activity.firstCode = code;
        return code;
    }

    public static void updateIndicatorPath(GestureEditActivity activity, String path) {
        activity.setIndicatorPath(path);
    }

    public static boolean isFirstStep(GestureEditActivity activity) {
        return activity.isFirstStep;
    }

    public static String getFirstCode(GestureEditActivity activity) {
        return activity.firstCode;
    }

    public static TextView getForgetView(GestureEditActivity activity) {
        return activity.forgetView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_gesture_activity);

        initViews();
        initListeners();

        // Set both here and in onResume, so the shared application reference points to this screen
        // whenever it comes back to the foreground.
        WalletApplication.app.activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        WalletApplication.app.activity = this;
    }

    private void initViews() {
        // 忘记密码
        forgetView = (TextView) findViewById(R.id.gesture_edit_forget);
        forgetView.setOnClickListener(this);

        // 头像
        avatarView = (HBCircleImageView) findViewById(R.id.gesture_edit_avatar);
        loadAvatar();

        indicator = (LockIndicator) findViewById(R.id.gesture_edit_indicator);
        // 提示Label
        tipView = (TextView) findViewById(R.id.gesture_edit_tip);

        TextView titleView = (TextView) findViewById(R.id.header_tv_title);
        titleView.setText(R.string.usercenter_gesture_set_or_edit);
        // 返回箭头
        findViewById(R.id.gesture_edit_back_iv).setOnClickListener(this);
        // 手势密码操作界面
        container = (FrameLayout) findViewById(R.id.gesture_edit_container);
        // false selects edit mode, so the empty saved code is never compared and every finished
        // gesture goes to onGestureCodeInput.
        contentView = new GestureContentView(this, false, "", new GestureEditCallback(this));
        // 设置手势解锁显示到哪个布局里面
        contentView.setParentView(container);

        // 设置头部的锁
        setIndicatorPath("");
    }

    /**
     * 添加监听器
     */
    private void initListeners() {
        findViewById(R.id.gesture_edit_complete_bt).setOnClickListener(this);
    }

    /**
     * 设置锁状态
     */
    private void setIndicatorPath(String pathString) {
        indicator.setPath(pathString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.gesture_edit_complete_bt:
            // Reports cancellation to the caller before the screen closes.
            setResult(Activity.RESULT_CANCELED);
            finish();
        case R.id.gesture_edit_back_iv:
            finish();
            break;
        // Restarts entry: hides this link, returns to the first step, clears the preview and
        // restores the first tip.
        case R.id.gesture_edit_forget:
            // 重新设置
            forgetView.setVisibility(View.GONE);
            isFirstStep = true;
            setIndicatorPath("");
            tipView.setText(getString(R.string.gesture_tip_1));
            break;
        }
    }

    /**
     * 检查用户输入的手势密码格式是否合法
     * @param code
     * @return
     */
    private boolean isValidCode(String code) {
        // A gesture needs at least four digits, meaning four joined points: "1235" passes, while
        // "123", "" and null do not.
        if (TextUtils.isEmpty(code)) {
            return false;
        } else if (code.length() < 4) {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }

    private void loadAvatar() {
        // Shows the stored avatar address saved in shared preferences.
        String midTh = SharedPreferencesUtil.getAvatarDisposeUrl(this);
        avatarView.setUrl(midTh);
    }

}
