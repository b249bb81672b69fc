/*
 * A value loader with two modes, chosen by the constructor. Mode 1 wraps an Action and attaches
 * the default value policy to each request. Mode 0 wraps a compute function in a
 * ComputedValueHolder, which also serves as the default source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueLoader extends ValueLoaderBase {

    public final Object delegate;
    public final int mode;

    public ValueLoader(Action action) {
        super(action);
        this.mode = 1;
        ValuePolicies policy = ValuePolicies.DEFAULT;
        this.delegate = policy;
    }

    public ValueLoader(Function1 onComputeValue) {
        super(new IndexedProvider(2));
        this.mode = 0;
        this.delegate = new ComputedValueHolder(onComputeValue);
    }

    @Override
    public final ValueRequest createRequest(Object key) {
        switch (this.mode) {
            case 0:
                // Each request records whether the key is null; mode 0 passes no policy, and any
                // other mode passes the stored policy.
                return new ValueRequest(this, key, key == null, null, true);
            default:
                return new ValueRequest(this, key, key == null, (ValuePolicy) this.delegate, true);
        }
    }

    @Override
    public ValueSource createDefaultSource() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the same holder on every call instead of the superclass's source.
                return (ComputedValueHolder) this.delegate;
            default:
                return super.createDefaultSource();
        }
    }
}
