package com.tormenex.licai.lianlianpay;

/**
 * 连连支付的网络连接（its hostname check is unnamed.PayHostnameVerifier）。
 */
public class NetworkManager {
}
