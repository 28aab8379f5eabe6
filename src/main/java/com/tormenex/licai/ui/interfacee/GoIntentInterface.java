package com.tormenex.licai.ui.interfacee;

/**
 * Screens that route GoIntent tags needing their own checks: 1 recharge, 5 withdraw, 22 the mall tab.
 */
public interface GoIntentInterface {
	void goRechargeOrApplyCash(int tag);
}
