/*
 * Handles push broadcasts: a non-empty client id is saved to shared preferences, and action 10001
 * leads to a notification. The receipt is confirmed first; only when that succeeds is the JSON
 * payload parsed into a GeTuiBean and shown in a custom layout with title, content, icon and the
 * current time. The bean's tag picks the tap target: 0 opens MainActivity, 999 also passes title
 * and url, and any other value passes the tag and binds the tap to one view of the layout. The
 * manager and the notification id are static, so every receiver instance shares them.
 */
package com.tormenex.licai.resever;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.GeTuiBean;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GeTuiPushReceiver extends BroadcastReceiver{
	private String logTag = GeTuiPushReceiver.class.getSimpleName();
	/**
	 * Reassigned on every broadcast before showNotification reads it.
	 */
	public static NotificationManager mManager = null;
	/**
	 * Incremented after each post so a new notification does not replace the last one; the first
	 * is 100, the next 101. It starts again at 100 when the process restarts.
	 */
	public static int NOTIFI_ID = 100;
	private String clientId;
	private NotificationCompat.Builder notificationBuilder;
	
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		clientId = bundle.getString("clientid");
		Log.d(logTag, "clientid="+clientId);
		//获取clientId
		if(StringUtil.isNotEmpty(clientId)){
			// Stored in the "GETUI_LINOMB" file under key "GETUI"; commit writes synchronously
			// before the broadcast is handled further.
			SharedPreferences tokenSp = context.getSharedPreferences("GETUI_LINOMB", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = tokenSp.edit();
			editor.putString("GETUI", clientId);
			editor.commit();
        }         
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// getInt gives 0 when "action" is absent, which falls to default and shows nothing.
		switch (bundle.getInt("action")) {
		case 10001:
			//接受消息，显示消息
			showNotification(context,bundle);
			break;

		default:
			break;
		}
	}

	private void showNotification(Context context, Bundle bundle) {
		String appid=bundle.getString("appid");
        String taskid=bundle.getString("taskid"); 
        String messageid=bundle.getString("messageid");
        // 回执成功后才显示消息
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        if (!result) {
            return;
        }
		// With no payload nothing is built or posted.
		byte[] payload = bundle.getByteArray("payload");
		if (payload != null) {
			// Decoded with the platform default charset.
			String data = new String(payload);
			//解析json获得数据
			Gson gson = new Gson();
			GeTuiBean geTuiBean = gson.fromJson(data, GeTuiBean.class);
			
			notificationBuilder = new NotificationCompat.Builder(context);
			RemoteViews mContentView = new RemoteViews(context.getPackageName(),
    				R.layout.notification_view);
    		//在这里我们用自定的view来显示Notification
			if(StringUtil.isNotEmpty(geTuiBean.getTitle())){
				mContentView.setTextViewText(R.id.tv_msg_title, geTuiBean.getTitle());
			}
			if(StringUtil.isNotEmpty(geTuiBean.getContent())){
				mContentView.setTextViewText(R.id.tv_msg_content, geTuiBean.getContent());
			}
    		mContentView.setImageViewResource(R.id.iv_msg_img, R.drawable.ic_launcher);
    		Date date = new Date();
        	// Month-day and 24-hour hour:minute, with no year.
        	SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        	String d = format.format(date);
        	if(StringUtil.isNotEmpty(d)){
        		mContentView.setTextViewText(R.id.tv_msg_time, d);
        	}
        	// A random request code in 0..9999 per notification, so FLAG_UPDATE_CURRENT on one
        	// PendingIntent usually does not rewrite the extras of another.
        	int requestcode = (int) (Math.random() * 10000);
			
			// The tag should be an integer string. A missing or non-integer tag is treated as 0.
			int tag = 0;
			try {
				tag = Integer.parseInt(geTuiBean.getTag());
			} catch (NumberFormatException e) {
			}
			// For example a tag of "999" takes the url branch, "5" takes default with extra 5, and
			// "abc" is parsed as 0.
			switch (tag) {
			case 0:
				Intent intent = new Intent(context,MainActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, requestcode, intent,PendingIntent.FLAG_UPDATE_CURRENT);
				
				notificationBuilder
				.setContent(mContentView)
				.setContentIntent(pendingIntent)
				.setSmallIcon(R.drawable.notification_small_icon);
				Notification notification = notificationBuilder.build();
				// Assignment replaces any flags the builder set; auto-cancel removes the
				// notification once tapped.
				notification.flags = Notification.FLAG_AUTO_CANCEL;//自动取消
				notification.defaults = Notification.DEFAULT_VIBRATE;//默认震动
				
				mManager.notify(NOTIFI_ID, notification);
				NOTIFI_ID++;
				break;
			case 999:{//特殊url
				Intent mainIntent = new Intent(context,MainActivity.class);
				// Title and url travel to MainActivity under its own extra keys along with the 999
				// marker.
				mainIntent.putExtra(MainActivity.EXTRA_TAG_GETUI, 999);
				mainIntent.putExtra(MainActivity.EXTRA_TAG_GETUI_TITLE, geTuiBean.getTitle());
				mainIntent.putExtra(MainActivity.EXTRA_TAG_GETUI_URL, geTuiBean.getUrl());
				PendingIntent pendingMainIntent = PendingIntent.getActivity(context, requestcode, mainIntent,PendingIntent.FLAG_UPDATE_CURRENT);
				
				notificationBuilder
				.setContent(mContentView)
				.setContentIntent(pendingMainIntent)
				.setSmallIcon(R.drawable.notification_small_icon);
				Notification notification1 = notificationBuilder.build();
				notification1.flags = Notification.FLAG_AUTO_CANCEL;//自动取消
				notification1.defaults = Notification.DEFAULT_VIBRATE;//默认震动
				
				mManager.notify(NOTIFI_ID, notification1);
				NOTIFI_ID++;
				break;
			  }
			default:{
				Intent mainIntent = new Intent(context,MainActivity.class);
				mainIntent.putExtra(MainActivity.EXTRA_TAG_GETUI, tag);
				PendingIntent pendingMainIntent = PendingIntent.getActivity(context, requestcode, mainIntent,PendingIntent.FLAG_UPDATE_CURRENT);
				
				notificationBuilder
				.setContent(mContentView)
				.setSmallIcon(R.drawable.notification_small_icon);
				// Unlike the other branches no content intent is set, so only taps on the ll_click
				// view launch the activity.
				mContentView.setOnClickPendingIntent(R.id.ll_click, pendingMainIntent);
				Notification notification1 = notificationBuilder.build();
				notification1.flags = Notification.FLAG_AUTO_CANCEL;//自动取消
				notification1.defaults = Notification.DEFAULT_VIBRATE;//默认震动
				
				mManager.notify(NOTIFI_ID, notification1);
				NOTIFI_ID++;
				break;
			  }
			}
		}
	}

}
