/*
 * Serializable value holding nine extension metadata fields. The direct constructor insists on id,
 * version, title and license. The mask constructor is used on deserialization and fills only the
 * fields whose presence bit is set. equals, hashCode and toString all cover the nine fields in
 * declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

@SerializableType
public final class ExtensionMeta {
    public static final ExtensionMetaCompanion Companion = new ExtensionMetaCompanion();
    /**
     * Indexed by field position: only slot 4 (keywords) and slot 7 (maintainers) carry lazily
     * built serializers, and every other slot is null.
     */
    public static final Lazy[] childSerializers;
    public final String id;
    public final String version;
    public final String title;
    public final String description;
    public final List keywords;
    public final String homepage;
    public final String issueTracker;
    public final List maintainers;
    public final String license;

    static {
        ProviderSupplier2 keywordsSerializer = new ProviderSupplier2(11);
        LazyMode mode = LazyMode.PUBLICATION;
        // Both lazy entries use PUBLICATION mode, so concurrent first reads may each build a
        // value.
        childSerializers = new Lazy[]{null, null, null, null, LazyFactory.create(mode, keywordsSerializer), null, null, LazyFactory.create(mode, new ProviderSupplier2(12)), null};
    }

    public ExtensionMeta(String id, String version, String title, String description, ArrayList keywords, String homepage, String issueTracker, List maintainers, String license) {
        // Calling getClass() on a null reference throws NullPointerException, so these four fields
        // must be non-null. description, keywords, homepage, issueTracker and maintainers are not
        // checked here.
        id.getClass();
        version.getClass();
        title.getClass();
        license.getClass();
        this.id = id;
        this.version = version;
        this.title = title;
        this.description = description;
        this.keywords = keywords;
        this.homepage = homepage;
        this.issueTracker = issueTracker;
        this.maintainers = maintainers;
        this.license = license;
    }

    /**
     * Bit n of mask marks field n as present, in declaration order from id at 1 to license at 256.
     * The required set 391 (0x187) is bits 0, 1, 2, 7 and 8. For example, mask 0x1FF passes, but
     * mask 0x107 lacks maintainers: 0x107 & 0x187 is 0x107, not 0x187, so the check fails.
     */
    public ExtensionMeta(int mask, String id, String version, String title, String description, List keywords, String homepage, String issueTracker, List maintainers, String license) {
        // id, version, title, maintainers and license must all be present
        if (391 != (mask & 0x187)) {
            // Receives both the actual mask and the required mask along with the descriptor, so
            // the missing fields can be reported.
            XmlPrefsKt.throwMissingFields(mask, 391, ExtensionMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.version = version;
        this.title = title;
        // An optional field whose bit is clear becomes null even when an argument was passed. With
        // mask 0x18F, description is kept while keywords, homepage and issueTracker are nulled.
        if ((mask & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 16) == 0) {
            this.keywords = null;
        } else {
            this.keywords = keywords;
        }
        if ((mask & 32) == 0) {
            this.homepage = null;
        } else {
            this.homepage = homepage;
        }
        if ((mask & 64) == 0) {
            this.issueTracker = null;
        } else {
            this.issueTracker = issueTracker;
        }
        this.maintainers = maintainers;
        this.license = license;
    }

    /**
     * Two instances are equal only when all nine fields match pairwise through
     * ObjectsUtil.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionMeta)) {
            return false;
        }
        ExtensionMeta extensionMeta = (ExtensionMeta) obj;
        return ObjectsUtil.areEqual(this.id, extensionMeta.id) && ObjectsUtil.areEqual(this.version, extensionMeta.version) && ObjectsUtil.areEqual(this.title, extensionMeta.title) && ObjectsUtil.areEqual(this.description, extensionMeta.description) && ObjectsUtil.areEqual(this.keywords, extensionMeta.keywords) && ObjectsUtil.areEqual(this.homepage, extensionMeta.homepage) && ObjectsUtil.areEqual(this.issueTracker, extensionMeta.issueTracker) && ObjectsUtil.areEqual(this.maintainers, extensionMeta.maintainers) && ObjectsUtil.areEqual(this.license, extensionMeta.license);
    }

    @Override
    public int hashCode() {
        // Uses a multiply-by-31 chain in field order. Nullable optional fields add 0 when null,
        // while id, version, title and license are hashed directly because they are expected to be
        // non-null. license is added last without a further multiply.
        int iB = HashUtil.combineHash(HashUtil.combineHash(this.id.hashCode() * 31, 31, this.version), 31, this.title);
        String str = this.description;
        int iHashCode = (iB + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.keywords;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.homepage;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.issueTracker;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        int iB2 = HashUtil.combineListHash(this.maintainers, iHashCode4, 31);
        return this.license.hashCode() + iB2;
    }

    @Override
    public String toString() {
        // Produces text of the form ExtensionMeta(id=…, version=…, …, license=…), with fields in
        // declaration order.
        StringBuilder builder = HashUtil.startBuilder("ExtensionMeta(id=", this.id, ", version=", this.version, ", title=");
        HashUtil.appendPairs(builder, this.title, ", description=", this.description, ", keywords=");
        return TextUtil.finish(builder.append(this.keywords).append(", homepage=").append(this.homepage).append(", issueTracker=").append(this.issueTracker)
                .append(", maintainers=").append(this.maintainers).append(", license="), this.license, ")");
    }
}
