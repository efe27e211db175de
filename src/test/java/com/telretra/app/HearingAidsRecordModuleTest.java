/*
 * Tests the HearingAidsRecordModule's microphone-to-speaker loop through UniAppHost, which calls
 * its JS methods, and AudioPath, which feeds a known pattern to every recorder and collects what
 * each track plays. setUp builds a fresh AudioPath and host for every test, and tearDown calls
 * stop so no loop outlives its test. Permission is either granted before start or answered through
 * the host after start asks.
 */
package com.telretra.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HearingAidsRecordModuleTest {
  private static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
  private final byte[] pattern = new byte[50_000];
  private AudioPath audio;
  private UniAppHost host;

  @Before
  public void setUp() throws Exception {
    for (int i = 0; i < pattern.length; i++) {
      // Values cycle through 0 to 250; since 251 does not divide power-of-two chunk sizes (4,096
      // mod 251 is 80), a dropped or repeated chunk changes the bytes and fails the compare.
      pattern[i] = (byte) (i % 251);
    }
    audio = new AudioPath(pattern);
    host = new UniAppHost("HearingAidsRecordModule");
  }

  @After
  public void tearDown() throws Exception {
    host.call("stop");
  }

  private void grant() {
    // Granted at application level, so it is already held when start runs.
    shadowOf(host.activity.getApplication()).grantPermissions(RECORD_AUDIO);
  }

  @Test
  public void startPassesMicrophoneToTrackInOneLoop() throws Exception {
    grant();
    host.call("start");
    // A second start while running must not open another loop: after 200 ms only one thread has
    // read any recorder.
    host.call("start");
    assertArrayEquals(pattern, audio.awaitPlayed(0));
    Thread.sleep(200); // time enough for a second loop to start reading, had one been opened
    assertEquals(1, audio.readers.size());
  }

  @Test
  public void startWithoutPermissionAsksForItAndStartsWhenGranted() throws Exception {
    host.call("start");
    PermissionsRequest request = shadowOf(host.activity).getLastRequestedPermission();
    // 10000 is the request code the module must use; the denial test relies on other codes being
    // ignored.
    assertEquals(10000, request.requestCode);
    assertArrayEquals(RECORD_AUDIO, request.requestedPermissions);

    host.answerPermissionRequest(true);
    assertArrayEquals(pattern, audio.awaitPlayed(0));
  }

  @Test
  public void deniedOrEmptyAnswerShowsToastAndOtherRequestCodeIsIgnored() throws Exception {
    host.call("start");
    // A denial under another request code must be ignored: no toast yet.
    host.module.onRequestPermissionsResult(
        1, RECORD_AUDIO, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(0, ShadowToast.shownToastCount());

    host.answerPermissionRequest(false);
    assertEquals("用户已拒绝相机权限", ShadowToast.getTextOfLatestToast());

    // An empty results array under the module's code counts as a denial, making the second toast.
    host.module.onRequestPermissionsResult(10000, RECORD_AUDIO, new int[0]);
    assertEquals(2, ShadowToast.shownToastCount());
  }

  @Test
  public void stopThenStartPassesAudioThroughFreshRecorderAndTrack() throws Exception {
    grant();
    host.call("start");
    audio.awaitPlayed(0);
    host.call("stop");
    // stop must wait for the loop: every reader thread is dead once it returns.
    for (Thread reader : audio.readers) {
      assertFalse("the loop has ended when stop() returns", reader.isAlive());
    }
    assertEquals(AudioRecord.RECORDSTATE_STOPPED, audio.records().get(0).getRecordingState());
    assertEquals(AudioTrack.PLAYSTATE_STOPPED, audio.tracks().get(0).getPlayState());
    // Both were released, which leaves their state uninitialized.
    assertEquals(AudioRecord.STATE_UNINITIALIZED, audio.records().get(0).getState());
    assertEquals(AudioTrack.STATE_UNINITIALIZED, audio.tracks().get(0).getState());

    host.call("start");
    // The second start's track is index 1 in first-write order; it gets the whole pattern because
    // its new recorder reads from byte 0.
    assertArrayEquals(pattern, audio.awaitPlayed(1));
    assertNotSame(audio.records().get(0), audio.records().get(1));
    assertNotSame(audio.tracks().get(0), audio.tracks().get(1));
  }
}
