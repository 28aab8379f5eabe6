/*
 * Result subclass carrying one bank card's details: bank name and bank id, card number, holder
 * name and a separate id. The getters rename the snake_case fields, e.g. getCardNumber returns
 * card_number. There are no setters, so an instance built by the constructor alone returns null
 * from each getter.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class RecePayCard extends Result {
    private static final long serialVersionUID = -4892625470987023584L;

    /** 开户银行name */
    private String bank_name;

    /** 银行卡卡号 */
    private String card_number;

    /** 开户人 */
    private String account_name;

    private String id;
    /** 开户银行id */
    private String bank_id;
    public RecePayCard(String resultCode, String resultMessage) {
        super(resultCode, resultMessage);
    }

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return account_name;
    }
    public String getCardNumber() {
        return card_number;
    }

    public String getBankName() {
        return bank_name;
    }

    public String getBankId() {
        return bank_id;
    }
}
