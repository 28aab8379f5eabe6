package com.tormenex.licai.api.assets;

/**
 * 理财资产查询参数集
 * <p>
 * 此接口封装理财资产查询参数类
 */
public interface AssetsParamSet {
}
