/*
 * Account settings screen: contentView wires the rows to onClick, and each onResume shows the
 * cached avatar and requests the user's options. bindOptions, reached through applyOptions, fills
 * the rows from an OptionEntity and stores it in optionEntity, which the login-password and
 * bank-card clicks depend on. Network work runs through executeRequest with task objects, and
 * public static forwarders let those outside classes reach private handlers such as bindOptions,
 * showAvatar and the failure handlers. A confirm dialog rebuilt on every resume serves logout,
 * with logoutPending telling its commit button whether to clear the push client id and log out or
 * to dial the service number. A local broadcast receiver for new messages is registered only
 * between onResume and onPause.
 */
package com.tormenex.licai.ui.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.HBDaiListDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.utils.CutPhotoUtil;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBCircleImageView;

import java.io.File;

import unnamed.AvatarUpdateSuccessTask;
import unnamed.ClearClientIdTask;
import unnamed.FetchMeiqiaTask;
import unnamed.IdleAccountTask;
import unnamed.LoadOptionsTask;
import unnamed.NewMessageReceiver10;
import unnamed.OpenMeiqiaConversationTask;
import unnamed.OpenMeiqiaSessionTask;
import unnamed.PlaceholderAccountTask;
import unnamed.SaveOptionEntityTask;
import unnamed.ShowAccountFailTask;
import unnamed.ShowAccountFailTask2;
import unnamed.ShowAccountFailTask3;
import unnamed.UploadAvatarTask;

public class AcountActivity extends BaseDialogActivity implements View.OnClickListener {

    public static final String TAG = "AcountActivity";
    public static final String SERVICE_TEL = "tel:400-000-0000";
    private AQuery query;
    private HBBaseDialog dialog;
    private boolean loaded = false;
    /**
     * Set when the logout row opens the shared dialog and cleared on cancel or after logging out,
     * so the dialog's commit button knows which action it confirms.
     */
    private boolean logoutPending;
    /**
     * Null until bindOptions runs, so taps on the login-password row before the options load do
     * nothing and taps on the bank-card row show the bind-card hint.
     */
    private OptionEntity optionEntity;
    private HBProgressDialog progressDialog;
    public String pushType;
    /**
     * Task id used by fetchMeiqia for the customer-service lookup.
     */
    private String taskId = "TASK_ID_TASK_MEIQIA";

    /**
     * Listens for the new_msg_received_action local broadcast; onResume registers it and onPause
     * unregisters it.
     */
    private BroadcastReceiver messageReceiver = new NewMessageReceiver10(this);

    /**
     * Public static forwarders like this one let classes outside the activity drive its private
     * handlers; this one opens the customer-service session.
     */
    public static void onMeiqiaLoaded(AcountActivity target, MeiqiaEntity result) {
        target.openMeiqiaSession(result);
    }

    public static void onAvatarUploaded(AcountActivity target, Avatar result) {
        target.updateAvatar(result);
    }

    private void updateAvatar(Avatar avatar) {
        ui(new AvatarUpdateSuccessTask(this, avatar));
    }

    public static void onAvatarUploadFailed(AcountActivity acountActivity, Result result) {
        acountActivity.showAccountFail(result);
    }

    public static void applyOptions(AcountActivity target, OptionEntity result) {
        target.bindOptions(result);
    }

    public void setswitchFailed(Result result) {
        ui(new ShowAccountFailTask3(this, result));
    }

    @Override
    protected void registerDialogs() {
        // Progress dialog with id 0, shared by uploadAvatar and requestOptions, which each set
        // their own message before showing it.
        progressDialog = new HBProgressDialog(this, 0, R.string.invest_submit);
        registerDialog(progressDialog);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.account_fragment);
        query = new AQuery(this);

