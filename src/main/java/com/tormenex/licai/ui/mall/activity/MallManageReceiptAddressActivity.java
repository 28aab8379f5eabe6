/*
 * Lists the user's saved receipt addresses in a swipe-menu list, with swipe-menu handlers and an
 * item-click listener attached to the rows, and an add button that opens the add screen. Loading,
 * deleting and setting a default each show a fresh progress dialog and hand a named task to
 * executeRequest. Results come back through the static bridge methods and are posted to the UI
 * thread with ui(...). onResume reloads the list and takes a location fix. Tapping add
 * reverse-geocodes that fix into province, city and street strings, which are passed to the add
 * screen. The static accessors let the helper classes read and write this activity's private
 * fields.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.entity.MallReceiptAddressEntity.ListBean;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuListView;
import com.tormenex.licai.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ReceiptAddressMenuCreator;
import unnamed.DeleteFailureRunnable;
import unnamed.DeleteReceiptAddressAtTask;
import unnamed.DeleteSuccessRunnable;
import unnamed.SetDefaultFailureRunnable;
import unnamed.SetDefaultAddressTask;
import unnamed.AddressLocationListener;
import unnamed.MenuItemClickListener;
import unnamed.ReceiptSwipeListener;
import unnamed.AddressSwipeMenuListener;
import unnamed.AddressPickItemClickListener;
import unnamed.AddressListUpdater;
import unnamed.AddressDismissDialogRunnable;
import unnamed.FetchAddressListTask;
import unnamed.RemoveAddressRunnable;
import unnamed.ReceiptAddressAdapter;

/**
 * 管理收件地址
 */
public class MallManageReceiptAddressActivity extends BaseActivity implements OnClickListener{
	public static final String TAG = "MallManageReceiptAddressActivity";
	private AQuery viewQuery;
	
	private TextView titleView;
	private SwipeMenuListView receiptList;
	private ReceiptAddressAdapter addressAdapter;
	/**
	 * Created with the field so getAddressList never returns null; helper classes reach this same
	 * list object through that accessor.
	 */
	private List<ListBean> addressList = new ArrayList<ListBean>();
	/**
	 * Replaced by a new dialog on every request, so getLoadingDialog returns only the most
	 * recently shown one.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Read from the "consigneeId" intent extra; null when the launching intent does not carry it.
	 */
	private String consigneeId;
	/**
	 * Written by helper classes through setAddressEntity; nothing in this class reads it directly.
	 */
	private MallReceiptAddressEntity selectedAddress;
	/**
	 * Stays 0 until a helper calls setAddressState; its value is forwarded unchanged as the
	 * hasAddress extra of the add screen.
	 */
	private int hasAddress;
    //定位
    private double latitude;
	private double longitude;
	private LocationManager locationManager;
	/**
	 * Province, city and streetAddress are cleared at the start of every
	 * resolveAddressFromLocation call and refilled only if geocoding returns a result.
	 */
	private String province;
	private String city;
	private String streetAddress;
	/**
	 * Non-null only while network updates are registered; onPause unregisters it and clears it, so
	 * the next onResume can register a new one.
	 */
	private LocationListener locationListener;

	// Accessors used by the task, runnable, adapter and listener classes
	public static ProgressDialog getLoadingDialog(MallManageReceiptAddressActivity activity) {
		return activity.progressDialog;
	}

	public static List<ListBean> getAddressList(MallManageReceiptAddressActivity activity) {
		return activity.addressList;
	}

	public static MallReceiptAddressEntity getAddressEntity(MallManageReceiptAddressActivity activity) {
		return activity.selectedAddress;
	}

	public static void setAddressEntity(MallManageReceiptAddressActivity activity, MallReceiptAddressEntity entity) {
		activity.selectedAddress = entity;
	}

	public static void setAddressState(MallManageReceiptAddressActivity activity, int hasAddress) {
		activity.hasAddress = hasAddress;
	}

	public static ReceiptAddressAdapter getAdapter(MallManageReceiptAddressActivity activity) {
		return activity.addressAdapter;
	}

	public static String getSelectedConsigneeId(MallManageReceiptAddressActivity activity) {
		return activity.consigneeId;
	}

	/**
	 * Lets code outside this class store a fix; the next tap on add geocodes these coordinates.
	 */
	public static void setLocation(MallManageReceiptAddressActivity activity, double latitude, double longitude) {
		activity.latitude = latitude;
		activity.longitude = longitude;
	}

