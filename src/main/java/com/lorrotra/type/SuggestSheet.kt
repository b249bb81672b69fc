package com.lorrotra.type

import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.launch
import unnamed.SpeechResult

/** Easing of every sheet motion: rises steeply, then settles slowly into the end value. */
val MotionOut: Easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)

/** The sheet's palette: one light and one dark scheme, provided to every part of the sheet. */
internal data class AssistColors(
    val accent: Color,
    val highlight: Color,
    val pressed: Color,
    val border: Color,
    val text: Color,
    val mutedText: Color,
    val onAccent: Color,
    val surface: Color,
    val scrim: Color,
)

internal val LightAssistColors = AssistColors(
    Color(0xFFE94057), Color(0xFFFDE8EB), Color(0xFFF3F3F3), Color(0xFFE8E6EA), Color(0xFF000000),
    Color(0xFF323755), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0x33000000),
)

internal val DarkAssistColors = AssistColors(
    Color(0xFFB08CCC), Color(0xFF3A3148), Color(0xFF1C1626), Color(0x47F7F2EA), Color(0xFFF7F2EA),
    Color(0xFFD9D0E0), Color(0xFF1C1626), Color(0xFF312844), Color(0xCC140E18),
)

internal val LocalAssistColors = staticCompositionLocalOf { LightAssistColors }

private val SheetShape = RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp)
private val RoundedShape = RoundedCornerShape(14.dp)
private val PillShape = RoundedCornerShape(percent = 50)

/**
 * The keyboard's form: [state] is the coordinator's sheet state (a [SpeechResult]) or a
 * [SuggestUiState]; a chip tap hands the text to [onChip] and then leaves.
 */
@Composable
fun SuggestSheet(
    state: Any,
    onChip: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    headline: String? = null,
    showHeader: Boolean = false,
    botRightAction: Boolean = false,
) {
    AssistSheet(
        model = sheetModel(state),
        onChipClick = { onChip(it) },
        onDismiss = onDismiss,
        modifier = modifier,
        headline = headline,
        showHeader = showHeader,
        botRightAction = botRightAction,
        onBotRightTap = onDismiss,
        promptEnabled = true,
    )
}

/** The assist overlay's form: chips of a [SuggestUiState] for [contactName]. */
@Composable
fun SuggestSheet(
    state: SuggestUiState,
    onChipClick: suspend (String) -> Unit,
    onDismiss: () -> Unit,
    contactName: String? = null,
    knownContact: Boolean = false,
    botRightAction: Boolean = false,
    onBotRightTap: () -> Unit = {},
) {
    AssistSheet(
        model = sheetModel(state),
        onChipClick = onChipClick,
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxSize(),
        headline = contactName?.takeIf { knownContact || it.isNotBlank() },
        showHeader = true,
        botRightAction = botRightAction,
        onBotRightTap = onBotRightTap,
    )
}

/** What the sheet shows, whichever state type it was given. */
sealed class SheetModel {
    data object Loading : SheetModel()
    data class Chips(val texts: List<String>, val title: String? = null) : SheetModel()
    data class Status(val text: String) : SheetModel()
    data class Prompt(val transcript: String, val notice: String) : SheetModel()
}

/** Maps the coordinator's [SpeechResult] or a [SuggestUiState] onto what the sheet shows. */
internal fun sheetModel(state: Any): SheetModel = when (state) {
    SpeechResult.Loading, SuggestUiState.Thinking -> SheetModel.Loading
    is SpeechResult.Results -> SheetModel.Chips(state.rows, state.title)
    is SuggestUiState.Chips -> SheetModel.Chips(state.texts)
    is SpeechResult.Capture -> SheetModel.Prompt(state.transcript, state.notice)
    SpeechResult.NoContext, SuggestUiState.Empty -> SheetModel.Status("No chat found")
    SpeechResult.NoReplies, SuggestUiState.CaughtUp -> SheetModel.Status("Waiting for their reply")
    else -> SheetModel.Status("Replies unavailable")
}

