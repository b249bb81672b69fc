/*
 * Abstract parcelable type whose subclasses supply a text label and a copy of themselves.
 */
package unnamed;

public abstract class Descriptor extends ParcelableBase {

    public abstract String getLabel();

    public abstract Descriptor copy();

}
