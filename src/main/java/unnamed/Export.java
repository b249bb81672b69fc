/*
 * A serializable route destination for an export, identified only by its id string. The companion
 * and the serializer-facing constructor support generated serialization. Equality, hashing and the
 * text form all derive from exportId.
 */
package unnamed;

@RoutePath(path = "ext/export")
@SerializableType
public final class Export {
    public static final ExportCompanion Companion = new ExportCompanion();

    public final String exportId;

    public Export(String str) {
        // A null id throws a NullPointerException here.
        str.getClass();
        this.exportId = str;
    }

    // Used by the generated serializer; bit 0 of seen marks the id as present.
    public Export(int seen, String exportId) {
        // Throws the missing-field exception when bit 0 is clear, so an instance never gets an id
        // that was absent from the input.
        if (1 != (seen & 1)) {
            PluginErrors.throwMissingFieldException(seen, 1, ExportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exportId = exportId;
    }

    @Override
    public final boolean equals(Object o) {
        // Two exports are equal when their ids are equal, which keeps equals consistent with
        // hashCode.
        if (this == o) {
            return true;
        } else {
            if (o instanceof Export) {
                Export export = (Export)o;
                if (ObjectsUtil.areEqual(this.exportId, export.exportId)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.exportId.hashCode();
    }

    @Override
    public final String toString() {
        String exportId = this.exportId;
        // An id of abc gives Export(id=abc).
        return MathUtils.concat("Export(id=", exportId, ")");
    }
}
