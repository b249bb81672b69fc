/*
 * A two-argument lambda that holds a receiver and a content object and picks its body by kind.
 * Kind 0 provides composition locals for an Android compose view around its content. Kind 1
 * forwards pointer changes to an input dispatcher. Kind 2 runs or deactivates content depending on
 * an active flag. Any other kind observes snapshot reads while drawing a layout node's layer.
 * Every branch returns the unit value.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function2;

public final class WrappedLambda extends ArityLambda implements Function2 {
    public final Object receiver;
    public final Object content;
    public final int kind;

    public WrappedLambda(int kind, Object receiver, Object content) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.content = content;
    }

    /**
     * Builds a kind 0 instance around a compose view and its content function.
     */
    public WrappedLambda(AndroidComposeView view, Function2 function, int changed) {
        super(2);
        this.kind = 0;
        this.receiver = view;
        this.content = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object content = this.content;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                UiComposer p = (UiComposer)first;
                ((Number)second).intValue();
                // provideLocals receives ChangedFlags.update(1) whatever flags came in.
                ContextKey.provideLocals((AndroidComposeView)receiver, (Function2)content, p, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                int i = ((Number)first).intValue();
                PointerChange change = (PointerChange)second;
                InputDispatcher dispatcher = (InputDispatcher)content;
                // A change whose id the tracker already handled is dropped; any other change is
                // dispatched, and then a unit is emitted on the updates sink.
                if (!((PointerTracker)receiver).handledIds.contains(change.id)) {
                    dispatcher.dispatch(i, change);
                    dispatcher.updates.emit(unit);
                }
                return unit;
            }
            case 2: {
                UiComposer p = (UiComposer)first;
                int flags = ((Number)second).intValue();
                boolean shouldRun = (flags & 3) != 2;
                UiComposerImpl composer = (UiComposerImpl)p;
                if (composer.shouldExecute(flags & 1, shouldRun)) {
                    Boolean activeValue = (Boolean)((ActiveHolder)receiver).active.getValue();
                    boolean active = activeValue;
                    Function2 function = (Function2)content;
                    // The group key is the active value, so the true and false states get separate
                    // groups.
                    composer.startKeyGroup(activeValue);
                    // Records whether active differs from the last composition; below, this
                    // decides between skipping the group and deactivating it.
                    boolean activeChanged = composer.changedBoolean(active);
                    if (active) {
                        function.invoke(composer, 0);
                    } else {
                        // Deactivation requires that no nodes are pending; otherwise a runtime
                        // error with this message is raised.
                        if (composer.pendingNodeCount != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                        }

                        // During insertion nothing exists yet to skip or deactivate, so the group
                        // is left empty.
                        if (!composer.inserting) {
                            // Inactive and unchanged, the existing group is skipped as it is.
                            // Inactive after being active, pending changes are flushed, a
                            // deactivate operation is queued, invalidations in the group's range
                            // are dropped and the reader jumps to the end of the group.
                            if (!activeChanged) {
                                composer.skipCurrentGroup();
                            } else {
                                GroupReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.flushPending(false);
                                writer.changeList.operations.push(OperationKind.DEACTIVATE);
                                // Invalidations between start and end belong to the deactivated
                                // content and would otherwise recompose it.
                                InvalidationUtils.removeRange(composer.invalidations, start, end);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }

                    // Leaving the group that started reuse ends reuse mode and resets the reusing
                    // group to -1.
                    if (composer.reusing && composer.reader.parentGroup == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }

                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DrawCanvas canvas = (DrawCanvas)first;
                LayerHandle layer = (LayerHandle)second;
                LayerOwner owner = (LayerOwner)receiver;
                LayoutNode node = owner.layoutNode;
                // When this check on the node fails, drawSkipped is set and nothing is drawn;
                // otherwise the canvas and layer are stored before the block runs.
                if (node.J()) {
                    owner.drawCanvas = canvas;
                    owner.drawLayer = layer;
                    SnapshotReadObserver snapshotObserver = NodeOwners.requireOwner(node).getSnapshotObserver();
                    ObserverKey drawObserver = LayerOwner.DRAW_OBSERVER;
                    LayerCallbacks callbacks = LayerCallbacks.ON_COMMIT;
                    DeferredAction block = (DeferredAction)content;
                    // Runs the draw block while recording which snapshot state it reads, so later
                    // changes to that state are reported through the commit callbacks.
                    snapshotObserver.stateObserver.observeReads(owner, callbacks, block);
                    owner.drawSkipped = false;
                } else {
                    owner.drawSkipped = true;
                }
                return unit;
            }
        }
    }
}
