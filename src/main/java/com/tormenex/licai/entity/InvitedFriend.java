/*
 * One invited-friend row: ids, name, phone, invitation time and result, product name and avatar
 * path. It neither extends Result nor implements Serializable, so it cannot be passed between
 * Android components as a Serializable extra. It has getters only.
 */
package com.tormenex.licai.entity;

public class InvitedFriend {
    private String orderId;
    private String userId;
    private String userName;
    private String invitedTime; // 邀请时间
    private String invitedRes; // 邀请结果
    private String mobile;
    private String financeName; // 理财产品名称
    private String litimg; // 头像路径

    public String getMobile() {
        return this.mobile;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getInvitedTime() {
        return this.invitedTime;
    }

    public String getInvitedRes() {
        return this.invitedRes;
    }

    public String getFinanceName() {
        return this.financeName;
    }

    public String getLitimg() {
        return this.litimg;
    }
}
