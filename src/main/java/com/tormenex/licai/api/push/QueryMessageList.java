/*
 * Result subclass that holds a list of Message entries and a separate size count for the
 * message-list query. The constructor sets only code and message.
 */
package com.tormenex.licai.api.push;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.Message;

import java.util.List;

public class QueryMessageList extends Result {
	
	
	private static final long serialVersionUID = 5826634268550653316L;
	private List<Message> list;
	private int listSize;
	
	public QueryMessageList(String code, String message) {
		super(code, message);
	}
	public List<Message> getList() {
		return list;
	}
	public int getListSize() {
		return listSize;
	}
	
	
}
