/*
 * Renders the persona intake form in Compose from an IntakeUiState. It shows either a live voice
 * view with a transcript, or a step-by-step question view with choice chips or a free-text box.
 * Every user action goes back through the callback parameters, and the screen keeps no state of
 * its own apart from scroll position. AnswerField, OptionChip and PillButton are private pieces
 * that share the colour constants below. While the state is connecting or generating, an overlay
 * is drawn over the form and the buttons are enabled or disabled according to those two flags.
 */
package com.lorrotra.aipersonamanager.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrotra.aipersonamanager.model.IntakeMode
import com.lorrotra.aipersonamanager.model.PersonaOption

/**
 * Palette shared by every composable in this file.
 */
private val Primary = Color(0xFFE94057)
private val PrimaryWash = Color(0xFFFDE8EB)
private val Border = Color(0xFFE8E6EA)
private val Chrome = Color(0xFFF3F3F3)
private val TextPrimary = Color(0xFF000000)
private val TextSecondary = Color(0xFF323755)
private val TextInactive = Color(0xFFADAFBB)
private val OnPrimary = Color(0xFFFFFFFF)
private val Page = Color(0xFFFFFFFF)

@Composable
fun IntakeScreen(
    state: IntakeUiState,
    onDraftChange: (String) -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    onListen: () -> Unit,
    onSelectOption: (PersonaOption) -> Unit,
    onMode: (IntakeMode) -> Unit
) {
    // The overlay further down is a later child of this Box, so it stacks on top of the scrolling
    // Column.
    Box(Modifier.fillMaxSize().background(Page).navigationBarsPadding()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp)) {
            if (state.live) {
                // Falls back to "live" when the voice label is blank.
                Text(state.voiceLabel.ifBlank { "live" }, color = Primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(8.dp))
                Text("talk so chips sound like you", color = TextPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
                Spacer(Modifier.height(8.dp))
                Text(state.status, color = TextInactive, fontSize = 13.sp)
                Spacer(Modifier.height(16.dp))
                // The change callback is a no-op, so typed edits are dropped and the field only
                // ever shows state.transcript, at 220 dp tall.
                AnswerField(state.transcript, {}, "aido will greet you, then ask. your words show up here.", 220)
            } else {
                // index is zero-based, so index 0 with total 5 reads "1 of 5".
                Text("${state.index + 1} of ${state.total}", color = Primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.height(8.dp))
                Text(state.question.prompt, color = TextPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
                if (state.question.hint.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text(state.question.hint, color = TextSecondary, fontSize = 15.sp, lineHeight = 21.sp)
                }
                Spacer(Modifier.height(8.dp))
                Text(state.status, color = TextInactive, fontSize = 13.sp)
                Spacer(Modifier.height(20.dp))
                if (state.question.isChoice) {
                    state.question.options.forEach { option ->
                        val selected = state.draft.equals(option.label, true) || state.draft.equals(option.id, true)
                        OptionChip(option, selected, { onSelectOption(option) })
                        Spacer(Modifier.height(8.dp))
                    }
                } else {
                    AnswerField(state.draft, onDraftChange, "type here")
                }
            }
            // Errors appear in both the live and question views.
            if (state.error.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                Text(state.error, color = Primary, fontSize = 13.sp)
            }
            Spacer(Modifier.height(24.dp))
            // True in live mode, or on the last question: index 3 with total 4 gives 4 >= 4.
            val finishing = state.live || state.index + 1 >= state.total
            // Every branch where finishing or live is true yields "finish", so the label is
            // "continue" only on a non-final question outside live mode. The button is disabled
            // while generating or connecting.
            PillButton(if (finishing && state.live) "finish" else if (state.live) "finish" else if (finishing) "finish" else "continue", true, !state.generating && !state.connecting, onContinue)
            Spacer(Modifier.height(10.dp))
            // "speak instead" checks only generating, so it stays enabled while connecting, unlike
            // "type instead".
            if (state.mode == IntakeMode.VOICE) PillButton("type instead", false, !state.generating && !state.connecting, { onMode(IntakeMode.TEXT) })
            else PillButton("speak instead", false, !state.generating, { onMode(IntakeMode.VOICE) })
            // Skip is offered only outside live mode and only for questions that are not required.
            if (!state.live && !state.question.required) { Spacer(Modifier.height(10.dp)); PillButton("skip", false, !state.generating, onSkip) }
        }
        // Overlay shown while the session connects or the persona is built
        if (state.connecting || state.generating) {
            // The background colour carries its own alpha, so the form stays faintly visible under
            // the spinner.
            Box(Modifier.fillMaxSize().background(Color(0xEBF3F3F3)), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = Primary)
                    Spacer(Modifier.height(16.dp))
                    // When both flags are set, the generating text takes precedence over the
                    // connecting text.
                    Text(if (state.generating) "building your persona" else "starting gemini", color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(6.dp))
                    Text(if (state.generating) "one moment" else "this can take a few seconds", color = TextInactive, fontSize = 13.sp)
                }
            }
        }
    }
}

@Composable
private fun AnswerField(value: String, onValueChange: (String) -> Unit, placeholder: String, height: Int = 120) {
    // Clipping comes before border and background so the grey fill follows the rounded corners.
    // The padding then insets the text from the edge.
    Box(Modifier.fillMaxWidth().height(height.dp).clip(RoundedCornerShape(18.dp)).border(1.dp, Border, RoundedCornerShape(18.dp)).background(Chrome).padding(16.dp), contentAlignment = Alignment.TopStart) {
        // The placeholder and the text field share the top-start corner of the Box, so the
        // placeholder shows beneath the cursor only while the value is empty.
        if (value.isEmpty()) Text(placeholder, color = TextInactive, fontSize = 15.sp)
        BasicTextField(value, onValueChange, modifier = Modifier.fillMaxSize(), textStyle = TextStyle(color = TextPrimary, fontSize = 15.sp, lineHeight = 21.sp), cursorBrush = SolidColor(Primary))
    }
}

@Composable
private fun OptionChip(option: PersonaOption, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(18.dp)
    // Selection changes only the colours, a Primary border over a PrimaryWash fill. The chip's
    // size and text stay the same.
    val border = if (selected) Primary else Border
    val fill = if (selected) PrimaryWash else Page
    // The semantics block gives the chip a button role and uses the label as its description for
    // accessibility services.
    Column(Modifier.fillMaxWidth().clip(shape).border(1.dp, border, shape).background(fill).clickable(onClick = onClick)
        .semantics { role = Role.Button; contentDescription = option.label }
        .padding(horizontal = 16.dp, vertical = 14.dp)) {
        Text(option.label, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // The lede line and its spacer are added only when the lede has text.
        if (option.lede.isNotBlank()) { Spacer(Modifier.height(2.dp)); Text(option.lede, color = TextSecondary, fontSize = 13.sp) }
    }
}

@Composable
private fun PillButton(label: String, filled: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // A 999 dp radius is larger than half the 48 dp height, which rounds the ends fully into a
    // pill.
    val shape = RoundedCornerShape(999.dp)
    val fill = if (filled) Primary else Page
    val ink = if (filled) OnPrimary else TextPrimary
    val border = if (filled) Primary else Border
    // When enabled is false, clickable ignores taps. The lowered text alpha is the only visual
    // sign of that.
    Row(Modifier.fillMaxWidth().height(48.dp).clip(shape).border(1.dp, border, shape).background(fill).clickable(enabled = enabled, onClick = onClick)
        .semantics { role = Role.Button; contentDescription = label }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = ink.copy(alpha = if (enabled) 1f else 0.45f), fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}
