/*
 * Result of the mall goods list: on top of Result's code and message, it carries the goods, a
 * recommended list, a picture link and the upOrdown flag as text. The two nested bean types have
 * the same fields and getters but are separate classes, so one cannot be passed where the other is
 * expected, and a change to one's fields does not carry over to the other.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 商城商品列表
 */
public class MallGoodsListEntity extends Result {
	private List<GoodListBean> goodList;
	private List<RecommendListBean> recommendList;
	/**
	 * upOrdown is a plain string flag; no value of it is interpreted in this class.
	 */
	private String upOrdown;
	private String picLink;

	public MallGoodsListEntity(String resultCode, String resultMsg) {
		super(resultCode, resultMsg);
	}

	public List<GoodListBean> getGoodList() {
		return goodList;
	}

	public List<RecommendListBean> getRecommendList() {
		return recommendList;
	}

	public String getUpOrdown() {
		return upOrdown;
	}

	public String getPicLink() {
		return picLink;
	}

	/**
	 * Prices here are strings, so any comparison or sum needs parsing first; goodsPrice and
	 * marketPrice are kept apart so both can be shown.
	 */
	public static class GoodListBean implements Serializable {
		private String id;
		private String categoryId;
		private String categoryName;
		private String goodsPrice;
		private String marketPrice;
		private String picMiniLink;
		private String picDetailLink;

		public String getId() {
			return id;
		}

		public String getCategoryId() {
			return categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public String getGoodsPrice() {
			return goodsPrice;
		}

		public String getMarketPrice() {
			return marketPrice;
		}

		public String getPicMiniLink() {
			return picMiniLink;
		}

		public String getPicDetailLink() {
			return picDetailLink;
		}
	}

	/**
	 * Same fields as GoodListBean, kept as its own type for the recommended list.
	 */
	public static class RecommendListBean implements Serializable {
		private String id;
		private String categoryId;
		private String categoryName;
		private String goodsPrice;
		private String marketPrice;
		private String picMiniLink;
		private String picDetailLink;

		public String getId() {
			return id;
		}

		public String getCategoryId() {
			return categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public String getGoodsPrice() {
			return goodsPrice;
		}

		public String getMarketPrice() {
			return marketPrice;
		}

		public String getPicMiniLink() {
			return picMiniLink;
		}

		public String getPicDetailLink() {
			return picDetailLink;
		}
	}
}
