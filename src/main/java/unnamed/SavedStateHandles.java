/*
 * Stores saved-state values by key, checking each non-null value against
 * SavedStateTypes.supportedTypes before accepting it. A key that maps to a LiveSavedHandle in
 * handleMap also has that handle updated, and every accepted value is written to handleStore.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SavedStateHandles {
    public final HandleStore handleStore;
    public final LinkedHashMap handleMap = new LinkedHashMap<>();

    public SavedStateHandles(ValueMap handleMap) {
        this.handleStore = new HandleStore(handleMap);
    }

    public SavedStateHandles() {
        this(CommonConstants.alignmentLines);
    }

    /**
     * inputReplacement serves as the key and insertions as the value. A non-null value whose class
     * matches no supported type is reported through CoroutineStateError.unsupportedType and not
     * stored, so an empty type list rejects every non-null value. Null skips the check.
     */
    public final void setValue(String inputReplacement, String insertions) {
        if (insertions != null) {
            ArrayList types = SavedStateTypes.supportedTypes;
            if (types != null && types.isEmpty()) {
                CoroutineStateError.unsupportedType(insertions.getClass(), " into saved state", "Can't put value with type ");
                return;
            }
            Iterator iterator = types.iterator();
            do {
                if (!iterator.hasNext()) {
                    CoroutineStateError.unsupportedType(insertions.getClass(), " into saved state", "Can't put value with type ");
                    return;
                }
            } while (!((Class) iterator.next()).isInstance(insertions));
        } else {
            ArrayList types = SavedStateTypes.supportedTypes;
        }

        Object value = this.handleMap.get(inputReplacement);
        LiveSavedHandle liveData = value instanceof LiveSavedHandle ? (LiveSavedHandle) value : null;
        if (liveData != null) {
            liveData.setValue(insertions);
        }
        // store takes the value first and the key second.
        this.handleStore.store(insertions, inputReplacement);
    }
}
