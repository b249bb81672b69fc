/*
 * A node in singly linked chains of hit-test entries owned by a HitTestOwner. Chains are reached
 * either through the owner's hitCache under an int key or through the list starting at owner.head.
 * drawLayer builds a BoundsUpdate for the wrapped layout and passes it to the callback. It
 * converts the position into the outer coordinator's space when the wrapper's coordinator is a
 * different one. removeFromHitCache unlinks this node from whichever chain holds it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class PointerHitNode {
    public final HitTestOwner owner;
    public final int key;
    public final LayoutWrapper wrapper;
    public final CaptureCallback callback;
    public long cachedPosition;
    public long cachedSize;
    public long lastTimestamp;
    public PointerHitNode next;

    public PointerHitNode(HitTestOwner owner, int key, LayoutWrapper layoutWrapper, CaptureCallback captureCallback) {
        this.owner = owner;
        this.key = key;
        this.wrapper = layoutWrapper;
        this.callback = captureCallback;
        this.lastTimestamp = Long.MIN_VALUE;
    }

    public final void drawLayer(long position, long size, long cachedPosition, long cachedSize, float[] transform) {
        long j2 = this.owner.frameTime;
        LayoutWrapper layoutWrapper = this.wrapper;
        Coordinator coordinatorCoordinatorFor = EmptyArrays.coordinatorFor(layoutWrapper, 2);
        LayoutNode owner = EmptyArrays.layoutNodeOf(layoutWrapper);
        BoundsUpdate boundsUpdate;
        // When the layout node's J() check fails, no update is built and the callback is not
        // invoked.
        if (!owner.J()) {
            boundsUpdate = null;
        } else if (owner.getOuterCoordinator$ui() != coordinatorCoordinatorFor) {
            // Each 32-bit half of position is read as an int, converted to float, and its raw bits
            // are packed back in place. Example: x 3 and y 4 become the bit patterns of 3.0f and
            // 4.0f.
            long xBits = Float.floatToRawIntBits((int) (position >> 32));
            long jI = Float.floatToRawIntBits((int) (position & 4294967295L)) & 4294967295L | xBits << 32;
            long j3 = coordinatorCoordinatorFor.packedSize;
            Coordinator outerCoordinator$ui = owner.getOuterCoordinator$ui();
            outerCoordinator$ui.getClass();
            long rounded = OffsetMath.round(outerCoordinator$ui.transformPosition(coordinatorCoordinatorFor, jI));
            // The second value adds the coordinator's packed size to the rounded position half by
            // half. Example: a corner at (10, 20) with size (100, 50) gives (110, 70).
            boundsUpdate = new BoundsUpdate(rounded,
                    4294967295L & (int) (rounded & 4294967295L) + (int) (j3 & 4294967295L)
                    | (long) ((int) (rounded >> 32) + (int) (j3 >> 32)) << 32, cachedPosition, cachedSize, j2, transform, layoutWrapper);
        } else {
            boundsUpdate = new BoundsUpdate(position, size, cachedPosition, cachedSize, j2, transform, layoutWrapper);
        }
        if (boundsUpdate == null) {
            return;
        }
        this.callback.invoke(boundsUpdate);
    }

    public final void removeFromHitCache() {
        HitTestOwner hitTestOwner = this.owner;
        IntObjectMap intObjectMap = hitTestOwner.hitCache;
        int i = this.key;
        PointerHitNode pointerHitNode4 = (PointerHitNode) intObjectMap.get(i);
        chain:
        {
            if (pointerHitNode4 != null) {
                // If the keyed head is another node, the head is written back under its key and
                // its chain is searched, so that this node can be spliced out. If this node is not
                // found, the search falls through to the owner.head list.
                if (pointerHitNode4 != this) {
                    // Store the chain head under its key again before searching the chain.
                    int index = intObjectMap.findInsertIndex(i);
                    Object[] values = intObjectMap.values;
                    Object previous = values[index];
                    intObjectMap.keys[index] = i;
                    values[index] = pointerHitNode4;
                    PointerHitNode pointerHitNode6 = pointerHitNode4;
                    while (true) {
                        PointerHitNode pointerHitNode7 = pointerHitNode6.next;
                        if (pointerHitNode7 == null) {
                            break chain;
                        }
                        if (pointerHitNode7 == this) {
                            pointerHitNode6.next = this.next;
                            this.next = null;
                            return;
                        }
                        pointerHitNode6 = pointerHitNode7;
                    }
                }
                // This node is the keyed head. Its successor, if any, becomes the key's entry.
                // Otherwise the key is removed, and the rect manager is told about the root node's
                // b with false when its x flag is set.
                PointerHitNode pointerHitNode8 = this.next;
                this.next = null;
                if (pointerHitNode8 != null) {
                    int index2 = intObjectMap.findInsertIndex(i);
                    Object[] values2 = intObjectMap.values;
                    Object previous2 = values2[index2];
                    intObjectMap.keys[index2] = i;
                    values2[index2] = pointerHitNode8;
                    return;
                }
                intObjectMap.remove(i);
                LayoutNode owner = EmptyArrays.layoutNodeOf(this.wrapper.root);
                if (owner.x) {
                    OwnerLookup.ownerOf(owner).getRectManager().a.c0(owner.b, false);
                }
                return;
            }
        }
        PointerHitNode pointerHitNode5 = hitTestOwner.head;
        if (pointerHitNode5 == this) {
            hitTestOwner.head = pointerHitNode5.next;
            this.next = null;
            return;
        }
        // The walk keeps the previous node so a match can be unlinked. The removed node's next is
        // always cleared.
        PointerHitNode pointerHitNode3 = pointerHitNode5 != null ? pointerHitNode5.next : null;
        while (true) {
            PointerHitNode pointerHitNode2 = pointerHitNode5;
            pointerHitNode5 = pointerHitNode3;
            if (pointerHitNode5 == null) {
                break;
            }
            if (pointerHitNode5 == this) {
                if (pointerHitNode2 != null) {
                    pointerHitNode2.next = pointerHitNode5.next;
                }
                this.next = null;
                return;
            }
            pointerHitNode3 = pointerHitNode5.next;
        }
    }
}
