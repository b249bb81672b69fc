/*
 * Turns vertical drags into a downward offset held in the shared `dragOffset` animatable, and
 * decides on release whether to call `requestLeave` or spring back to zero. Every offset change
 * runs in a coroutine launched on `scope`, so the pointer callbacks never suspend on the
 * animation.
 */
package com.lorrotra.type

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun suggestSheetDragHandler(
    leaving: MutableState<Boolean>,
    scope: CoroutineScope,
    dragOffset: Animatable<Float, AnimationVector1D>,
    requestLeave: () -> Unit,
): PointerInputEventHandler = PointerInputEventHandler {
    // `leaving` is read only when the handler block starts; once it is true, no drag detection is
    // installed.
    if (leaving.value) return@PointerInputEventHandler
    detectVerticalDragGestures(
        onDragStart = { scope.launch { dragOffset.stop() } },
        onDragEnd = {
            scope.launch {
                // On release, an offset above 120 leaves the sheet. For example, 130 calls
                // `requestLeave`, while 100 animates back to 0 over 150 ms.
                if (dragOffset.value > 120f) {
                    requestLeave()
                } else {
                    dragOffset.animateTo(0f, tween(150, easing = MotionOut))
                }
            }
        },
        onDragCancel = {
            scope.launch { dragOffset.animateTo(0f, tween(150, easing = MotionOut)) }
        },
    ) { change, dragAmount ->
        change.consume()
        scope.launch {
            // Each delta is added to the current value and clamped at zero, so dragging above the
            // rest position stays at 0. For example, 10 plus −25 gives 0.
            dragOffset.snapTo((dragOffset.value + dragAmount).coerceAtLeast(0f))
        }
    }
}
