/*
 * One Function1 with two jobs chosen by kind. Kind 0 is built from an exception and two error
 * strings, and fills the WritableMap passed to invoke with an "error" entry describing that
 * exception. Kind 1 is built from an ExportMode, a DatabaseProvider and a Context; it takes a Uri,
 * exports the chosen database handle there and reports the outcome by toast. Each constructor
 * stores its three values in the shared source, context and target fields, and invoke casts them
 * back according to kind, so those fields only make sense together with kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lorrotra.type.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

import kotlin.jvm.functions.Function1;

public final class DatabaseExportCallback implements Function1 {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends every value other than 0 to the
     * export branch.
     */
    public final int kind;
    public final Object context;
    public final Serializable source;
    public final Object target;

    public DatabaseExportCallback(Exception exception, String errorString, String errorCode) {
        this.kind = 0;
        this.source = exception;
        this.context = errorString;
        this.target = errorCode;
    }

    public DatabaseExportCallback(ExportMode mode, DatabaseProvider provider, Context appContext, ExportConfig config) {
        this.kind = 1;
        this.source = mode;
        this.context = provider;
        this.target = appContext;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object context = this.context;
        Serializable source = this.source;
        switch (kind) {
            case 0: {
                Throwable exception = (Exception) source;
                String errorString = (String) context;
                String errorCode = (String) target;
                WritableMap map = (WritableMap) argument;
                // A null map fails here with NullPointerException, before anything is built.
                map.getClass();
                WritableMap errorMap = Arguments.createMap();
                StringWriter writer = new StringWriter();
                // Captures the full printed trace, chained causes included, as one string for
                // errorStackTrace.
                exception.printStackTrace(new PrintWriter(writer));
                String stackTraceString = writer.toString();
                stackTraceString.getClass();
                errorMap.putString("errorString", errorString);
                errorMap.putString("errorException", exception.toString());
                errorMap.putString("errorCode", errorCode);
                errorMap.putString("errorStackTrace", stackTraceString);
                // Despite the key name, "cause" describes the exception itself rather than
                // getCause(): its simple class name, its message and its own frames.
                WritableMap causeMap = Arguments.createMap();
                causeMap.putString("name", exception.getClass().getSimpleName());
                String message = exception.getMessage();
                // The message key is left out when there is no message, so readers must treat it
                // as optional.
                if (message != null) {
                    causeMap.putString("message", message);
                }
                WritableArray array = Arguments.createArray();
                // Adds one map per frame, in stack order; fileName may be null and lineNumber
                // negative when the frame lacks them.
                for (StackTraceElement element : exception.getStackTrace()) {
                    WritableMap elementMap = Arguments.createMap();
                    elementMap.putString("className", element.getClassName());
                    elementMap.putString("fileName", element.getFileName());
                    elementMap.putInt("lineNumber", element.getLineNumber());
                    elementMap.putString("methodName", element.getMethodName());
                    array.pushMap(elementMap);
                }
                causeMap.putArray("stackElements", array);
                errorMap.putMap("cause", causeMap);
                map.putMap("error", errorMap);
                return unit;
            }
            default: {
                ExportMode mode = (ExportMode) source;
                DatabaseProvider provider = (DatabaseProvider) context;
                Context appContext = (Context) target;
                Uri uri = (Uri) argument;
                // A null Uri does nothing and still returns Unit.
                if (uri != null) {
                    // Ordinal 0 selects the primary handle and 1 the secondary; any other ordinal
                    // calls Logger2.unexpectedBranch and returns null instead of Unit.
                    int ordinal = mode.ordinal();
                    DatabaseHandle handle;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger2.unexpectedBranch();
                            return null;
                        }
                        handle = provider.secondaryHandle();
                    } else {
                        handle = provider.primaryHandle();
                    }
                    if (handle == null) {
                        ToastUtil.showText(appContext, "Database handle is null, failed to export");
                    } else {
                        Object result;
                        // Any Throwable from the export is caught and wrapped in FailureResult, so
                        // invoke itself does not throw when an export fails.
                        try {
                            handle.exportTo(appContext, uri);
                            result = unit;
                        } catch (Throwable throwable) {
                            result = new FailureResult(throwable);
                        }
                        // A plain Unit shows the success string; otherwise exceptionOrNull yields
                        // the wrapped throwable for the error toast, e.g. a failure with message
                        // "denied" shows "Error: denied".
                        if (!(result instanceof FailureResult)) {
                            Unit unitResult = (Unit) result;
                            ToastUtil.showTextRes(appContext, R.string.settings__udm__dictionary_export_success);
                        }
                        Throwable failure = ResultUtil.exceptionOrNull(result);
                        if (failure != null) {
                            ToastUtil.showText(appContext, "Error: " + failure.getLocalizedMessage());
                        }
                    }
                }
                return unit;
            }
        }
    }
}
