// Stand-in for the Meiqia chat UI's base screen: only the Activity its helpers call.
package com.tormenex.licai.meiqia.activity;

import android.app.Activity;

public class MQBaseActivity extends Activity {
}