	/**
	 * Converts dp to pixels at the screen density, truncating the fraction: at density 1.5, 3 dp
	 * gives 4.5 and returns 4.
	 */
	public static int dp2px(MallManageReceiptAddressActivity activity, int dp) {
		return activity.toPixels(dp);
	}

	/**
	 * Starts the set-default request for the row at position.
	 */
	public static void openAddress(MallManageReceiptAddressActivity activity, int position) {
		activity.setDefaultAddress(position);
	}

	public static void deleteAddress(MallManageReceiptAddressActivity activity, int position) {
		activity.deleteAddress(position);
	}

	/**
	 * The bridge methods from here down are called when tasks finish; each one only forwards to a
	 * private handler that posts work to the UI thread.
	 */
	public static void onAddressListLoaded(MallManageReceiptAddressActivity activity, MallReceiptAddressEntity entity) {
		activity.onAddressEntity(entity);
	}

	public static void onAddressListFailed(MallManageReceiptAddressActivity activity, Result result) {
		activity.onAddressListFailed(result);
	}

	public static void deleteAddressSuccess(MallManageReceiptAddressActivity activity, Result result, int position) {
		activity.onDeleteResult(result, position);
	}

	public static void deleteAddressFail(MallManageReceiptAddressActivity activity, Result result) {
		activity.onDeleteFailed(result);
	}

	public static void setDefaultAddressSuccess(MallManageReceiptAddressActivity activity, Result result) {
		activity.onSetDefaultSuccess(result);
	}

	public static void setDefaultAddressFail(MallManageReceiptAddressActivity activity, Result result) {
		activity.onSetDefaultFailed(result);
	}

	/**
	 * Cancels all three request ids at once.
	 */
	public static void cancelRequests(MallManageReceiptAddressActivity activity) {
		activity.cancelRequests();
	}

	public static void requestAddressList(MallManageReceiptAddressActivity activity) {
		activity.requestAddressList();
	}
	@Override
	public void contentView() {
		setContentView(R.layout.activity_receipt_address);
		initContext();
		initViews();
	}

	private void initContext() {
		consigneeId = getIntent().getStringExtra("consigneeId");
	}

	private void initViews() {
		viewQuery =new AQuery(this);
		// AQuery's id() selects a view and clicked() binds it, so this chain routes both the back
		// and add views to onClick.
		viewQuery.id(R.id.mall_text_count_back_home).clicked(this).id(R.id.add_new_receipt_address).clicked(this);
		titleView = (TextView) findViewById(R.id.tv_user_top_center);
		titleView.setText(getString(R.string.receipt_address));
		titleView.setVisibility(View.VISIBLE);

		receiptList = (SwipeMenuListView) findViewById(R.id.receipt_address);
		// The adapter receives only the activity, so it gets its rows through the static accessors
		// rather than through a list passed in.
		addressAdapter = new ReceiptAddressAdapter(this);
		receiptList.setAdapter(addressAdapter);
		// step 1. create a MenuCreator
		ReceiptAddressMenuCreator creator = new ReceiptAddressMenuCreator(this);
		// set creator
		receiptList.setMenuCreator(creator);
		// step 2. listener item click event
		receiptList.setOnMenuItemClickListener(new MenuItemClickListener(this));
		// set SwipeListener
		receiptList.setOnSwipeListener(new ReceiptSwipeListener(this));	
		// set MenuStateChangeListener
		receiptList.setOnMenuStateChangeListener(new AddressSwipeMenuListener(this));
		receiptList.setOnItemClickListener(new AddressPickItemClickListener(this));
		
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; any other id does nothing.
		switch (v.getId()) {
		//添加收件地址
		case R.id.add_new_receipt_address:
			// Geocodes before the intent is built, so the extras reflect the latest fix.
			resolveAddressFromLocation();
			Intent intent = new Intent(this, MallAddReceiptAddressActivity.class);
			// A missing value is sent as "", so the add screen always receives a string for each
			// of the three location extras.
			if(province != null){
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localProvince", province);
			}else{
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localProvince", "");
			}
			if(city != null){
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localCity", city);
			}else{
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localCity", "");
			}
			if(streetAddress != null){
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localAddress", streetAddress);
			}else{
				intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.localAddress", "");
			}
			intent.putExtra("com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity.hasAddress", hasAddress);
			startActivity(intent);
			break;
		//返回上一页
		case R.id.mall_text_count_back_home:
			finish();
			
		default:
			break;
		}
	}

	private void onAddressEntity(MallReceiptAddressEntity result) {
		// Applying the fetched entity is posted through ui(...), because task callbacks may arrive
		// off the UI thread.
		ui(new AddressListUpdater(this, result));
	}

