/*
 * Keeps an ObservedNode's transform in step with the callback. create only stores the callback.
 * update stores a new callback instance and, if the node has an observed value, reruns it and
 * calls onDerivedChanged only when the result differs. Equality and hash use callback identity.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class ObservedCallbackElement(
    val callback: Function1<Any?, Any?>
) : ModifierNodeElement<ObservedNode>() {

    override fun create(): ObservedNode =
        ObservedNode(ObserverDefaults.initial)
            .apply {
                transform = callback
            }

    override fun update(node: ObservedNode) {

        // When the callback is the same instance, nothing is recomputed.
        if (node.transform !== callback) {

            node.transform = callback

            node.observed?.let { validObserver ->

                val derived = callback(validObserver) as DerivedValue?

                // Only notify when the derived value actually changed.
                if (!ObjectsUtil.equals(derived, node.derived)) {

                    node.derived = derived

                    node.onDerivedChanged()
                }
            }

        }

    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is ObservedCallbackElement &&
                callback === other.callback

    override fun hashCode(): Int =
        callback.hashCode()
}
