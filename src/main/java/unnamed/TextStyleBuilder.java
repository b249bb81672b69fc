/*
 * Builds a style as an insertion-ordered map of named properties and turns it into a BoxScope. The
 * setters store values under fixed keys through putProperty, where null removes the key.
 * applyDefaults fills in inheritable properties that are still missing, and build wraps the map
 * through MapLookup.I. The static helpers create padding, color, max-lines and overflow values;
 * the color and max-lines helpers check ranges and report a failed requirement through
 * Preconditions.j.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class TextStyleBuilder implements StyleBuilder {
	public final String uuid;
	public final LinkedHashMap<String, ComponentValue> properties;

	public TextStyleBuilder(Map initial) {
		// Each builder gets a fresh random UUID string. The LinkedHashMap keeps insertion order,
		// so entries from initial come first.
		this.uuid = UUID.randomUUID().toString();
		this.properties = new LinkedHashMap();
		if (initial != null) {
			this.properties.putAll(initial);
		}}

	public final void applyDefaults(BoxScope defaults) {
		// Walks the spec table in DefaultStyles. Only keys whose spec is IMPLICITLY_OR_EXPLICITLY
		// inherited and that this builder lacks are taken from defaults. A key missing from
		// defaults yields null, which putProperty treats as removal, so nothing is added for it.
		Iterator iterator = DefaultStyles.d.b.c.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String key = (String) entry.getKey();
			if (((PropertySpec) entry.getValue()).b == Inheritance.IMPLICITLY_OR_EXPLICITLY
					&& !this.properties.containsKey(key)) {
				ComponentValue value = (ComponentValue) defaults.a.get(key);
				this.putProperty(key, value);
			}
		}
	}

	@Override
	public final BoxScope build() {
		// Each call makes a new BoxScope from the properties as they are at that moment.
		return new BoxScope(MapLookup.I(this.properties));
	}

	public final void setBackground(ComponentValue value) {
		this.putProperty("background", value);
	}

	public final void setFontSize(TextSizeValue value) {
		this.putProperty("font-size", value);
	}

	public final void setForeground(ComponentValue value) {
		this.putProperty("foreground", value);
	}

	public final void setMargin(PaddingValue value) {
		this.putProperty("margin", value);
	}

	public final void setPadding(PaddingValue value) {
		this.putProperty("padding", value);
	}

	public final void putProperty(String key, ComponentValue value) {
		LinkedHashMap map = this.properties;
		// Passing null to any setter clears that property instead of storing null.
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}

	}

	public final void setShape(ComponentValue value) {
		this.putProperty("shape", value);
	}

	public final void setTextMaxLines(TextMaxLinesValue value) {
		this.putProperty("text-max-lines", value);
	}

	public final void setTextOverflow(TextOverflowValue value) {
		this.putProperty("text-overflow", value);
	}

	public static PaddingValue ofAllSides(float all) {
		return new PaddingValue(new EdgeInsets(all, all, all, all));
	}

	public static PaddingValue ofSymmetric(float horizontal, float vertical) {
		// horizontal goes to the first and third EdgeInsets arguments and vertical to the second
		// and fourth, the same positions ofEdges uses for left/right and top/bottom.
		float first = horizontal;
		float second = vertical;
		return new PaddingValue(new EdgeInsets(first, second, first, second));
	}

	public static PaddingValue ofEdges(float left, float top, float right, float bottom) {
		return new PaddingValue(new EdgeInsets(left, top, right, bottom));
	}

	public static ColorValue ofColor(float alpha, int red, int green, int blue) {
		// Red, green, blue and then alpha are checked against rgbRange and alphaRange in turn. The
		// first value out of range calls Preconditions.j and returns null if that call returns.
		// Each channel is divided by 255, for example 255 becomes 1.0 and 128 about 0.502, and
		// passed with alpha and ColorSpace.e to ColorFactory.c.
		IntRange channelRange = ColorPatterns.rgbRange;
		int min = channelRange.a;
		int max = channelRange.b;
		if (red <= max && min <= red) {
			if (green <= max && min <= green) {
				if (blue <= max && min <= blue) {
					FloatRange alphaRange = ColorPatterns.alphaRange;
					alphaRange.getClass();
					if (alpha >= alphaRange.a && alpha <= alphaRange.b) {
						Object companion = ColorValue.d;
						long packed = ColorFactory.c(red / 255.0F, green / 255.0F, blue / 255.0F,
								alpha, ColorSpace.e);
						return new ColorValue(packed);
					}
					Preconditions.j("Failed requirement.");
					return null;
				}
				Preconditions.j("Failed requirement.");
				return null;
			}
			Preconditions.j("Failed requirement.");
			return null;
		}
		Preconditions.j("Failed requirement.");
		return null;
	}

	public static TextMaxLinesValue maxLines(int lines) {
		boolean valid;
		// lines must be at least 1. A value of 0 or below reports a failed requirement and gives
		// null if Preconditions.j returns.
		if (lines >= 1) {
			valid = true;
		} else {
			valid = false;
		}

		if (!valid) {
			Preconditions.j("Failed requirement.");
			return null;
		} else {
			TextMaxLinesValue value = new TextMaxLinesValue(lines);
			return value;
		}
	}

	public static TextOverflowValue textOverflow() {
		// Always constructs the overflow value with the argument 2.
		TextOverflowValue value = new TextOverflowValue(2);
		return value;
	}
}
