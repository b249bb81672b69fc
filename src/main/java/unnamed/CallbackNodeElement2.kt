/*
 * Creates a CallbackNode with fresh CallbackNodeState and the callback. On update it hands the
 * existing node the current callback and always calls onCallbackChanged, even when the callback is
 * the same instance. Equality and hash use callback identity.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class CallbackNodeElement2(val callback: Function1<Any?, Unit>) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode =
        CallbackNode(
            CallbackNodeState(),
            callback
        )

    override fun update(node: CallbackNode) {

        node.also {

            it.callback = callback

            it.onCallbackChanged()
        }
    }

    override fun hashCode(): Int =
        callback.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CallbackNodeElement2 &&
                callback === other.callback

}
