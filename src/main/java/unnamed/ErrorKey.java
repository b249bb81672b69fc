/*
 * Value key pairing a non-null message with the default category, compared and hashed on both
 * fields.
 */
package unnamed;

public final class ErrorKey {
    public final ErrorCategory category = ErrorCategory.DEFAULT;
    public final String message;

    public ErrorKey(String str) {
        PaddingLayoutUtils.checkNotNull(str, "message");
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ErrorKey) && this.category.equals(((ErrorKey) obj).category) && this.message.equals(((ErrorKey) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR of the two hashes stays consistent with equals, which compares the same two fields.
        int hashCode = this.category.hashCode();
        return this.message.hashCode() ^ hashCode;
    }
}
