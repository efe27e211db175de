package com.telretra.app;

import android.media.AudioRecord;
import android.media.AudioTrack;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's microphone and speaker: each new AudioRecord reads {@code input} from its start,
 * then nothing; the first {@code input.length} bytes that reach each AudioTrack are kept.
 */
final class AudioPath {
  final Set<Thread> readers = ConcurrentHashMap.newKeySet();
  final List<AudioRecord> records = new ArrayList<>();
  final List<AudioTrack> tracks = new ArrayList<>();
  private final List<ByteBuffer> feeds = new ArrayList<>();
  private final List<ByteArrayOutputStream> played = new ArrayList<>();
  private final byte[] input;

  AudioPath(byte[] input) {
    this.input = input;
    ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        readers.add(Thread.currentThread());
        ByteBuffer feed = feed(record);
        int n = Math.min(size, feed.remaining());
        feed.get(data, offset, n);
        return n;
      }
    });
    ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
      synchronized (this) {
        if (!tracks.contains(track)) {
          tracks.add(track);
          played.add(new ByteArrayOutputStream());
        }
        ByteArrayOutputStream out = played.get(tracks.indexOf(track));
        out.write(data, 0, Math.min(data.length, input.length - out.size()));
        notifyAll();
      }
    });
  }

  private synchronized ByteBuffer feed(AudioRecord record) {
    if (!records.contains(record)) {
      records.add(record);
      feeds.add(ByteBuffer.wrap(input));
    }
    return feeds.get(records.indexOf(record));
  }

  /** Waits until the {@code index}-th track has been given as many bytes as the input. */
  synchronized byte[] awaitPlayed(int index) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (played.size() <= index || played.get(index).size() < input.length) {
      long left = deadline - System.currentTimeMillis();
      if (left <= 0) {
        throw new AssertionError("track " + index + " was not given the input in time");
      }
      wait(left);
    }
    return played.get(index).toByteArray();
  }

  /** stop() does not join the worker thread: wait here until every loop has ended. */
  void joinReaders() throws InterruptedException {
    for (Thread reader : readers) {
      reader.join(10_000);
    }
  }
}
