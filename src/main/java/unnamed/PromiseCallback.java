/*
 * Sends completed tasks and WebRTC stats reports to a React Native promise, choosing the handler
 * from the requestType set at construction. onComplete sends codes 1 and 2 to auth handlers and 3
 * to 12 to messaging handlers; every other code goes to a utils handler. onStatsDelivered resolves
 * the promise with the report converted to a map, whatever the code.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.auth.NativeRNFBTurboAuth;
import io.invertase.firebase.messaging.NativeRNFBTurboMessaging;
import io.invertase.firebase.utils.NativeRNFBTurboUtils;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class PromiseCallback implements ResultCallback, OnCompleteListener, RTCStatsCollectorCallback {
    /**
     * Fixed at construction; the same instance can act as a task listener or a stats callback, and
     * each of them switches on this value.
     */
    public final int requestType;
    public final Promise promise;

    public PromiseCallback(int i, Promise promise) {
        this.requestType = i;
        this.promise = promise;
    }

    @Override
    public void onComplete(Task task) {
        Promise promise = this.promise;
        // Each case passes the same promise and task along; for example, requestType 5 calls
        // NativeRNFBTurboMessaging.f(promise, task).
        switch (this.requestType) {
            case 1:
                NativeRNFBTurboAuth.E(promise, task);
                break;
            case 2:
                NativeRNFBTurboAuth.t(promise, task);
                break;
            case 3:
                NativeRNFBTurboMessaging.r(promise, task);
                break;
            case 4:
                NativeRNFBTurboMessaging.j(promise, task);
                break;
            case 5:
                NativeRNFBTurboMessaging.f(promise, task);
                break;
            case 6:
                NativeRNFBTurboMessaging.i(promise, task);
                break;
            case 7:
                NativeRNFBTurboMessaging.a(promise, task);
                break;
            case 8:
                NativeRNFBTurboMessaging.b(promise, task);
                break;
            case 9:
                NativeRNFBTurboMessaging.o(promise, task);
                break;
            case 10:
                NativeRNFBTurboMessaging.m(promise, task);
                break;
            case 11:
                NativeRNFBTurboMessaging.l(promise, task);
                break;
            case 12:
                NativeRNFBTurboMessaging.k(promise, task);
                break;
            // Any code outside 1 to 12, including 0, 14 and 15, ends here.
            default:
                NativeRNFBTurboUtils.a(promise, task);
                break;
        }
    }

    @Override // org.webrtc.RTCStatsCollectorCallback
    public void onStatsDelivered(RTCStatsReport report) {
        Promise promise = this.promise;
        // All three branches resolve the promise in the same way with StatsReports.toMap(report),
        // so the code does not change the result here.
        switch (this.requestType) {
            case 14:
                promise.resolve(StatsReports.toMap(report));
                break;
            case 15:
                promise.resolve(StatsReports.toMap(report));
                break;
            default:
                promise.resolve(StatsReports.toMap(report));
                break;
        }
    }
}
