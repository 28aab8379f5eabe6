/*
 * Routes the text of each decoded QR code from the capture screen. Empty text fails and closes the
 * scanner. K code login links open KCodeActivity, or the login flow when no user id is stored.
 * http(s) links on the two accepted host suffixes open in the in-app web view. Any other text is
 * shown in a ScanDialog whose confirm button hands it to the system as a view intent. scanUrl is
 * set in handleDecode and read later by onClick, so the dialog buttons depend on a prior decode.
 */
package com.tormenex.licai.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.itguy.zxingportrait.CaptureActivity;

import com.google.zxing.Result;
import com.tormenex.licai.R;
import com.tormenex.licai.dialog.ScanDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.Locale;

/**
 * 二维码扫描页面(主要处理不同二码为扫描内容的跳转操作)
 * 
 */
public class ScanActivity extends CaptureActivity implements View.OnClickListener {

    /**
     * Serves both as the log tag and as the key this activity is handed to the application object
     * under.
     */
    private String       tag = "ScanActivity";
    private ScanDialog   dialog;
    private String       scanUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WalletApplication.getApplication(this).addActivity(tag, this);
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        super.handleDecode(result, barcode, scaleFactor);
        if (result == null) {
            return;
        }
        // Kept in a field because the dialog's confirm button reads it after this method returns.
        scanUrl = result.getText();
        Log.d(tag, "mScanUrl=" + scanUrl);
        /*
         * 未获取到二维码内容
         */
        if (scanUrl == null || "".equals(scanUrl)) {
            fail(R.string.result_fail);
            finish();
            return;
        } 
        /*
         * K码登录二维码
         */
        if (scanUrl.contains("/wxactivity/goActivityKCodeLogin")) {
            // The K code test is a substring match anywhere in the text and runs before the host
            // check, so a K code link on an accepted host opens KCodeActivity, not the web page.
            if (!isLoggedIn()) {
                // A null or empty stored user id counts as logged out, so the login flow starts
                // and the scanner closes instead.
                login();
                finish();
                return;
            }
          
            Intent intent = new Intent(this, KCodeActivity.class);
            startActivity(intent);
            restartPreviewAfterDelay(0L);
            finish();
            return;
        }
        /*
         * 官方域名二维码
         */
        if (isOfficialUrl(scanUrl)) {
            showWebPage(getString(R.string.QRCODE), scanUrl);
            restartPreviewAfterDelay(0L);
            finish();
            return;
        }
        /*
         * 处理带链接的二维码逻辑
         */
        showScanDialog();

    }

    private static boolean isOfficialUrl(String url) {
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String authority = uri.getEncodedAuthority();
        String host = uri.getHost();
        // Rejects text with no scheme or host, such as plain words, and any authority containing a
        // backslash.
        if (scheme == null || authority == null || host == null || authority.indexOf('\\') >= 0) {
            return false;
        }
        // Locale.US keeps the case folding independent of the device locale.
        scheme = scheme.toLowerCase(Locale.US);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        return host.endsWith(".wallet-one.example") || host.endsWith(".wallet-two.example");
    }

    private void showScanDialog() {
        // A new dialog replaces the field on each decode that reaches this point.
        dialog = new ScanDialog(this);
        dialog.setContent(scanUrl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        restartPreviewAfterDelay(0L);
        switch (v.getId()) {
            case R.id.dialog_scan_cancel_tv:
                dialog.dismiss();
                restartPreviewAfterDelay(0L);
                finish();
                break;
            case R.id.dialog_scan_sure_tv:
                dialog.dismiss();
                // The text is passed as is, so whatever scheme it carries is left to the system to
                // resolve.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scanUrl));
                startActivity(intent);
                restartPreviewAfterDelay(0L);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isLoggedIn() {
        String userId = SharedPreferencesUtil.getUserId(mContext);
        return !TextUtils.isEmpty(userId);
    }

    @Override
    public void showWebPage(String title, String url) {
        Intent i = new Intent(this, HBWebViewActivity.class);
        i.putExtra("extra_title", title);
        i.putExtra("extra_url", url);
        startActivity(i);

    }
}
