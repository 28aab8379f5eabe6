/*
 * Edits one saved receipt address, passed in as the serializable extra
 * "mallReceiptAddressEntityListBean". The name, mobile, region, street and default flag are filled
 * from that address. A new region comes back from MallAreaSelectActivity through onActivityResult.
 * Saving first validates the inputs and then compares them with the original before sending
 * EditAddressTask. Deleting goes through a confirmation dialog and is refused while the address is
 * marked as selected. The static methods expose fields and the result callbacks, each of which
 * posts a runnable through ui().
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.utils.Log;

import java.util.Map;
import java.util.regex.Pattern;

import unnamed.DeleteReceiptAddressTask;
import unnamed.EditAddressClickListener;
import unnamed.EditAddressDoneRunnable;
import unnamed.EditAddressErrorRunnable;
import unnamed.EditAddressFailRunnable;
import unnamed.EditAddressSuccessRunnable;
import unnamed.EditAddressTask;

public class MallEditReceiptAddressActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "MallEditReceiptAddressActivity";
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText addressEdit;
    private AQuery query;
    private TextView regionText;
    private TextView saveButton;
    private TextView titleText;

    /**
     * 1 when the default box is checked and 0 otherwise. It is set on each save tap and read
     * through getIsDefault.
     */
    private int isDefault;
    private CheckBox defaultCheckBox;
    private Intent intent;

    private MallReceiptAddressEntity.ListBean address;
    /**
     * The region parts are kept apart from regionText. They start with the passed address's values
     * and are replaced by the area picker's result.
     */
    private String provinceName;
    private String provinceId;
    private String cityName;
    private String cityId;
    /**
     * Matches an optional sign, digits, a dot and then only zeros. For example, "12.0" and "-3.00"
     * match, while "12.5" and "1.0E7" do not.
     */
    private Pattern numericPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");
    private ProgressDialog progressDialog;
    private VoucherDialog confirmDialog;

    @Override
    public void contentView() {
        setContentView(R.layout.activity_mall_edit_receipt_address);
        initContext();
        // initContext must find the views before fillAddress fills them from the passed
        // address.
        fillAddress();
    }

    private void initContext() {
        query = new AQuery(this);
        // The save, back, delete and region views all send their clicks to onClick.
        query.id(R.id.receipt_address_save).clicked(this).id(R.id.confirm_order_back).clicked(this).id(R.id.edit_receipt_address_delete_address)
                .clicked(this).id(R.id.edit_address_select_region).clicked(this);
        regionText = (TextView) findViewById(R.id.edit_address_region_text);
        nameEdit = (EditText) findViewById(R.id.edit_receipt_address_name);
        mobileEdit = (EditText) findViewById(R.id.edit_receipt_address_phone);
        addressEdit = (EditText) findViewById(R.id.edit_receipt_address_address);
        defaultCheckBox = (CheckBox) findViewById(R.id.edit_receipt_address_set_as_default);
        titleText = (TextView) findViewById(R.id.activity_title_name);
        titleText.setText(getString(R.string.confirm_order_receipt_title_edit_address));
        titleText.setVisibility(View.VISIBLE);
        saveButton = (TextView) findViewById(R.id.receipt_address_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(getString(R.string.confirm_order_receipt_save_address));
    }

    private void fillAddress() {
        intent = getIntent();
        // Every following line reads from this address, so the extra has to be present.
        address = (MallReceiptAddressEntity.ListBean) intent.getSerializableExtra("mallReceiptAddressEntityListBean");
        nameEdit.setText(address.getConsigneeName());
        mobileEdit.setText(address.getConsigneeMobile());
        provinceName = address.getProvinceName();
        provinceId = address.getProvinceId();
        cityName = address.getCityName();
        cityId = address.getCityId();
        // The first fill shows only province and city. The picker result in onActivityResult adds
        // a district.
        regionText.setText(provinceName + " " + cityName);
        addressEdit.setText(address.getConsigneeAddress());

        // Values other than 0 or 1 leave the checkbox in the state the layout gives it.
        if (address.getIsDefault() == 1) {
            defaultCheckBox.setChecked(true);
        } else if (address.getIsDefault() == 0) {
            defaultCheckBox.setChecked(false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_back:
                finish();
                break;
            case R.id.edit_address_select_region:
                Intent regionSelectIntent = new Intent(
                        MallEditReceiptAddressActivity.this,
                        MallAreaSelectActivity.class);
                startActivityForResult(regionSelectIntent, 100);
                break;
            case R.id.receipt_address_save:
                Log.d(TAG, provinceName + provinceId + cityName + cityId);
                // isDefault must be read before checkAddressChanged, which compares it with
                // the original value.
                isDefault = getDefaultValue();

                // hasInputError has already shown its own message, so returning is enough here.
                boolean hasError = hasInputError();

                if (hasError) {
                    return;
                }
                boolean flag = checkAddressChanged();
                if (!flag) {
                    return;
                }
                requestEditAddress();
                break;
            case R.id.edit_receipt_address_delete_address:
                // An address marked as selected cannot be deleted. The tip is shown and no dialog
                // opens.
                if (address.getIsSelect()) {
                    fail(getString(R.string.confirm_order_delete_tip));
                    return;
                }

                confirmDialog = new VoucherDialog(this, R.layout.dialog_voucher_alert);
                confirmDialog.setCancelText(getString(R.string.anfang_2));
                confirmDialog
                        .setConfirmText(getString(R.string.anfang_3));
                confirmDialog.setTitle(getString(R.string.request_tip_title));
                confirmDialog
                        .setContentString(getString(R.string.confirm_order_delete_address_tip));
                confirmDialog.setCanceledOnTouchOutside(false);
                // The listener is given this activity. The static deleteAddress method leads to
                // requestDeleteAddress.
                confirmDialog.setClickListener(new EditAddressClickListener(this));
                confirmDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * 校验输入，有错误时返回 true
     */
    private boolean hasInputError() {
        // The checks run in order and only the first failure is reported. A mobile number shorter
        // than six characters, such as "12345", is rejected.
        if (TextUtils.isEmpty(nameEdit.getText())) {
            fail(getString(R.string.confirm_order_receipt_name_tip));
        } else if (TextUtils.isEmpty(mobileEdit.getText())) {
            fail(getString(R.string.confirm_order_receipt_mobile_tip));
        } else if (mobileEdit.getText().length() < 6) {
            fail(getString(R.string.confirm_order_receipt_invalid_mobile_tip));
        } else if (TextUtils.isEmpty(regionText.getText())) {
            fail(getString(R.string.confirm_order_receipt_region_tip));
        } else if (TextUtils.isEmpty(addressEdit.getText())) {
            fail(getString(R.string.confirm_order_receipt_address_tip));
        } else {
            return false;
        }
        return true;
    }

    private int getDefaultValue() {
        int info = 0;
        if (defaultCheckBox.isChecked()) {
            info = 1;
        } else {
            info = 0;
        }
        return info;
    }

    /**
     * 地址未作修改时提示并返回 false
     */
    private boolean checkAddressChanged() {
        // If any field is empty this returns true. Empty input is already stopped by
        // hasInputError.
        if (!TextUtils.isEmpty(nameEdit.getText())
                && !TextUtils.isEmpty(mobileEdit.getText())
                && !TextUtils.isEmpty(regionText.getText())
                && !TextUtils.isEmpty(addressEdit.getText())) {
            // The region is compared only by province and city names, not by their IDs. If every
            // compared field equals the original, the edit hint is shown and no request is sent.
            if (address.getConsigneeName().equals(
                    nameEdit.getText().toString())
                    && address.getConsigneeMobile().equals(
                    mobileEdit.getText().toString())
                    && address.getConsigneeAddress().equals(
                    addressEdit.getText().toString())
                    && (isDefault == address.getIsDefault())
                    && (provinceName.equals(address.getProvinceName()))
                    && (cityName.equals(address.getCityName()))) {
                fail(getString(R.string.confirm_order_edit_hint));
                return false;
            }
        }
        return true;
    }

    private void showUpdateResult(Result result) {
        ui(new EditAddressSuccessRunnable(this, result));
    }

    private void showDeleteResultCallback(Result result) {
        ui(new EditAddressFailRunnable(this, result));
    }

    /**
     * 修改收货地址
     */
    private void requestEditAddress() {
        // A new dialog is made per request and exposed through getProgressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog
                .setMessage(getString(R.string.request_save_receipt_address_tip));
        progressDialog.show();
        executeRequest(new EditAddressTask(
                MallEditReceiptAddressActivity.this,
                "TASK_ID_EDIT_ADDRESS",
                0, ""));
    }

    private void showAddResult(Result result) {
        ui(new EditAddressDoneRunnable(this, result));
    }

    private void showSaveResultCallback(Result result) {
        ui(new EditAddressErrorRunnable(this, result));
    }

    /**
     * 删除收货地址
     */
    private void requestDeleteAddress() {
        // Uses the same save-progress message as the edit request.
        progressDialog = new ProgressDialog(this);
        progressDialog
                .setMessage(getString(R.string.request_save_receipt_address_tip));
        progressDialog.show();
        executeRequest(new DeleteReceiptAddressTask(
                MallEditReceiptAddressActivity.this,
                "TASK_ID_DELETE_ADDRESS",
                0, ""));
    }

    /**
     * Returns defaultValue when the key is absent. Whole numbers lose their trailing ".0": a
     * Double 12.0 gives "12". Other values use toString, so 12.5 gives "12.5" and an Integer 12
     * gives "12".
     */
    public String getString(Map map, String key, String defaultValue) {
        Object obj = map.get(key);
        if (obj != null) {
            if (obj instanceof Number
                    && numericPattern.matcher(obj.toString()).matches())
                defaultValue = String.valueOf(((Number) obj).longValue());
            else
                defaultValue = obj.toString();
        }
        return defaultValue;
    }

    /* 省市区选择 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 100 with RESULT_OK and data. A cancelled pick keeps the
        // current region.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            Map info = (Map) data.getSerializableExtra("addressInfo");
            // Missing keys become empty strings. For example, province "A" and city "B" with no
            // district give "A B ".
            String regionName = String.format("%s %s %s",
                    getString(info, "provName", ""),
                    getString(info, "cityName", ""),
                    getString(info, "districtName", ""));
            // The district appears only in the displayed text. It is not stored in a field of its
            // own.
            provinceName = getString(info, "provName", "");
            provinceId = getString(info, "provId", "");
            cityName = getString(info, "cityName", "");
            cityId = getString(info, "cityId", "");
            regionText.setText(regionName);
        }
    }

    /**
     * Static accessors that expose private fields and the result callbacks to code outside the
     * class.
     */
    public static VoucherDialog getConfirmDialog(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.confirmDialog;
    }

    public static void showEditResult(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity, Result result) {
        mallEditReceiptAddressActivity.showUpdateResult(result);
    }

    public static void deleteAddress(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        mallEditReceiptAddressActivity.requestDeleteAddress();
    }

    public static void showDeleteResult(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity, Result result) {
        mallEditReceiptAddressActivity.showDeleteResultCallback(result);
    }

    public static ProgressDialog getProgressDialog(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.progressDialog;
    }

    public static void showAddressResult(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity, Result result) {
        mallEditReceiptAddressActivity.showAddResult(result);
    }

    public static MallReceiptAddressEntity.ListBean getAddress(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.address;
    }

    public static void showSaveResult(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity, Result result) {
        mallEditReceiptAddressActivity.showSaveResultCallback(result);
    }

    public static EditText getNameEdit(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.nameEdit;
    }

    public static EditText getMobileEdit(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.mobileEdit;
    }

    public static String getProvinceId(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.provinceId;
    }

    public static String getCityId(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.cityId;
    }

    public static EditText getAddressEdit(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.addressEdit;
    }

    public static int getIsDefault(
            MallEditReceiptAddressActivity mallEditReceiptAddressActivity) {
        return mallEditReceiptAddressActivity.isDefault;
    }
}
