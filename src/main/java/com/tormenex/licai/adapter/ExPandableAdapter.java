/*
 * Drives a two-level expandable list from MothSellEntity groups, where each group's salesman list
 * supplies its child rows. Data arrives through setMothSellEntities, and until then there are zero
 * groups. Group rows show a formatted month and total, and child rows show a formatted product
 * model and sale count. Each group row gets a click handler that holds this adapter and the group
 * position, and that handler can reach the context through contextOf.
 */
package com.tormenex.licai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.entity.SellItemEntity;

import java.util.List;

import unnamed.ExPandableGroupClickListener;

public class ExPandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<MothSellEntity> mothSellEntities;

	/** Gives the group click listener access to the adapter's context. */
	public static Context contextOf(ExPandableAdapter adapter) {
		return adapter.context;
	}

	/**
	 * Replaces the list reference without calling notifyDataSetChanged, so the caller has to
	 * refresh the list.
	 */
	public void setMothSellEntities(List<MothSellEntity> mothSellEntities) {
		this.mothSellEntities = mothSellEntities;
	}

	public ExPandableAdapter(Context context){
		this.context = context;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getGroupCount() {
		return mothSellEntities == null ? 0 : mothSellEntities.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		
		// Returns 0 for a missing list or a null group entry; otherwise returns the size of that
		// group's salesman list.
		return (mothSellEntities != null && mothSellEntities.get(groupPosition) != null) ? mothSellEntities.get(groupPosition).getSalesmanList().size() : 0;
	}

	@Override
	public MothSellEntity getGroup(int groupPosition) {
		return mothSellEntities.get(groupPosition);
	}

	@Override
	public SellItemEntity getChild(int groupPosition, int childPosition) {
		return mothSellEntities.get(groupPosition).getSalesmanList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions and hasStableIds is false, so ids are not kept across data
		// changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart in every group, so child 0 of each group has id 0.
		return childPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates without a parent and only when no recycled view is given; recycled rows are
			// rebound in place.
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_sell_record_group, null);
		}
		((TextView)convertView.findViewById(2131363123)).setText(String.format(context.getString(R.string.format_group_left), getGroup(groupPosition).getMonth(), getGroup(groupPosition).getTotal()));
		// Sets a new listener on every bind, so a recycled row always points at the group it
		// currently shows.
		convertView.findViewById(2131363124).setOnClickListener(new ExPandableGroupClickListener(this, groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_sell_record_child, null);
		}
		((TextView)convertView.findViewById(2131363121)).setText(String.format(context.getString(R.string.format_sell_mode), getChild(groupPosition, childPosition).getProductModel()));
		((TextView)convertView.findViewById(2131363122)).setText(String.format(context.getString(R.string.format_sell_count), getChild(groupPosition, childPosition).getSaleCount()));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children do not take selection.
		return false;
	}

}
