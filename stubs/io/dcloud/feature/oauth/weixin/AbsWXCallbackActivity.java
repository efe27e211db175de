/*
 * Stand-in for DCloud's WeChat sign-in callback base, which no registry serves: it takes the
 * callback intent that WeChat starts the activity with and closes. No sign-in logic.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXCallbackActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }
}
