/*
 * Runnable whose kind field picks one of eleven deferred actions; each action reads the code
 * integer and casts the two Object slots to the types that branch needs. The first two
 * constructors differ only in argument order, and the three-argument one fixes kind 0, a timeout
 * check on a model load. Branches 1 and 2 work on a registry keyed by code, branches 3 to 6
 * forward a uid to a sink, renderer, listener set or handler, and the rest call static helpers on
 * React Native modules.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;
import android.util.Pair;

import com.brentvatne.react.VideoManagerModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.toast.ToastModule;
import com.oney.WebRTCModule.WebRTCModule;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final int code;
    public final Object first;
    public final Object second;

    /**
     * Along with the next constructor, this accepts both the (Object, int, Object) and (Object,
     * Object, int) call shapes and fills the fields the same way.
     */
    public DeferredTask2(Object first, int code, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.code = code;
        this.second = second;
    }

    public DeferredTask2(Object first, Object second, int code, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    /**
     * Builds a kind 0 task for one session number, application context and model file.
     */
    public DeferredTask2(int code, ReactApplicationContext reactApplicationContext, String modelFile) {
        this.kind = 0;
        this.code = code;
        this.first = reactApplicationContext;
        this.second = modelFile;
    }

    @Override
    public final void run() {
        Executor executor;
        switch (this.kind) {
            case 0:
                int i = this.code;
                ReactApplicationContext context = (ReactApplicationContext) this.first;
                String modelFile = (String) this.second;
                // The running thread is blocked for 20 seconds before the check starts.
                SystemClock.sleep(20000);
                // Created before the lock is taken; inside the lock it receives the new session
                // number, and it then goes to the new load task.
                xs6 tempSession = new xs6();
                synchronized (ModelLoader.lock) {
                    // Returns unless this session is both current and busy, processing is still on
                    // with neither ready nor stopped set, and at least 20 seconds have passed
                    // since lastFrameStamp; for example, session 3 returns at once when
                    // currentSession is 4.
                    if (i != ModelLoader.currentSession || ModelLoader.busySession != i || !ModelLoader.processing || ModelLoader.ready || ModelLoader.stopped || SystemClock.elapsedRealtime() - ModelLoader.lastFrameStamp < 20000) {
                        return;
                    }
                    // On timeout this calls setSkipGpu and clearModelCaches, then increments
                    // currentSession, so any pending check that holds the old number fails its
                    // first test and returns.
                    io.sentry.android.core.s0.t("BattleZoneVision", "model load timed out");
                    ModelLoader.setSkipGpu(context);
                    ModelLoader.clearModelCaches(context);
                    ModelLoader.currentSession++;
                    tempSession.a = ModelLoader.currentSession;
                    // A new single-thread executor replaces the stored one; the state then marks
                    // the new session busy and resets lastFrameStamp, so a new 20-second window
                    // starts now.
                    ModelLoader.executor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(0));
                    executor = ModelLoader.executor;
                    ModelLoader.processing = true;
                    ModelLoader.busySession = tempSession.a;
                    ModelLoader.activeTask = modelFile;
                    ModelLoader.lastFrameStamp = SystemClock.elapsedRealtime();
                    ModelLoader.stopped = false;
                    ModelLoader.ready = false;
                }
                // The executor copied inside the lock lets the load task be submitted after the
                // synchronized block ends.
                executor.execute(new ModelLoadTask(context, modelFile, tempSession, 1));
                return;
            case 1:
                // Nothing happens if registry.a has no key for code; without a callback in
                // entry.a, the key is removed from registry.g and the input is put into
                // registry.f; with one, the callback gets the input only when the key was still in
                // registry.d.
                d8 registry = (ax0) this.first;
                int code = this.code;
                Serializable input = (Serializable) ((s53) this.second).b;
                String str = (String) registry.a.get(code);
                if (str != null) {
                    a8 entry = (a8) registry.e.get(str);
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(str);
                        registry.f.put(str, input);
                    } else {
                        n7 callback = entry.a;
                        if (registry.d.remove(str)) {
                            callback.d(input);
                        }
                    }
                }
                return;
            case 2:
                d8 registry2 = (ax0) this.first;
                int code2 = this.code;
                IntentSender.SendIntentException ex = (IntentSender.SendIntentException) this.second;
                // Passes code, result 0 and an Intent carrying the exception under the androidx
                // intent-sender request action and extra to registry2.a.
                registry2.a(code2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex));
                return;
            case 3:
                ComponentHolder holder = (ComponentHolder) this.first;
                int uid = this.code;
                // The holder's sink must be an ObjectSink, or the cast throws ClassCastException.
                Object obj = this.second;
                ((ObjectSink) holder.sink).submit(uid, obj);
                return;
            case 4:
                Coordinates last = (Coordinates) this.first;
                u02 renderer = (u02) this.second;
                int uid2 = this.code;
                // Forwards the stored x and y with the uid to the renderer.
                renderer.e(last.x, last.y, uid2);
                return;
            case 5:
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.first;
                int uid3 = this.code;
                tp4 block = (tp4) this.second;
                // Every listener whose d flag is clear gets c set and is passed to block;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added during the loop
                // are skipped.
                for (vp4 each : (CopyOnWriteArraySet<vp4>) listeners) {
                    if (!each.d) {
                        // A uid of -1 skips only the b.a call; the listener is still marked and
                        // invoked.
                        if (uid3 != -1) {
                            each.b.a(uid3);
                        }
                        each.c = true;
                        block.invoke(each.a);
                    }
                }
                return;
            case 6:
                k25 eventContext = (k25) this.first;
                Pair eventTuple = (Pair) this.second;
                // The Pair is unpacked into an Integer and a y15, which go with the uid to the
                // handler cast from eventContext.b.i.
                int uid4 = this.code;
                ((vg1) eventContext.b.i).e((Integer) eventTuple.first, (y15) eventTuple.second, uid4);
                return;
            case 7:
                // Branches 7 to 10 call static module helpers, passing first as the module, plus
                // code and second.
                ToastModule.a((ToastModule) this.first, (String) this.second, this.code);
                return;
            case 8:
                VideoManagerModule.g((VideoManagerModule) this.first, this.code, (Function1) this.second);
                return;
            case 9:
                WebRTCModule.b((WebRTCModule) this.first, this.code, (Promise) this.second);
                return;
            default:
                // Every kind outside 0 to 9 lands here, so an unexpected kind fails with
                // ClassCastException unless first is a WebRTCModule.
                WebRTCModule.v((WebRTCModule) this.first, this.code, (ReadableMap) this.second);
                return;
        }
    }
}
