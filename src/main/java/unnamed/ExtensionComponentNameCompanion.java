/*
 * Parses an "<ext_id>:<comp_id>" string into a LayoutRef and names LayoutRefSerializer as the
 * serializer for that type.
 */
package unnamed;

import java.util.List;

public final class ExtensionComponentNameCompanion {

    public static LayoutRef parseComponentName(String str) {
        str.getClass();
        List parts = StringHelpers.split(str, new String[]{":"}, 6);
        // "a:b" gives LayoutRef("a", "b"); "a" or "a:b:c" gives a part count other than 2 and
        // fails.
        if (parts.size() == 2) {
            return new LayoutRef((String) parts.get(0), (String) parts.get(1));
        }
        CoroutineStateError.fail("Extension component name must be of format <ext_id>:<comp_id>");
        return null;
    }

    public final Serializer serializer() {
        return LayoutRefSerializer.INSTANCE;
    }
}
