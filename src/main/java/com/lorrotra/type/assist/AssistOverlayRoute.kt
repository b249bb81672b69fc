/*
 * Shows the assist overlay and fills it with suggestions. It parses the seed snapshot once per
 * seedJson. It reruns capture-and-suggest whenever trigger, seedJson or draft change. Each state
 * change goes through AssistOverlayReducer before AssistOverlayScreen renders it. The contact name
 * starts from the seed and changes only when a Chips result arrives.
 */
package com.lorrotra.type.assist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.lorrotra.type.SuggestClient
import com.lorrotra.type.SuggestUiState
import com.lorrotra.type.capture.ChatSnapshot

@Composable
fun AssistOverlayRoute(
    trigger: String,
    seedJson: String = "",
    draft: String = "",
    onDismiss: () -> Unit,
) {
    val ctx = LocalContext.current
    // Keyed on seedJson, so the JSON is parsed again only when it changes, not on every
    // recomposition.
    val seed = remember(seedJson) { ChatSnapshot.fromJsonString(seedJson) }
    var state by remember { mutableStateOf<SuggestUiState>(SuggestUiState.Thinking) }
    var contactName by remember { mutableStateOf<String?>(seed.contactName) }
    // Null means no result has said yet; the screen treats null as false.
    var knownContact by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(trigger, seedJson, draft) {
        // Sending Show through the reducer first means each relaunch of this effect starts from
        // the reducer's shown state.
        state = AssistOverlayReducer.reduce(state, AssistOverlayEvent.Show)
        // Only hand over the seed when it actually carries chat content.
        val seedSnapshot = seed.takeIf {
            // A snapshot with no messages and a blank screenshot text and contact name is passed
            // as null instead.
            it.messages.isNotEmpty() || !it.screenshotText.isNullOrBlank() || !it.contactName.isNullOrBlank()
        }
        val out = SuggestClient.captureAndSuggest(
            ctx, draft,
            trigger = trigger,
            seedSnapshot = seedSnapshot,
        )
        if (out is SuggestUiState.Chips) {
            // A Chips result without a name keeps the seed's name.
            contactName = out.contactName ?: contactName
            knownContact = out.knownContact
        }
        state = AssistOverlayReducer.reduce(state, AssistOverlayEvent.SuggestFinished(out))
    }

    // Remembered per context, so the screen gets the same lambda across recompositions.
    val onChipClick = remember<suspend (String) -> Unit>(ctx) {
        { chip: String -> AssistInsert.insertOrCopy(ctx, chip) }
    }

    AssistOverlayScreen(
        state = state,
        contactName = contactName,
        knownContact = knownContact,
        onChipClick = onChipClick,
        onDismiss = onDismiss,
        onKeyboard = onDismiss,
    )
}