        // Each id(...) selects a view and the calls after it apply to that view. The id-auth and
        // bank-card rows start disabled until bindOptions enables the ones still incomplete, and
        // the new-message icon starts visible until hasMessage runs.
        query.id(R.id.fl_titlebar_back).clicked(this).id(R.id.fl_titlebar_contentview).text(R.string.account_setting_title).id(R.id.fl_account_pwds)
             .clicked(this).id(R.id.fl_account_idauth).enabled(false).clicked(this).id(R.id.fl_account_credit_card).enabled(false).clicked(this).id(R.id.fl_account_logout)
             .clicked(this).id(R.id.fl_account_suggestion).clicked(this).id(R.id.fl_account_benefits).clicked(this).id(R.id.fl_account_myinvite).clicked(this)
             .id(R.id.fl_account_login).clicked(this).id(R.id.fl_account_myinvitecode).clicked(this).id(R.id.fl_account_kaiyintong_kcode).clicked(this)
             .id(R.id.fl_account_fast_item).clicked(this).id(R.id.fl_account_idcard).clicked(this).id(R.id.iv_account_new_message)
             .visibility(View.VISIBLE).id(R.id.tv_account_new_message_msg).clicked(this).id(R.id.fl_account_address).clicked(this)
             .id(R.id.fl_account_safe_setting).clicked(this);
    }

    private void openDaiListDialog() {
        HBDaiListDialog dialog = new HBDaiListDialog(AcountActivity.this);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(1);

        // Registers this screen under its name with the application; onDestroy removes it under
        // the same key.
        WalletApplication.getApplication(this).addActivity("AcountActivity", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.fl_titlebar_back:
            super.onBackPressed();
            break;
        // This row and the bank-card row both open AuthAndBankActivity with REQUEST_AUTH, so a
        // RESULT_OK return reloads the options in onActivityResult.
        case R.id.fl_account_idauth:// 实名认证
            setOutFromApp(true);
            startActivityForResult(new Intent(this, AuthAndBankActivity.class)
                                           .putExtra("com.tormenex.licai.ui.account.AuthAndBankActivity.EXTRA_FROM_SETTING", AuthActivity.EXTRA_FROM_SETTING_FLAG),
                                   AuthActivity.REQUEST_AUTH);
            break;

        case R.id.fl_account_pwds:// 修改登录密码
            startActivity(new Intent(this, PasswordReviseActivity.class));
            break;

        // Uses the loaded options: a flag of "N" opens the set-password screen for a result, "Y"
        // opens the update screen, and any other flag does nothing.
        case R.id.fl_account_login:
            if (optionEntity == null) {
                break;
            }
            if ("N".equals(optionEntity.getSettingPasswordFlag())) {
                startActivityForResult(new Intent(this, PasswordLoginSetActivity.class), PasswordLoginSetActivity.REQUESTCODE);
            } else if ("Y".equals(optionEntity.getSettingPasswordFlag())) {
                startActivity(new Intent(this, PasswordLoginUpdateActivity.class));
            }
            break;

        case R.id.fl_account_benefits:// 优惠券
            startActivity(new Intent(this, HBBenefitsActivity.class));
            break;

        case R.id.fl_account_suggestion:
            openDaiListDialog();
            break;

        case R.id.fl_account_safe_setting:// 安全设置
            startActivity(new Intent(this, SecuritySettingActivity.class));
            break;

        // Unbinding is offered only when a card number is known; otherwise the bind-card hint is
        // shown.
        case R.id.fl_account_idcard:
            if (optionEntity == null || TextUtils.isEmpty(optionEntity.getCardNumber())) {
                fail(R.string.idcard_msg_bankNum);
            } else {
                startActivity(new Intent(this, UnbindCardActivity.class));
            }
            break;

        case R.id.fl_account_myinvitecode:// 我的邀请码
            startActivity(new Intent(this, MyInviteCodeActivity.class));
            break;

        case R.id.fl_account_myinvite:// 邀请好友
            startActivity(new Intent(this, MyInviteActivity.class));
            break;

        case R.id.fl_account_kaiyintong_kcode:// 开银通k码激活
            showWebPage(getString(R.string.k_code_activate_text), "http://www.lender.example/webindex/goKcodeActivation?hasHeadFoot=false");
            break;

        case R.id.fl_account_credit_card:
            setOutFromApp(true);
        	startActivityForResult(new Intent(this, AuthAndBankActivity.class)
                    .putExtra("com.tormenex.licai.ui.account.AuthAndBankActivity.EXTRA_FROM_SETTING", AuthActivity.EXTRA_FROM_SETTING_FLAG), AuthActivity.REQUEST_AUTH);
            break;

        case R.id.fl_account_fast_item:
            startActivity(new Intent(this, SetFastItemActivity.class));
            break;

        case R.id.fl_account_logout:// 退出登录
            // The dialog was built by initDialog during onResume; the flag marks this showing as a
            // logout confirmation.
            dialog.show();
            logoutPending = true;
            break;

        // Clears the application-wide unread flag, syncs the indicator from it, then opens
        // customer service.
        case R.id.tv_account_new_message_msg:
            WalletApplication.getApplication(this).setHasMessage(false);
            hasMessage(WalletApplication.getApplication(this).isHasMessage());
            openService();
            break;
        // The dialog's button clicks reach this method because initDialog makes the activity its
        // click listener.
        case R.id.apply_cash_cancel:
            dialog.dismiss();
            logoutPending = false;
            break;
        case R.id.apply_cash_commit:
            dialog.dismiss();
            if (logoutPending) {
                // Before logging out, asks the server to clear the push client id saved under
                // GETUI in the GETUI_LINOMB preferences, passing an empty string when none is
                // saved; logout() runs right away without waiting for that request.
                registerDevice(SharedPreferencesUtil.getUserId(this), getSharedPreferences("GETUI_LINOMB", Context.MODE_PRIVATE).getString("GETUI", ""));
                logout();
                logoutPending = false;
            } else {
                // Reached when commit is pressed with no pending logout: starts a call to the
                // service number from resources.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + getString(R.string.service_tel)));
                startActivity(intent);
            }
            break;
        case R.id.fl_account_address:
            startActivity(new Intent(this, MallManageReceiptAddressActivity.class));

            break;

        default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Avatar flow: a camera shot saved as images/tmp.png in the work folder (code 0) or a
        // gallery pick (code 1) goes to cropping, and a finished crop (code 2) is uploaded.
        // REQUEST_AUTH is 11, so it does not clash with these codes.
        if (requestCode == 0 && resultCode == RESULT_OK) {// camera
            CutPhotoUtil.cutPhoto(this, Uri.fromFile(new File(ImageManager.getWorkFolder() + "/images/tmp.png")));
        } else
        if (requestCode == 1 && resultCode == RESULT_OK) {// gallery
            // A gallery result with no data is ignored.
            if (data != null) {
                CutPhotoUtil.cutPhoto(this, data.getData());
            }
        } else
        if (requestCode == 2 && resultCode == RESULT_OK) {// cut
            uploadAvatar();
        } else if (requestCode == AuthActivity.REQUEST_AUTH && resultCode == RESULT_OK) {// auth
        	requestOptions();
        } else if (requestCode == PasswordLoginSetActivity.REQUESTCODE && resultCode == RESULT_OK) {
            // After a password is first set, the status label switches to the update wording
            // without reloading the options.
            query.id(R.id.tv_account_login_status).text(R.string.account_pwd_update_status);
        }
        // Runs after every result, including cancelled ones.
        setOutFromApp(true);
    }

    private void uploadAvatar() {
        // The message is reset here because requestOptions shows the same dialog with different
        // text.
        progressDialog.setmMessage(getString(R.string.invest_submit));
        progressDialog.show();
        executeRequest(new UploadAvatarTask(this, "", 0, ""));

    }

    public static void refreshAvatar(AcountActivity target) {
        target.showAvatar();
    }

    private void showAvatar() {
        // The empty-profile image is set first, so when no avatar URL is cached no earlier image
        // stays on screen; a cached URL then replaces it.
        HBCircleImageView cImg_account = (HBCircleImageView) query.id(R.id.cIV_account).getView();
        cImg_account.setImageResource(R.drawable.profile_photo_empty);
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getAvatarDisposeUrl(mContext))) {
            cImg_account.setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
        }
    }

    private void requestOptions() {
        progressDialog.setmMessage(getString(R.string.user_login_pwd_load));
        // Runs on every resume and after verification, so the rows are refreshed each time the
        // screen comes back.
        progressDialog.show();
        executeRequest(new LoadOptionsTask(this, "", 0, ""));
    }

    public static void onOptionsLoaded(AcountActivity acountActivity, OptionEntity result) {
        acountActivity.saveOptionEntity(result);
    }

    private void saveOptionEntity(OptionEntity result) {
        ui(new SaveOptionEntityTask(this, result));
    }

    public static void onOptionsFailed(AcountActivity acountActivity, Result result) {
        acountActivity.showOptionError(result);
    }

    private void showOptionError(Result result) {
        ui(new ShowAccountFailTask2(this, result));
    }

    private void bindOptions(OptionEntity entity) {
        optionEntity = entity;
        // An idcardValidate of "Y" shows the user's name, disables the id-auth row and hides
        // tv_account_id_auth; any other value shows the not-verified text. An empty card number
        // keeps the bank-card row enabled with its icon and the bind-card hint; otherwise
        // formatterID shows the number. An empty id card number leaves its label blank.
        query.id(R.id.iv_account_id_auth).text(TextUtils.equals("Y", entity.getIdcardValidate()) ? entity.getShowname() : getString(R.string.not_auth)).id(R.id.fl_account_idauth)
             .enabled(!TextUtils.equals("Y", entity.getIdcardValidate())).id(R.id.tv_account_id_auth).visibility(TextUtils.equals("Y", entity.getIdcardValidate()) ? View.INVISIBLE : View.VISIBLE)
             .id(R.id.fl_account_credit_card).enabled(TextUtils.isEmpty(entity.getCardNumber())).id(R.id.iv_account_credit_card).visibility(TextUtils.isEmpty(entity.getCardNumber()) ? View.VISIBLE : View.INVISIBLE)
             .id(R.id.tv_account_moblie).text(FormatUtil.formatterPhone(entity.getMobile())).id(R.id.tv_account_id_no)
             .text(TextUtils.isEmpty(entity.getIdCard()) ? "" : FormatUtil.formatterID(entity.getIdCard())).id(R.id.tv_account_credit_card_no)
             .text(TextUtils.isEmpty(entity.getCardNumber()) ? getString(R.string.not_bindcard_tip) : FormatUtil.formatterID(entity.getCardNumber()));
        // The invite-code row stays enabled and shows the not-invited hint only while the
        // inviter's code is empty; a code that is present is shown through formatterPhone and the
        // row is disabled. The login-status label follows the same "Y" flag that onClick checks.
        query.id(R.id.fl_account_myinvitecode).enabled(TextUtils.isEmpty(entity.getInviterInvitationCode())) .id(R.id.tv_account_myinvitecode_no)
             .visibility(TextUtils.isEmpty(entity.getInviterInvitationCode()) ? View.VISIBLE : View.INVISIBLE).id(R.id.tv_account_myinvitecode)
             .text(TextUtils.isEmpty(entity.getInviterInvitationCode()) ? getString(R.string.not_invited_tip) : FormatUtil.formatterPhone(entity.getInviterInvitationCode()))
             .id(R.id.tv_account_login_status)
             .text(TextUtils.equals("Y", entity.getSettingPasswordFlag()) ? getString(R.string.account_pwd_update_status) : getString(R.string.account_pwd_set_status));
        showAvatar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume order: the indicator is synced from the application flag, the receiver is
        // registered, the dialog is rebuilt, then the avatar and options are refreshed.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
        StatService.onEventStart(this, TAG, "设置页面");
        // Each resume builds a new dialog and replaces the previous reference.
        initDialog();
        showAvatar();
        requestOptions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        StatService.onEventEnd(this, TAG, "设置页面");
    }

    private void initDialog() {
        dialog = new HBBaseDialog(this);
        dialog.hasTitle(true);
        dialog.setDialogTitle(getString(R.string.service_dialog_title));
        dialog.setButtonText(getString(R.string.service_dialog_negative), getString(R.string.service_dialog_positive));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContent(getString(R.string.service_dialog_content));
        dialog.setClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("AcountActivity");
    }

    public void hasMessage(boolean hasMessage) {
        if (query != null) {
            // True shows the tv_account_new_message text and hides the iv_account_new_message
            // icon, and false does the reverse. The null check lets this run before contentView
            // has set query.
            query.id(R.id.iv_account_new_message).visibility(hasMessage ? View.GONE : View.VISIBLE).id(R.id.tv_account_new_message).visibility(hasMessage ? View.VISIBLE : View.GONE);
        }
    }

    private void openService() {
        // With no stored mobile number the conversation screen opens directly. Otherwise
        // fetchMeiqia runs first, and onMeiqiaLoaded leads to OpenMeiqiaSessionTask while
        // onMeiqiaFailed leads to OpenMeiqiaConversationTask.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
            startActivity(new Intent(this, MQConversationActivity.class));
        } else {
            fetchMeiqia();
        }
    }

    private void fetchMeiqia() {
        executeRequest(new FetchMeiqiaTask(this, taskId, 0, ""));
    }

    public static void onMeiqiaFailed(AcountActivity acountActivity, Result result) {
        acountActivity.openConversation(result);
    }

    private void openMeiqiaSession(MeiqiaEntity result) {
        ui(new OpenMeiqiaSessionTask(this));
    }

    private void openConversation(Result result) {
        ui(new OpenMeiqiaConversationTask(this));
    }

    public static HBProgressDialog getProgressDialog(AcountActivity acountActivity) {
        return acountActivity.progressDialog;
    }

    private void showAccountFail(Result result) {
        ui(new ShowAccountFailTask(this, result));
    }

    private void registerDevice(String uid, String deviceId) {
        // Cancels any earlier request under the same task id, so a repeated logout does not leave
        // an older request running.
        cancelTask("TASK_ID_REGISTER_DEVICE");
        executeRequest(new ClearClientIdTask(this, "TASK_ID_REGISTER_DEVICE", 0, "", deviceId, uid));
    }

    /**
     * On success or failure of the clear request, the result leads to IdleAccountTask or
     * PlaceholderAccountTask.
     */
    public static void onClientIdCleared(AcountActivity acountActivity, Result result) {
        acountActivity.idleAccount(result);
    }

    private void idleAccount(Result result) {
        ui(new IdleAccountTask(this));
    }

    public static void onClearClientIdFailed(AcountActivity acountActivity, Result result) {
        acountActivity.placeholderAccount(result);
    }

    private void placeholderAccount(Result result) {
        ui(new PlaceholderAccountTask(this));
    }

}
