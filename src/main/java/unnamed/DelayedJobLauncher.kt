/*
 * Registers a press for a key at most once. Under the shared mutex, a key already in the press
 * cache yields null. Otherwise runPress is launched in the owner's scope, and its job is stored on
 * the new entry in the cache. The listener and lastPress are updated after unlocking, only for a
 * new press.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.launch

class DelayedJobLauncher(private val owner: KeyboardTouchController, private val keyParam: PressState, private val primaryParam: KeyAction, private val secondaryParam: KeyAction) {
  
  suspend fun invokeSuspend(): PressResult? {
    val tapTimestamp = SystemClock.uptimeMillis()
    val lockRef = owner.state.mutex
    lockRef.lock(null)
    val result = try {
      val mapRef = owner.state.cache
      val contains = mapRef.containsKey(keyParam.key())
      if (contains) {
        null
      } else {
        val entry = PressResult(tapTimestamp)
        val job = owner.scope.launch {
          owner.runPress(keyParam, entry, primaryParam, secondaryParam)
        }
        entry.job = job
        mapRef[keyParam.key()] = entry
        entry
      }
    } finally {
      lockRef.unlock(null)
    }
    if (result != null) {
      owner.pressListener?.onPress(keyParam)
      owner.lastPress = PressRecord(tapTimestamp, keyParam)
    }
    return result
  }

}
