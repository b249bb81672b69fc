/*
 * Supplies the child list for a source element, choosing the behaviour with an integer type given
 * at construction.
 */
package unnamed;

import java.util.List;

public final class ChildCollector extends ChildListProvider {
	public final int type;

	public ChildCollector(ProviderContext context, SourceElement element, int type) {
		super(context, element);
		this.type = type;
	}

	@Override
	public final List computeChildren() {
		int type = this.type;
		List children = EmptyListHolder.INSTANCE;
		// Only type 0 can produce children. Any other type returns the shared empty list.
		switch (type) {
			case 0 -> {
				ElementNode node = (ElementNode) this.source;
				ElementKind kind = node.kind;
				// A plain kind gets one child built with flag false, and a flagged kind gets one
				// built with flag true. Any other kind leaves the list empty.
				if (ObjectsUtil.areEqual(kind, PlainKind.INSTANCE)) {
					children = ListFactory.listOf(BitmapFactory2.createChild(node, false));
				} else if (ObjectsUtil.areEqual(kind, FlaggedKind.INSTANCE)) {
					children = ListFactory.listOf(BitmapFactory2.createChild(node, true));
				}
			}
		}
		return children;
	}
}
