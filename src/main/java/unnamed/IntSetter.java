/*
 * Holds an int and a kind. As a function it ignores its input and returns the value. As a consumer
 * it passes the value to applyFirst when kind is 0, and to applySecond otherwise.
 */
package unnamed;

public final class IntSetter implements ObjectConsumer, ValueSetter {
    public final int value;
    public final int kind;

    public IntSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        // The cast still fails with ClassCastException on non-Integer input, even though the input
        // is not used.
        Integer num = (Integer) obj;
        return this.value;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        IntTarget builder = (IntTarget) obj;
        switch (i) {
            case 0:
                builder.applyFirst(i2);
                break;
            default:
                builder.applySecond(i2);
                break;
        }
    }
}
