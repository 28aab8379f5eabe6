package com.tormenex.licai.api.mall;

/**
 * mall 
 */
public interface MallGoodsParamSet {
	
}
