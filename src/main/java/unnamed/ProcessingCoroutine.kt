/*
 * Drains the owner's event channel one event at a time, running onEvent and sending its outcome on
 * that event's own reply channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.consume

class ProcessingCoroutine(private val owner: PreferenceMigrator) {
    suspend operator fun invoke() {
        // consume cancels the events channel when the loop exits, including by cancellation.
        owner.events.consume {
            for (current in this) {
                // Failures other than cancellation are sent back as the reply.
                val result = try {
                    owner.onEvent(current)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                current.reply.send(result)
            }
        }
    }
}
