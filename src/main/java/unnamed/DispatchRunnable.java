/*
 * Runnable whose kind selects one fixed action on the payload, which is cast to the type that
 * action needs. Most kinds make a single call; kind 2 tears down a SurfaceMounter, kind 4 applies
 * a batch of queued keyboard commands, kind 9 detaches a UiEventListener and kind 10 completes a
 * timed-out intent task. Kind 2 posts another DispatchRunnable of kind 8 to run its RecycleTask on
 * the UI thread, so both ends of that path are handled here.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;

import org.webrtc.VideoFileRenderer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> ((WorkerTask) payload).execute();
            case 1 -> ((CountDownLatch) payload).countDown();
            case 2 -> {
                SurfaceMounter surface = (SurfaceMounter) payload;
                // Recycled views are flushed only when the flag is on and a pool exists; the rest
                // of the teardown runs either way.
                if (ResourceUtil.featureFlags.enableViewRecycling()) {
                    RecyclePool pool = surface.pool;
                    if (pool != null) {
                        int surfaceId = surface.surfaceId;
                        ArrayList views;
                        // Copying the views under the pool's monitor gives the RecycleTask a
                        // snapshot that later pool changes cannot alter.
                        synchronized (pool) {
                            views = new ArrayList<>(pool.views.values());
                        }
                        RecycleTask task = new RecycleTask(views, surfaceId, 3);
                        // The task runs at once on the UI thread; from any other thread it is
                        // posted as a kind-8 DispatchRunnable.
                        if (UiThreadUtil.isOnUiThread()) {
                            task.invoke();
                        } else {
                            UiThreadUtil.runOnUiThread(new DispatchRunnable(task, 8));
                        }
                    }
                }
                MountState state = surface.state = new MountState(0);
                ReentrantReadWriteLock rwLock = surface.rwLock;
                ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                // A ReentrantReadWriteLock cannot upgrade a read hold to the write lock, so this
                // thread's read holds are released first and taken again before the write lock is
                // dropped, on both the normal and the exception path; when the write lock is
                // already held, zero holds are counted and none are released.
                int readLocks = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
                for (int i = 0; i < readLocks; i++) {
                    readLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
                writeLock.lock();
                List<SurfaceItem> staleViews;
                try {
                    staleViews = new ArrayList<>();
                    ItemTable table = surface.table;
                    int[] keys = table.keys;
                    Object[] values = table.values;
                    long[] controlBytes = table.metadata;
                    int slotCount = controlBytes.length;
                    int maxIndex = slotCount - 2;
                    // Walks every occupied slot of the table, eight control bytes per group.
                    if (maxIndex >= 0) {
                        for (int i = 0; ; i++) {
                            long slots = controlBytes[i];
                            if (((~slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before the last scan eight slots: for i = 0 and maxIndex
                                // = 3, ~(-3) is 2 and count stays 8. For the last group i equals
                                // maxIndex, ~0 >>> 31 is 1, and only seven slots are scanned.
                                int count = 8 - ((~(i - maxIndex)) >>> 31);
                                for (int slotIndex = 0; slotIndex < count; slotIndex++) {
                                    // The low byte is the current slot's control byte, and a value
                                    // below 128 marks an occupied slot; each step shifts the next
                                    // byte down.
                                    if ((slots & 255L) < 128L) {
                                        int index = (i << 3) + slotIndex;
                                        int key = keys[index];
                                        SurfaceItem item = (SurfaceItem) values[index];
                                        state.register(key, surface);
                                        staleViews.add(item);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) break;
                            }
                            if (i == maxIndex) break;
                        }
                    }

                    surface.table.clear();
                } catch (Throwable t) {
                    for (int i = 0; i < readLocks; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                    throw t;
                }
                for (int i = 0; i < readLocks; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
                // Views are released only after the write lock is dropped and the read holds are
                // restored, outside the locked section.
                for (SurfaceItem item : staleViews) {
                    SurfaceMounter.releaseView(item);
                }
                surface.mountInfo = null;
                surface.layout = null;
                surface.props = null;
                surface.context = null;
                surface.pending.clear();
                surface.lockHelper.release();
                SurfaceLogger.log("p38", "Surface [" + surface.surfaceId + "] was stopped on SurfaceMountingManager.");
            }
            case 3 -> ((TextInputLayout) payload).d.requestLayout();
            case 4 -> {
                ConnectionHolder holder = (ConnectionHolder) payload;
                ImeTargets targets = holder.targets;
                holder.pending = null;
                ItemList batch = holder.commands;
                View target = holder.target;
                // When the target lacks focus but another text editor has it, the whole batch is
                // dropped so that no command acts on that editor's input.
                if (!target.isFocused()) {
                    View focused = target.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        batch.clear();
                        return;
                    }
                }
                Boolean restart = null;
                Boolean show = null;

                // Later commands override earlier ones. Ordinal 0 sets restart and show to TRUE,
                // ordinal 1 sets both to FALSE, and ordinals 2 and 3 set show to whether the
                // command is ShowKeyboard unless restart is already FALSE. So ordinal 1 followed
                // by ordinal 2 still hides the keyboard and then restarts input.
                Object[] list = batch.items;
                int size = batch.size;
                for (int i = 0; i < size; i++) {
                    InputCommand command = (InputCommand) list[i];
                    switch (command.ordinal()) {
                        case 0 -> {
                            restart = Boolean.TRUE;
                            show = restart;
                        }
                        case 1 -> {
                            restart = Boolean.FALSE;
                            show = restart;
                        }
                        case 2, 3 -> {
                            if (!ObjectsUtil.areEqual(restart, Boolean.FALSE)) {
                                show = (command == InputCommand.ShowKeyboard);
                            }
                        }
                        // Any other ordinal reports a failure and returns before any command takes
                        // effect.
                        default -> {
                            Logger2.fail();
                            return;
                        }
                    }
                }

                batch.clear();
                // A TRUE restart restarts input before show or hide is applied, while a FALSE one
                // restarts input only after the keyboard is hidden.
                if (ObjectsUtil.areEqual(restart, Boolean.TRUE)){
                    InputMethodManager imm = (InputMethodManager) ((Lazy) targets.imm).getValue();
                    imm.restartInput((View) targets.view);
                }

                if (show != null){
                    if (show) {
                        ((FeedbackController) ((ValueHolder) targets.controller).payload).showSoftInput();
                    }else {
                        ((FeedbackController) ((ValueHolder) targets.controller).payload).hideSoftInput();
                    }
                }

                if (ObjectsUtil.areEqual(restart, Boolean.FALSE)){
                    InputMethodManager imm2 = (InputMethodManager) ((Lazy) targets.imm).getValue();
                    imm2.restartInput((View) targets.view);
                }
            }
            case 5 -> VideoFileRenderer.b((VideoFileRenderer) payload);
            case 6, 7 -> ((ViewManagerAction) payload).invoke();
            case 8 -> ((RecycleTask) payload).invoke();
            case 9 -> {
                UiEventListener listener = (UiEventListener) payload;
                listener.queuedEvents.clear();
                listener.queuedCoalesced.clear();
                // The flag limits removal from the UI manager to once, even if this runs again.
                if (listener.registered) {
                    listener.registered = false;
                    listener.uiManager.removeUIManagerEventListener(listener);
                }
            }
            case 10 -> {
                IntentTask task = (IntentTask) payload;
                io.sentry.android.core.s0.t("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // trySetResult completes the task and does not throw if it was already completed.
                task.taskCompletionSource.trySetResult(null);
            }
            default -> {
                HolderNode node = (HolderNode) payload;
                ((ListenerRegistry) node.listeners).enqueue(new Dispatch(node, 19));
            }
        }
    }
}
