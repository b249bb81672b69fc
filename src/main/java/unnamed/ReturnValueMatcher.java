/*
 * Base matcher that passes an item when its value equals what the stored function returns for the
 * resolved item. Its description is "must return" followed by the type name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ReturnValueMatcher implements Matcher {
    public final String description;
    public final Function1 valueFunction;

    public ReturnValueMatcher(String typeName, Function1 valueFunction) {
        this.valueFunction = valueFunction;
        // For typeName Int the description is must return Int.
        this.description = "must return ".concat(typeName);
    }

    @Override
    public final String describeMismatch(MatchItem item) {
        return MismatchDescriber.describe(this, item);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean matches(MatchItem item) {
        // The function runs on the resolved item, not on the raw item, before ObjectsUtil.equal
        // compares it with the item's value.
        return ObjectsUtil.equal(item.value, this.valueFunction.invoke(DescriptorUtils.resolve(item)));
    }
}
