/*
 * Suspends until scrimAlpha reaches 1f, tweened from its current value over enterMs milliseconds
 * with MotionOut easing.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetScrimFadeIn(scrimAlpha: Animatable<Float, AnimationVector1D>, enterMs: Int) {
    scrimAlpha.animateTo(1f, tween(enterMs, easing = MotionOut))
}
