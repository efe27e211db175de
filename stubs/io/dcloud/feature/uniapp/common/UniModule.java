/*
 * Stand-in for DCloud's uni-app SDK module base, which no registry serves: the host sets
 * mUniSDKInstance after creating the module and forwards its Activity's permission answers.
 */
package io.dcloud.feature.uniapp.common;

public class UniModule {
  public UniSDKInstance mUniSDKInstance;

  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {}
}
