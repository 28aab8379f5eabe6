/*
 * Describes one configured entry with its ids, name, two image links, web view link, sort number
 * and enable flag, all as strings exposed by getters.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class FastItemEntity implements Serializable{

		private static final long serialVersionUID = 7413515614829233937L;
		   //1可用,0不可用
		   private String enable;
		   //组件id ,在此也是模块的id
		   private String ico_func_id;
		   private String ico_func_name;
		   //配置的编号（主键）
		   private String id;
		   private String image_url_choose;
		   private String image_url_def;
		   private String ishasparams;
		   //排序号
		   private String sort_id;
		   private String user_id;
		   private String webview_url;
		
		public String getEnable() {
			return enable;
		}
		public String getIco_func_id() {
			return ico_func_id;
		}
		public String getIco_func_name() {
			return ico_func_name;
		}
		public String getId() {
			return id;
		}
		public String getImage_url_choose() {
			return image_url_choose;
		}
		public String getImage_url_def() {
			return image_url_def;
		}
		public String getIshasparams() {
			return ishasparams;
		}
		/**
		 * Returns the sort number as text, so ordering by plain string comparison would put "10"
		 * before "2"; numeric order needs the value parsed first.
		 */
		public String getSort_id() {
			return sort_id;
		}
		public String getUser_id() {
			return user_id;
		}
		public String getWebview_url() {
			return webview_url;
		}
		
		
}
