/*
 * Suspends until scrimAlpha reaches 0f, tweened from its current value over exitMs milliseconds
 * with MotionOut easing.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetScrimFadeOut(scrimAlpha: Animatable<Float, AnimationVector1D>, exitMs: Int) {
    scrimAlpha.animateTo(0f, tween(exitMs, easing = MotionOut))
}
