/*
 * Immutable pairing of a name with an EntryValue.
 */
package unnamed;

public final class NamedEntry
{
	public final EntryValue value;

	public final String name;
	public NamedEntry(String name, EntryValue
			jsonValue)
	{
		this.value = jsonValue;
		this.name = name;
	}
}
