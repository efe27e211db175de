/*
 * Lets tests drive the app's audio through Robolectric shadows, which the constructor hooks up: a
 * record source for every AudioRecord read and a listener for every AudioTrack write. Both hooks
 * and the query methods share this object's lock, and awaitPlayed waits on that same lock. Each
 * write calls notifyAll, so a waiting test wakes on every write and checks again. Build it before
 * the code under test reads or plays audio, since the hooks are installed only here.
 */
package com.telretra.app;

import android.media.AudioRecord;
import android.media.AudioTrack;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's microphone and speaker: each new AudioRecord reads {@code input} from its start,
 * then, like a quiet microphone, nothing after a 10 ms wait; the first {@code input.length} bytes
 * that reach each AudioTrack are kept.
 */
final class AudioPath {
  /**
   * Every thread that has called the record source, for any recorder; a concurrent set because
   * loop threads add to it while the test thread iterates it.
   */
  final Set<Thread> readers = ConcurrentHashMap.newKeySet();
  /**
   * One read position per recorder; a LinkedHashMap so records() keeps first-read order.
   */
  private final Map<AudioRecord, ByteBuffer> feeds = new LinkedHashMap<>();
  /**
   * Bytes kept per track in first-write order; each stream never grows past input.length.
   */
  private final Map<AudioTrack, ByteArrayOutputStream> played = new LinkedHashMap<>();
  private final byte[] input;

  AudioPath(byte[] input) {
    this.input = input;
    ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        readers.add(Thread.currentThread());
        ByteBuffer feed;
        synchronized (AudioPath.this) {
          // A recorder's first read wraps the shared input; each wrap has its own position, so
          // every recorder starts at byte 0 on its own.
          feed = feeds.computeIfAbsent(record, r -> ByteBuffer.wrap(input));
        }
        // Example: 50,000 input bytes read in 4,096-byte chunks give twelve full reads, then 848,
        // then 0 on every later read.
        int n = Math.min(size, feed.remaining());
        feed.get(data, offset, n);
        if (n == 0) {
          // Once the input is used up, each read parks 10 ms before returning 0, so a reading loop
          // does not spin.
          LockSupport.parkNanos(10_000_000);
        }
        return n;
      }
    });
    ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
      synchronized (this) {
        ByteArrayOutputStream out = played.computeIfAbsent(track, t -> new ByteArrayOutputStream());
        // Takes only what still fits under input.length, so a track that keeps playing keeps its
        // first input.length bytes, and later writes add nothing.
        out.write(data, 0, Math.min(data.length, input.length - out.size()));
        notifyAll();
      }
    });
  }

  /** The recorders that have been read, oldest first. */
  synchronized List<AudioRecord> records() {
    return new ArrayList<>(feeds.keySet());
  }

  /** The tracks that have been written to, oldest first. */
  synchronized List<AudioTrack> tracks() {
    return new ArrayList<>(played.keySet());
  }

  /** Waits until the {@code index}-th track has been given as many bytes as the input. */
  synchronized byte[] awaitPlayed(int index) throws InterruptedException {
    // The deadline is 10 s from the call; wait releases the lock so the listener can add bytes
    // meanwhile.
    long deadline = System.currentTimeMillis() + 10_000;
    List<ByteArrayOutputStream> outs;
    // values() is copied into a list so the track can be picked by its first-write position.
    while ((outs = new ArrayList<>(played.values())).size() <= index
        || outs.get(index).size() < input.length) {
      long left = deadline - System.currentTimeMillis();
      if (left <= 0) {
        throw new AssertionError("track " + index + " was not given the input in time");
      }
      wait(left);
    }
    return outs.get(index).toByteArray();
  }
}
