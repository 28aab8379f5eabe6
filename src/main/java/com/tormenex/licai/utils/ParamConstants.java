/*
 * Holds three constant query-string fragments, each already written as key=value.
 */
package com.tormenex.licai.utils;

public class ParamConstants {
    public static final String URL_FROM = "from=LBAndroid";
    public static final String URL_CHANNEL = "channel=LBAndroid";
    public static final String URL_PLATFORM = "platform=1";

}
