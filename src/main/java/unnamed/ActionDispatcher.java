/*
 * An Action0 whose kind, fixed at construction, picks one of six behaviours run on the target
 * object, steered by the enabled flag. The two constructors store the same three fields and differ
 * only in argument order. Each branch casts the target to the type it needs, so a kind paired with
 * the wrong target type throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Action0 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ActionDispatcher(boolean z, Object obj, int i) {
        this.kind = i;
        this.enabled = z;
        this.target = obj;
    }

    public ActionDispatcher(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConnectionPool pool = (ConnectionPool) obj;
                // Here enabled true means a reader connection was being waited for, and false a
                // writer connection. Both pool states are appended to the message after it.
                String str = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.writerPool.dumpState(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.readerPool.dumpState(sb);
                String sb2 = sb.toString();
                // raise always throws; the pool's timeout mode decides whether the error propagates
                try {
                    SqlErrors.raise(5, sb2);
                } catch (SQLException e) {
                    // Mode 1 rethrows the error. Mode 2 prints the stack trace and goes on. Any
                    // other mode drops the error, and the method returns Unit.
                    int i2 = pool.timeoutMode;
                    if (i2 == 1) {
                        throw e;
                    }
                    if (i2 == 2) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 1:
                ResultHost host = (ResultHost) obj;
                // The pending result is completed only when enabled is set. If it is null, nothing
                // happens.
                if (z) {
                    PendingResult pending = host.pendingResult();
                    if (pending != null) {
                        ((CompletablePending) pending).complete(unit);
                    }
                }
                return unit;
            case 2:
                PropertyInfo propertyInfo = (PropertyInfo) obj;
                // When enabled, the holder wraps an empty string instead of the property name.
                return Checks.holderOf(z ? "" : propertyInfo.name);
            case 3:
                ActivationTarget activationTarget = (ActivationTarget) obj;
                if (z) {
                    ActivationTarget.activate(activationTarget);
                }
                return unit;
            case 4:
                Context context = ((View) obj).getContext();
                // Dereferences the context, so a null context fails here. The next cast requires
                // the view to sit inside an Activity.
                context.getClass();
                Window window = ((Activity) context).getWindow();
                View decorView = window.getDecorView();
                TaskWrapper taskWrapper = new TaskWrapper(decorView);
                // Chooses the controller by platform level: 35 and up, 30 to 34, or below 30. Bars
                // are set light only when enabled is false.
                int i5 = Build.VERSION.SDK_INT;
                (i5 >= 35 ? new InsetsControllerApi35(window, taskWrapper) : i5 >= 30 ? new InsetsControllerApi30(window, taskWrapper) : new InsetsControllerApi20(window, taskWrapper)).setLightBars(!z);
                return unit;
            default:
                ((Function1) obj).invoke(!z);
                return unit;
        }
    }
}
