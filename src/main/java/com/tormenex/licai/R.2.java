package com.tormenex.licai;

/**
 * 声明各种资源信息的类
 * 
 */
public final class R {

}
