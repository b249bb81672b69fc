/*
 * Immutable value that holds a rule, a name and a component value, all required to be non-null.
 * withRule copies one with the rule replaced. Equality, the hash and the text form use all three
 * fields.
 */
package unnamed;

public final class PropertyInfo {

    public final KeyedComparable rule;
    public final String name;
    public final ComponentValue value;

    public PropertyInfo(KeyedComparable rule, String name, ComponentValue value) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned.
        rule.getClass();
        name.getClass();
        value.getClass();
        this.rule = rule;
        this.name = name;
        this.value = value;
    }

    public static PropertyInfo withRule(PropertyInfo p, KeyedComparable rule) {
        String str = p.name;
        ComponentValue componentValue = p.value;
        // Reading p.name and p.value above already throws on a null p; these checks then reject a
        // null rule.
        p.getClass();
        rule.getClass();
        str.getClass();
        componentValue.getClass();
        return new PropertyInfo(rule, str, componentValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyInfo)) {
            return false;
        }
        PropertyInfo propertyInfo = (PropertyInfo) obj;
        if (!ObjectsUtil.areEqual(this.rule, propertyInfo.rule)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, propertyInfo.name)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.value, propertyInfo.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the rule's hash by 31, mixes in the name through HashUtil.mixHash, then adds
        // the value's hash, covering the same three fields that equals compares.
        return this.value.hashCode() + HashUtil.mixHash(this.rule.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "PropertyInfo(rule=" + this.rule + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
