package com.tormenex.licai.api.mall;

/**
 * Groups by name prefix the parameter objects that MallOrderMethod takes.
 */
public interface MallOrderParamSet {

}
