/*
 * Builds, once at construction, a content section holding a single item that pairs the given
 * action with the factory under the key count. getContent returns that same builder on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListSection extends MaxIndexKt {
    public final Function1 action;
    public final ContentBuilder content;

    public ListSection(QuadFunction factory, Function1 action, int count) {
        this.action = action;
        ContentBuilder builder = new ContentBuilder(12);
        builder.put(count, new ActionItem(action, factory));
        this.content = builder;
    }

    @Override
    public ContentBuilder getContent() {
        return this.content;
    }
}
