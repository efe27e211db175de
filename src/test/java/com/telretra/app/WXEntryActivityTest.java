/*
 * Checks that WeChatCaller's explicit intent resolves to the app's exported WXEntryActivity and
 * that the activity finishes itself once created.
 */
package com.telretra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void weChatOpensExportedEntryActivityWhichCloses() throws Exception {
    WeChatCaller weChat = new WeChatCaller(RuntimeEnvironment.getApplication());
    assertEquals("com.telretra.app.wxapi.WXEntryActivity", weChat.resolved.activityInfo.name);
    assertTrue(weChat.resolved.activityInfo.exported);
    assertTrue(weChat.activity.isFinishing());
  }
}
