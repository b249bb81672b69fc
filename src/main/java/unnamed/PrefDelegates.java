/*
 * Singleton holding a property handle named "prefs" and three CancelHandle constants. Each
 * constant wraps its own lambda with a fixed integer key and a false flag.
 */
package unnamed;

public final class PrefDelegates
{

	public static final PropertyHandle[] properties =
			{new LocalPropertyRef("prefs", 0, "<v#0>", PrefDelegates.class)};

	public static final PrefDelegates INSTANCE = new PrefDelegates();
	public static final CancelHandle layoutPref = new CancelHandle(new ContentLambda(5), false, 1144726032);
	public static final CancelHandle sizePref = new CancelHandle(new ContentLambda(6), false, -989684719);
	public static final CancelHandle colorPref = new CancelHandle(new ItemLambda(21), false, 289674442);
	
}
