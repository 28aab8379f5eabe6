/*
 * Records an investment whose payment is not finished: position, amount, payment method, invite
 * button flag and code, user, purchase date, locked time, fiance_name, finace_id and circle type.
 * Both constructors fill every field, except that the shorter one leaves _id at 0. Only getters
 * follow, so nothing here changes a value after construction.
 */
package com.tormenex.licai.entity;

import java.io.Serializable;

public class NoPayStateEntity implements Serializable {

	private static final long serialVersionUID = 1489503268268137872L;
	/**
	 * _id stays 0 when the constructor without it is used, so a 0 cannot tell a record built that
	 * way from one given the id 0.
	 */
	private int _id;
	private int locked_index;// 位置
	private String input_money;// 投资金额
	private String pay_way;// 支付方式
	private int btn_invite;// btn 显示或不显示
	private String invite_code;// 邀请码
	private String user_id;// 用户id
	private String purchase_date;
	private String locked_time;
	private String fiance_name;
	private String finace_id;
	private String circleType;
	
	public String getCircleType() {
		return circleType;
	}

	/**
	 * The position argument is stored in locked_index. Argument order must match exactly, because
	 * several adjacent parameters are Strings and a swap would still compile.
	 */
	public NoPayStateEntity(int position, String input_money,
			String pay_way, int btn_invite, String invite_code,
			String user_id, String purchase_date, String locked_time,
			String fiance_name,String finace_id ,String circleType) {
		super();
		this.locked_index = position;
		this.input_money = input_money;
		this.pay_way = pay_way;
		this.btn_invite = btn_invite;
		this.invite_code = invite_code;
		this.user_id = user_id;
		this.purchase_date = purchase_date;
		this.locked_time = locked_time;
		this.fiance_name = fiance_name;
		this.finace_id = finace_id;
		this.circleType=circleType;
	}

	/**
	 * Same as the other constructor, but it also sets _id first.
	 */
	public NoPayStateEntity(int _id, int position, String input_money,
			String pay_way, int btn_invite, String invite_code,
			String user_id, String purchase_date, String locked_time,
			String fiance_name,String finace_id,String circleType) {
		super();
		this._id = _id;
		this.locked_index = position;
		this.input_money = input_money;
		this.pay_way = pay_way;
		this.btn_invite = btn_invite;
		this.invite_code = invite_code;
		this.user_id = user_id;
		this.purchase_date = purchase_date;
		this.locked_time = locked_time;
		this.fiance_name = fiance_name;
		this.finace_id = finace_id;
		this.circleType=circleType;
	}
	
	
	public String getFinace_id() {
		return finace_id;
	}

	public String getPurchase_date() {
		return purchase_date;
	}

	public String getFiance_name() {
		return fiance_name;
	}

	public String getLocked_time() {
		return locked_time;
	}

	public String getUser_id() {
		return user_id;
	}

	public int getLocked_index() {
		return locked_index;
	}

	public String getInput_money() {
		return input_money;
	}

	public String getPay_way() {
		return pay_way;
	}

	public String getInvite_code() {
		return invite_code;
	}

	public int getBtn_invite() {
		return btn_invite;
	}

	public int get_id() {
		return _id;
	}
}