/**
 * Scrim and bottom sheet: fades and lifts in over 180 ms, leaves over 140 ms (1 ms when the system
 * animation scales are off), and is dismissed by the scrim, a drag of more than 120 px or a chip.
 */
@Composable
internal fun AssistSheet(
    model: SheetModel,
    onChipClick: suspend (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    headline: String?,
    showHeader: Boolean,
    botRightAction: Boolean,
    onBotRightTap: () -> Unit,
    promptEnabled: Boolean = false,
) {
    val context = LocalContext.current
    val colors = if (isSystemInDarkTheme()) DarkAssistColors else LightAssistColors
    val animationsOff = remember {
        val resolver = context.contentResolver
        runCatching {
            Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f ||
                Settings.Global.getFloat(resolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f) == 0f
        }.getOrDefault(false)
    }
    val enterMs = if (animationsOff) 1 else 180
    val exitMs = if (animationsOff) 1 else 140
    val liftPx = with(LocalDensity.current) { (if (animationsOff) 0.dp else 10.dp).toPx() }
    val scope = rememberCoroutineScope()
    val scrimAlpha = remember { Animatable(0f) }
    val sheetAlpha = remember { Animatable(0f) }
    val sheetLift = remember { Animatable(liftPx) }
    val dragOffset = remember { Animatable(0f) }
    val leaving = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        launch { SuggestSheetScrimFadeIn(scrimAlpha, enterMs) }
        launch { SuggestSheetSheetFadeIn(sheetAlpha, enterMs) }
        SuggestSheetSheetLiftIn(sheetLift, enterMs)
    }
    val requestLeave: () -> Unit = {
        if (!leaving.value) {
            leaving.value = true
            scope.launch {
                launch { SuggestSheetScrimFadeOut(scrimAlpha, exitMs) }
                launch { SuggestSheetSheetFadeOut(sheetAlpha, exitMs) }
                SuggestSheetSheetLiftOut(sheetLift, liftPx, exitMs)
                onDismiss()
            }
        }
    }
    CompositionLocalProvider(LocalAssistColors provides colors) {
        Box(modifier.testTag("suggest_sheet")) {
            Box(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = scrimAlpha.value }
                    .background(colors.scrim)
                    .clickable(interactionSource = null, indication = null, onClick = requestLeave),
            )
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .graphicsLayer {
                        alpha = sheetAlpha.value
                        translationY = sheetLift.value + dragOffset.value
                    }
                    .clip(SheetShape)
                    .background(colors.surface)
                    .pointerInput(Unit, suggestSheetDragHandler(leaving, scope, dragOffset, requestLeave))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Box(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(width = 36.dp, height = 4.dp)
                        .background(colors.border, RoundedCornerShape(2.dp)),
                )
                if (showHeader && !headline.isNullOrBlank()) {
                    Text(headline, color = colors.mutedText, fontSize = 13.sp, maxLines = 1)
                }
                SheetBody(model, onChipClick, requestLeave)
                // The user may tell what the chat is about; the answer goes with the next fetch.
                if (promptEnabled && (model is SheetModel.Chips || model is SheetModel.Status)) {
                    ActionButton(onClick = { SuggestCoordinator.openContextCapture() }, label = "Tell about this chat")
                }
                if (botRightAction) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        ActionButton(onClick = onBotRightTap, label = "Keyboard")
                    }
                }
            }
        }
    }
}

