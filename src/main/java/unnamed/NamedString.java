package unnamed;

public final class NamedString {

    /** Key of the value, the field index written in base 36. */
    public static final String FIELD_VALUE;

    public final java.lang.String value;

    static {
        int version = PlatformInfo.VERSION;
        FIELD_VALUE = Integer.toString(0, 36);
    }

    public NamedString(java.lang.String value) {
        this.value = value;
    }
}
