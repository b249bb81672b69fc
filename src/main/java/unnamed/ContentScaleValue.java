/*
 * Wraps one non-null Combiner as an immutable component value whose equality, hash code and string
 * form all depend on that field alone. A static PropertyDefinition, built once when the class
 * loads from a table of seven string keys mapped to FontSpec constants, is shared by every
 * instance and returned as its codec.
 */
package unnamed;

import java.util.Map;

public final class ContentScaleValue implements ComponentValue {
    public final Combiner contentScale;

    public final static PropertyDefinition textAlignProperty;

    // Static initializer that sets up the text align property
    static {
        // Pairs each accepted lowercase, hyphenated key with a FontSpec constant, for example
        // "fill-width" with FontSpec.FILL_WIDTH; the map is raw-typed.
        Map textAlignMap = MapLookup.mapOf(
                new KeyedPreference("crop", FontSpec.CROP),
                new KeyedPreference("fill-bounds", FontSpec.FILL_BOUNDS),
                new KeyedPreference("fill-height", FontSpec.FILL_HEIGHT),
                new KeyedPreference("fill-width", FontSpec.FILL_WIDTH),
                new KeyedPreference("fit", FontSpec.FIT),
                new KeyedPreference("inside", FontSpec.INSIDE),
                new KeyedPreference("none", FontSpec.NONE)
        );

        // FontSpec.FILL_BOUNDS is passed after the table, and two SwitchValueFunction instances
        // follow with arguments 6 and 7.
        textAlignProperty = new PropertyDefinition(
                "textAlign",
                textAlignMap,
                FontSpec.FILL_BOUNDS,
                new SwitchValueFunction(6),
                new SwitchValueFunction(7)
        );
    }

    // Accessor for the text align property
    public static PropertyDefinition getTextAlignProperty() {
        return textAlignProperty;
    }

    public ContentScaleValue(Combiner contentScale) {
        contentScale.getClass();  // Ensure contentScale is not null
        this.contentScale = contentScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ContentScaleValue)) {
            return false;
        }

        ContentScaleValue contentScaleValue = (ContentScaleValue) obj;
        // Two instances are equal exactly when their combiners are equal, which keeps this
        // consistent with hashCode below.
        return ObjectsUtil.areEqual(contentScale, contentScaleValue.contentScale);
    }

    @Override
    public int hashCode() {
        return this.contentScale.hashCode();
    }

    @Override
    public ValueCodec getCodec() {
        // The codec is the same static definition for every instance, whatever combiner it holds.
        return textAlignProperty;
    }


    @Override
    public String toString() {
        return "SnyggContentScaleValue(contentScale=" + this.contentScale + ")";
    }
}