@Composable
private fun SheetBody(model: SheetModel, onChipClick: suspend (String) -> Unit, requestLeave: () -> Unit) {
    val colors = LocalAssistColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    when (model) {
        SheetModel.Loading -> LoadingDots(reduceMotion = false, description = "Thinking")
        is SheetModel.Status -> Text(model.text, color = colors.mutedText, fontSize = 15.sp)
        is SheetModel.Prompt -> ContextPrompt(
            transcript = model.transcript,
            placeholder = model.notice,
            busy = SuggestCoordinator.inFlight.get(),
            onCancel = { SuggestCoordinator.cancelContextCapture() },
            onDone = { SuggestCoordinator.submitConversationContext(context, it) },
        )
        is SheetModel.Chips -> Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            model.title?.let { Text(it, color = colors.mutedText, fontSize = 13.sp) }
            for (text in model.texts) {
                SuggestionChip(text = text, onClick = {
                    scope.launch { SuggestSheetChipClick(onChipClick, text, requestLeave) }
                })
            }
        }
    }
}

/** Three dots whose size and alpha pulse with one 1100 ms phase, each 0.18 of a cycle apart. */
@Composable
internal fun LoadingDots(reduceMotion: Boolean, description: String, modifier: Modifier = Modifier) {
    val colors = LocalAssistColors.current
    val phase by rememberInfiniteTransition(label = "dots").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1100, easing = LinearEasing), RepeatMode.Restart), label = "phase",
    )
    Row(
        modifier.semantics { contentDescription = description }.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (dot in 0 until 3) {
            val level = if (reduceMotion) 0.7f else abs(sin(((dot * 0.18f + phase) % 1f) * PI.toFloat())) * 0.68f + 0.32f
            Box(
                Modifier
                    .size((2f * level + 5f).dp)
                    .background(colors.accent.copy(alpha = level * 0.62f + 0.28f), CircleShape),
            )
        }
    }
}

/** The captured context in a bordered box with Cancel and Done; Done needs real text. */
@Composable
internal fun ContextPrompt(
    transcript: String,
    placeholder: String,
    busy: Boolean,
    onCancel: () -> Unit,
    onDone: (String) -> Unit,
) {
    val colors = LocalAssistColors.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Listening\u2026 tell me about this chat", color = colors.mutedText, fontSize = 13.sp)
        val shown = transcript.ifBlank { placeholder.ifBlank { "\u2026" } }
        Text(
            shown,
            color = if (transcript.isBlank()) colors.mutedText else colors.text,
            fontSize = 15.sp,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colors.border, RoundedShape)
                .padding(12.dp),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton(onClick = onCancel, label = "Cancel", enabled = !busy)
            ActionButton(onClick = { onDone(transcript) }, label = "Done", enabled = !busy && transcript.isNotBlank())
        }
    }
}

/** Bordered pill button that shrinks to 0.96 while pressed. */
@Composable
internal fun ActionButton(onClick: () -> Unit, label: String, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val colors = LocalAssistColors.current
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val scale by androidx.compose.animation.core.animateFloatAsState(
        if (pressed) 0.96f else 1f, tween(150, easing = MotionOut), label = "press",
    )
    Text(
        label,
        color = if (enabled) colors.text else colors.mutedText,
        fontSize = 14.sp,
        modifier = modifier
            .scale(scale)
            .clip(PillShape)
            .border(1.dp, colors.border, PillShape)
            .clickable(source, null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/** Tappable suggestion card; it highlights while pressed. */
@Composable
internal fun SuggestionChip(text: String, onClick: () -> Unit, selected: Boolean = false, compact: Boolean = false) {
    val colors = LocalAssistColors.current
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val highlighted = selected || pressed
    val pad = if (compact) 12.dp else 16.dp
    Text(
        text,
        color = if (highlighted) colors.onAccent else colors.text,
        fontSize = if (compact) 14.sp else 15.sp,
        lineHeight = if (compact) 18.sp else 20.sp,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedShape)
            .background(if (highlighted) colors.accent else colors.surface)
            .border(1.dp, if (highlighted) colors.accent else colors.border, RoundedShape)
            .clickable(source, null, onClick = onClick)
            .padding(horizontal = pad, vertical = pad),
    )
}
