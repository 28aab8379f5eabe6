package com.tormenex.licai.api.benefits;

/**
 * 理财福利参数集
 * <p>
 * 此接口封装理财福利查询参数类
 */
public interface BenefitsParamSet {
}
