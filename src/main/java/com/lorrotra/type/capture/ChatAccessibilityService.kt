package com.lorrotra.type.capture

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo

/** Accessibility service of the :capture process; the chat capture reads the on-screen windows through it. */
class ChatAccessibilityService : AccessibilityService() {
    public override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) = Unit

    override fun onInterrupt() = Unit

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** Every window on screen that has a view tree. */
    fun capturedWindows(): List<CapturedWindow> =
        windows.mapNotNull { w -> w.root?.let { window(it, w.type, boundsOf(w)) } }

    /** The active window alone, read by walking its root. */
    fun activeWindow(): CapturedWindow? =
        rootInActiveWindow?.let { window(it, AccessibilityWindowInfo.TYPE_APPLICATION, Rect()) }

    private fun boundsOf(w: AccessibilityWindowInfo) = Rect().also { w.getBoundsInScreen(it) }

    private fun window(root: AccessibilityNodeInfo, type: Int, bounds: Rect) = CapturedWindow(
        packageName = root.packageName?.toString().orEmpty(),
        type = type,
        root = toChatNode(root),
        screenWidth = bounds.width().coerceAtLeast(1080),
    )

    companion object {
        @Volatile
        var instance: ChatAccessibilityService? = null

        /** Nodes hidden from the user are left out with their subtree. */
        fun toChatNode(info: AccessibilityNodeInfo): ChatNode? {
            if (!info.isVisibleToUser) return null
            val r = Rect().also { info.getBoundsInScreen(it) }
            return ChatNode(
                text = info.text?.toString(),
                desc = info.contentDescription?.toString(),
                hint = info.hintText?.toString(),
                viewId = info.viewIdResourceName,
                className = info.className?.toString(),
                left = r.left,
                top = r.top,
                right = r.right,
                bottom = r.bottom,
                isEditable = info.isEditable,
                children = (0 until info.childCount).mapNotNull { i -> info.getChild(i)?.let(::toChatNode) },
            )
        }
    }
}
