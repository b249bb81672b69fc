/*
 * Queues ModifierNode operations, with their int and reference operands kept in parallel arrays,
 * then executes and drains them in one pass. add appends a node and reserves intSize int slots and
 * refSize reference slots, growing each array as needed. run walks the nodes in insertion order
 * through a BufferWalker and calls clear after a normal finish, so the buffer can be reused. clear
 * resets the counts and nulls the used reference slots so queued objects are released; int slots
 * are only overwritten later.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionBuffer extends BufferBase {

    public int count;
    public Object[] refs = new Object[16];
    public int refSlots;
    /**
     * slots counts the used entries of ints, just as refSlots counts the used entries of refs.
     */
    public int slots;
    public ModifierNode[] ops = new ModifierNode[16];
    public int[] ints = new int[16];

    public final void clear() {
        this.count = 0;
        this.slots = 0;
        Arrays.fill(this.refs, 0, this.refSlots, null);
        this.refSlots = 0;
    }

    public final void run(Frame frame, Memory memory, SlotCursor cursor, Listener listener) {
        if (isNotEmpty()) {
            BufferWalker bufferWalker = new BufferWalker(this);
            InstructionBuffer buffer = (InstructionBuffer) bufferWalker.buffer;
            while (true) {
                ModifierNode node = buffer.ops[bufferWalker.index];
                Focusable focusable = node.getFocusable(bufferWalker);
                try {
                    // If a node throws while a listener is present, a TraceAction holding the
                    // node's focusable is attached as a suppressed exception before rethrowing;
                    // clear is then skipped.
                    node.execute(bufferWalker, frame, memory, cursor, listener);
                } catch (Throwable th) {
                    if (listener != null) {
                        ObjectsUtil.addSuppressed(th, new TraceAction(focusable, memory, listener, 16));
                    }
                    throw th;
                }
                // The index is re-read after execution, and the operand cursors advance by the
                // current node's sizes, so each node finds its own operands at intIndex and
                // refIndex.
                int index = bufferWalker.index;
                int total = buffer.count;
                if (index >= total) {
                    break;
                }
                ModifierNode current = buffer.ops[index];
                bufferWalker.intIndex += current.intSize;
                bufferWalker.refIndex += current.refSize;
                index++;
                bufferWalker.index = index;
                if (index >= total) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final boolean isNotEmpty() {
        return this.count != 0;
    }

    public final void add(ModifierNode modifierNode) {
        int count = this.count;
        ModifierNode[] ops = this.ops;
        int length = ops.length;
        if (count == length) {
            // Capacity grows by the current size, capped at 1024: 16 becomes 32, and 2048 becomes
            // 3072.
            ModifierNode[] expandedOps = new ModifierNode[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(ops, 0, expandedOps, 0, count);
            this.ops = expandedOps;
        }
        int slots = this.slots;
        int intSize = modifierNode.intSize;
        int refSize = modifierNode.refSize;
        int requiredInts = slots + intSize;
        int[] ints = this.ints;
        int intsLength = ints.length;
        if (requiredInts > intsLength) {
            int grownInts = (intsLength > 1024 ? 1024 : intsLength) + intsLength;
            // The grown size is raised to the required size when one node needs more: with 16
            // ints, 14 in use and intSize 20, the grown size of 32 is too small, so 34 is
            // allocated.
            int[] expandedInts = new int[grownInts >= requiredInts ? grownInts : requiredInts];
            ArrayUtilsKt.copy(0, 0, intsLength, ints, expandedInts);
            this.ints = expandedInts;
        }
        int requiredRefs = this.refSlots + refSize;
        Object[] refs = this.refs;
        int refsLength = refs.length;
        if (requiredRefs > refsLength) {
            int grownRefs = (refsLength <= 1024 ? refsLength : 1024) + refsLength;
            Object[] expandedRefs = new Object[grownRefs >= requiredRefs ? grownRefs : requiredRefs];
            System.arraycopy(refs, 0, expandedRefs, 0, refsLength);
            this.refs = expandedRefs;
        }
        this.ops[this.count++] = modifierNode;
        this.slots += modifierNode.intSize;
        this.refSlots += refSize;
    }
}
