/*
 * Reply type of fetchFriendFeeds with no fields, so Gson keeps nothing.
 */
package com.eltevio.dgc.entity;

public class TrendsInfo {
}
