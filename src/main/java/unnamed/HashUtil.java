/*
 * Groups unrelated static helpers with no fields of their own. One set maps Android view
 * visibility to small state codes and back, applies a state to a view, and logs each change under
 * the FragmentManager tag when verbose logging is on. Others fold values into hash sums or
 * products, build strings, classify tag values, and parse a mid-line name. The rest check FIPS
 * mode through a reflective call into Conscrypt and close handles or executor services.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.recaptcha.internal.zzln;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class HashUtil {
    /**
     * Maps a tag value to a type code: Boolean 1, String 2, Long 3, Double 4. Any other type goes
     * to ThrowHelper.illegalClass, and 0 is returned only if that call returns; a null argument
     * fails every instanceof and then throws NullPointerException at getClass().
     */
    public static int tagTypeOf(Object obj) {
        if (obj instanceof String) {
            return 2;
        }
        if (obj instanceof Boolean) {
            return 1;
        }
        if (obj instanceof Long) {
            return 3;
        }
        if (obj instanceof Double) {
            return 4;
        }
        ThrowHelper.illegalClass(obj.getClass(), "invalid tag type: ");
        return 0;
    }

    /**
     * Applies the state whose ordinal LogUtilKt.stateOrdinal gives: 0 detaches the view from its
     * parent, and 1, 2 and 3 set VISIBLE, GONE and INVISIBLE, while any other ordinal does
     * nothing. A view with no parent is left alone in the removal case, and each change is logged
     * only when LogConfig.isLoggable(2) holds.
     */
    public static final void applyVisibility(View view, int i) {
        int state = LogUtilKt.stateOrdinal(i);
        if (state == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (LogConfig.isLoggable(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (state == 1) {
            if (LogConfig.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
            return;
        }
        if (state == 2) {
            if (LogConfig.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        if (state != 3) {
            return;
        }
        if (LogConfig.isLoggable(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(4);
    }

    /**
     * VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and GONE (8) gives 3, matching the codes
     * visibilityName prints; any other value goes to Preconditions.illegalArgument, for example 5
     * with the message "Unknown visibility 5".
     */
    public static int visibilityToState(int i) {
        if (i == 0) {
            return 2;
        }
        if (i != 4) {
            if (i != 8) {
                Preconditions.illegalArgument(concatWithInt(i, "Unknown visibility "));
                return 0;
            }
            return 3;
        }
        return 4;
    }

    /**
     * A view that is VISIBLE but has alpha exactly 0 is reported as 4, the INVISIBLE code;
     * otherwise the code follows its visibility flag.
     */
    public static int viewState(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    /**
     * Returns true at once when FipsUtil.isAvailable() is false. Otherwise it looks up
     * Conscrypt.isBoringSslFIPSBuild by name at run time and calls it, and any failure to find or
     * call it is logged at INFO and counted as false.
     */
    public static final boolean isFipsModeAvailable(int i) {
        if (FipsUtil.isAvailable()) {
            Boolean fipsBuild;
            try {
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null)
                        .invoke(null, null);
            } catch (Exception e) {
                FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                        "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                        "Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isNotFipsMode(int i) {
        return !FipsUtil.isAvailable();
    }

    public static int combineHashZ(int i, int i2, int i3) {
        return zzln.zzA(i) + i2 + i3;
    }

    public static int combineHash(int i, int i2, int i3) {
        return IntHashes.encodedSize(i) + i2 + i3;
    }

    /**
     * Adds the hash to i, then multiplies by i2: for true (hash 1231) with i = 5 and i2 = 31 the
     * result is (1231 + 5) * 31 = 38316, and int arithmetic wraps on overflow.
     */
    public static int combineHashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Same fold using String.hashCode: "a" (hash 97) with i = 0 and i2 = 31 gives 3007, and a null
     * str throws NullPointerException.
     */
    public static int combineHashString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * List.hashCode depends on element order, so the same elements in another order usually give a
     * different result.
     */
    public static int combineHashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * map is only checked for null through getClass(), and the pair is built from str and map2.
     */
    public static KeyedPreference newPair(Map map, String str, Map map2) {
        map.getClass();
        return new KeyedPreference(str, map2);
    }

    /**
     * Codes 1 to 4 name REMOVED, VISIBLE, GONE and INVISIBLE, and anything else prints "null".
     */
    public static String visibilityName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    /**
     * The match is case-sensitive: "sharp" gives 1 and "smooth" gives 2. A null name goes to
     * EnumFactory.nullArgument and any other text to Preconditions.illegalArgument, with 0
     * returned if either call returns.
     */
    public static int parseTextPathMidLine(String str) {
        if (str == null) {
            EnumFactory.nullArgument("Name is null");
        } else {
            if (!str.equals("sharp")) {
                if (str.equals("smooth")) {
                    return 2;
                }
                Preconditions.illegalArgument("No enum constant com.horcrux.svg.TextProperties.TextPathMidLine.".concat(str));
                return 0;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Returns the whole builder content, so any text already in sb comes before the resolved class
     * name.
     */
    public static String appendClassName(ClassNameResolver classNameResolver, Class cls, StringBuilder sb) {
        sb.append(classNameResolver.nameOf(cls));
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The char is appended last, not between the strings, so joinWithChar(',', "a", "b") gives
     * "ab,".
     */
    public static String joinWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * The int comes first in the arguments but last in the result: (5, "Unknown visibility ")
     * gives "Unknown visibility 5".
     */
    public static String concatWithInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Codes 1 to 3 name NONE, ADDING and REMOVING, and anything else prints "null".
     */
    public static String operationName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * AutoCloseable handles are closed directly. An ExecutorService other than the common
     * ForkJoinPool is shut down and awaited in one-day waits until it terminates; the first
     * interrupt switches to shutdownNow, and the interrupt flag is set again afterwards so it is
     * not lost. Any other handle goes to CoroutineStateError.raise(), and every throwable leaves
     * through rethrow unchanged.
     */
    public static void closeHandle(ResourceHandle resourceHandle) {
        try {
            if (resourceHandle instanceof AutoCloseable) {
                resourceHandle.close();
                return;
            }
            if ((Object) resourceHandle instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) (Object) resourceHandle;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            CoroutineStateError.raise();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the source in a Request2 and adds it to the queue.
     */
    public static void registerCallback(RequestSource requestSource, RequestQueue requestQueue) {
        requestQueue.add(new Request2(requestSource));
    }

    /**
     * Closes the argument through close(); a null argument matches none of the instanceof checks
     * and reaches CoroutineStateError.raise().
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        }
        CoroutineStateError.raise();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; callers write throw
        // rethrow(x) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
