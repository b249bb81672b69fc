/*
 * Suspends while sheetLift tweens back to 0f, its resting offset, over enterMs milliseconds with
 * MotionOut easing.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SuggestSheetSheetLiftIn(sheetLift: Animatable<Float, AnimationVector1D>, enterMs: Int) {
    sheetLift.animateTo(0f, tween(enterMs, easing = MotionOut))
}
