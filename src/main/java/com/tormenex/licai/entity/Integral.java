/*
 * Represents one points record and groups a page of records by month for display. getListByHead
 * walks the records in order, turns each creation time into a year-month head and sets isShowHead
 * only where that head differs from the one before it. getLastItemHead gives the head of the last
 * record, so the next page can continue the comparison.
 */
package com.tormenex.licai.entity;

import android.text.TextUtils;

import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;
import java.util.List;

/**
 * 积分记录的实体
 */
public class Integral implements Serializable {

    private static final long serialVersionUID = 9097129373359940769L;
    private static final String SOURCE_FORMAT = "yyyy/MM/dd";
    /**
     * Year-month pattern that both static helpers use to build group heads.
     */
    private static final String TARGET_FORMAT = "yyyy-MM";

    private String amount;
    private String createTime;
    private String info;
    private String type;
    private String sysTime;

    /**
     * 是否要显示头部年，月
     */
    private boolean isShowHead;
    /**
     * 是否显示底部
     */
    private boolean isShowBottom;

    public boolean isShowBottom() {
        return this.isShowBottom;
    }

    public void setIsShowBottom(boolean isShow) {
        this.isShowBottom = isShow;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getInfo() {
        return this.info;
    }

    public String getSysTime() {
        return this.sysTime;
    }

    public boolean getIsShowHead() {
        return this.isShowHead;
    }

    public void setIsShowHead(boolean isShowHead) {
        this.isShowHead = isShowHead;
    }

    public String getType() {
        return this.type;
    }

    /**
     * 得到分组的数据，按创建时间的年月标记是否显示头部
     *
     * @param lastHead 上一组的头部
     */
    public static List<Integral> getListByHead(String lastHead, List<Integral> data) {
        String headTemp = "";
        // data must not be null; an empty list comes back unchanged. The items are flagged in
        // place, and the same list is returned.
        for (Integral temp : data) {
            headTemp = FormatUtil.parseDate(temp.getCreateTime(), "yyyy-MM-dd HH:mm:ss",
                TARGET_FORMAT);
            Log.d("2", "headTemp=" + headTemp);
            // With lastHead M1 and records whose heads come out M1, M1, M2, M2, the flags become
            // false, false, true, false. lastHead is a local copy, so the caller's string is
            // unchanged.
            if (TextUtils.equals(headTemp, lastHead)) {
                temp.setIsShowHead(false);
            } else {
                temp.setIsShowHead(true);
                lastHead = headTemp;
            }
        }
        return data;
    }

    /**
     * 得到最后一项的分组头部
     *
     * @param data
     */
    public static String getLastItemHead(List<Integral> data) {
        String temp = "";
        // A null or empty list gives an empty head, so the first record of the next call shows its
        // head.
        if ((data != null) && (data.size() > 0)) {
            temp = FormatUtil.parseDate(data.get(data.size() - 1).getCreateTime(),
                "yyyy-MM-dd HH:mm:ss", TARGET_FORMAT);
        }
        Log.d("2", "temp=" + temp);
        return temp;

    }

}
