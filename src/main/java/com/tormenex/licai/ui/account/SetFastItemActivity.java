/*
 * Lets the user arrange quick-access items between two drag grids and submit the arrangement.
 * contentView builds the views and the auth dialog and creates both adapters, then starts a fetch
 * whose result is split between the selected and unselected grids. Clicks, long touches and task
 * results are handled by helper classes that reach this activity's private state and methods
 * through the public static bridges, and each result is handed to ui(). Tapping tv_complete
 * toggles the shared editing flag. Leaving edit mode, or tapping btn_confirm, starts the commit
 * task behind one lazily created progress dialog.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.DragGridViewAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.utils.GoIntent;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.DragGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommitFastItemsTask;
import unnamed.FastItemClickListener;
import unnamed.LongTouchChangeListener;
import unnamed.GoIntentHandler;
import unnamed.ReturnBankTask;
import unnamed.ReturnBankRunnable;
import unnamed.ReturnBankFailRunnable;
import unnamed.SubmitSuccessRunnable;
import unnamed.SubmitFailRunnable;
import unnamed.FetchFastItemsTask;
import unnamed.FastItemsLoadRunnable;
import unnamed.FastItemsFailRunnable;
import unnamed.EditFastItemAdapter;
import unnamed.FastItemAdapter;
import unnamed.SetFastItemClickListener;

/**
 * Helper classes receive this activity in their constructors and call the public static methods
 * below. They need them because the members those methods forward to are private, and the helpers
 * live in another package.
 */
public class SetFastItemActivity extends BaseActivity implements View.OnClickListener {

	private AQuery query;
	private DragGridView selectedGrid;
	private DragGridView unselectedGrid;
	private DragGridViewAdapter selectedAdapter;
	private DragGridViewAdapter unselectedAdapter;
	private List<FastItemEntity> selectedItems;
	private List<FastItemEntity> unselectedItems;
	/**
	 * Edit-mode flag that the helper classes read and write through isEditing and setEditing.
	 * onClick flips it and redraws both grids.
	 */
	private boolean editing = false;
	private GoIntent goIntent;
	private HBBaseDialog dialog;

	/**
	 * The listeners are built once per activity, each holding a reference back to it. initGrids
	 * attaches them, and the long-touch listener goes on both grids.
	 */
	private AdapterView.OnItemClickListener selectedItemClickListener = new SetFastItemClickListener(
			this);
	private AdapterView.OnItemClickListener unselectedItemClickListener = new FastItemClickListener(
			this);
	private DragGridView.longTochListener longTouchListener = new LongTouchChangeListener(
			this);
	private GoIntentInterface goIntentCallback = new GoIntentHandler(this);
	/**
	 * Set and read only through the static setIntent and getIntent bridges. It is separate from
	 * the Intent returned by Activity.getIntent().
	 */
	private Intent intent;

	// static bridges for the helper classes
	public static void onCommitSuccess(SetFastItemActivity a, Result r) {
		a.onCommitSuccess(r);
	}

	public static void onCommitFailed(SetFastItemActivity a, Result r) {
		a.onCommitFailed(r);
	}

	public static String getSelectedIds(SetFastItemActivity a) {
		return a.joinSelectedIds();
	}

	public static void onFastItemsReceived(SetFastItemActivity a, QueryResult<FastItemEntity> r) {
		a.onFastListLoaded(r);
	}

	public static void onFastListFailed(SetFastItemActivity a, Result r) {
		a.onFastListFailed(r);
	}

	public static void showFastItems(SetFastItemActivity a, List<FastItemEntity> items) {
		a.onFastItemsReceived(items);
	}

	public static void setLoading(SetFastItemActivity a, boolean show) {
		a.setLoading(show);
	}

	public static boolean isEditing(SetFastItemActivity a) {
		return a.editing;
	}

	public static void setEditing(SetFastItemActivity a, boolean editing) {
		a.editing = editing;
	}

	public static AQuery getQuery(SetFastItemActivity a) {
		return a.query;
	}

	public static DragGridViewAdapter getSelectedAdapter(SetFastItemActivity a) {
		return a.selectedAdapter;
	}

	public static DragGridViewAdapter getUnselectedAdapter(SetFastItemActivity a) {
		return a.unselectedAdapter;
	}

	public static void moveItem(SetFastItemActivity a, int from, FastItemEntity item) {
		a.moveItem(from, item);
	}

	public static void openFastItem(SetFastItemActivity a, FastItemEntity item) {
		a.openFastItem(item);
	}

