/*
 * Models a dotted version number as an int array. The first three entries become major, minor and
 * patch, each -1 when absent, and any entries past the third are kept as extraVersions. isAtLeast
 * compares only the first three parts. Equality also compares extraVersions and requires the same
 * runtime class. Printing stops at the first -1 entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;
    public final List extraVersions;

    public BinaryVersion(int... numbers) {
        List list;
        this.numbers = numbers;
        Integer first = ArrayUtilsKt.getOrNull(numbers, 0);
        this.major = first != null ? first.intValue() : -1;
        Integer second = ArrayUtilsKt.getOrNull(numbers, 1);
        this.minor = second != null ? second.intValue() : -1;
        Integer third = ArrayUtilsKt.getOrNull(numbers, 2);
        this.patch = third != null ? third.intValue() : -1;
        // Arrays of more than 1024 entries are rejected; arrays of three or fewer entries produce
        // an empty extra list.
        if (numbers.length > 3) {
            if (!(numbers.length <= 1024)) {
                ErrorUtils.fail(Helpers.appendAndBuild(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), numbers.length, '.'));
                throw null;
            }
            list = CollectionUtils.toList(new ArrayListView(numbers, 0).subList(3, numbers.length));
        } else {
            list = EmptyIterable.INSTANCE;
        }
        this.extraVersions = list;
    }

    /**
     * Compares major, then minor, then patch. E.g. 2.1.0 against (1,9,9) returns true at the major
     * step, and 1.4.2 against (1,4,3) reaches patch and returns false. extraVersions play no part.
     */
    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4 = this.major;
        if (i4 > i) {
            return true;
        }
        if (i4 < i) {
            return false;
        }
        int i5 = this.minor;
        if (i5 > i2) {
            return true;
        }
        if (i5 < i2) {
            return false;
        }
        return this.patch >= i3;
    }

    public final boolean equals(Object obj) {
        if (obj != null && getClass().equals(obj.getClass())) {
            BinaryVersion other = (BinaryVersion) obj;
            return this.major == other.major && this.minor == other.minor && this.patch == other.patch && ObjectsUtil.areEqual(this.extraVersions, other.extraVersions);
        }
        return false;
    }

    public final int hashCode() {
        int n = this.major * 31 + this.minor + this.major;
        int n2 = n * 31 + this.patch + n;
        return this.extraVersions.hashCode() + n2 * 31 + n2;
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Stops at the first -1, so {1,2,-1,5} prints 1.2, and an empty array or a leading -1
        // prints unknown.
        for (int i : this.numbers) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : CollectionUtils.joinToString(arrayList, ".", null, null, null, 62);
    }
}
