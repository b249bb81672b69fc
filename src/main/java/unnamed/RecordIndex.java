/*
 * Contract for records that are addressed by position and by long id, with lists looked up by key.
 */
package unnamed;

import java.util.List;

public abstract interface RecordIndex
{
	public abstract int count();

	public abstract long idAt(int index);

	public abstract int indexOfId(long id);

	public abstract List listByKey(long key);
}
