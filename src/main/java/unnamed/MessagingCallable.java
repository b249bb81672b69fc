/*
 * Forwards the stored boolean to one static NativeRNFBTurboMessaging method picked by mode and
 * returns that method's result. Mode 0 calls e, mode 1 calls c, and every other mode calls h.
 */
package unnamed;

import io.invertase.firebase.messaging.NativeRNFBTurboMessaging;

import java.util.concurrent.Callable;

public final class MessagingCallable implements Callable {
    public final int mode;
    public final boolean enabled;

    public MessagingCallable(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        final boolean enabled = this.enabled;
        switch (this.mode) {
            case 0: return NativeRNFBTurboMessaging.e(enabled);
            case 1: return NativeRNFBTurboMessaging.c(enabled);
            default: return NativeRNFBTurboMessaging.h(enabled);
        }
    }
}
