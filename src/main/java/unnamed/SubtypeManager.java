/*
 * Keeps the current list of subtypes and a default subtype in two state flows. The list flow
 * starts empty and the default starts at NetworkClient.DEFAULT. The constructor subscribes, in its
 * own coroutine scope, to the subtypes preference flow. Lookups read the list flow's current
 * value. removeSubtype builds a new list and hands it to two launched coroutines instead of
 * changing the flow in place.
 */
package unnamed;

import dev.garroren.florisboard.FlorisApplication;
import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

public final class SubtypeManager {
    public static final PropertyHandle[] properties = {new MemberPropertyRef("prefs", 0, "getPrefs()Ldev/garroren/florisboard/app/FlorisPreferenceModel;", SubtypeManager.class)};
    public final Lazy keyboardManager;
    public final TaskScope scope;
    public final StatusSink subtypesFlow;
    public final StatusSink defaultSubtypeFlow;

    public SubtypeManager(FlorisApplication context) {
        this.keyboardManager = AppContextUtils.florisApplication(context).getKeyboardManager();
        this.scope = ComposeModifier.scopeOf(DispatcherHolder.dispatcher);
        this.subtypesFlow = ImeSettingsLauncher.stateFlowOf(EmptyIterable.INSTANCE);
        NetworkClient.Companion.getClass();
        this.defaultSubtypeFlow = ImeSettingsLauncher.stateFlowOf(NetworkClient.DEFAULT);
        // Reads the subtypes preference through getPrefs, so the preference model must already be
        // available when the manager is built.
        StatusSink execution = ((PreferenceData) getPrefs().getLocalization().subtypes).flow;
        FlowWrapper supported = new FlowWrapper(execution);
        // The collection runs in this.scope, so it keeps running as long as that scope does.
        FlowUtils.collectIn(supported, this.scope, new BackgroundTaskLambda(this, null, 18));
    }

    /**
     * Linear scan of the current list that returns the first entry with a matching id, or null
     * when none matches or the list is empty.
     */
    public final NetworkClient findSubtypeById(long id) {
        for (Object item : (List) this.subtypesFlow.getValue()) {
            if (((NetworkClient) item).id == id) {
                return (NetworkClient) item;
            }
        }
        return null;
    }

    public final void removeSubtype(NetworkClient subtype) {
        List<NetworkClient> list = (List<NetworkClient>) this.subtypesFlow.getValue();
        // indexOf matches by equals, so only the first equal entry is chosen; a subtype that is
        // not found makes the method return with no change.
        int index = list.indexOf(subtype);
        if (index < 0 || index >= list.size()) {
            return;
        }

        // Copies every entry except the one at the found position; for example, removing B from
        // [A, B, C] gives index 1 and the list [A, C]. A duplicate later in the list is kept.
        List<NetworkClient> updatedSubtypes = new ArrayList<NetworkClient>();
        Iterator it = list.iterator();
        int idx = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            NetworkClient kept = null;
            if (hasNext) {
                Object item = it.next();
                int nextIdx = idx + 1;
                // The counter goes negative only if it overflows past Integer.MAX_VALUE, which is
                // reported as an index overflow.
                if (idx < 0) {
                    EmptyArrays.throwIndexOverflow();
                    throw null;
                }
                NetworkClient candidate = (NetworkClient) item;
                if (idx != index) {
                    kept = candidate;
                }
                if (kept != null) {
                    updatedSubtypes.add(kept);
                }
                idx = nextIdx;
                continue;
            }
            // Both coroutines get the same new list, which replaces the one read at the start; the
            // order in which they finish is not set here.
            MultiTaskSuspendLambda task = new MultiTaskSuspendLambda(updatedSubtypes, this, null, 1);
            TaskScope scope = this.scope;
            CoroutineUtils.launch(scope, null, task, 3);
            CoroutineUtils.launch(scope, null, new SubtypeListUpdate(this, updatedSubtypes, null), 3);
            return;
        }
    }

    public static FlorisPreferenceModel getPrefs() {
        PreferenceHolder holder = FlorisPrefs.holder;
        PropertyHandle property = properties[0];
        // getClass on a null holder throws NullPointerException, so a missing holder fails here
        // and not later.
        holder.getClass();
        return (FlorisPreferenceModel) holder.model;
    }
}
