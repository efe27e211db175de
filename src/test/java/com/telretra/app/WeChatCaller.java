/*
 * Resolves an explicit intent for the app's WXEntryActivity through the package manager and, only
 * if it resolves, builds the resolved activity with that intent and takes it through create, start
 * and resume.
 */
package com.telretra.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.robolectric.Robolectric;

/**
 * Does WeChat's part and no more: opens {@code <applicationId>.wxapi.WXEntryActivity} by name with
 * a response, resolved through the package manager as Android does for another app.
 */
final class WeChatCaller {
  final ResolveInfo resolved;
  final Activity activity;

  WeChatCaller(Context context) throws ClassNotFoundException {
    String app = BuildConfig.APPLICATION_ID;
    Intent intent = new Intent()
        .setComponent(new ComponentName(app, app + ".wxapi.WXEntryActivity"))
        .putExtra("response", "errCode=0");
    // Resolution goes by the merged manifest; null when no such activity is declared.
    resolved = context.getPackageManager().resolveActivity(intent, 0);
    // Class.forName throws ClassNotFoundException if the manifest names a class absent from the
    // classpath.
    activity = resolved == null ? null : Robolectric.buildActivity(
        Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), intent)
        .setup().get();
  }
}
