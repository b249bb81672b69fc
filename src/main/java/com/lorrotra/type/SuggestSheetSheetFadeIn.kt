/*
 * Suspends until sheetAlpha reaches 1f, tweened from wherever it currently is over enterMs
 * milliseconds using MotionOut.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetSheetFadeIn(sheetAlpha: Animatable<Float, AnimationVector1D>, enterMs: Int) {
    sheetAlpha.animateTo(1f, tween(enterMs, easing = MotionOut))
}
