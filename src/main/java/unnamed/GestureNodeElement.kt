/*
 * Builds a GestureNode from the pause and resume callbacks and a shape. On update, the node
 * receives the new values, and the new shape, owning view and layout info are compared against the
 * previous ones. An attached node is reset when a difference is found, and every update then
 * refreshes it. equals is identity only, so each new element instance is treated as changed.
 */
package unnamed

class GestureNodeElement(
    @JvmField val pause: Function1<*, *>,
    @JvmField val resume: Function1<*, *>,
    @JvmField val shape: ShapeSpec
) : NodeElement() {
    override fun create(): ElementNode = GestureNode(pause, resume, shape)

    override fun equals(other: Any?): Boolean = this === other

    override fun update(node: ElementNode) {
        val gestureNode = node as GestureNode
        // The old shape, view and layout info are captured before being overwritten so the reset
        // check below can compare against them.
        val previousShape = gestureNode.shape
        val previousView = gestureNode.view
        val previousLayoutInfo = gestureNode.layoutInfo
        gestureNode.onStart = pause
        gestureNode.onEnd = resume
        gestureNode.shape = shape
        val currentView = UiHelpers.requireView(gestureNode)
        val currentLayoutInfo = CanvasFactory.requireLayoutNode(gestureNode).layoutInfo
        // The reset check runs only while the node is attached.
        if (gestureNode.attached != null) {
            val gestureKey = GestureKeys.KEY
            // Among the listed checks, a different shape, a different view or unequal layout info
            // triggers the reset.
            if ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !shape.isEmpty() || !DpUtil.areEqual(Float.NaN, Float.NaN)
                || !DpUtil.areEqual(Float.NaN, Float.NaN) || shape != previousShape || currentView != previousView
                || !ObjectsUtil.areEqual(currentLayoutInfo, previousLayoutInfo)
            ) {
                gestureNode.resetState()
            }
        }
        // Runs on every update, whether or not a reset happened.
        gestureNode.refreshState()
    }

    /**
     * Combines pause, then resume, then shape with fixed constants; equal hashes do not make two
     * elements equal, since equals is identity.
     */
    override fun hashCode(): Int {
        val i = HashUtil.combine(
            FloatHash.combine(
                Float.NaN,
                FloatHash.combine(
                    Float.NaN,
                    MessageFormatKt.combine(
                        HashUtil.combine(FloatHash.combine(Float.NaN, pause.hashCode() * 961, 31), 31, true),
                        31,
                        9205357640488583168L
                    ),
                    31
                ),
                31
            ),
            31,
            true
        )
        val i1 = (resume.hashCode() + i) * 31
        return shape.hashCode() + i1
    }
}
