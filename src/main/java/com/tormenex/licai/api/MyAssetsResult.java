/*
 * Asset summary response: the total account assets, available balance, total withdrawn, total
 * invested and amount whose withdrawal is in progress, held as strings with no numeric parsing,
 * plus a list of T. The constructor passes only code and message to Result, and each amount has a
 * getter and setter.
 */
package com.tormenex.licai.api;

import java.util.List;

/**
 * 我的资产
 */
public class MyAssetsResult<T> extends Result {

    private static final long serialVersionUID = 6015363412485812362L;
    /**
     * 账户总资产
     */
    private String accountTotalAssets;
    /**
     * 可用金额
     */
    private String balanceMoney;
    /**
     * 提现总金额
     */
    private String cashAssets;
    /**
     * 投资总金额
     */
    private String investmentAssets;
    /**
     * 提现处理中金额
     */
    private String cashInMoney;
    
    /**
     * Exposed through getData; this class gives no way to assign it, so it stays null unless
     * filled from outside.
     */
    private List<T> list;
    /**
     * 通过code和message构造
     */
    public MyAssetsResult(String code,String message){
        super(code,message);
    }

    public String getCashAssets() {
        return cashAssets;
    }

    public void setCashAssets(String cashAssets) {
        this.cashAssets = cashAssets;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getAccountTotalAssets() {
        return accountTotalAssets;
    }

    public void setAccountTotalAssets(String accountTotalAssets) {
        this.accountTotalAssets = accountTotalAssets;
    }

    public String getCashInMoney() {
        return cashInMoney;
    }

    public void setCashInMoney(String cashInMoney) {
        this.cashInMoney = cashInMoney;
    }
    
    public String getInvestmentAssets() {
        return investmentAssets;
    }

    public void setInvestmentAssets(String investmentAssets) {
        this.investmentAssets = investmentAssets;
    }

    public List<T> getData() {
        return list;
    }
}
