/*
 * Empty activity subclass; all callback handling comes from the inherited base.
 */
package com.telretra.app.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * Kept at this package and name, where the WeChat SDK looks for it.
 */
public class WXEntryActivity extends AbsWXCallbackActivity {}
