/*
 * Carries a toolbar controller, an auto-switch flag, a selection index and an animation spec into
 * a ClockDialModifierNode. create builds a fresh node from these values, and update copies them
 * onto an existing node. Only a change of selection launches an animation, on the node's own
 * coroutine scope. equals and hashCode compare all four fields.
 */
package unnamed

import kotlinx.coroutines.launch

internal class ClockDialModifier(
    val state: ToolbarController,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    val animationSpec: AnimationSpec,
) : ModifierNodeElement<ClockDialModifierNode>() {
    override fun create(): ClockDialModifierNode =
        ClockDialModifierNode(
            state = state,
            autoSwitchToMinute = autoSwitchToMinute,
            selection = selection,
            animationSpec = animationSpec
        )

    override fun update(node: ClockDialModifierNode) {
        node.state = state
        node.autoSwitchToMinute = autoSwitchToMinute
        node.animationSpec = animationSpec
        // Comparing before overwriting means re-applying the same selection, say 1 over 1, starts
        // no animation, while 0 to 1 starts one.
        if (node.selection != selection) {
            node.selection = selection
            node.coroutineScope.launch {
                // Animates through the element's state, which is the same controller just assigned
                // to node.state.
                state.animateSelection(animationSpec)
            }
        }
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockDialModifier) return false

        return state == other.state &&
            autoSwitchToMinute == other.autoSwitchToMinute &&
            selection == other.selection &&
            animationSpec == other.animationSpec
    }

    override fun toString(): String {
        // Selection 0 prints as Hour and 1 as Minute; any other value prints as empty text.
        return "ClockDialModifier(state=$state, autoSwitchToMinute=$autoSwitchToMinute, selection=${
            when (selection) {
                0 -> "Hour"
                1 -> "Minute"
                else -> ""
            }
        }, animationSpec=$animationSpec)"
    }
}
