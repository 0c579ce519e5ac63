/*
 * String constants for request setup; Retrofit requires BASE_URL to end in a slash.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /** The client version sent as s_client with every request. */
    public static final String XQ_INNER_VER = "xq_android_1";
    /** The app's server. */
    public static final String BASE_URL = "http://api.shijiazhuangtongcheng.example/";
}
