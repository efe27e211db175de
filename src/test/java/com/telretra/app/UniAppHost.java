/*
 * Builds a set-up Activity, looks up the module class registered under a name in the assets'
 * dcloud_uniplugins.json, creates it with its no-argument constructor and gives it a
 * UniSDKInstance on that Activity. Tests then use call for JS methods and answerPermissionRequest
 * after the module asks for a permission; both act on this one module and Activity.
 */
package com.telretra.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.common.UniSDKInstance;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * Does the uni-app host's part and no more: creates the module registered under a name in the
 * app's dcloud_uniplugins.json, hands it a UniSDKInstance on the host Activity, calls its
 * {@link UniJSMethod} methods by name as JS does, and forwards the Activity's permission answers.
 */
final class UniAppHost {
  /**
   * setup() takes the Activity through create, start and resume, so the module gets a running
   * Activity.
   */
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final UniModule module;

  UniAppHost(String name) throws Exception {
    String json;
    try (InputStream in = activity.getAssets().open("dcloud_uniplugins.json")) {
      json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    String className = null;
    JSONArray groups = new JSONObject(json).getJSONArray("nativePlugins");
    // Every group is searched and the loops never stop early, so if a name is registered as a
    // module twice, the last entry wins.
    for (int g = 0; g < groups.length(); g++) {
      JSONArray plugins = groups.getJSONObject(g).getJSONArray("plugins");
      for (int p = 0; p < plugins.length(); p++) {
        JSONObject plugin = plugins.getJSONObject(p);
        // Entries of other types are skipped even with the same name; getString throws
        // JSONException if an entry lacks type, or a module entry lacks name or class.
        if ("module".equals(plugin.getString("type")) && name.equals(plugin.getString("name"))) {
          className = plugin.getString("class");
        }
      }
    }
    if (className == null) {
      throw new IllegalArgumentException("no module registered as " + name);
    }
    // newInstance throws if the class has no no-argument constructor or it is not accessible.
    module = (UniModule) Class.forName(className).getDeclaredConstructor().newInstance();
    // Set only after construction, so the module's constructor cannot use it.
    module.mUniSDKInstance = new UniSDKInstance(activity);
  }

  void call(String jsMethod) throws Exception {
    // getMethod finds only public methods with no parameters, inherited ones included; JS
    // arguments are not passed.
    Method method = module.getClass().getMethod(jsMethod);
    if (!method.isAnnotationPresent(UniJSMethod.class)) {
      throw new NoSuchMethodException(jsMethod + " is not a @UniJSMethod");
    }
    // Invoked on the calling thread; an exception from the method arrives wrapped in
    // InvocationTargetException.
    method.invoke(module);
  }

  /** The user answers the module's last permission request; the host Activity forwards it. */
  void answerPermissionRequest(boolean grant) {
    // Null if the module made no request, and the uses below then throw.
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    if (grant) {
      // Granted before the answer is forwarded, so a check by the module while handling it finds
      // the permission held.
      shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    }
    // Every requested permission gets the same answer.
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(
        results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    module.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
  }
}
