/*
 * Holds one client id string in a static field shared across the process.
 */
package com.tormenex.licai.push;

public class User {
    public static String clientid;
}
