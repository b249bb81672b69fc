/*
 * Immutable value that names a library and its version. Equality, hash and text form are built
 * from both strings.
 */
package unnamed;

public final class LibraryVersion
{

    public LibraryVersion(String name, String versionName)
    {
        libraryName = name;
        // A null version is reported and then thrown as a NullPointerException by throw null, so
        // no instance has a null version. libraryName must also be non-null, because equals and
        // hashCode dereference it.
        if(versionName == null)
        {
            EnumFactory.reportNull("Null version");
            throw null;
        } else
        {
            version = versionName;
            return;
        }
    }

    public final boolean equals(Object obj)
    {
label0:
        {
label1:
            {
                // Two values are equal only when both fields match by equals. Any object that is
                // not a LibraryVersion, including null, is unequal.
                if(obj != this)
                {
                    if(!(obj instanceof LibraryVersion))
                        break label0;
                    obj = (LibraryVersion)obj;
                    if(!libraryName.equals(((LibraryVersion) (obj)).libraryName) || !version.equals(((LibraryVersion) (obj)).version))
                        break label1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode()
    {
        // Mixes the two string hashes using xor and the multiplier 1000003. For example, a name
        // hashing to 0 and a version hashing to 1 give (0 ^ 0xf4243) * 1000003 ^ 1, with int
        // overflow wrapping.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringbuilder.append(libraryName);
        stringbuilder.append(", version=");
        return ComposerUtil.appendClosing(stringbuilder, version, "}");
    }

    public final String libraryName;
    public final String version;
}
