/*
 * Builds four shared ValueFlow constants once, when the class loads. One holds
 * EmptyValue.INSTANCE, one holds a BufferPair of two RingBuffers, and one each holds false and
 * true.
 */
package unnamed;

public abstract class DefaultFlows {
    public static final ValueFlow emptyFlow;
    public static final ValueFlow bufferedFlow;
    public static final ValueFlow falseFlow;
    public static final ValueFlow trueFlow;

    static {
        EmptyValue empty = EmptyValue.INSTANCE;
        emptyFlow = new ValueFlow(empty);
        // Each RingBuffer is preceded by a BufferSizes.check call on the same 4096 it is then
        // built with.
        BufferSizes.check(4096);
        RingBuffer firstBuffer = new RingBuffer(4096);
        BufferSizes.check(4096);
        RingBuffer secondBuffer = new RingBuffer(4096);
        BufferPair startFlow = new BufferPair(firstBuffer, secondBuffer);
        bufferedFlow = new ValueFlow(startFlow);
        Boolean falseValue = Boolean.FALSE;
        falseFlow = new ValueFlow(falseValue);
        Boolean trueValue = Boolean.TRUE;
        trueFlow = new ValueFlow(trueValue);
    }
}
