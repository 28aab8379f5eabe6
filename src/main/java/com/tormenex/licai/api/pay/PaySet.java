package com.tormenex.licai.api.pay;

/**
 * Empty holder. Its nested parameter classes share the PaySet$ name prefix.
 */
public interface PaySet {
	
}
