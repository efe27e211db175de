/*
 * Stand-in for DCloud's uni-app SDK instance, which no registry serves: it holds the host's
 * context (the host Activity) that the host hands to each module.
 */
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public class UniSDKInstance {
  private final Context context;

  public UniSDKInstance(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
