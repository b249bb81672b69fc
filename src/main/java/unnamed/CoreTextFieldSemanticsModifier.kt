/*
 * Keeps a text-field semantics node in step with the field's current inputs. create builds a
 * CoreTextFieldSemanticsNode, copies every constructor property into it, and points the manager's
 * onChange at it. update overwrites the same properties on an existing node and invalidates it
 * when enabled, editability or IME options change, or the selection is not collapsed. equals and
 * hashCode let the framework decide whether two elements differ.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: TextTransformation,
    val value: TextFieldValue,
    val state: TextFieldState,
    val readOnly: Boolean,
    val enabled: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester,
) : ModifierNodeElement<CoreTextFieldSemanticsNode>() {

    override fun create(): CoreTextFieldSemanticsNode {
        val node = CoreTextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // The manager's onChange is aimed at this node; update replaces it only when a different
        // manager instance arrives.
        manager.onChange = SemanticsUpdater(node, 4)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CoreTextFieldSemanticsModifier) {
                if (transformedText == other.transformedText && value == other.value) {
                    // state and manager are compared by identity, the rest by equals, so a
                    // distinct but equal state object still makes the elements unequal.
                    if (state !== other.state) {
                        return false
                    }
                    if (readOnly == other.readOnly && enabled == other.enabled && offsetMapping == other.offsetMapping) {
                        if (manager !== other.manager) {
                            return false
                        }
                        if (imeOptions == other.imeOptions && focusRequester == other.focusRequester) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun update(node: CoreTextFieldSemanticsNode) {
        // The old values must be captured before the assignments below overwrite them, or every
        // comparison in the invalidation check would see equal values.
        val wasEnabled = node.enabled
        val wasEditable = node.enabled && !node.readOnly
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager
        val editable = enabled && !readOnly
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // Invalidation also runs on every update while ImeUtils.isCollapsed(value.b) is false,
        // even if no flag changed.
        if (enabled != wasEnabled || editable != wasEditable || imeOptions != oldImeOptions || !ImeUtils.isCollapsed(value.b)) {
            ComposeNodes.invalidate(node)
        }
        // Only a new manager instance is re-registered, so an unchanged manager keeps its existing
        // updater.
        if (manager !== oldManager) {
            manager.onChange = SemanticsUpdater(node, 0)
        }
    }

    override fun hashCode(): Int {
        // A constant false is folded in after enabled, in the slot toString labels isPassword;
        // equals has no counterpart, which stays consistent because the value never varies.
        return focusRequester.hashCode() + (imeOptions.hashCode() + (manager.hashCode() + (offsetMapping.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine((state.hashCode() + (value.hashCode() + transformedText.hashCode() * 31) * 31) * 31, 31, readOnly), 31, enabled), 31, false)) * 31) * 31) * 31
    }

    override fun toString(): String {
        // isPassword is printed as the literal false, not read from any property.
        return "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value + ", state=" + state + ", readOnly=" + readOnly + ", enabled=" + enabled + ", isPassword=" + false + ", offsetMapping=" + offsetMapping + ", manager=" + manager + ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ")"
    }
}
