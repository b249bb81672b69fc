/*
 * An ActivityHolder for a MainActivity that also keeps an ActivityDelegate. Creating state
 * requires the delegate to be non-null and otherwise defers to the parent.
 */
package unnamed;

import com.lorrotra.type.MainActivity;

import java.util.Objects;

public final class DelegatingActivityHolder extends ActivityHolder {
    public final ActivityDelegate delegate;

    public DelegatingActivityHolder(ActivityDelegate activityDelegate, MainActivity mainActivity) {
        super(mainActivity);
        this.delegate = activityDelegate;
    }

    @Override
    public final ActivityState createState() {
        // Throws NullPointerException before any state is built if the delegate was null.
        Objects.requireNonNull(this.delegate);
        return super.createState();
    }
}
