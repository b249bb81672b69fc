/*
 * Suspends while sheetLift tweens from its current value to exitLiftPx over exitMs milliseconds,
 * using the MotionOut easing shared with entry.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetSheetLiftOut(
    sheetLift: Animatable<Float, AnimationVector1D>,
    exitLiftPx: Float,
    exitMs: Int,
) {
    sheetLift.animateTo(exitLiftPx, tween(exitMs, easing = MotionOut))
}
