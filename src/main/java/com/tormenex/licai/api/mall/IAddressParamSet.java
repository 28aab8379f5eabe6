package com.tormenex.licai.api.mall;

/**
 * Groups by name prefix the parameter objects that IAddressMethod takes.
 */
public interface IAddressParamSet {
	
}
