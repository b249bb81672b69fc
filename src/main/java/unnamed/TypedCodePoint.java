/*
 * Serializable key item that carries a KeyType, a sequence of Unicode code points, a label, a
 * group id and optional extra data. Deserialization passes a presence mask, and each absent field
 * is filled with a default. The code reported by getCode is fixed at -902 for every instance.
 * toText turns either the label or the code points into a string.
 */
package unnamed;

import kotlin.Lazy;

@SerializableModel
public final class TypedCodePoint implements Item {
    public static final TypedCodePointCompanion Companion;
    public static final Lazy[] childSerializers;
    public final KeyType type;
    public final int[] codePoints;
    public final String label;
    public final int groupId;
    public final ItemExtra extra;
    public final int code;

    static {
        TypedCodePointCompanion companion = new TypedCodePointCompanion();
        Companion = companion;
        ItemSerializerSupplier typeSerializer = new ItemSerializerSupplier(14);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        ItemSerializerSupplier extraSerializer = new ItemSerializerSupplier(15);
        // Entries 0 and 4 line up with the type and extra fields. The other three fields use
        // built-in serializers and stay null here.
        childSerializers = new Lazy[]{LazyFactory.lazy(lazyMode, typeSerializer), null, null, null, LazyFactory.lazy(lazyMode, extraSerializer)};
    }

    /**
     * Each bit of i marks one field as present: 1 is type, 2 is codePoints, 4 is label, 8 is
     * groupId and 16 is extra. For i = 4 only the label is kept, and the item gets type CHARACTER,
     * an empty code point array, group id 0 and no extra.
     */
    public TypedCodePoint(int i, KeyType type, int[] codePoints, String label, int groupId, ItemExtra extra) {
        // Set no matter what i says, so deserialized data cannot change it.
        this.code = -902;
        if ((i & 1) == 0) {
            this.type = KeyType.CHARACTER;
        } else {
            this.type = type;
        }
        if ((i & 2) == 0) {
            this.codePoints = new int[0];
        } else {
            this.codePoints = codePoints;
        }
        if ((i & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((i & 8) == 0) {
            this.groupId = 0;
        } else {
            this.groupId = groupId;
        }
        if ((i & 16) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final ItemExtra getExtra() {
        return this.extra;
    }

    @Override
    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final KeyType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // codePoints and extra are left out of this text.
        return RenderUtils.INSTANCE.classOf(TypedCodePoint.class).simpleName() + " { type=" + this.type + " code=" + this.code + " label=\"" + this.label + "\" groupId=" + this.groupId + " }";
    }

    @Override
    public final Item withContext(AppEnvironment appEnvironment) {
        // Throws NullPointerException for a null environment; otherwise the environment is ignored
        // and the same instance is returned.
        appEnvironment.getClass();
        return this;
    }

    @Override
    public final String toText(boolean useLabel) {
        StringBuilder sb = new StringBuilder();
        if (useLabel) {
            sb.append(this.label);
        } else {
            for (int codePoint : this.codePoints) {
                try {
                    // appendCodePoint throws IllegalArgumentException for an invalid code point,
                    // and that point is skipped here. For example, {72, -1, 105} yields "Hi".
                    sb.appendCodePoint(codePoint);
                } catch (Throwable unused) {
                }
            }
        }
        return sb.toString();
    }
}
