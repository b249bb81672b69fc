/*
 * Typed, index-based reads over an array of values, plus its count; EMPTY refers to
 * EmptyDataArray.INSTANCE.
 */
package unnamed;

public interface DataArray extends CollectionMarker, Iterable {

   EmptyDataArray EMPTY = EmptyDataArray.INSTANCE;

   DataArray getArray(int index);

   boolean getBoolean(int index);

   int getCount();

   double getDouble(int index);

   int getInt(int index);

   String getString(int index);

   boolean isNull(int index);
}
