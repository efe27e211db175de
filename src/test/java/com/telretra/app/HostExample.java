/*
 * Runs the module once as a uni-app host would, with a PCM file as the microphone, and opens the
 * WeChat callback activity once, printing results rather than asserting them. uniApp reads the
 * system properties in and out as file paths and takes denied as an option; when granted it writes
 * the first track's bytes to out and reports whether they equal the input.
 */
package com.telretra.app;

import android.Manifest;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app's code as its hosts do. Left out of the default test run; the README
 * gives the commands.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
  /** JS calls start(), then stop(), with -Din's PCM on the microphone; -Ddenied=true denies it. */
  @Test
  public void uniApp() throws Exception {
    // With no -Din, getProperty gives null and Paths.get throws.
    byte[] in = Files.readAllBytes(Paths.get(System.getProperty("in")));
    AudioPath audio = new AudioPath(in);
    UniAppHost host = new UniAppHost("HearingAidsRecordModule");
    // True only when the property is the string true, ignoring case; unset means granted.
    boolean denied = Boolean.getBoolean("denied");
    if (!denied) {
      Shadows.shadowOf(host.activity.getApplication())
          .grantPermissions(Manifest.permission.RECORD_AUDIO);
    }
    host.call("start");
    if (denied) {
      // The request that start made is answered no, and the toast the module shows is printed.
      host.answerPermissionRequest(false);
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    } else {
      // Blocks up to 10 s until the first track has played in.length bytes.
      byte[] out = audio.awaitPlayed(0);
      Files.write(Paths.get(System.getProperty("out")), out);
      System.out.println("bytes in: " + in.length + ", bytes out: " + out.length
          + ", equal: " + Arrays.equals(in, out));
    }
    host.call("stop");
  }

  /** WeChat opens the callback activity with its response. */
  @Test
  public void weChat() throws Exception {
    WeChatCaller weChat = new WeChatCaller(RuntimeEnvironment.getApplication());
    // A failed resolution prints false for all three, since WeChatCaller leaves both fields null
    // then.
    System.out.println("resolved: " + (weChat.resolved != null)
        + ", exported: " + (weChat.resolved != null && weChat.resolved.activityInfo.exported)
        + ", finished: " + (weChat.activity != null && weChat.activity.isFinishing()));
  }
}
