/*
 * spellCheckAll runs one concurrent check per TextInfo and gathers the results in input order.
 * dispatchSession hands the client to the handler, then takes the registry lock and looks up
 * entries for both of the client's keys. Each entry creates its session on first use and
 * dispatches the client every time.
 */
package unnamed

import android.view.textservice.TextInfo
import dev.garroren.florisboard.FlorisSpellCheckerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.spellCheckAll(
    infos: Array<TextInfo>,
    service: FlorisSpellCheckerService,
    sequenceId: NetworkClient,
    suggestionsLimit: Int,
): Array<SpellCheckItem?> {
    val spellCheckDeferred =
        Array(infos.size) { index ->
            val text = infos[index].text ?: ""
            async {
                spellCheck(
                    service = service,
                    sequenceId = sequenceId,
                    text = text,
                    suggestionsLimit = suggestionsLimit,
                )
            }
        }

    val spellCheckItems = arrayOfNulls<SpellCheckItem>(infos.size)

    for (index in infos.indices) {
        // Awaiting in index order keeps results aligned with infos, even when the checks finish in
        // a different order.
        val spellCheckItem = spellCheckDeferred[index].await()
        spellCheckItem.session.setCookieAndSequence(
            infos[index].cookie,
            infos[index].sequence
        )
        spellCheckItems[index] = spellCheckItem
    }

    return spellCheckItems
}

suspend fun dispatchSession(
    dispatcher: ActionDispatcher2,
    client: NetworkClient,
) {
    dispatcher.handler.handle(client)

    val registry = dispatcher.sessionRegistry

    registry.lock.acquire()
    try {
        val map = registry.value
        val keys = client.keys

        map[keys.primary]?.run {
            // getAndSet makes creation happen once per entry. If both keys map to the same entry,
            // the session is created once but dispatched twice.
            if (!consumed.getAndSet(true)) session.create()
            session.dispatch(client)
        }

        map[keys.secondary]?.run {
            if (!consumed.getAndSet(true)) session.create()
            session.dispatch(client)
        }
    } finally {
        // Released in finally, so the lock is freed even if create or dispatch throws.
        registry.lock.release(null)
    }
}
