package com.lorrotra.type.capture

/** Triggers that come from the assist overlay rather than from the keyboard. */
object AssistOverlayIntents {
    fun isOverlayTrigger(trigger: String): Boolean = trigger == "overlay" || trigger == "assist"
}
