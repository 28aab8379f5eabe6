/*
 * Result subclass carrying a message and a list of task entries, each an instance of the inner
 * class named list with eighteen string fields. Both the outer class and the entries expose
 * setters as well as getters, so a caller can build or change an instance after construction.
 * getList and setList hand the list reference back and forth without copying it.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

public class TaskEveryday  extends Result  implements Serializable{
	private static final long serialVersionUID = -7091800073146226638L;
	private String resmsg;
	/**
	 * List<list> is a java.util.List of the inner class list. The field and the type share a name
	 * but live in separate namespaces, so renaming one does not rename the other.
	 */
	private List<list> list;
	
	public TaskEveryday(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}
	
	public String getResmsg() {
		return resmsg;
	}
	public void setResmsg(String resmsg) {
		this.resmsg = resmsg;
	}
	public List<list> getList() {
		return list;
	}

	public void setList(List<list> list) {
		this.list = list;
	}

	/**
	 * Non-static inner class: each entry holds a hidden reference to a TaskEveryday and must be
	 * created as outer.new list(). Serializing an entry therefore also serializes that enclosing
	 * object.
	 */
	public class list implements Serializable {

		private static final long serialVersionUID = -1028703425717573125L;
		private String id;
		private String menuOneName;
		private String menuOneFlag;
		private String menuOneSort;
		private String menuTwoName;
		private String menuTwoFlag;
		private String fullFlag;
		private String menuTwoSort;
		private String descDody;
		private String webview_url;
		private String alterNameOneField;
		private String alterNameTwoField;
		private String buttonName;
		private String enable;
		private String imageUrl;
		private String ratris;
		private String submitUrl;
		private String unit;
		/**
		 * fullFlag is the only field here without a setter. Every field is a string, including the
		 * flags, the sort keys and enable, so ordering by menuOneSort or menuTwoSort as text puts
		 * "10" before "9"; parse them to get numeric order.
		 */
		public String getFullFlag() {
			return fullFlag;
		}

		public String getMenuTwoFlag() {
			return menuTwoFlag;
		}

		public void setMenuTwoFlag(String menuTwoFlag) {
			this.menuTwoFlag = menuTwoFlag;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getSubmitUrl() {
			return submitUrl;
		}

		public void setSubmitUrl(String submitUrl) {
			this.submitUrl = submitUrl;
		}

		public String getRatris() {
			return ratris;
		}

		public void setRatris(String ratris) {
			this.ratris = ratris;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getEnable() {
			return enable;
		}

		public void setEnable(String enable) {
			this.enable = enable;
		}

		public String getMenuOneName() {
			return menuOneName;
		}

		public void setMenuOneName(String menuOneName) {
			this.menuOneName = menuOneName;
		}

		public String getWebview_url() {
			return webview_url;
		}

		public void setWebview_url(String webview_url) {
			this.webview_url = webview_url;
		}

		public String getMenuTwoName() {
			return menuTwoName;
		}

		public void setMenuTwoName(String menuTwoName) {
			this.menuTwoName = menuTwoName;
		}

		public String getMenuOneFlag() {
			return menuOneFlag;
		}

		public void setMenuOneFlag(String menuOneFlag) {
			this.menuOneFlag = menuOneFlag;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getMenuTwoSort() {
			return menuTwoSort;
		}

		public void setMenuTwoSort(String menuTwoSort) {
			this.menuTwoSort = menuTwoSort;
		}


		public String getAlterNameOneField() {
			return alterNameOneField;
		}

		public void setAlterNameOneField(String alterNameOneField) {
			this.alterNameOneField = alterNameOneField;
		}

		public String getMenuOneSort() {
			return menuOneSort;
		}

		public void setMenuOneSort(String menuOneSort) {
			this.menuOneSort = menuOneSort;
		}

		public String getDescDody() {
			return descDody;
		}

		public void setDescDody(String descDody) {
			this.descDody = descDody;
		}

		public String getAlterNameTwoField() {
			return alterNameTwoField;
		}

		public void setAlterNameTwoField(String alterNameTwoField) {
			this.alterNameTwoField = alterNameTwoField;
		}

		public String getButtonName() {
			return buttonName;
		}

		public void setButtonName(String buttonName) {
			this.buttonName = buttonName;
		}
	}
}