	public static boolean isIdCardValidated(SetFastItemActivity a) {
		return a.isIdCardValidated();
	}

	public static HBBaseDialog getDialog(SetFastItemActivity a) {
		return a.dialog;
	}

	public static void loadBankInfo(SetFastItemActivity a) {
		a.loadBankInfo();
	}

	public static void setIntent(SetFastItemActivity a, Intent intent) {
		a.intent = intent;
	}

	public static Intent getIntent(SetFastItemActivity a) {
		return a.intent;
	}

	public static void onBankLoaded(SetFastItemActivity a, ReturnBank bank) {
		a.onBankLoaded(bank);
	}

	public static void onDataFailed(SetFastItemActivity a, Result r) {
		a.onDataFailed(r);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_set_fast_item_layout);

		query = new AQuery(this);
		// Each id() call selects the view that the following calls act on. This chain therefore
		// sets the fast_item text on one view, then makes tv_complete visible with the edit label
		// and routes its clicks to onClick.
		query.id(2131362777).text(R.string.fast_item).id(R.id.tv_complete)
				.visibility(View.VISIBLE)
				.text(R.string.edit).clicked(this);
		// A click on this view calls onBackPressed in onClick.
		query.id(2131362774).clicked(this);

		goIntent = new GoIntent(this, goIntentCallback);
		initDialog();
		// This must run before requestFastItems, because the fetch it starts fills the
		// adapters created here.
		initGrids();
		requestFastItems();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362774:
			onBackPressed();
			break;
		case R.id.tv_complete:
			// Leaving edit mode restores the edit label, redraws both grids and then submits the
			// current arrangement through initContext. Entering edit mode only relabels the button
			// to confirm and redraws.
			if (editing) {
				editing = false;
				query.id(R.id.tv_complete).text(R.string.edit);
				selectedAdapter.notifyDataSetChanged();
				unselectedAdapter.notifyDataSetChanged();
				initContext();
			} else {
				editing = true;
				query.id(R.id.tv_complete).text(R.string.confirm);
				selectedAdapter.notifyDataSetChanged();
				unselectedAdapter.notifyDataSetChanged();
			}
			break;
		// These two ids belong to the buttons of the dialog built in initDialog. The commit button
		// closes the dialog and opens AuthAndBankActivity.
		case R.id.apply_cash_commit:
			dialog.dismiss();
			startActivity(new Intent(this, AuthAndBankActivity.class));
			break;
		case R.id.apply_cash_cancel:
			dialog.dismiss();
			break;
		case R.id.btn_confirm:
			initContext();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the loading dialog and runs the commit task under the same id that requestFastItems
	 * cancels. The onCommitSuccess and onCommitFailed handlers below hide the dialog again.
	 */
	private void initContext() {
		setLoading(true);
		executeRequest(new CommitFastItemsTask(this, "TASK_ID_COMMIT_FAST_ITEMS",
				0, ""));
	}

	private void onCommitSuccess(Result r) {
		setLoading(false);
		ui(new SubmitSuccessRunnable(this));
	}

	private void onCommitFailed(Result r) {
		setLoading(false);
		ui(new SubmitFailRunnable(this, r));
	}

	/**
	 * Joins the ids of the selected adapter's items in grid order with commas, e.g. ids 3, 5 and 9
	 * give "3,5,9". With no selected items the result is null, not an empty string.
	 */
	private String joinSelectedIds() {
		String foreground = null;
		for (FastItemEntity entity : (List<FastItemEntity>) selectedAdapter.getData()) {
			if (TextUtils.isEmpty(foreground)) {
				foreground = entity.getId();
			} else {
				foreground = foreground + "," + entity.getId();
			}
		}
		return foreground;
	}

	private ProgressDialog dialoga;
	/**
	 * Creates the dialog on first use. After that it shows or dismisses only when the state
	 * differs, so a repeated call with the same flag has no effect.
	 */
	private void setLoading(boolean show) {
		if (dialoga == null) {
			dialoga = new ProgressDialog(this);
			dialoga.setMessage(getString(R.string.loading));
		}
		if (show && !dialoga.isShowing())
			dialoga.show();
		if (!show && dialoga.isShowing())
			dialoga.dismiss();
	}
	/**
	 * Cancels earlier fetch and commit tasks by id, then starts a new fetch under
	 * TASK_ID_FAST_LIST with the loading dialog shown. The adapters must already exist, because
	 * the fetched items are added to them.
	 */
	private void requestFastItems() {
		cancelTask("TASK_ID_FAST_LIST");
		cancelTask("TASK_ID_COMMIT_FAST_ITEMS");
		setLoading(true);
		executeRequest(new FetchFastItemsTask(this, "TASK_ID_FAST_LIST", 0, ""));
	}

