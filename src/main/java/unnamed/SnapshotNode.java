/*
 * Snapshot record holding a payload and a count. copyFrom takes both from another SnapshotNode
 * while holding the lv.o lock. copyWithKey makes a node with the new id and the same payload, with
 * count left at 0.
 */
package unnamed;

public final class SnapshotNode extends mw7 {
    public int count;
    public pw5 payload;

    public SnapshotNode(long id, pw5 record) {
        super(id);
        payload = record;
    }

    @Override
    public final void copyFrom(mw7 value) {
        synchronized (lv.o) {
            this.payload = ((SnapshotNode) value).payload;
            this.count = ((SnapshotNode) value).count;
        }
    }

    @Override
    public final mw7 copyWithKey(long key) {
        return new SnapshotNode(key, payload);
    }

}
