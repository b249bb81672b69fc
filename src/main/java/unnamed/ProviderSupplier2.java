/*
 * Bundles many no-argument factories into one Action0, choosing the behaviour by a case index. The
 * cases produce serializers, fresh state holders with initial values, lookup lists and maps built
 * from AnnotationKind entries, reflective lookups of SQLiteDatabase internals, constant values,
 * and providers that always throw. Constructing cases build a new object on each invoke; cases 26
 * and 27 return existing objects instead. The second constructor ignores its argument and fixes
 * the index at 28.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.lorrotra.type.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

public final class ProviderSupplier2 implements Action0 {
    /**
     * Selects the branch in invoke; negative values and 29 or above reach the default branch,
     * which throws.
     */
    public final int caseIndex;

    public ProviderSupplier2(int i) {
        this.caseIndex = i;
    }

    @Override
    public Object invoke() {
        int i = this.caseIndex;
        Method declaredMethod = null;
        switch (i) {
            case 0:
                return new PolymorphicTypeSerializer(RenderUtils.factory.classOf(RuleType.class), new Annotation[0]);
            case 1:
                return new IntHolder(0);
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                // Cases 3 to 10 each create a new state holder on every call, so no two callers
                // share one state.
                return Checks.stateOf(ImportMode.EXISTING);
            case 4:
                return Checks.stateOf(null);
            case 5:
                return Checks.stateOf(Boolean.FALSE);
            case 6:
                return Checks.stateOf("");
            case 7:
                return Checks.stateOf("");
            case 8:
                return Checks.stateOf("");
            case 9:
                return Checks.stateOf(Boolean.FALSE);
            case 10:
                return Checks.stateOf(Boolean.FALSE);
            case 11:
                return new ListValueSerializer(TextSerializer.INSTANCE, 0);
            case 12:
                return new ListValueSerializer(LinkTarget.Companion.serializer(), 0);
            case 13:
                throw new IllegalStateException("LocalNavController not initialized");
            case 14:
                return new kx1(65.0f);
            case 15:
                return new kx1(40.0f);
            case 16: {
                EnumEntryList entries = AnnotationKind.entries;
                // Presized from sizeOrDefault, which falls back to 10; collects each kind's id in
                // declaration order.
                ArrayList arrayList = new ArrayList(CollectionSizeKt.sizeOrDefault(entries, 10));
                for (AnnotationKind kind : (Iterable<AnnotationKind>) entries) {
                    arrayList.add(kind.id);
                }
                return arrayList;
            }
            case 17: {
                EnumEntryList entries = AnnotationKind.entries;
                EntryMapBuilder mapBuilder = new EntryMapBuilder();
                for (AnnotationKind kind : (Iterable<AnnotationKind>) entries) {
                    // Maps each kind's id to its ordinal; for example, the third declared kind
                    // maps to 2.
                    mapBuilder.put(kind.id, Integer.valueOf(kind.ordinal()));
                }
                return mapBuilder.build();
            }
            case 18: {
                EnumEntryList entries = AnnotationKind.entries;
                EntryMapBuilder mapBuilder = new EntryMapBuilder();
                // The fixed 'defines' and 'font' labels are added first, before the per-kind
                // labelRes entries.
                mapBuilder.put("defines", Integer.valueOf(R.string.snygg__rule_annotation__defines));
                mapBuilder.put("font", Integer.valueOf(R.string.snygg__rule_annotation__font));
                for (AnnotationKind kind : (Iterable<AnnotationKind>) entries) {
                    mapBuilder.put(kind.id, Integer.valueOf(kind.labelRes));
                }
                return mapBuilder.build();
            }
            case 19:
                try {
                    // Looks up getThreadSession with no parameters and opens it to reflection. Any
                    // failure, such as a missing method or refused access, is caught, leaving
                    // declaredMethod null.
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    threadSession.setAccessible(true);
                    declaredMethod = threadSession;
                } catch (Throwable unused) {
                }
                return declaredMethod;
            case 20:
                try {
                    String[] names = SessionMethods.conflictNames;
                    // Finds beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the lazily resolved session
                    // method. A null method, a null return type or any thrown error yields null.
                    Method method = (Method) SessionMethods.sessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            Class<?> intType = Integer.TYPE;
                            declaredMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{intType, SQLiteTransactionListener.class, intType, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                return declaredMethod;
            case 21:
                // Cases 21 to 24 pair a NameSerializer key with a list serializer: cases 21 and 22
                // use lists of text, and cases 23 and 24 use lists of names.
                return new KeyValueSerializer(NameSerializer.INSTANCE, new ListValueSerializer(TextSerializer.INSTANCE, 0), 1);
            case 22:
                return new KeyValueSerializer(NameSerializer.INSTANCE, new ListValueSerializer(TextSerializer.INSTANCE, 0), 1);
            case 23:
                return new KeyValueSerializer(NameSerializer.INSTANCE, new ListValueSerializer(NameSerializer.INSTANCE, 0), 1);
            case 24:
                return new KeyValueSerializer(NameSerializer.INSTANCE, new ListValueSerializer(NameSerializer.INSTANCE, 0), 1);
            case 25:
                return new DefaultState();
            case 26: {
                TaskDispatcher dispatcher = DispatcherDefaults.main;
                return ov4.a.f;
            }
            case 27:
                // Lazy.getValue computes the config on first access and returns the same value
                // afterwards.
                return (SharedConfig) ConfigHolder.lazyConfig.getValue();
            case 28:
                return Boolean.TRUE;
            default:
                // Any index not listed, such as 29 or above, fails with this message on every
                // call.
                throw new IllegalStateException("This composition local provider is only available within an IME view");
        }
    }

    public ProviderSupplier2(KeyboardController keyboardController) {
        // The controller argument is ignored; fixing the index at 28 makes invoke return
        // Boolean.TRUE.
        this.caseIndex = 28;
    }
}
