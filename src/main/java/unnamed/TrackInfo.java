/*
 * An immutable pair of a name and a count. Its two field keys are the base-36 forms of 0 and 1,
 * which are "0" and "1".
 */
package unnamed;

public final class TrackInfo implements Bundled {
    public static final String FIELD_FIRST;
    public static final String FIELD_SECOND;
    public final String name;
    public final int count;

    static {
        int i = AudioConstants.SDK_INT;
        FIELD_FIRST = Integer.toString(0, 36);
        FIELD_SECOND = Integer.toString(1, 36);
    }

    public TrackInfo(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
