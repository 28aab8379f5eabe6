/*
 * Runs a two-step region picker: first a province list built from the passed province/city data,
 * then a city list for the chosen province index. The province choice goes into a shared map, and
 * the city fragment is added over the hidden province fragment on the back stack. The city choice
 * completes the map, which goes back to the caller as the "addressInfo" extra with RESULT_OK
 * before the activity finishes.
 */
package com.tormenex.licai.ui.mall.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.mall.fragment.MallCityAreaFragment;
import com.tormenex.licai.ui.mall.fragment.MallProvinceAreaFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MallAreaSelectActivity
		extends BaseFragmentActivity
		implements View.OnClickListener,
		MallCityAreaFragment.OnCityFragmentInteractionListener,
		MallProvinceAreaFragment.OnProvinceFragmentInteractionListener
{

	private Fragment cityFragment;

	private Fragment provinceFragment;

	private TextView titleText;

	private AQuery aq;

	public static final String TAG = "MallAreaSelectActivity";

	private QueryResultProvinceAndCity queryResult;

	/**
	 * Collects the selection across both steps; picking another province overwrites provId and
	 * provName. The HashMap is cast to Serializable when it is put in the result extra.
	 */
	private Map<String, Object> selectedArea = new HashMap<String, Object>();

	@Override
	public void contentView()
	{
		setContentView(R.layout.mall_manage_log_container);
		// This can be null if the caller's queryResult was never assigned; it is handed to the
		// province fragment as it is.
		queryResult =
			(QueryResultProvinceAndCity) getIntent().getSerializableExtra(
				MallAddReceiptAddressActivity.class.getName() + ".QueryResultProvinceAndCity");
		provinceFragment = MallProvinceAreaFragment.newInstance(queryResult);
		getSupportFragmentManager().beginTransaction().replace(R.id.mall_address_select_fragment_container,
			provinceFragment).commit();
		titleText = (TextView) findViewById(R.id.mall_list_title_text);
		titleText.setText(getString(R.string.mall_name_select_areas));
		titleText.setVisibility(View.VISIBLE);
		aq = new AQuery(MallAreaSelectActivity.this);
		aq.id(R.id.mall_list_title_back).clicked(this);
	}

	//----------------------------provinceAndCity------------------------------------------------------
	public QueryResultProvinceAndCity getQueryResultProvinceAndCity()
	{
		return queryResult;
	}

	// -------------------------------弹出fragment---------------------------------------------
	@Override
	public void onProvinceFragmentInteraction(ProvinceAndCity result, int provinceIndex)
	{
		// A null selection is ignored and the province list stays on screen.
		if (result != null)
		{
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			selectedArea.put("provId", result.getProvinceId());
			selectedArea.put("provName", result.getProvinceName());
			// Hiding keeps the province fragment's state, and addToBackStack lets back undo both
			// the hide and the add, which shows the province list again.
			ft.hide(provinceFragment);
			cityFragment = MallCityAreaFragment.newInstance(provinceIndex);
			ft.add(R.id.mall_address_select_fragment_container, cityFragment).addToBackStack(null).commit();
		}
	}

	//------------------------------------selectCity----------------------------------------------
	@Override
	public void onCityFragmentInteraction(City result)
	{
		if (result != null)
		{
			// The province entries from the first step remain in the map, so the caller receives
			// all four keys.
			selectedArea.put("cityId", result.getCityId());
			selectedArea.put("cityName", result.getCityName());
			Intent returnIntent = new Intent();
			returnIntent.putExtra("addressInfo", (Serializable) selectedArea);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.mall_list_title_back:
				// Acts as a press of the back key: it pops the city fragment before leaving the
				// activity.
				onBackPressed();
				break;
		}
	}
}
