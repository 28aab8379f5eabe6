/*
 * Collects a consignee's name, postcode, region and street address for a new receipt address and
 * submits it. The form is prefilled from intent extras, and a province/city load starts as soon as
 * the views are bound. The user picks a region in MallAreaSelectActivity, whose result comes back
 * under request code 100 and sets the region text and the province and city fields. Saving reads
 * the default checkbox, validates the fields in a fixed order, and only then shows a progress
 * dialog and issues the add request. Request and UI task classes reach this activity's fields and
 * private result handlers through the static accessors.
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
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.base.BaseActivity;

import java.util.Map;
import java.util.regex.Pattern;

import unnamed.AddAddressRequest;
import unnamed.CityResolverRunnable;
import unnamed.EmptyActivityRunnable;
import unnamed.LoadProvinceCityTask;
import unnamed.ShowResultTask2;
import unnamed.ShowSaveResultTask;

public class MallAddReceiptAddressActivity
		extends BaseActivity
		implements View.OnClickListener
{
	private EditText nameInput;

	private EditText postcodeInput;

	private EditText addressInput;

	/**
	 * Shows the chosen region; validation checks only this text, not the province or city ids.
	 */
	private TextView regionText;

	private CheckBox defaultCheckBox;

	private TextView titleText, saveButtonText;

	private AQuery aq;

	private ProgressDialog progressDialog;

	/**
	 * Set from the area picker's result in onActivityResult; provId and cityId can also be set
	 * from outside through setProvId and setCityId.
	 */
	private String provName, provId, cityName, cityId;

	/**
	 * Assigned only through setQueryResult and forwarded unchanged to the area picker; until it is
	 * assigned, that extra carries null.
	 */
	private QueryResultProvinceAndCity queryResult;

	/**
	 * Set by readAddressType on every save tap, before validation, so it holds the checkbox state
	 * from the last attempt even when validation fails.
	 */
	private int addressType;

	private String localProvince, localCity, localAddress;

	private int hasAddress;

	// Accessors used by the request and UI callback classes
	public static ProgressDialog getProgressDialog(MallAddReceiptAddressActivity activity)
	{
		return activity.progressDialog;
	}

	/**
	 * Like setProvId and setCityId, this stores the value and returns it, so a caller can assign
	 * and use it in one expression.
	 */
	public static QueryResultProvinceAndCity setQueryResult(MallAddReceiptAddressActivity activity,
		QueryResultProvinceAndCity queryResult)
	{
		activity.queryResult = queryResult;
		return queryResult;
	}

	public static String setProvId(MallAddReceiptAddressActivity activity, String provId)
	{
		activity.provId = provId;
		return provId;
	}

	/**
	 * Each dispatch method forwards a result to a private handler, which wraps it in a task and
	 * posts it through ui().
	 */
	public static void dispatchQueryResult(MallAddReceiptAddressActivity activity, Result result)
	{
		activity.showQueryResult(result);
	}

	public static EditText getNameInput(MallAddReceiptAddressActivity activity)
	{
		return activity.nameInput;
	}

	public static String setCityId(MallAddReceiptAddressActivity activity, String cityId)
	{
		activity.cityId = cityId;
		return cityId;
	}

	public static void dispatchSaveResult(MallAddReceiptAddressActivity activity, Result result)
	{
		activity.showSaveResult(result);
	}

	public static void dispatchProvinceResult(MallAddReceiptAddressActivity activity,
		QueryResultProvinceAndCity result)
	{
		activity.showProvinceResult(result);
	}

	public static EditText getPostcodeInput(MallAddReceiptAddressActivity activity)
	{
		return activity.postcodeInput;
	}

	public static void dispatchEmptyResult(MallAddReceiptAddressActivity activity, Result result)
	{
		activity.showEmptyResult(result);
	}

	public static String getProvId(MallAddReceiptAddressActivity activity)
	{
		return activity.provId;
	}

	public static String getCityId(MallAddReceiptAddressActivity activity)
	{
		return activity.cityId;
	}

	public static EditText getAddressInput(MallAddReceiptAddressActivity activity)
	{
		return activity.addressInput;
	}

	public static int getAddressType(MallAddReceiptAddressActivity activity)
	{
		return activity.addressType;
	}

	public static String getLocalProvince(MallAddReceiptAddressActivity activity)
	{
		return activity.localProvince;
	}

	public static String getLocalCity(MallAddReceiptAddressActivity activity)
	{
		return activity.localCity;
	}

	@Override
	public void contentView()
	{
		setContentView(R.layout.activity_mall_add_receipt_address);
		initContext();
	}

	private void initContext()
	{
		aq = new AQuery(this);
		aq.id(R.id.mall_list_title_back).clicked(this);
		aq.id(R.id.mall_list_title_save_text).clicked(this);
		aq.id(R.id.mall_address_select_area).clicked(this);
		nameInput = (EditText) findViewById(R.id.mall_name_input);
		postcodeInput = (EditText) findViewById(R.id.mall_postcode_input);
		addressInput = (EditText) findViewById(R.id.mall_address_detail_input);
		regionText = (TextView) findViewById(R.id.mall_address_area_text);
		defaultCheckBox = (CheckBox) findViewById(R.id.receipt_address_setting_default_swhich);
		titleText = (TextView) findViewById(R.id.mall_list_title_text);
		titleText.setText(getString(R.string.mall_fill_address_title));
		titleText.setVisibility(View.VISIBLE);
		saveButtonText = (TextView) findViewById(R.id.mall_list_title_save_text);
		saveButtonText.setVisibility(View.VISIBLE);
		saveButtonText.setText(getString(R.string.mall_name_fill_address));
		// The extra keys are prefixed with MallManageReceiptAddressActivity's class name, so the
		// launching code must build exactly these keys.
		localProvince =
			getIntent().getStringExtra(MallManageReceiptAddressActivity.class.getName() + ".localProvince");
		localCity = getIntent().getStringExtra(MallManageReceiptAddressActivity.class.getName() + ".localCity");
		localAddress = getIntent().getStringExtra(MallManageReceiptAddressActivity.class.getName() + ".localAddress");
		// The region is shown only when both parts are non-empty; for example, a province with an
		// empty city gives an empty region, which then fails validation on save.
		if (!TextUtils.isEmpty(localProvince) && !TextUtils.isEmpty(localCity))
		{
			regionText.setText(localProvince + " " + localCity);
		}
		else
		{
			regionText.setText("");
		}
		hasAddress = getIntent().getIntExtra(MallManageReceiptAddressActivity.class.getName() + ".hasAddress", -1);
		// 0 checks the default box and 1 clears it; any other value, including the -1 fallback
		// when the extra is absent, keeps the state from the layout.
		if (hasAddress == 0)
		{
			defaultCheckBox.setChecked(true);
		}
		else if (hasAddress == 1)
		{
			defaultCheckBox.setChecked(false);
		}
		// Unlike the region, the address is set without an emptiness check.
		addressInput.setText(localAddress);
		// Fires the province/city request once the form is built; nothing here waits for it.
		loadAreaList();
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.mall_list_title_back:
				finish();
				break;
			case R.id.mall_address_select_area: //1.选择城市
				Intent selectArea =
					new Intent(MallAddReceiptAddressActivity.this, MallAreaSelectActivity.class);
				selectArea.putExtra(MallAddReceiptAddressActivity.class.getName()
					+ ".QueryResultProvinceAndCity", queryResult);
				// 100 is the request code onActivityResult checks; changing one without the other
				// would drop the picked region.
				startActivityForResult(selectArea, 100);
				break;
			case R.id.mall_list_title_save_text:
				addressType = readAddressType();
				if (!hasInputError())
				{
					requestAddAddress();
				}
				break;
		}
	}

	// Validates the input fields; returns true and shows a message on the first error
	private boolean hasInputError()
	{
		// The checks stop at the first failure, so each tap shows at most one message, in the
		// order name, postcode, region, address.
		boolean back = false;
		if (TextUtils.isEmpty(nameInput.getText()))
		{
			fail(getString(R.string.mall_consignee_name_fill_error));
			back = true;
		}
		else if (TextUtils.isEmpty(postcodeInput.getText()))
		{
			fail(getString(R.string.mall_postalcode_fill_error));
			back = true;
		}
		else if (postcodeInput.getText().length() < 6)
		{
			fail(getString(R.string.mall_postalcode_length_error));
			back = true;
		}
		else if (TextUtils.isEmpty(regionText.getText()))
		{
			fail(getString(R.string.mall_failed_name_select_area));
			back = true;
		}
		else if (TextUtils.isEmpty(addressInput.getText()))
		{
			fail(getString(R.string.mall_failed_name_fill_detail_address));
			back = true;
		}
		return back;
	}

	// 1 when the default-address box is checked, else 0
	private int readAddressType()
	{
		int lockType;
		if (defaultCheckBox.isChecked())
		{
			lockType = 1;
		}
		else
		{
			lockType = 0;
		}
		return lockType;
	}

	private void showQueryResult(Result result)
	{
		ui(new ShowResultTask2(this, result));
	}

	private void showSaveResult(Result result)
	{
		ui(new ShowSaveResultTask(this, result));
	}

	private void requestAddAddress()
	{
		// A new dialog is created on each save and stored in the field that getProgressDialog
		// returns.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.save_the_express));
		progressDialog.show();
		// No field values are passed in; the request receives this activity, whose inputs and ids
		// the static getters expose.
		executeRequest(new AddAddressRequest(this, "TASK_ID_ADD_NEW_ADDRESS", 0, ""));
	}

	private void showProvinceResult(QueryResultProvinceAndCity result)
	{
		ui(new CityResolverRunnable(this, result));
	}

	private void showEmptyResult(Result result)
	{
		ui(new EmptyActivityRunnable(this));
	}

	//----------------------------provinceAndCity------------------------------------------------------
	private void loadAreaList()
	{
		executeRequest(new LoadProvinceCityTask(MallAddReceiptAddressActivity.this, "", 0, ""));
	}

	/**
	 * Matches a number's string form that ends in a decimal point followed only by zeros, such as
	 * "12.0" or "-3.".
	 */
	private Pattern numberPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");

	/**
	 * Reads key as a string and falls back to defaultValue when the key is absent or maps to null.
	 * Whole-valued decimals lose their fraction: a Double 12.0 prints "12.0", matches, and becomes
	 * "12"; 12.5 stays "12.5"; an Integer 12 prints "12", does not match, and is returned as "12".
	 * It overloads Activity.getString(int) by its signature.
	 */
	public String getString(Map<?, ?> map, String key, String defaultValue)
	{
		String result = defaultValue;
		Object object = map.get(key);
		if (object != null)
		{
			if (object instanceof Number && numberPattern.matcher(object.toString()).matches())
			{
				result = String.valueOf(((Number) object).longValue());
			}
			else
			{
				result = object.toString();
			}
		}
		return result;
	}

	// ------------------------------------activity函数-------------------------------------------
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and other request codes leave the previous region text and ids
		// unchanged.
		if (requestCode == 100
			&& resultCode == RESULT_OK && null != data)
		{
			// The keys match what MallAreaSelectActivity puts in its map; it sets no districtName,
			// so that part formats as empty, for example "P C " with a trailing space.
			Map<String, Object> result = (Map<String, Object>) data.getSerializableExtra("addressInfo");
			String value =
				String.format("%s %s %s", getString(result, "provName", ""), getString(result, "cityName", ""),
					getString(result, "districtName", ""));
			provName = getString(result, "provName", "");
			provId = getString(result, "provId", "");
			cityName = getString(result, "cityName", "");
			cityId = getString(result, "cityId", "");
			regionText.setText(value);
		}
	}
}
