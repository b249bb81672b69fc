/*
 * Speaks text lines sent from React Native through Android TextToSpeech. Each line is either
 * spoken straight out of the engine or written to a WAV file in the cache directory and played on
 * a MediaPlayer aimed at the built-in speaker. Work runs on the main-thread handler: initialize
 * opens an engine, its init callback picks a voice and the playback path, then speaks the newest
 * line that arrived before readiness. A ticket counter is bumped by each line and by stop, so a
 * file poll for an older line gives up. Audio focus is requested before each playback and
 * abandoned on completion, error or stop.
 */
package com.lorrotra.type

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Offline device TTS for BattleZone. Lines are either spoken directly by the engine or
 * synthesized to a file and played on a MediaPlayer targeted at the built-in speaker.
 */
class BattleZoneSpeakModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Posted tasks and delayed file polls all run on this handler, which serializes most state
   * changes; pending is also guarded by pendingLock.
   */
  val mainHandler = Handler(Looper.getMainLooper())
  private val engine = AtomicReference<TextToSpeech?>(null)
  private val ready = AtomicBoolean(false)
  private val pendingLock = Any()
  /**
   * Lines received before the engine is ready; say keeps at most four, and drainPending speaks
   * only the newest.
   */
  private val pending = ArrayDeque<String>()
  private var openedEngine: String? = null
  /**
   * Set once the fallback to the phone default engine has been tried, so a failing default engine
   * is not reopened in a loop.
   */
  private var triedPhoneEngine = false

  private var player: MediaPlayer? = null
  private var focusRequest: AudioFocusRequest? = null
  /**
   * Generation number, incremented by every new line and by stopPlayback; awaitFile compares its
   * captured value against it to drop stale polls, and speakNow uses it to name the cache file.
   */
  private var ticket = 0
  var lastLine: String = ""
  /**
   * Chosen in onEngineReady; when true, speakNow routes lines through speakLive instead of file
   * synthesis.
   */
  var directSpeak = false

  private fun audioManager(): AudioManager? =
    reactApplicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

  private fun playAttrs(): AudioAttributes =
    AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_MEDIA)
      .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
      .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
      .build()

  /**
   * Transient gain with a no-op change listener, so losing focus does not pause anything; the
   * request is stored so abandonFocus releases the same object.
   */
  private fun requestFocus() {
    val am = audioManager() ?: return
    val req =
      AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(playAttrs())
        .setAcceptsDelayedFocusGain(false)
        .setOnAudioFocusChangeListener { _ -> }
        .build()
    focusRequest = req
    am.requestAudioFocus(req)
  }

  fun abandonFocus() {
    val am = audioManager() ?: return
    focusRequest?.let { am.abandonAudioFocusRequest(it) }
    focusRequest = null
  }

  /**
   * Acts only when the music stream is muted: max 15 gives a target of (15 * 0.7).toInt() = 10,
   * and max 1 gives 0, which is lifted to 1.
   */
  private fun ensureMusicVolume() {
    val am = audioManager() ?: return
    val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    if (max <= 0) return
    val cur = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    if (cur <= 0) {
      val target = (max * 0.7f).toInt().coerceAtLeast(1)
      try {
        am.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0)
      } catch (e: SecurityException) {
        SentryLogcatAdapter.w(TAG, "Could not raise media volume", e)
      }
    }
  }

  private fun releasePlayer() {
    player?.let {
      // stop throws IllegalStateException on a player that was never prepared; it is swallowed so
      // release still runs.
      try {
        it.stop()
      } catch (e: IllegalStateException) {}
      it.release()
    }
    player = null
  }

  private fun stopPlayback() {
    // Bumping the ticket first invalidates any awaitFile poll still pending before the engine and
    // player are stopped.
    ticket++
    engine.get()?.stop()
    releasePlayer()
    abandonFocus()
  }

  private fun play(file: File) {
    // A zero-byte file is treated the same as a missing one.
    if (!file.exists() || file.length() == 0L) {
      SentryLogcatAdapter.w(TAG, "TTS file missing")
      return
    }
    releasePlayer()
    ensureMusicVolume()
    val mp = MediaPlayer()
    player = mp
    try {
      mp.setAudioAttributes(playAttrs())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val speaker = builtinSpeaker()
        if (speaker != null) mp.setPreferredDevice(speaker)
      }
      mp.setDataSource(file.absolutePath)
      // The field is cleared only if it still holds this player, since a newer line may have
      // replaced it; the WAV is deleted after playing.
      mp.setOnCompletionListener { p ->
        abandonFocus()
        if (player === p) {
          p.release()
          player = null
        }
        file.delete()
      }
      mp.setOnErrorListener { _, what, extra ->
        SentryLogcatAdapter.w(TAG, "playback error what=$what extra=$extra")
        abandonFocus()
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        true
      }
      requestFocus()
      // prepare is synchronous here, so it runs on the main thread before start.
      mp.prepare()
      mp.start()
    } catch (e: Exception) {
      SentryLogcatAdapter.w(TAG, "playback failed", e)
      abandonFocus()
      releasePlayer()
    }
  }

  private fun builtinSpeaker(): AudioDeviceInfo? {
    val am = audioManager() ?: return null
    // Returns null when no built-in speaker exists, leaving the system's routing untouched.
    return am.getDevices(AudioManager.GET_DEVICES_OUTPUTS).firstOrNull {
      it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
    }
  }

  private fun drainPending() {
    val next =
      synchronized(pendingLock) {
        if (pending.isEmpty()) return@synchronized null
        // For a queue of [a, b, c], only c is spoken and a and b are discarded.
        val last = pending.removeLast()
        pending.clear()
        last
      }
    if (next != null) speakNow(next)
  }

  /** Speak a line straight out of the engine on the music stream. */
  fun speakLive(line: String) {
    // Does nothing until an engine has been opened.
    val tts = engine.get() ?: return
    releasePlayer()
    // Bumping the ticket stops any file poll still waiting on a synthesized line.
    ticket++
    tts.setAudioAttributes(playAttrs())
    requestFocus()
    val params = Bundle()
    params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f)
    params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
    // QUEUE_FLUSH drops whatever the engine is still saying; the fixed id "bz-live" is what onDone
    // matches to abandon focus.
    val result = tts.speak(line, TextToSpeech.QUEUE_FLUSH, params, "bz-live")
    Log.i(TAG, "direct speak result=$result")
    if (result == TextToSpeech.ERROR) SentryLogcatAdapter.w(TAG, "direct speak rejected: $line")
  }

  private fun speakNow(line: String) {
    lastLine = line
    if (directSpeak) {
      speakLive(line)
      return
    }
    val tts = engine.get() ?: return
    releasePlayer()
    val gen = ++ticket
    val out = File(reactApplicationContext.cacheDir, "bz-speak-$gen.wav")
    if (out.exists()) out.delete()
    // synthesizeToFile only queues the work; the file is written asynchronously, which is why
    // awaitFile polls it.
    val result = tts.synthesizeToFile(line, Bundle(), out, "bz-$gen")
    if (result == TextToSpeech.ERROR) {
      SentryLogcatAdapter.w(TAG, "TTS synth rejected: $line")
      return
    }
    awaitFile(gen, out, tries = 0, lastSize = -1)
  }

  /**
   * Polls every 80 ms and plays once the size exceeds a bare 44-byte WAV header and matches the
   * previous poll, so sizes 0, 8000, 16000, 16000 play on the fourth tick. It gives up after 26
   * checks, about 2.1 s. It also stops early if the ticket has moved on or a player already
   * exists.
   */
  private fun awaitFile(gen: Int, out: File, tries: Int, lastSize: Long) {
    mainHandler.postDelayed(
      {
        if (gen != ticket || player != null) return@postDelayed
        val size = if (out.exists()) out.length() else 0L
        if (size > 44 && size == lastSize) {
          Log.i(TAG, "play $gen bytes=$size")
          play(out)
        } else if (tries >= 25) {
          SentryLogcatAdapter.w(TAG, "TTS file never ready id=$gen bytes=$size")
        } else {
          awaitFile(gen, out, tries + 1, size)
        }
      },
      80L,
    )
  }

  /**
   * Prefers offline English voices: US first, then India, then any other. With none, it tries
   * setLanguage for US, generic English and the device default, accepting LANG_AVAILABLE or
   * better.
   */
  private fun chooseVoice(engine: TextToSpeech): Boolean {
    val catalog = engine.voices ?: emptySet()
    val english =
      catalog.filter { !it.isNetworkConnectionRequired && it.locale.language == "en" }
    val pick =
      english.find { it.locale.country.equals("US", ignoreCase = true) }
        ?: english.find { it.locale.country.equals("IN", ignoreCase = true) }
        ?: english.firstOrNull()
    if (pick != null) {
      val result = engine.setVoice(pick)
      Log.i(TAG, "voice ${pick.name} ${pick.locale} result=$result")
      return result == TextToSpeech.SUCCESS
    }
    for (locale in listOf(Locale.US, Locale.ENGLISH, Locale.getDefault())) {
      val result = engine.setLanguage(locale)
      Log.i(TAG, "setLanguage $locale -> $result")
      if (result >= TextToSpeech.LANG_AVAILABLE) return true
    }
    return false
  }

  private fun onEngineReady(status: Int) {
    val tts = engine.get() ?: return
    if (status != TextToSpeech.SUCCESS) {
      SentryLogcatAdapter.w(TAG, "TTS init failed status=$status")
      // On the first init failure the engine is shut down and reopened as the phone default; a
      // second failure leaves ready false, so say keeps queuing.
      if (!triedPhoneEngine) {
        triedPhoneEngine = true
        engine.getAndSet(null)?.shutdown()
        openEngine(null)
        return
      }
      ready.set(false)
      return
    }
    val voiced = chooseVoice(tts)
    Log.i(TAG, "engine=${openedEngine ?: "phone default"} systemDefault=${tts.defaultEngine} voiced=$voiced")
    // A named engine that opens but yields no usable voice also falls back once to the phone
    // default.
    if (!voiced && openedEngine != null && !triedPhoneEngine) {
      triedPhoneEngine = true
      tts.shutdown()
      engine.set(null)
      openEngine(null)
      return
    }
    // The phone default engine, or an engine without a chosen voice, speaks directly;
    // otherwise lines are synthesized to a file and played on the MediaPlayer.
    directSpeak = openedEngine == null || !voiced
    tts.setSpeechRate(0.95f)
    tts.setOnUtteranceProgressListener(
      object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}
        override fun onDone(utteranceId: String?) {
          // onDone arrives on an engine thread, so the focus release is posted to main; file
          // playback releases focus in its completion listener instead.
          if (utteranceId == "bz-live") mainHandler.post { abandonFocus() }
        }
        override fun onError(utteranceId: String?) {}
        override fun onError(utteranceId: String?, errorCode: Int) {
          SentryLogcatAdapter.w(TAG, "utterance error id=$utteranceId code=$errorCode")
        }
      },
    )
    // ready is set before draining, so later say calls speak immediately instead of queuing.
    ready.set(true)
    drainPending()
  }

  private fun openEngine(pkg: String?) {
    // The init status is reposted to the main handler so onEngineReady runs alongside the other
    // state changes.
    val listener =
      TextToSpeech.OnInitListener { status -> mainHandler.post { onEngineReady(status) } }
    val tts =
      if (pkg == null) TextToSpeech(reactApplicationContext, listener)
      else TextToSpeech(reactApplicationContext, listener, pkg)
    openedEngine = pkg
    engine.set(tts)
    Log.i(TAG, "opening ${pkg ?: "phone default"}")
  }

  override fun getName(): String = "BattleZoneSpeak"

  override fun initialize() {
    super.initialize()
    mainHandler.post {
      // Guards against opening a second engine when one is already set.
      if (engine.get() != null) return@post
      openEngine(GOOGLE_ENGINE)
    }
  }

  override fun invalidate() {
    // Clearing ready and the queue first keeps queued lines from being spoken; playback stop is
    // posted, while the engine is shut down immediately.
    ready.set(false)
    synchronized(pendingLock) { pending.clear() }
    mainHandler.post { stopPlayback() }
    engine.getAndSet(null)?.shutdown()
    super.invalidate()
  }

  @ReactMethod
  fun say(text: String) {
    val line = text.trim()
    if (line.isEmpty()) return
    mainHandler.post {
      if (!ready.get()) {
        Log.i(TAG, "queued until the voice engine is ready")
        synchronized(pendingLock) {
          // When a fifth line arrives before readiness, the oldest queued line is dropped.
          if (pending.size >= 4) pending.removeFirst()
          pending.addLast(line)
        }
        return@post
      }
      speakNow(line)
    }
  }

  @ReactMethod
  fun stop() {
    mainHandler.post {
      synchronized(pendingLock) { pending.clear() }
      stopPlayback()
    }
  }

  companion object {
    private const val TAG = "BattleZoneSpeak"
    private const val SAMSUNG_ENGINE = "com.samsung.SMT"
    private const val GOOGLE_ENGINE = "com.google.android.tts"
  }
}
