package com.tormenex.licai.api.creditor;

/**
 * Groups by name prefix the parameter objects that ICreditorMethod takes.
 */
public interface ICreditorParamSet {
	
}
