/*
 * Result subclass wrapping one TicketPlanEntity. getScattered reads it, and it is null on an
 * instance made by the constructor alone.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

public class TicketPlanResult extends Result{

	private static final long serialVersionUID = 5999264823131439781L;
	
	private TicketPlanEntity scattered;
	
	public TicketPlanResult(String resultCode, String resultDesc) {
		super(resultCode, resultDesc);
	}

	public TicketPlanEntity getScattered() {
		return scattered;
	}

}
