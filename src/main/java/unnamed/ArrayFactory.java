/*
 * Creates an empty array sized to the element count: a List array for kind 0, otherwise an Object
 * array.
 */
package unnamed;

import java.util.List;

public final class ArrayFactory implements o13 {
	public final int kind;
	public final ArrayElement[] elements;

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0:
			return new List[elements.length];
		default:
			return new Object[elements.length];
		}
	}

	public ArrayFactory(ArrayElement[] elements, int i) {
		this.kind = i;
		this.elements = elements;
	}
}