	private void onFastListLoaded(QueryResult<FastItemEntity> r) {
		ui(new FastItemsLoadRunnable(this, r));
	}

	private void onFastListFailed(Result r) {
		ui(new FastItemsFailRunnable(this, r));
	}

	/**
	 * drop_grid holds the selected items through EditFastItemAdapter, and drag_grid holds the rest
	 * through FastItemAdapter. Both grids use the same item layout and share one long-touch
	 * listener.
	 */
	private void initGrids() {
		selectedGrid = (DragGridView) findViewById(R.id.drop_grid);
		unselectedGrid = (DragGridView) findViewById(R.id.drag_grid);

		selectedAdapter = new EditFastItemAdapter(this, this,
				R.layout.common_grid_item_layout);
		unselectedAdapter = new FastItemAdapter(this, this,
				R.layout.common_grid_item_layout);

		selectedGrid.setAdapter(selectedAdapter);
		unselectedGrid.setAdapter(unselectedAdapter);

		selectedGrid.setOnItemClickListener(selectedItemClickListener);
		unselectedGrid.setOnItemClickListener(unselectedItemClickListener);
		selectedGrid.setLongTochListener(longTouchListener);
		unselectedGrid.setLongTochListener(longTouchListener);
	}

	/**
	 * Moves one item between the two adapters. from names the grid the item leaves: 0 for the
	 * unselected grid, 1 for the selected one. Any other value changes nothing.
	 */
	private void moveItem(int from, FastItemEntity item) {
		switch (from) {
		case 0:// 不常用区域
			unselectedAdapter.remove(item);
			selectedAdapter.add(item);
			break;
		case 1:// 常用区域
			unselectedAdapter.add(item);
			selectedAdapter.remove(item);
			break;
		}
	}

	/**
	 * Splits the fetched list by position. Items 0 to 6 go to the selected grid and items from
	 * index 8 onward go to the unselected one, so index 7 lands in neither. items must hold at
	 * least seven entries or get() throws. With ten entries, 0-6 are selected and 8-9 unselected.
	 */
	private void onFastItemsReceived(List<FastItemEntity> items) {
		selectedItems = new ArrayList<FastItemEntity>();
		unselectedItems = new ArrayList<FastItemEntity>();

		for (int i = 0; i < 7; i++) {
			FastItemEntity item = items.get(i);
			selectedItems.add(item);
		}
		for (int i = 8; i < items.size(); i++) {
			FastItemEntity item = items.get(i);
			unselectedItems.add(item);
		}
		selectedAdapter.addAll(selectedItems);
		unselectedAdapter.addAll(unselectedItems);
	}

	/**
	 * The goTask id opens TaskEverydayActivity directly. Any other id must be numeric, because
	 * Integer.parseInt throws NumberFormatException otherwise. The parsed id is then passed to
	 * GoIntent together with the name and the webview URL.
	 */
	private void openFastItem(FastItemEntity entity) {
		if ("goTask".equals(entity.getIco_func_id()))
			startActivity(new Intent(this, TaskEverydayActivity.class));
		else
			goIntent.goIntentActivity(Integer.parseInt(entity.getIco_func_id()), entity.getIco_func_name(),
					entity.getWebview_url());
	}
	/**
	 * Shows the loading dialog and starts the bank lookup with an empty task id. Results come back
	 * through onBankLoaded or onDataFailed.
	 */
	private void loadBankInfo() {
		setLoading(true);
		executeRequest(new ReturnBankTask(this, "", 0, ""));
	}
	private void onBankLoaded(ReturnBank result) {
		ui(new ReturnBankRunnable(this, result));
	}
	private void onDataFailed(Result result) {
		ui(new ReturnBankFailRunnable(this, result));
	}
	/**
	 * 初始化对话框
	 *
	 */
	private void initDialog() {
		// The dialog's buttons send clicks back to onClick, where apply_cash_commit and
		// apply_cash_cancel are handled.
		dialog = new HBBaseDialog(this);
		dialog.hasTitle(false);
		dialog.setContent(getString(R.string.common_auth));
		dialog.setButtonText(getString(R.string.cancel), getString(R.string.go_to_complete));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setClickListener(this);
	}
	/**
	 * True only when the stored flag is exactly "Y". A null stored value gives false, because
	 * equals is called on the literal.
	 */
	private boolean isIdCardValidated() {
		return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}
}
