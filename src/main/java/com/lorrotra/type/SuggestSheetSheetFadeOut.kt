/*
 * Suspends until sheetAlpha reaches 0f, tweened from wherever it currently is over exitMs
 * milliseconds using MotionOut.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetSheetFadeOut(sheetAlpha: Animatable<Float, AnimationVector1D>, exitMs: Int) {
    sheetAlpha.animateTo(0f, tween(exitMs, easing = MotionOut))
}