	private void onAddressListFailed(Result result) {
		// The failure result is not passed on; only AddressDismissDialogRunnable is posted.
		ui(new AddressDismissDialogRunnable(this));
	}


	private void requestAddressList() {
		// show progress dialog
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.request_loading));
		progressDialog.show();
		
		// This task id must match the one cancelled in cancelRequests.
		executeRequest(new FetchAddressListTask(this, "TASK_ID_GET_ADDRESS", 0, ""));
	}
	private void onDeleteResult(Result result,int position){
		// The position travels with the result, so the runnable knows which row the delete refers
		// to.
		ui(new RemoveAddressRunnable(this, result, position));
	}
	private void onDeleteFailed(Result result){
		ui(new DeleteFailureRunnable(this, result));
	}

	/**
	 * Shows its own dialog, then starts the delete task with the row position; the outcome arrives
	 * through deleteAddressSuccess or deleteAddressFail.
	 */
	private void deleteAddress(int position){
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.request_deleting));
		progressDialog.show();
		executeRequest(new DeleteReceiptAddressAtTask(this, "TASK_ID_DELETE_ADDRESS", 0, "",position));	
	}
	private void onSetDefaultSuccess(Result result){
		ui(new DeleteSuccessRunnable(this,result));
	}
	private void onSetDefaultFailed(Result result){
		ui(new SetDefaultFailureRunnable(this,result));
	}
	private void setDefaultAddress(int position){
		// Follows the same pattern as deleteAddress, with its own task id so cancelRequests can
		// stop it separately.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.request_deleting));
		progressDialog.show();
		executeRequest(new SetDefaultAddressTask(this, "TASK_ID_SET_DEFAULT_ADDRESS", 0, "",position));
	}
	private void cancelRequests() {
		// These ids must match the strings used in requestAddressList, deleteAddress and
		// setDefaultAddress, or the matching request will not be cancelled.
		cancelTask("TASK_ID_GET_ADDRESS");
		cancelTask("TASK_ID_DELETE_ADDRESS");
		cancelTask("TASK_ID_SET_DEFAULT_ADDRESS");
	}

	private int toPixels(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	@Override
	protected void onResume() {
		// Reloads on every resume, so returning from the add screen shows a newly added address.
		super.onResume();
		requestAddressList();
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		updateLocation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops location updates while the activity is in the background.
		if(locationListener!=null){
			//移除监听器
			locationManager.removeUpdates(locationListener);
			locationListener=null;
		}
	}
	private void updateLocation(){
		//实例化LocationManager
		locationManager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		//如果GPS模块可用
		if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
			//获取经纬度的另外一种方法
			Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if(location!=null){
			//获取当前的纬度
			latitude=location.getLatitude();
			//获取当前的经度
			longitude=location.getLongitude();
	        }else{
				//设置监听器，自动更新的最小时间1秒，最小位移：0米
				locationListener=new AddressLocationListener(this);
				//如果使用GPS无法实现定位，就从网络进行定位
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
				location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if(location!=null){
				//获取当前的纬度
				latitude=location.getLatitude();
				//获取当前的经度
				longitude=location.getLongitude();
				}
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the listener if onPause has not already cleared it.
		if(locationListener!=null){
			//移除监听器
			locationManager.removeUpdates(locationListener);
		}
	}
	/*
	 * 通过经纬度逆向地址解析为字符
	 */
	private void resolveAddressFromLocation(){
		String resultAddress=null;
		province = null;
		city = null;
		streetAddress = null;
		Geocoder geocoder = new Geocoder(this);
		List<Address> addresses = null;
		try {
			// Asks for at most one result. An IOException leaves addresses null, so province, city
			// and streetAddress remain null and the add screen receives "" for each.
			addresses = geocoder.getFromLocation(latitude, longitude, 1);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (addresses != null && addresses.size() > 0) {
			// With several results the last one would win, because every field is overwritten on
			// each pass.
			for (int index = 0; index < addresses.size(); ++index) {
				Address addr = addresses.get(index);
				resultAddress += "n";
				province = addr.getAdminArea();
		        city = addr.getLocality();

		        streetAddress = "";
		        if (!TextUtils.isEmpty(addr.getSubLocality())) {
		        	streetAddress += addr.getSubLocality();
		        }
		        if (addr.getMaxAddressLineIndex() >= 2
		                && !TextUtils.isEmpty(addr.getAddressLine(2))) {
		        	streetAddress += addr.getAddressLine(2);
		        }
			}
		}
		Log.v("city", "您当前的位置是:n"
				+ resultAddress);
	}
}
