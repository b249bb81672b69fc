/*
 * Wraps one Delegate and returns that same object both as its Source and as its DelegateView.
 */
package unnamed;

public final class KeyedDelegate extends KeyedBase {

    public final Delegate delegate;

    public KeyedDelegate(Delegate delegate) {

        this.delegate = delegate;

    }

    @Override
    public final Source getSource() {

        return this.delegate;

    }

    @Override
    public final DelegateView getDelegateView() {

        return this.delegate;

    }

}
