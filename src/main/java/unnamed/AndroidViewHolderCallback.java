/*
 * Runs one operation on a single embedded view holder, with the operation picked by kind when the
 * callback is built. Kinds 0, 1, 3 and 4, and any other kind, run for their side effects and
 * return UnitResult.INSTANCE. Kind 2 instead returns the saved view hierarchy state.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class AndroidViewHolderCallback extends ArityLambda implements Action0 {
    public final int kind;
    public final EmbeddedViewHolder viewHolder;

    public AndroidViewHolderCallback(EmbeddedViewHolder holder, int i) {
        super(0);

        this.kind = i;

        this.viewHolder = holder;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;

        switch (this.kind) {
            case 0:

                this.viewHolder.getLayoutNode().requestRemeasure();
                return unit;
            case 1:
                // The update runs only when the holder has an update block, is attached to a
                // window and still directly parents its own view; otherwise the call does nothing.
                if (this.viewHolder.hasUpdateBlock && this.viewHolder.isAttachedToWindow() && this.viewHolder.getView().getParent() == this.viewHolder) {

                    SnapshotObserver observer = Snapshots.observerFor(this.viewHolder);

                    NodeUpdater updater = NodeUpdater.DEFAULT;

                    Action0 update = this.viewHolder.getUpdate();
                    observer.stateObserver.observeReads(this.viewHolder, updater, update);
                }
                return unit;
            case 2: {

                SparseArray<Parcelable> container = new SparseArray<>();

                // A new SparseArray is filled and returned on each call, so the caller gets its
                // own container.
                this.viewHolder.typedView.saveHierarchyState(container);
                return container;
            }
            case 3: {


                View view = this.viewHolder.typedView;

                // The release block receives the view before releaseHolder acts on the holder.
                this.viewHolder.getReleaseBlock().invoke(view);

                EmbeddedViewHolder.releaseHolder(this.viewHolder);
                return unit;
            }
            case 4: {

                View view = this.viewHolder.typedView;

                this.viewHolder.getResetBlock().invoke(view);
                return unit;
            }
            default: {

                View view = this.viewHolder.typedView;

                this.viewHolder.getUpdateBlock().invoke(view);
                return unit;
            }
        }
    }
}
