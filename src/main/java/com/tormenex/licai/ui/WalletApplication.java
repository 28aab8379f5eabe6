package com.tormenex.licai.ui;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.tormenex.licai.gesturelock.HomeWatcher;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WalletApplication extends Application {
	public static WalletApplication app;
	public Activity activity;
	private static WalletApplication instance;
	public Map<String,Object> mActivitys;
	private boolean hasMessage=false;

	@Override
	public void onCreate() {
		// Set before super.onCreate, so the static reference exists during the rest of startup.
		app = this;
		super.onCreate();
		Log.initialize(this);
		ImageManager.initialize(this);
		// The registry is keyed by string; adding an existing key replaces the earlier entry.
		mActivitys = new HashMap<String, Object>();
		// A Home press sets the flag that the screens' resume reads to ask for the gesture lock.
		HomeWatcher homeWatcher = new HomeWatcher(this);
		homeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
			@Override
			public void onHomePressed() {
				SharedPreferencesUtil.saveHome(WalletApplication.this, true);
			}

			@Override
			public void onHomeLongPressed() {
			}
		});
		homeWatcher.startWatch();
	}

	public void addActivity(String key, Object object) {
		mActivitys.put(key, object);
	}

	public static WalletApplication getApplication(Activity activity) {
		// instance is never assigned in this class, so this always returns the activity's
		// application.
		return instance==null?(WalletApplication) activity.getApplication():instance;
	}

	public void DeleteAcitivity(String key) {
		mActivitys.remove(key);
	}

	public void finishAll() {
		 // Keys are copied first, so removing entries while activities finish cannot change the
		 // map during iteration.
		 Set<String> key=mActivitys.keySet();
		 ArrayList<String> keys=new ArrayList<>();
		 keys.addAll(key);
		 for(String str: keys){
			 if (mActivitys.get(str)instanceof Activity)
				 ((Activity) mActivitys.get(str)).finish();
			 else ((FragmentActivity) mActivitys.get(str)).finish();
		 }
	}

	public void resetActivity(){
		 Set<String> key=mActivitys.keySet();
		 ArrayList<String> keys=new ArrayList<>();
		 keys.addAll(key);
		 for(String str: keys){
			 // MainActivity and LoginActivity survive a reset; every other registered activity is
			 // finished.
			 if (mActivitys.get(str)instanceof MainActivity||mActivitys.get(str)instanceof LoginActivity)
				 continue;
			 if (mActivitys.get(str)instanceof Activity)
				 ((Activity) mActivitys.get(str)).finish();
			 else ((FragmentActivity) mActivitys.get(str)).finish();
		 }
	}

	public void setHasMessage(boolean hasMessage) {
		this.hasMessage = hasMessage;
	}

	public boolean isHasMessage() {
		return hasMessage;
	}
}
