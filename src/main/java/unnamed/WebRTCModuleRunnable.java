package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

/**
 * Defers one of three static WebRTCModule calls, chosen by action, passing the module and message.
 */
public final class WebRTCModuleRunnable implements Runnable {
    public final WebRTCModule module;
    public final String message;
    public final int action;

    public WebRTCModuleRunnable(int action, final WebRTCModule module, final String message) {
        this.action = action;
        this.module = module;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WebRTCModule.A(this.module, this.message);
                break;
            case 1:
                WebRTCModule.r(this.module, this.message);
                break;
            // Any action other than 0 or 1 takes this branch.
            default:
                WebRTCModule.z(this.module, this.message);
                break;
        }
    }
}
