/*
 * Relays microphone input straight to the speaker in real time for a uni-app page. start() checks
 * or requests the record permission. startRecord() builds the AudioRecord and AudioTrack and
 * launches a background thread that copies each buffer it reads to the track. stop() ends that
 * thread and releases both objects. The volatile flag is shared across threads: startRecord() sets
 * it, the loop polls it and stop() clears it. When permission is missing, recording starts later
 * from onRequestPermissionsResult once the grant arrives.
 */
package com.gardavio.hearingaidsrecord

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.widget.Toast

import androidx.core.app.ActivityCompat

import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.common.UniModule

class HearingAidsRecordModule : UniModule() {
    /**
     * Created lazily in startRecord() and reset to null by stop(), so null means no live recorder;
     * mOutTrk follows the same rule.
     */
    private var mInRec: AudioRecord? = null
    private var mOutTrk: AudioTrack? = null
    private var thread: Thread? = null
    private val requestPermissionCode = 10000
    private val samplingRate = 44100
    private val recordChannelConfig = AudioFormat.CHANNEL_IN_MONO
    private val playChannelConfig = AudioFormat.CHANNEL_OUT_MONO
    private val encoding = AudioFormat.ENCODING_PCM_16BIT


    /**
     * Recorder minimum in bytes for 44100 Hz mono 16-bit; also used as the track buffer size and
     * as the read length.
     */
    private var bufferSize =
        AudioRecord.getMinBufferSize(samplingRate, recordChannelConfig, encoding)

    /**
     * Sized to the recorder minimum for 44100 Hz mono 16-bit, so each read and write moves at
     * most one full buffer.
     */
    private val audioData = ByteArray(bufferSize)
    private val audioAttributes = AudioAttributes.Builder()
        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
        .build()
    private val audioFormat = AudioFormat.Builder()
        .setSampleRate(samplingRate)
        .setChannelMask(playChannelConfig)
        .setEncoding(encoding)
        .build()
    @Volatile
    private var flag = false // 录音线程run标志


    /**
     * 开始录音
     */
    @UniJSMethod(uiThread = true)
    fun start() {
        if (checkRecordPermissions()) {
            startRecord()
        } else {
            mUniSDKInstance.context?.let {
                ActivityCompat.requestPermissions(
                    it as Activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    requestPermissionCode
                )
            }
        }
    }

    /**
     *  实际执行录音任务
     */
    private fun startRecord() {
        // A second start while the loop is running returns here, so at most one relay thread
        // exists at a time.
        if (flag) return
        flag = true
        if (mInRec == null) {
            mInRec = AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                samplingRate,
                recordChannelConfig,
                encoding,
                bufferSize
            )
        }
        if (mOutTrk == null) {
            mOutTrk =
                AudioTrack.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setAudioFormat(audioFormat)
                    .setBufferSizeInBytes(bufferSize)
                    .build()
        }

        // Playback and recording begin on this worker thread, not on the UI thread that calls
        // start().
        thread = Thread {
            mOutTrk?.play()
            mInRec?.startRecording()
            // Each pass copies the microphone samples just read straight to the output track,
            // until stop() clears flag.
            while (flag) {
                // A null recorder yields 0, and negative error codes from read are also skipped by
                // the check below.
                val read = mInRec?.read(audioData, 0, bufferSize) ?: 0
                if (read > 0) mOutTrk?.write(audioData, 0, read)
            }
        }.apply { start() }

    }

    /**
     * 终止录音
     */
    @UniJSMethod(uiThread = true)
    fun stop() {
        // Cleared first so the loop ends after its current pass before the objects are stopped and
        // released.
        flag = false
        mInRec?.stop()
        mOutTrk?.stop()
        mOutTrk?.flush()
        // Waits for the loop to end, then releases both objects; dropping them makes the next
        // startRecord() build fresh ones instead of reusing stopped instances.
        thread?.join()
        mInRec?.release()
        mOutTrk?.release()
        mInRec = null
        mOutTrk = null
        thread = null
    }

    override fun onRequestPermissionsResult(
        code: Int,
        permission: Array<String>,
        grantResults: IntArray
    ) {

        if (code == requestPermissionCode) {
            // An empty result array counts as denied, so recording starts only on an explicit
            // grant for the single requested permission.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecord()
            } else {
                mUniSDKInstance.context?.let {
                    Toast.makeText(it, "用户已拒绝相机权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
        super.onRequestPermissionsResult(code, permission, grantResults)
    }


    private fun checkRecordPermissions(): Boolean {
        // Without a context this returns false, and start() then also skips the permission request
        // because its context is null.
        return mUniSDKInstance.context != null
                && ActivityCompat.checkSelfPermission(
            mUniSDKInstance.context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }


}
