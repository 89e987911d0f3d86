/*
 * Defines no members of its own, so all behaviour comes from the inherited Weixin callback
 * activity.
 */
package com.dordarix.nsm.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
