/*
 * Wraps a style rule's property map, keyed by names such as "background" or "font-size", and
 * exposes each known property as a field that falls back to ComponentValues.EMPTY when the map has
 * no entry. Typed accessors read colors and the shape, using a caller default or a shared
 * placeholder when the value has another kind. serialize encodes every entry as a string, checks
 * the rule's required properties against the result, and encodes it all as a PropertyMap.
 * Equality, hash and text form depend on the map alone, and toBuilder passes that same map to a
 * TextStyleBuilder.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BoxScope extends StyleBase {

    /**
     * Equality, hashing, text form, serialization and toBuilder all read this map; the typed
     * fields are read from it only once, at construction.
     */
    public final Map properties;

    /**
     * Each property field holds the map's value for its key, or ComponentValues.EMPTY when the key
     * is absent or maps to null, so no field is left null by a missing property.
     */
    public final ComponentValue background;

    public final ComponentValue foreground;

    public final ComponentValue backgroundImage;

    public final ComponentValue contentScale;
    
    public final ComponentValue borderColor;
    
    public final ComponentValue borderWidth;

    public final ComponentValue fontFamily;

    public final ComponentValue fontSize;

    public final ComponentValue fontStyle;

    public final ComponentValue fontWeight;

    public final ComponentValue letterSpacing;

    public final ComponentValue lineHeight;

    public final ComponentValue margin;

    public final ComponentValue padding;

    public final ComponentValue shadowColor;

    public final ComponentValue shadowElevation;

    public final ComponentValue shape;

    public final ComponentValue clip;

    public final ComponentValue src;

    public final ComponentValue textAlign;

    public final ComponentValue textDecorationLine;

    public final ComponentValue textMaxLines;

    public final ComponentValue textOverflow;

    /**
     * Each key is read once here, so if the map is changed later the fields keep the values read
     * now, while equals, hashCode, toString and serialize see the change.
     */
    public BoxScope(Map properties) {
        this.properties = properties;

        // Every lookup casts to ComponentValue, so a map value of another type throws
        // ClassCastException during construction.
        ComponentValue backgroundValue = (ComponentValue) properties.get("background");
        this.background = backgroundValue == null ? ComponentValues.EMPTY : backgroundValue;

        ComponentValue foregroundValue = (ComponentValue) properties.get("foreground");
        this.foreground = foregroundValue == null ? ComponentValues.EMPTY : foregroundValue;

        ComponentValue backgroundImageValue = (ComponentValue) properties.get("background-image");
        this.backgroundImage = backgroundImageValue == null ? ComponentValues.EMPTY : backgroundImageValue;

        ComponentValue contentScaleValue = (ComponentValue) properties.get("content-scale");
        this.contentScale = contentScaleValue == null ? ComponentValues.EMPTY : contentScaleValue;
        
        ComponentValue borderColorValue = (ComponentValue) properties.get("border-color");
        this.borderColor = borderColorValue == null ? ComponentValues.EMPTY : borderColorValue;

        if (((ComponentValue) properties.get("border-style")) == null) {
            ComponentValue borderStyleValue = ComponentValues.EMPTY;
        }

        ComponentValue borderWidthValue = (ComponentValue)properties.get("border-width");
        this.borderWidth = borderWidthValue == null ? ComponentValues.EMPTY : borderWidthValue;

        ComponentValue fontFamilyValue = (ComponentValue)properties.get("font-family");
        this.fontFamily = fontFamilyValue == null ? ComponentValues.EMPTY : fontFamilyValue;

        ComponentValue fontSizeValue = (ComponentValue)properties.get("font-size");
        this.fontSize = fontSizeValue == null ? ComponentValues.EMPTY : fontSizeValue;

        ComponentValue fontStyleValue = (ComponentValue)properties.get("font-style");
        this.fontStyle = fontStyleValue == null ? ComponentValues.EMPTY : fontStyleValue;

        ComponentValue fontWeightValue = (ComponentValue)properties.get("font-weight");
        this.fontWeight = fontWeightValue == null ? ComponentValues.EMPTY : fontWeightValue;

        ComponentValue letterSpacingValue = (ComponentValue)properties.get("letter-spacing");
        this.letterSpacing = letterSpacingValue == null ? ComponentValues.EMPTY : letterSpacingValue;

        ComponentValue lineHeightValue = (ComponentValue)properties.get("line-height");
        this.lineHeight = lineHeightValue == null ? ComponentValues.EMPTY : lineHeightValue;

        ComponentValue marginValue = (ComponentValue)properties.get("margin");
        this.margin = marginValue == null ? ComponentValues.EMPTY : marginValue;

        ComponentValue paddingValue = (ComponentValue)properties.get("padding");
        this.padding = paddingValue == null ? ComponentValues.EMPTY : paddingValue;

        ComponentValue shadowColorValue = (ComponentValue)properties.get("shadow-color");
        this.shadowColor = shadowColorValue == null ? ComponentValues.EMPTY : shadowColorValue;

        ComponentValue shadowElevationValue = (ComponentValue)properties.get("shadow-elevation");
        this.shadowElevation = shadowElevationValue == null ? ComponentValues.EMPTY : shadowElevationValue;

        ComponentValue shapeValue = (ComponentValue)properties.get("shape");
        this.shape = shapeValue == null ? ComponentValues.EMPTY : shapeValue;

        ComponentValue clipValue = (ComponentValue)properties.get("clip");
        this.clip = clipValue == null ? ComponentValues.EMPTY : clipValue;

        ComponentValue srcValue = (ComponentValue)properties.get("src");
        this.src = srcValue == null ? ComponentValues.EMPTY : srcValue;

        ComponentValue textAlignValue = (ComponentValue)properties.get("text-align");
        this.textAlign = textAlignValue == null ? ComponentValues.EMPTY : textAlignValue;

        ComponentValue textDecorationLineValue = (ComponentValue)properties.get("text-decoration-line");
        this.textDecorationLine = textDecorationLineValue == null ? ComponentValues.EMPTY : textDecorationLineValue;

        ComponentValue textMaxLinesValue = (ComponentValue)properties.get("text-max-lines");
        this.textMaxLines = textMaxLinesValue == null ? ComponentValues.EMPTY : textMaxLinesValue;

        ComponentValue textOverflowValue = (ComponentValue)properties.get("text-overflow");
        this.textOverflow = textOverflowValue == null ? ComponentValues.EMPTY : textOverflowValue;
    }

    @Override
    public final StyleBuilder toBuilder() {
        return new TextStyleBuilder(properties);
    }

    /**
     * Returns the background's packed color only when it is a ColorValue; EMPTY or any other value
     * kind yields the caller's fallback j unchanged.
     */
    public final long backgroundColorOr(long j) {
        ComponentValue value = this.background;
        return value instanceof ColorValue ? ((ColorValue)value).value:  j;
    }

    /**
     * Follows the same rule as backgroundColorOr, applied to the foreground value.
     */
    public final long foregroundColorOr(long j) {
        ComponentValue value = this.foreground;
        return value instanceof ColorValue ? ((ColorValue)value).value:  j;
    }

    /**
     * A shape that is not a ShapeValue, including EMPTY, yields PreconditionUtil.emptyHolder
     * instead of a shape callback.
     */
    public final ClockFactory getShape() {
        ComponentValue value = this.shape;
        return value instanceof ShapeValue ? ((ShapeValue)value).getCallback() : PreconditionUtil.emptyHolder;
    }

    /**
     * Builds the encoded form in two passes: first every property becomes an encoded string, then
     * the registry for the rule is checked for required keys, and only after that is the whole map
     * encoded.
     */
    public final SerializedValue serialize(KeyedComparable rule, SerializeOptions options) {
        // getClass() acts as a null check, so a null options throws NullPointerException before
        // any work is done.
        options.getClass();

        SerializerFormat format = options.format;
        // A LinkedHashMap presized for the property count keeps the entries in the source map's
        // iteration order.
        Map<Object, SerializedValue> map = new LinkedHashMap<>(MapLookup.capacityFor(this.properties.size()));
        Iterator it = properties.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            ComponentValue value = (ComponentValue) entry.getValue();
            // The value's type extracts a result that throwOnFailure rethrows if it holds a
            // failure; otherwise it is cast to String, so each property must extract to text or
            // the cast fails.
            Object obj = value.getValueType().extract(value);
            ResultKt.throwOnFailure(obj);
            map.put(key, format.encode(StringSerializers.STRING, (String)obj));
        }

        // The registry's rule sets are keyed by property name; each one marked required must have
        // a matching key in the encoded map.
        RuleSetRegistry registry = RuleRegistry.DEFAULT.findRegistry(rule);
        registry.getClass();

        Iterator it2 = registry.ruleSets.entrySet().iterator();
        while (it2.hasNext()) {
            final Map.Entry entry2 = (Map.Entry) it2.next();
            final String str = (String) entry2.getKey();
            RuleSet ruleSet = (RuleSet) entry2.getValue();
            // Throws only when a rule set is required and its key is missing; for example, a
            // required "src" with no "src" property fails with a ParseException that names the
            // rule and "src".
            if (!(!ruleSet.required || map.containsKey(str))) {
                throw new ParseException("Rule '" + rule + "' is missing required property '" + str + "'");
            }
        }

        // The string-encoded entries are wrapped in a PropertyMap and encoded with the same
        // format, so the output is that format's encoding of the whole map.
        PropertyMap propertyMap = new PropertyMap(map);
        return format.encode(PropertyMap.Companion.serializer(), (Object)propertyMap);
    }

    /**
     * Only the property maps are compared, because every field is read from that map at
     * construction.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof BoxScope) {
            BoxScope other = (BoxScope) obj;
            if (properties.equals(other.properties)) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }

    @Override
    public final String toString() {
        return properties.toString();
    }
}
