package com.lorrotra.type.capture

import android.app.assist.AssistStructure
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityWindowInfo
import android.view.autofill.AutofillValue

/**
 * Maps Android assist [AssistStructure] into [ChatSnapshot].
 */
object AssistStructureMapper {
    private const val TAG = "AssistStructure"

    fun snapshotFrom(
        structure: AssistStructure?,
        preferPackage: String? = null,
    ): ChatSnapshot = toSnapshot(structure, preferPackage)

    /** Convert captured windows into a snapshot via [AssistWindowParser]. */
    fun snapshotFromCapturedWindows(
        windows: List<CapturedWindow>,
        preferPackage: String? = null,
    ): ChatSnapshot = AssistWindowParser.toSnapshot(windows, preferPackage)

    /** Prefer the assist snapshot unless a11y has more messages (or assist has none). */
    fun pickSnapshot(
        assist: ChatSnapshot,
        a11y: ChatSnapshot,
    ): ChatSnapshot =
        if (assist.messages.size >= a11y.messages.size && assist.messages.isNotEmpty()) {
            assist
        } else if (a11y.messages.isNotEmpty()) {
            a11y
        } else {
            assist
        }

    fun toSnapshot(
        structure: AssistStructure?,
        preferPackage: String? = null,
    ): ChatSnapshot {
        // A null structure yields an empty snapshot tagged with the preferred package, or "" when
        // none is given.
        if (structure == null) return ChatSnapshot.empty(preferPackage ?: "")
        val windows = ArrayList<CapturedWindow>(structure.windowNodeCount)
        // Any exception while walking the tree discards all windows mapped so far and returns an
        // empty snapshot, not a partial one.
        runCatching {
            for (i in 0 until structure.windowNodeCount) {
                val win = structure.getWindowNodeAt(i) ?: continue
                val root = win.rootViewNode ?: continue
                // The package comes from the first app-owned view id found in the tree, because
                // framework roots often report a framework id package.
                val pkg = resolveWindowPackage(findAppIdPackage(root), preferPackage)
                // Skip our own windows (not app content for chat capture).
                if (ChatWindowPicker.isOwnPackage(pkg)) continue
                // Window left/top seed the recursion, so every node ends up in screen-absolute
                // coordinates. A GONE root drops the whole window.
                val rootNode = mapViewNode(root, win.left, win.top) ?: continue
                windows.add(
                    CapturedWindow(
                        packageName = pkg.ifBlank { preferPackage ?: "" },
                        type = AccessibilityWindowInfo.TYPE_APPLICATION,
                        root = rootNode,
                        screenWidth = win.width.coerceAtLeast(1080),
                    ),
                )
            }
        }.onFailure { e ->
            Log.e(TAG, "Failed to map AssistStructure", e)
            return ChatSnapshot.empty(preferPackage ?: "")
        }
        // Only one application window is chosen from the list; see AssistWindowParser.
        return AssistWindowParser.toSnapshot(windows, preferPackage).also { snap ->
            Log.e(
                TAG,
                "mapped windows=${windows.size} pkg=${snap.appPackage} " +
                    "msgs=${snap.messages.size} contact=${snap.contactName}",
            )
        }
    }

    /**
     * Resolve the real app package for an assist window. Framework windows report
     * IDs like `android` / `com.android.` or our own keyboard package; in that case
     * fall back to [preferPackage].
     */
    fun resolveWindowPackage(
        idPackage: String?,
        preferPackage: String?,
    ): String {
        // Blank, framework or own-package ids all fall back to preferPackage. An own-package
        // preference is rejected too, giving "".
        val raw = idPackage.orEmpty()
        if (raw.isBlank() || isFrameworkPackage(raw) || ChatWindowPicker.isOwnPackage(raw)) {
            val pref = preferPackage.orEmpty()
            if (pref.isNotBlank() && !ChatWindowPicker.isOwnPackage(pref)) return pref
            return ""
        }
        return raw
    }

    /**
     * Depth-first, pre-order search. The first non-framework, non-own id package wins, so sibling
     * order decides ties.
     */
    private fun findAppIdPackage(node: AssistStructure.ViewNode): String? {
        val pkg = node.idPackage.orEmpty()
        if (pkg.isNotBlank() && !isFrameworkPackage(pkg) && !ChatWindowPicker.isOwnPackage(pkg)) {
            return pkg
        }
        for (i in 0 until node.childCount) {
            val child = node.getChildAt(i) ?: continue
            val found = findAppIdPackage(child)
            if (!found.isNullOrBlank()) return found
        }
        return null
    }

    /**
     * Matches the exact "android" package plus the com.android. and androidx. prefixes.
     */
    private fun isFrameworkPackage(pkg: String): Boolean =
        pkg == "android" || pkg.startsWith("com.android.") || pkg.startsWith("androidx.")

    private fun mapViewNode(
        node: AssistStructure.ViewNode,
        originX: Int,
        originY: Int,
    ): ChatNode? {
        // A GONE node prunes its whole subtree. INVISIBLE nodes are still mapped.
        if (node.visibility == View.GONE) return null

        // View left/top are relative to the parent; accumulate into
        // screen-absolute coordinates (screen = parent_abs + bounds).
        val absLeft = originX + node.left
        val absTop = originY + node.top

        val children = ArrayList<ChatNode>(node.childCount)
        for (i in 0 until node.childCount) {
            val child = node.getChildAt(i) ?: continue
            mapViewNode(child, absLeft, absTop)?.let { children.add(it) }
        }

        // For assist-blocked nodes, text, description and hint are nulled, but class, id and
        // bounds are kept, so layout stays intact.
        val blocked = node.isAssistBlocked
        val className = node.className?.toString()
        val text =
            if (blocked) {
                null
            } else {
                firstText(node)
            }
        val desc = if (blocked) null else node.contentDescription?.toString()
        val hint = if (blocked) null else node.hint?.toString()

        val id =
            @Suppress("DEPRECATION")
            node.idEntry

        return ChatNode(
            text = text,
            desc = desc,
            hint = hint,
            viewId = id,
            className = className,
            left = absLeft,
            top = absTop,
            right = absLeft + node.width,
            bottom = absTop + node.height,
            isEditable = isEditable(className),
            children = children,
        )
    }

    /**
     * Order: view text, then text autofill value, then content description. Blank values are
     * skipped, so "  " never counts as text.
     */
    internal fun firstText(node: AssistStructure.ViewNode): String? {
        node.text?.toString()?.takeIf { it.isNotBlank() }?.let { return it }
        val av: AutofillValue? = node.autofillValue
        if (av != null && av.isText) {
            av.textValue?.toString()?.takeIf { it.isNotBlank() }?.let { return it }
        }
        node.contentDescription?.toString()?.takeIf { it.isNotBlank() }?.let { return it }
        return null
    }

    private fun isEditable(className: String?): Boolean {
        val c = className.orEmpty()
        // Substring checks, so subclasses such as AppCompatEditText and Compose-style
        // "...TextField" names also match.
        return c.contains("EditText") || c.contains("AutoComplete") || c.endsWith("TextField")
    }
}
