/*
 * Base class whose two checks report false unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureFlags
{
	public boolean isEnabled()
	{
		return false;
	}

	public boolean supportsAll(int[] values)
	{
		return false;
	}
}
