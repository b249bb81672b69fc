/*
 * Wraps a digest algorithm name in an immutable value whose toString returns that name, with five
 * shared instances for the SHA-1 and SHA-2 family names.
 */
package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm sha1 = new DigestAlgorithm("SHA1");
    public static final DigestAlgorithm sha224 = new DigestAlgorithm("SHA224");
    public static final DigestAlgorithm sha256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm sha384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm sha512 = new DigestAlgorithm("SHA512");
    public final String name;

    /**
     * The name is stored as given, with no check or normalisation.
     */
    public DigestAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
