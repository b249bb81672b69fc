/*
 * Singleton that appends modifier elements to a Modifier2 chain: either a default fill element or
 * a weight element.
 */
package unnamed;

public final class WeightModifiers implements WeightModifierScope {
    public static final WeightModifiers INSTANCE;

    static {
        WeightModifiers weightModifiers = new WeightModifiers();
        INSTANCE = weightModifiers;
    }

    @Override  // unnamed.WeightModifierScope
    public Modifier2 fillModifier(Modifier2 modifier) {
        return modifier.d(new DefaultModifierElement());
    }

    @Override  // unnamed.WeightModifierScope
    public Modifier2 weight(Modifier2 modifier, float weight, boolean fill) {
        // Written as !(weight > 0), so NaN reaches Preconditions.a along with zero and negative
        // weights.
        if(!(weight > ((float)0))) {
            Preconditions.a("invalid weight; must be greater than zero");
        }
        // Weights above Float.MAX_VALUE, that is positive infinity, are clamped to 3.4028235E38.
        return modifier.d(new WeightElement((weight > (3.4028235E38f) ? (3.4028235E38f) : weight), fill));
    }
}
