/*
 * Splits a type reference shaped like Name<Args>(Params) into three parts: a raw name, the text
 * between the first '<' and '>', and the text between the first '(' and ')'. Each part is trimmed,
 * and blank argument parts become null.
 */
package unnamed;

public final class TypeNameParser {

    public static LinkTarget parse(String typeName) {
        typeName.getClass();
        LinkTarget target;
        // Only non-blank input accepted by LinkTarget.PATTERN is split; anything else falls
        // through to a LinkTarget holding the whole string and two nulls.
        if (!StringUtils.isBlank(typeName) && LinkTarget.PATTERN.matches(typeName)) {
            int start = StringUtils.indexOf(typeName, '<', 0, 6);
            if (start < 0) {
                start = typeName.length();
            } else {
                start++;
            }

            int end = StringUtils.indexOf(typeName, '>', 0, 6);
            if (end < 0) {
                end = typeName.length();
            }

            int openParen = StringUtils.indexOf(typeName, '(', 0, 6);
            if (openParen < 0) {
                openParen = typeName.length();
            } else {
                openParen++;
            }

            int closeParen = StringUtils.indexOf(typeName, ')', 0, 6);
            int closeIndex = closeParen < 0 ? typeName.length() : closeParen;

            // The name ends one character before the earlier of the two opening delimiters. For
            // "Foo<T>(a)": '<' at 3 gives start 4, '>' at 5 gives end 5, '(' at 6 gives openParen
            // 7, and ')' is at 8. The name is then substring(0, 3) = "Foo", the type args are "T"
            // and the args are "a".
            String rawName = StringUtils.trim(
                typeName.substring(
                    0,
                    start == typeName.length() && openParen == typeName.length()
                        ? typeName.length()
                        : Math.min(start, openParen) - 1
                )
            ).toString();

            String typeArgs = StringUtils.trim(typeName.substring(start, end)).toString();
            String nullableTypeArgs = StringUtils.isBlank(typeArgs) ? null : typeArgs;

            String args = StringUtils.trim(typeName.substring(openParen, closeIndex)).toString();
            String nullableArgs = StringUtils.isBlank(args) ? null : args;

            target = new LinkTarget(rawName, nullableTypeArgs, nullableArgs);
        } else {
            target = null;
        }

        if (target == null) {
            return new LinkTarget(typeName, null, null);
        }
        return target;
    }

    public final ValueSerializer serializer() {
        return new LinkTargetSerializer(0);
    }
}
