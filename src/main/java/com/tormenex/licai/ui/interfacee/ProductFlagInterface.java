package com.tormenex.licai.ui.interfacee;

/**
 * The main screen, handed to screens that send the user back to one of its tabs.
 */
public interface ProductFlagInterface {
	void tag(int tag);
}
