/*
 * Wraps one payload of type T beside the code and message that Result holds; the constructor
 * leaves data null.
 */
package com.tormenex.licai.api;

/**
 * 单结果
 */
public class DetailResult<T> extends Result {

    private static final long serialVersionUID = 2513317054208525453L;
    
    private T data;
    
    /**
	 * 通过code和message构造
	 */
	public DetailResult(String code,String message){
		super(code,message);
	}

    public T getData() {
        return data;
    }

}
