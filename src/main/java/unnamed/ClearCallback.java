/*
 * Sets the status of its CacheDirectory when invoked, choosing the value from the kind code fixed
 * at construction, and returns Unit. Only kinds 5, 10, 11 and 12 install a non-null status. Every
 * other kind clears the status to null, including values outside 0 to 14, which reach the default
 * branch.
 */
package unnamed;

public final class ClearCallback implements Action0 {
	public final int kind;
	public final CacheDirectory owner;

	public ClearCallback(CacheDirectory x0, int kind) {
		this.kind = kind;
		this.owner = x0;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		CacheDirectory cacheDirectory = this.owner;
		switch (kind) {
			case 0:
				cacheDirectory.setStatus(null);
				return unit;
			case 1:
				cacheDirectory.setStatus(null);
				return unit;
			case 2:
				cacheDirectory.setStatus(null);
				return unit;
			case 3:
				cacheDirectory.setStatus(null);
				return unit;
			case 4:
				cacheDirectory.setStatus(null);
				return unit;
			case 5:
				// Each invocation builds a fresh StatusValue from the RenderUtils lookup of
				// LayoutEngine. Kinds 10 to 12 instead reuse shared INSTANCE singletons.
				cacheDirectory.setStatus(new StatusValue(RenderUtils.INSTANCE.get(LayoutEngine.class)));
				return unit;
			case 6:
				cacheDirectory.setStatus(null);
				return unit;
			case 7:
				cacheDirectory.setStatus(null);
				return unit;
			case 8:
				cacheDirectory.setStatus(null);
				return unit;
			case 9:
				cacheDirectory.setStatus(null);
				return unit;
			case 10:
				cacheDirectory.setStatus(PrimaryStatus.INSTANCE);
				return unit;
			case 11:
				cacheDirectory.setStatus(SecondaryStatus.INSTANCE);
				return unit;
			case 12:
				cacheDirectory.setStatus(TertiaryStatus.INSTANCE);
				return unit;
			case 13:
				cacheDirectory.setStatus(null);
				return unit;
			case 14:
				cacheDirectory.setStatus(null);
				return unit;
			default:
				cacheDirectory.setStatus(null);
				return unit;
		}
	}
}
