/*
 * At class load, fills an OptionsBuilder with the default executor and an entry for the one key in
 * supportedKeys, then builds policy from that builder; defaultOptions is created separately.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyEventPolicy {
    public static final Set supportedKeys = Collections.singleton(KeyCodes.primary);
    public static final OptionsBuilder policy;
    public static final DefaultOptions defaultOptions;

    static {
        OptionsBuilder builder = new OptionsBuilder();
        builder.executor = ExecutorsHelper.defaultExecutor;
        Iterator iterator = supportedKeys.iterator();

        while (iterator.hasNext()) {
            Key key = (Key) iterator.next();
            PaddingLayoutUtils.requireNotNull(key, "key");
            boolean repeating = key.repeating;
            HashMap repeatingValues = builder.repeatingValues;
            HashMap singleValues = builder.singleValues;
            // A key lives in only one map: its entry in the other map is removed before that map's
            // default is put, so no stale entry survives.
            if (repeating) {
                if (repeating) {
                    singleValues.remove(key);
                    repeatingValues.put(key, OptionsBuilder.REPEATING_DEFAULT);
                    continue;
                }
                Errors.illegalState("key must be repeating");
                break;
            }
            repeatingValues.remove(key);
            singleValues.put(key, OptionsBuilder.SINGLE_DEFAULT);
        }

        // policy is built only after the loop, so it sees every key's entry.
        policy = new OptionsBuilder(builder);
        defaultOptions = new DefaultOptions(10);
    }
}
