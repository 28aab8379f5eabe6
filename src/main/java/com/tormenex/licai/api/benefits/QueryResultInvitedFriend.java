/*
 * Paged result of InvitedFriend items plus an int count. The constructor forwards code and message
 * to QueryResult. Because count is a primitive int, it reads 0, never null, when unassigned.
 */
package com.tormenex.licai.api.benefits;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.InvitedFriend;

/**
 * 邀请我的理财好友列表查询结果类
 *
 */
public class QueryResultInvitedFriend extends QueryResult<InvitedFriend> {

    private static final long serialVersionUID = -3603132369245910641L;

    private int count;
    public QueryResultInvitedFriend(String code, String message) {
        super(code, message);
    }

    public int getCount() {
        return count;
    }
}
