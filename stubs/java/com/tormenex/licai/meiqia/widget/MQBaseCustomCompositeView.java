// Stand-in for the Meiqia chat UI: a view made from a layout, set up in four steps.
package com.tormenex.licai.meiqia.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class MQBaseCustomCompositeView extends RelativeLayout implements View.OnClickListener {

	public MQBaseCustomCompositeView(Context context) {
		super(context);
		View.inflate(context, getLayoutId(), this);
		initView();
		setListener();
		processLogic();
	}

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected abstract void setListener();

	protected abstract void processLogic();

	protected View getViewById(int id) {
		return findViewById(id);
	}
}
