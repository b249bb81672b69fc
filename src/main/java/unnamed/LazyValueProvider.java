/*
 * Produces one value on demand, picked by the kind number given at construction. Kinds include
 * random numbers or UUID strings, Android system string ids for the IME action labels, results of
 * serializer() calls, small helper objects, shared static values, and a deliberate crash for kind
 * 28. Branches that construct objects return a new one on each invoke, while those that read a
 * static field hand back that shared value. Any throwable from a branch is rethrown unchanged
 * through sneakyThrow, so checked exceptions leave invoke without being declared.
 */
package unnamed;

import android.content.res.Resources;

import com.facebook.imageutils.BitmapUtil;

import java.lang.annotation.Annotation;
import java.util.UUID;
import java.util.regex.Pattern;

public final class LazyValueProvider implements Action0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {

                case 0: {
                    g3 random = ei6.a;
                    // A draw below 2147418112 plus 65536 gives 65536 to 2147483647, so the largest
                    // possible sum is exactly Integer.MAX_VALUE and cannot overflow, and values
                    // under 65536 never occur.
                    return ei6.a.a().nextInt(2147418112) + 65536;
                }

                case 1: {
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                }

                case 2: {
                    // getIdentifier returns 0 rather than throwing when the platform has no string
                    // of that name, so callers must handle 0.
                    int id = Resources.getSystem().getIdentifier("ime_action_go", "string", "android");
                    return id;
                }

                // Cases 3 to 8 repeat the same system lookup, each for a different IME action
                // label.
                case 3: {
                    int id = Resources.getSystem().getIdentifier("ime_action_search", "string", "android");
                    return id;
                }

                case 4: {
                    int id = Resources.getSystem().getIdentifier("ime_action_send", "string", "android");
                    return id;
                }

                case 5: {
                    int id = Resources.getSystem().getIdentifier("ime_action_next", "string", "android");
                    return id;
                }

                case 6: {
                    int id = Resources.getSystem().getIdentifier("ime_action_done", "string", "android");
                    return id;
                }

                case 7: {
                    int id = Resources.getSystem().getIdentifier("ime_action_previous", "string", "android");
                    return id;
                }

                case 8: {
                    int id = Resources.getSystem().getIdentifier("ime_action_default", "string", "android");
                    return id;
                }

                case 9: {
                    // The first argument equals -Float.MAX_VALUE, the most negative finite float.
                    gk8 matrix = new gk8(-3.4028235E38f, 0.0f, 0.0f);
                    return matrix;
                }

                case 10: {
                    ValueLoader loader = an.a;
                    hl1 val = hl1.a;
                    return val;
                }

                case 11: {
                    ValueLoader loader = an.a;
                    return r93.H;
                }

                case 12: {
                    ya2 serializer = new ya2("appender", kq.INSTANCE, new Annotation[0]);
                    return serializer;
                }

                case 13:
                    return i54.Companion.serializer();

                case 14: {
                    // Cases 19 to 22 each build this same k26 around ValueResolver's class
                    // reference, while case 14 passes it on to v36's serializer().
                    k26 serializerTy = new k26(
                            su6.a.b(ValueResolver.class),
                            new Annotation[0]);
                    return v36.Companion.serializer(serializerTy);
                }

                case 15: {
                    vr7 textSelection = new vr7(xw7.d(1308617531));
                    return textSelection;
                }

                case 16: {
                    yw7 source = i30.a;
                    return null;
                }

                case 17: {
                    BitmapUtil util = BitmapUtil.INSTANCE;
                    h36 array = new h36(12);
                    return array;
                }

                case 18: {
                    // Matches a single hyphen, slash or space; the pattern is compiled again on
                    // every call.
                    Pattern pattern = Pattern.compile("[-/ ]");
                    return pattern;
                }

                case 19: {
                    k26 serializerTy = new k26(
                            su6.a.b(ValueResolver.class),
                            new Annotation[0]);
                    return serializerTy;
                }

                case 20: {
                    k26 serializerTy = new k26(
                            su6.a.b(ValueResolver.class),
                            new Annotation[0]);
                    return serializerTy;
                }

                case 21: {
                    k26 serializerTy = new k26(
                            su6.a.b(ValueResolver.class),
                            new Annotation[0]);
                    return serializerTy;
                }

                case 22: {
                    k26 serializerTy = new k26(
                            su6.a.b(ValueResolver.class),
                            new Annotation[0]);
                    return serializerTy;
                }

                case 23: {
                    // Cases 23 and 25 build identical er objects from ux7.a and 0.
                    er arrayCache = new er(ux7.a, 0);
                    return arrayCache;
                }

                case 24: {
                    ItemType[] values = ItemType.values();
                    values.getClass();
                    // Pairs the fully qualified name string with every ItemType constant, in
                    // declaration order as values() returns them.
                    ya2 serializer = new ya2("dev.examplecoder.florisboard.ime.clipboard.provider.ItemType",
                            values);
                    return serializer;
                }

                case 25: {
                    er arrayCache = new er(ux7.a, 0);
                    return arrayCache;
                }

                case 26: {
                    // Thirteen zero longs followed by -1.
                    return au0.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, -1);
                }

                case 27: {
                    yw7 source = au0.a;
                    return Boolean.TRUE;
                }

                case 28:
                    // Kind 28 always throws; the catch below passes this same exception object on
                    // unchanged.
                    throw new IntentionalCrashException(
                            "Success! The app crashed purposely to display this beautiful screen we all love :)");

                default: {
                    // Negative kinds and any kind above 28 land here.
                    Object nullRef = v05.D(null);
                    return nullRef;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword in front only marks this path as
            // ending, so no return is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the caught throwable, checked or not, leaves
        // exactly as it came in.
        throw (T) thrown;
    }
}
