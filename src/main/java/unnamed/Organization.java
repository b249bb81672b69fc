/*
 * Serializable pair of a name and a url with value equality. The three-argument constructor is the
 * serializer's path and checks a bit mask of which fields are present.
 */
package unnamed;

@SerializableType
public final class Organization {
    public static final OrganizationCompanion Companion = new OrganizationCompanion();
    public final String name;
    public final String url;

    public Organization(String str, String str2) {
        this.name = str;
        this.url = str2;
    }

    public Organization(int i, String str, String str2) {
        // Both fields are required: bits 0 and 1 must be set, so a mask of 1 (url absent) or 2
        // (name absent) reaches throwMissingFields.
        if (3 != (i & 3)) {
            XmlPrefsKt.throwMissingFields(i, 3, OrganizationSerializer.INSTANCE.getDescriptor());
            // Control never continues past this point.
            throw null;
        }
        this.name = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Organization)) {
            return false;
        }
        Organization other = (Organization) obj;
        if (!ObjectsUtil.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // name is dereferenced without a null check, while a null url contributes 0; for example,
        // name "a" with a null url hashes to 97 * 31 = 3007.
        int hashCode = this.name.hashCode() * 31;
        String str = this.url;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Organization(name=", this.name, ", url=", this.url, ")");
    }
}
