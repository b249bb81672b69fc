/*
 * Abstract pointer node that reacts only to the Main pass. The first change whose field i
 * satisfies matchesKey decides what happens: event type 4 marks the node dirty and tries to
 * resolve a target, and type 5 flushes. Resolving looks up an inner FocusNode through Matches.w
 * and applies that node's owner, or this node's owner when none is found, through applyResolved.
 * Deactivation and destruction also flush, so a pending dirty state is settled before the node
 * goes away.
 */
package unnamed;

import java.util.List;

public abstract class FocusNode extends k75 implements qn8, a26, v21 {
    public qf owner;
    public qx1 anchor;
    public boolean dirty;

    public FocusNode(qf target, qx1 handler) {
        this.anchor = handler;
        this.owner = target;
    }

    @Override
    public final void onDeactivate() {
        this.flushIfDirty();
    }

    public abstract boolean matchesKey(int keyCode);

    public abstract void applyResolved(v16 target);

    @Override
    public final void onPointerEvent(CandidateList event, Dispatcher pass, long bounds) {
        if (pass != Dispatcher.Main) return;
        List<Candidate> changes = event.a;
        int n = changes.size();
        int i = 0;
        while (i < n) {
            Candidate change = changes.get(i);
            // Handling stops at the first matching change, and later changes in the same event are
            // never examined.
            if (this.matchesKey(change.i)) {
                int phase = event.f;
                if (phase == 4) {
                    this.dirty = true;
                    this.tryResolveFocus();
                } else if (phase == 5) {
                    this.flushIfDirty();
                }
                return;
            }
            i++;
        }
    }

    public final void tryResolveFocus() {
        ReplayFlag flag = new ReplayFlag();
        flag.a = true;
        // Matches.y with tx1 may clear the flag, and resolution runs only if the flag is still
        // true afterwards.
        Matches.y(this, new tx1(flag));
        if (flag.a) {
            this.resolveTargetAndApply();
        }
    }

    public final void flushIfDirty() {
        // dirty is cleared before any other check, so repeated flushes do nothing until the next
        // type-4 event sets it again.
        if (!this.dirty) return;
        this.dirty = false;
        if (!D) return;
        FlowOwner box = new FlowOwner();
        // When xb(1, box) leaves box empty, null is applied; otherwise the found node resolves and
        // applies its own target.
        Matches.w(this, new xb(1, box));
        FocusNode found = ((FocusNode) box.a);
        if (found != null) {
            found.resolveTargetAndApply();
        } else {
            this.applyResolved(null);
        }
    }

    public final void resolveTargetAndApply() {
        qf resolved;
        FlowOwner box = new FlowOwner();
        Matches.w(this, new xb8(box));
        FocusNode inner = ((FocusNode) box.a);
        // Falls back to this node's owner when no inner node is found or the inner node's owner is
        // null.
        qf candidate = inner != null ? inner.owner : null;
        resolved = (candidate != null) ? candidate : this.owner;
        this.applyResolved(resolved);
    }

    @Override
    public final void onDestroy() { this.flushIfDirty(); }

    /**
     * With no anchor this returns pk8.a. Otherwise the values 10, 40, 10 and 40, each converted
     * through the listener's L, are packed into one long by n23.q.
     */
    @Override
    public final long getInsets() {
        if (this.anchor == null) return pk8.a;
        Listener d = EmptyArrays.B(this).P;
        int sign = pk8.b;
        return n23.q(d.L(10.0f), d.L(40.0f), d.L(10.0f), d.L(40.0f));
    }
}
