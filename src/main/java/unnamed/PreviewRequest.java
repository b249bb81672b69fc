/*
 * Value holder for a request key, options, an item list and a label, all fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreviewRequest {
    public static final int DEFAULT_FLAGS = 0;
    public final RequestKey key;
    public final RequestOptions options;
    /**
     * Stored exactly as passed, so later changes the caller makes to the list show through.
     */
    public final List items;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Arguments arrive as key, list, options, label, which differs from the field order.
     */
    public PreviewRequest(RequestKey view, List list, RequestOptions tuple, String str) {
        this.key = view;
        this.items = list;
        this.options = tuple;
        this.label = str;
    }
}
