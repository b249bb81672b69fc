/*
 * Applies the transform to the store's state flow and writes the new state into the keyboard
 * preference map under the key, replacing any prior entry. Holding the lock keeps this
 * read-modify-write from interleaving with other updates that take the same lock.
 */
package unnamed

import dev.garroren.florisboard.app.FlorisPreferenceModel
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.withLock

class PreferenceMapUpdateLambda(private val store: EntryStateStore, private val transform: (EntryState) -> EntryState, private val key: EntryKey) {
  
  suspend fun invokeSuspend(): Unit {
    store.lock.withLock {
      val flow = store.state
      val model: FlorisPreferenceModel = store.model
      val next = flow.updateAndGet(transform)
      val current = model.keyboard.values.get()
      val preference = model.keyboard.values
      preference.set(current + (key to next))
    }
  }

}
