/*
 * Serializable group of eight keyboard layout references, one for each role from characters to
 * phone2. The plain constructor stores all eight as given. The bitmask constructor fills each
 * field whose bit is clear from a static default. copy$default builds a new set that mixes kept
 * and replaced fields. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

@SerializableClass
public final class LayoutSet {
    public static final LayoutSetCompanion Companion = new LayoutSetCompanion();

    public final LayoutRef characters;
    public final LayoutRef symbols;
    public final LayoutRef symbols2;
    public final LayoutRef numeric;
    public final LayoutRef numericAdvanced;
    public final LayoutRef numericRow;
    public final LayoutRef phone;
    public final LayoutRef phone2;

    /**
     * Defaults for the bitmask constructor, in field order. Each default is its own instance even
     * where the layout ids repeat: western appears twice, western_arabic three times and telpad
     * twice.
     */
    public static final LayoutRef qwertyLayout = new LayoutRef("org.florisboard.layouts", "qwerty");
    public static final LayoutRef westernLayout = new LayoutRef("org.florisboard.layouts", "western");
    public static final LayoutRef westernSymbolsLayout = new LayoutRef("org.florisboard.layouts", "western");
    public static final LayoutRef westernArabicLayout = new LayoutRef("org.florisboard.layouts", "western_arabic");
    public static final LayoutRef westernArabicSymbolsLayout = new LayoutRef("org.florisboard.layouts", "western_arabic");
    public static final LayoutRef westernArabicNumericLayout = new LayoutRef("org.florisboard.layouts", "western_arabic");
    public static final LayoutRef telpadLayout = new LayoutRef("org.florisboard.layouts", "telpad");
    public static final LayoutRef telpadSymbolsLayout = new LayoutRef("org.florisboard.layouts", "telpad");

    /**
     * No argument is checked, but hashCode calls hashCode on all eight fields, so every reference
     * must be non-null.
     */
    public LayoutSet(LayoutRef characters, LayoutRef symbols, LayoutRef symbols2, LayoutRef numeric, LayoutRef numericAdvanced, LayoutRef numericRow, LayoutRef phone, LayoutRef phone2) {
        this.characters = characters;
        this.symbols = symbols;
        this.symbols2 = symbols2;
        this.numeric = numeric;
        this.numericAdvanced = numericAdvanced;
        this.numericRow = numericRow;
        this.phone = phone;
        this.phone2 = phone2;
    }

    // Each bit of seen0 marks a supplied layout; unset bits fall back to the defaults.
    public LayoutSet(int seen0, LayoutRef characters, LayoutRef symbols, LayoutRef symbols2, LayoutRef numeric, LayoutRef numericAdvanced, LayoutRef numericRow, LayoutRef phone, LayoutRef phone2) {
        // Example: seen0 = 5 (bits 1 and 4) keeps the passed characters and symbols2, and the
        // other six fields take their defaults. seen0 = 255 keeps all eight arguments.
        if ((seen0 & 1) == 0) {
            this.characters = qwertyLayout;
        } else {
            this.characters = characters;
        }
        if ((seen0 & 2) == 0) {
            this.symbols = westernLayout;
        } else {
            this.symbols = symbols;
        }
        if ((seen0 & 4) == 0) {
            this.symbols2 = westernSymbolsLayout;
        } else {
            this.symbols2 = symbols2;
        }
        if ((seen0 & 8) == 0) {
            this.numeric = westernArabicLayout;
        } else {
            this.numeric = numeric;
        }
        // The bits run 1, 2, 4 up to 128 in field order, so only the low eight bits of seen0 have
        // any effect.
        if ((seen0 & 16) == 0) {
            this.numericAdvanced = westernArabicSymbolsLayout;
        } else {
            this.numericAdvanced = numericAdvanced;
        }
        if ((seen0 & 32) == 0) {
            this.numericRow = westernArabicNumericLayout;
        } else {
            this.numericRow = numericRow;
        }
        if ((seen0 & 64) == 0) {
            this.phone = telpadLayout;
        } else {
            this.phone = phone;
        }
        if ((seen0 & 128) == 0) {
            this.phone2 = telpadSymbolsLayout;
        } else {
            this.phone2 = phone2;
        }
    }

    // A set bit in i keeps the layout of $this instead of the passed one.
    public static LayoutSet copy$default(LayoutSet $this, LayoutRef characters, LayoutRef symbols, LayoutRef symbols2, LayoutRef numeric, LayoutRef numericAdvanced, LayoutRef numericRow, LayoutRef phone, LayoutRef phone2, int i) {
        // Arguments whose bit is set are ignored, so callers may pass null for them. Example: i =
        // 254 keeps every field of $this except characters, which comes from the argument, and i =
        // 0 uses all eight arguments.
        if ((i & 1) != 0) {
            characters = $this.characters;
        }
        if ((i & 2) != 0) {
            symbols = $this.symbols;
        }
        if ((i & 4) != 0) {
            symbols2 = $this.symbols2;
        }
        if ((i & 8) != 0) {
            numeric = $this.numeric;
        }
        if ((i & 16) != 0) {
            numericAdvanced = $this.numericAdvanced;
        }
        if ((i & 32) != 0) {
            numericRow = $this.numericRow;
        }
        if ((i & 64) != 0) {
            phone = $this.phone;
        }
        if ((i & 128) != 0) {
            phone2 = $this.phone2;
        }
        // Always builds a new instance, even when every bit is set and the copy equals $this.
        return new LayoutSet(characters, symbols, symbols2, numeric, numericAdvanced, numericRow, phone, phone2);
    }

    @Override
    public final String toString() {
        // 128 is only the starting capacity; the builder grows if the layout strings are longer.
        StringBuilder builder = new StringBuilder(128);
        builder.append("characters=");
        builder.append(this.characters);
        builder.append(",");
        builder.append("symbols=");
        builder.append(this.symbols);
        builder.append(",");
        builder.append("symbols2=");
        builder.append(this.symbols2);
        builder.append(",");
        // numericRow is printed before numeric and numericAdvanced, not in field order, and no
        // class name or brackets are added.
        builder.append("numericRow=");
        builder.append(this.numericRow);
        builder.append(",");
        builder.append("numeric=");
        builder.append(this.numeric);
        builder.append(",");
        builder.append("numericAdvanced=");
        builder.append(this.numericAdvanced);
        builder.append(",");
        builder.append("phone=");
        builder.append(this.phone);
        builder.append(",");
        builder.append("phone2=");
        builder.append(this.phone2);
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over the fields in declaration order, with int overflow wrapping
        // silently. Example: if every field hashes to 1, the steps give 31, then (1+31)*31 = 992,
        // then (1+992)*31 = 30783, and so on.
        int result = this.characters.hashCode() * 31;
        result = (this.symbols.hashCode() + result) * 31;
        result = (this.symbols2.hashCode() + result) * 31;
        result = (this.numeric.hashCode() + result) * 31;
        result = (this.numericAdvanced.hashCode() + result) * 31;
        result = (this.numericRow.hashCode() + result) * 31;
        result = (this.phone.hashCode() + result) * 31;
        return this.phone2.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutSet)) {
            return false;
        }
        LayoutSet layoutSet = (LayoutSet) other;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!ObjectsUtil.equal(this.characters, layoutSet.characters)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.symbols, layoutSet.symbols)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.symbols2, layoutSet.symbols2)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.numeric, layoutSet.numeric)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.numericAdvanced, layoutSet.numericAdvanced)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.numericRow, layoutSet.numericRow)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.phone, layoutSet.phone)) {
            return false;
        }
        return ObjectsUtil.equal(this.phone2, layoutSet.phone2);
    }
}
