/*
 * Redeems a K-code that the user types or scans. Tapping submit checks the code length and the
 * protocol checkbox, then fetches the client IP before the code is sent with the user's mobile
 * number. Server results come back through public static bridge methods, which let helper task,
 * runnable and listener classes reach this activity's private state and callbacks; UI follow-ups
 * are posted through ui(...). On each resume the activity also reads a last-known location and
 * geocodes it on a background thread into the province, city and district fields. A local
 * broadcast receiver and the top-right icon drive an unread-message dot and a customer-service
 * chat. The progress dialog is recreated for each request and is shared by the redemption and
 * verification paths.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.CodeDialog;
import com.tormenex.licai.dialog.CodeInviteDialog;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.IPEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.scan.goole.zxing.ScanKcodeActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.StringUtil;

import java.io.IOException;
import java.util.List;

import unnamed.KCodeMeiqiaTask;
import unnamed.KCodeIpResultTask;
import unnamed.KCodeMessageReceiver;
import unnamed.KCodeCodeDialogListener;
import unnamed.KCodeInviteDialogListener;
import unnamed.KCodeUseTask;
import unnamed.KCodeDismissListener;
import unnamed.KCodeIpTask;
import unnamed.KCodeSubmitEnableRunnable;
import unnamed.KCodeLocationListener;
import unnamed.KCodeAddressRunnable;
import unnamed.SendVerifyCodeTask5;
import unnamed.KCodeSendSuccessRunnable;
import unnamed.KCodeSendFailedRunnable;
import unnamed.CheckVerifyCodeTask2;
import unnamed.KCodeSubmitRunnable;
import unnamed.KCodeFailureRunnable;
import unnamed.KCodeSuccessRunnable;
import unnamed.KCodeErrorLevelRunnable;
import unnamed.FetchMeiqiaTask2;

public class KCodeActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "KCodeActivity";
    private String kCode;
    private String inviteCode;
    private VoucherDialog voucherDialog;
    private CodeDialog codeDialog;
    private CodeInviteDialog inviteDialog;
    private ProgressDialog progressDialog;
    private AQuery query;
    private IPEntity ipEntity;
    /**
     * Zero when GPS is disabled; otherwise it holds the last fix found, which the geocoding thread
     * reads.
     */
    private double latitude;
    private double longitude;
    private String imei;
    private String province;
    private String city;
    private String district;
    private String ipCountry;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * These task ids are passed to executeRequest and cancelTask. The IP id is cancelled before
     * each new IP lookup or code check.
     */
    private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";
    private String ipTaskId = "TASKID_GETIP";

    /**
     * Registered for the new-message action only between onResume and onPause.
     */
    private BroadcastReceiver messageReceiver = new KCodeMessageReceiver(this);

    // static bridges for the helper classes
    public static void handleKCodeResult(KCodeActivity a, Result r) {
        a.onKCodeResult(r);
    }

    public static void handleKCodeError(KCodeActivity a, Result r) {
        a.onKCodeError(r);
    }

    public static double getLatitude(KCodeActivity a) {
        return a.latitude;
    }

    public static double getLongitude(KCodeActivity a) {
        return a.longitude;
    }

    public static void setLocation(KCodeActivity a, Location location) {
        // Stores the fix without geocoding it; resolveAddress has its own bridge.
        a.latitude = location.getLatitude();
        a.longitude = location.getLongitude();
    }

    public static void resolveAddress(KCodeActivity a) {
        a.resolveAddress();
    }

    public static String getCity(KCodeActivity a) {
        return a.city;
    }

    public static String getProvinceCountry(KCodeActivity a) {
        return a.ipCountry;
    }

    public static String getKCode(KCodeActivity a) {
        return a.kCode;
    }

    public static String getProvince(KCodeActivity a) {
        return a.province;
    }

    public static String getCityName(KCodeActivity a) {
        return a.city;
    }

    public static String getDistrict(KCodeActivity a) {
        return a.district;
    }

    public static String getInviteCode(KCodeActivity a) {
        return a.inviteCode;
    }

    public static void setInviteCode(KCodeActivity a, String inviteCode) {
        a.inviteCode = inviteCode;
    }

    public static VoucherDialog getVoucherDialog(KCodeActivity a) {
        return a.voucherDialog;
    }

    public static VoucherDialog getMessageDialog(KCodeActivity a) {
        return a.voucherDialog;
    }

    public static CodeDialog getVerifyDialog(KCodeActivity a) {
        return a.codeDialog;
    }

    public static CodeInviteDialog getLevelFourDialog(KCodeActivity a) {
        return a.inviteDialog;
    }

    public static ProgressDialog getLoadingDialog(KCodeActivity a) {
        return a.progressDialog;
    }

    public static AQuery getAQuery(KCodeActivity a) {
        return a.query;
    }

    public static IPEntity getIpEntity(KCodeActivity a) {
        return a.ipEntity;
    }

    public static void setIpEntity(KCodeActivity a, IPEntity ipEntity) {
        a.ipEntity = ipEntity;
    }

    public static void handleIpEntity(KCodeActivity a, IPEntity ipEntity) {
        a.onIpEntity(ipEntity);
    }

    public static void checkCode(KCodeActivity a) {
        a.submitKCode();
    }

    public static void postSubmit(KCodeActivity a, String mobile, String kCode, String inviteCode) {
        a.requestKCodeSubmit(mobile, kCode, inviteCode);
    }

    public static void resubmit(KCodeActivity a) {
        a.resubmitKCode();
    }

    public static void requestSendCode(KCodeActivity a) {
        a.requestSendCode();
    }

    public static void requestCheckCode(KCodeActivity a, String mobile, String code) {
        a.requestCheckCode(mobile, code);
    }

    public static void handleSendVerifyResult(KCodeActivity a, Result r) {
        a.onSendCodeResult(r);
    }

    public static void handleSendVerifyError(KCodeActivity a, Result r) {
        a.onSendCodeError(r);
    }

    public static void handleCheckCodeResult(KCodeActivity a, Result r) {
        a.onCheckCodeResult(r);
    }

    public static void handleCheckCodeError(KCodeActivity a, Result r) {
        a.onCheckCodeError(r);
    }

    public static void handleMeiqiaResult(KCodeActivity a, MeiqiaEntity entity) {
        a.onMeiqiaEntity(entity);
    }

    public static void handleMeiqiaError(KCodeActivity a, Result r) {
        a.onIpResult(r);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletApplication.getApplication(this).addActivity("KCodeActivity", this);
        imei = StringUtil.getIMEI(this);
        // initDialogs must run here, before any click, because onClick and the bridges use
        // codeDialog and voucherDialog without null checks.
        initDialogs();
    }
    @Override
    public void contentView() {
        setContentView(R.layout.licai_kcode);
        // query is only assigned here, which is why hasMessage checks it for null.
        query = new AQuery(this);
        // Routes the submit button, scan link, tips row and message icon to onClick, and forces
        // the message icon visible.
        query.id(R.id.tv_top_text).text(R.string.kcode_title).id(R.id.btn_do).clicked(this)
        .id(R.id.tv_right).clicked(this).id(R.id.rl_kcode_invest).clicked(this)
        .id(R.id.iv_right).visibility(View.VISIBLE).clicked(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Here both dialog buttons only hide the keyboard and close the verification dialog.
            case R.id.btn_submit:
                hideSoftInput(v.getWindowToken());
                codeDialog.dismiss();
                break;
            case R.id.btn_cancel:
                hideSoftInput(v.getWindowToken());
                codeDialog.dismiss();
                break;
            case R.id.btn_send_code:
                fail("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                break;
            case R.id.iv_right:
                // Clears the unread flag before redrawing, so tapping the icon always shows the
                // no-message dot. It then opens customer service.
                WalletApplication.getApplication(this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(this).isHasMessage());
                initContext();
                break;
            case R.id.tv_right:
                // onActivityResult does not check request code 100; any result carrying the scan
                // extra fills the field.
                Intent scanIntent = new Intent(this, ScanKcodeActivity.class);
                startActivityForResult(scanIntent, 100);
                break;
            case R.id.btn_do:
                // Cleared before validation so that a rejected attempt keeps no values from an
                // earlier one.
                kCode = "";
                inviteCode = "";
                if (TextUtils.isEmpty(query.id(R.id.et_kcode).getText())) {
                    fail(R.string.alter_kcode_null);
                    return;
                }
                // Accepts 8 to 10 characters inclusive: a 7-character code fails, 8 and 10 pass,
                // and 11 fails.
                if (query.id(R.id.et_kcode).getText().toString().length() < 8 ||
                        query.id(R.id.et_kcode).getText().toString().length() > 10) {
                    fail(R.string.alter_kcode_error);
                    return;
                }
                if (!query.id(R.id.cb_kcode_protocol).getCheckBox().isChecked()) {
                    fail(R.string.alter_kcode_not_agree);
                    return;
                }
                hideSoftInput(v.getWindowToken());
                // Stays disabled until submitKCode re-enables it, so repeated taps cannot queue
                // more redemptions while the IP lookup is pending.
                query.id(R.id.btn_do).clickable(false);
                showRequestProgress();
                break;
            case R.id.rl_kcode_invest:
                showWebPage(getString(R.string.kcode_code_tips), "http://www.app.example/wxactivity/goActivityKCodeDetail");
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled scans that return no data, and empty scan results, so a code already
        // typed stays in place.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra(ScanKcodeActivity.EXTRA))) {
            query.id(R.id.et_kcode).text(data.getStringExtra(ScanKcodeActivity.EXTRA));
        }
    }
    private void requestKCodeSubmit(String mobile, String kCode, String inviteCode) {
        executeRequest(new KCodeUseTask(this, "TASK_ID_KCODE", 0, "",
                mobile, kCode, inviteCode));
    }
    /**
     * Dismisses the dialog that the submitting path created, then defers the rest to the UI
     * thread.
     */
    private void onKCodeResult(Result result) {
        progressDialog.dismiss();
        ui(new KCodeSuccessRunnable(this, result));
    }
    private void onKCodeError(Result result) {
        progressDialog.dismiss();
        ui(new KCodeErrorLevelRunnable(this, result));
    }

    /**
     * Exactly one of the two dots is visible: true shows the has-message dot and hides the plain
     * one, and false does the reverse.
     */
    public void hasMessage(boolean hasMsg){
        if (query != null) {
            query.id(R.id.v_red_dot).visibility(hasMsg?View.GONE:View.VISIBLE)
                    .id(R.id.v_red_dot_hasmessage).visibility(hasMsg ? View.VISIBLE : View.GONE);
        }
    }

    private void initContext() {
        // Without a stored mobile number the chat opens directly. With one, customer-service info
        // is fetched first, and onMeiqiaEntity continues on the UI thread.
        if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
            startActivity(new Intent(this,MQConversationActivity.class));
        }else {
            requestMeiqia();
        }
    }

    private void requestMeiqia() {
        executeRequest(new FetchMeiqiaTask2(this, meiqiaTaskId, 0, ""));
    }
    private void onMeiqiaEntity(MeiqiaEntity meiqiaEntity) {
        ui(new KCodeMeiqiaTask(this));
    }
    private void onIpResult(Result result){
        ui(new KCodeIpResultTask(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMessage(WalletApplication.getApplication(KCodeActivity.this).isHasMessage());
        // Paired with unregisterReceiver in onPause, so broadcasts only update the dot while the
        // screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter(
                "new_msg_received_action"));
        locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        // Runs on every resume, so coming back with GPS newly enabled picks up a location.
        locateUser();
    }
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        // locateUser subscribes again on resume.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            // Nulled so that onDestroy does not remove the same listener a second time.
            locationListener = null;
        }
    }
    private void initDialogs() {
        voucherDialog = new VoucherDialog(this, R.layout.view_voucher_dialog);
        voucherDialog.isHasCancelBtn(false);
        voucherDialog.setTitle(getString(R.string.voucher_kcode_success_title));
        voucherDialog.setConfirmText(getString(R.string.voucher_kcode_use));
        // dialogClickListener is declared further down, but as a field initializer it is already
        // set when onCreate calls this.
        voucherDialog.setClickListener(dialogClickListener);
        codeDialog = new CodeDialog(this, R.layout.view_code_dialog);
        codeDialog.setCodeDialogInterface(new KCodeCodeDialogListener(this));
        // The invite dialog reuses the code dialog's layout with its own listener.
        inviteDialog = new CodeInviteDialog(this, R.layout.view_code_dialog);
        inviteDialog.setCodeDialogInterface(new KCodeInviteDialogListener(this));
    }

    private View.OnClickListener dialogClickListener = new KCodeDismissListener(this);
    private void resubmitKCode() {
        // Each request stores a new dialog in the shared field, replacing the reference that later
        // callbacks dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString((R.string.common_requesting)));
        progressDialog.show();
        // The third argument is the IP from ipEntity, or an empty value when ipEntity or its
        // getData() is null.
        requestKCodeSubmit(SharedPreferencesUtil.getUserMobile(this),
                query.id(R.id.et_kcode).getText().toString().trim(),
                ipEntity != null && ipEntity.getData() != null ? ipEntity.getData().getIp() : "");
    }
    private void showRequestProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.kcode_verifying));
        progressDialog.show();
        // Cancels any pending redemption and IP lookup so that only one fresh lookup runs per
        // accepted tap.
        cancelTask("TASK_ID_KCODE");
        cancelTask(ipTaskId);
        executeRequest(new KCodeIpTask(this, ipTaskId, 0, ""));
    }

    private void onIpEntity(IPEntity ipEntity) {
        ui(new KCodeSubmitEnableRunnable(this, ipEntity));
    }

    private void submitKCode() {
        // Sends an empty third value, unlike resubmitKCode. The submit button is re-enabled right
        // after queuing, not on response.
        requestKCodeSubmit(SharedPreferencesUtil.getUserMobile(this),
                query.id(R.id.et_kcode).getText().toString().trim(), "");
        query.id(R.id.btn_do).clickable(true);
    }

    private void locateUser() {
        locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        // Prefers the cached GPS fix. Only when that is null does it subscribe to network updates
        // every 1000 ms with no minimum distance and fall back to the cached network fix.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                locationListener = new KCodeLocationListener(this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        1000, 0, locationListener);
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            // Runs even when both last-known fixes were null, using whatever coordinates are
            // currently stored. The lookup blocks on the network, so it runs off the UI thread.
            new Thread(new KCodeAddressRunnable(this)).start();
        } else {
            // With GPS off no lookup starts, so province, city and district keep whatever an
            // earlier resume left in them.
            latitude = 0;
            longitude = 0;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a normal onPause this is already null, so nothing is removed twice.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
    private void resolveAddress() {
        // Asks for at most one address. An IOException leaves the list null, so province, city and
        // district stay unchanged. If several addresses were returned, the last one's fields would
        // win. District joins sub-locality and feature name with no separator.
        Geocoder gc = new Geocoder(this);
        List<Address> locationList = null;
        try {
            locationList = gc.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = null;
        Address address;
        if (locationList != null && locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                address = locationList.get(i);
                result += "n";
                result += address.getCountryName() + ";"
                        + address.getLocality();
                province = address.getAdminArea();
                city = address.getLocality();
                district = address.getSubLocality() + address.getFeatureName();
            }
        }
        // The built string is only logged; the province, city and district fields are what the
        // bridges expose.
        Log.v("city", "\u60a8\u5f53\u524d\u7684\u4f4d\u7f6e\u662f:n" + result);
    }

    private void requestSendCode() {
        // Asks the server to send a verification code; no mobile number or code is passed from
        // here.
        executeRequest(new SendVerifyCodeTask5(this,
                "TASK_ID_GET_SEND_CODE", 0, ""));
    }
    private void onSendCodeResult(Result result) {
        ui(new KCodeSendSuccessRunnable(this));
    }
    private void onSendCodeError(Result error) {
        ui(new KCodeSendFailedRunnable(this, error));
    }

    private void requestCheckCode(String mobile, String code) {
        // Same cancellation as showRequestProgress, so a pending redemption or IP lookup does not
        // run alongside the code check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString((R.string.common_requesting)));
        progressDialog.show();
        cancelTask("TASK_ID_KCODE");
        cancelTask(ipTaskId);
        executeRequest(new CheckVerifyCodeTask2(this,
                "TASK_ID_CHECK_CODE", 0, "",
                mobile, code));
    }

    private void onCheckCodeResult(Result result) {
        ui(new KCodeSubmitRunnable(this));
    }
    private void onCheckCodeError(Result error) {
        ui(new KCodeFailureRunnable(this, error));
    }
}
