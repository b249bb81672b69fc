/*
 * Selects one of nine small behaviours around a wrapped function by kind. They include a tone
 * lookup with a 50.0 fallback, mapping an index to a primary or secondary choice, forwarding a
 * boolean or text, registering a snapshot entry's id under a lock, and passing a Long through.
 * Kinds 4 and 5 throw for every argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Function1 function;

    public SwitchFunction1(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ColorSchemeState scheme = (ColorSchemeState) obj;
                ToneSource toneSource;
                double tone;
                // Uses 50.0 when the scheme is null or the function gives no tone source for it;
                // the double is boxed on return.
                if (scheme != null && (toneSource = (ToneSource) this.function.invoke(scheme)) != null) {
                    tone = toneSource.toneFor(scheme);
                } else {
                    tone = 50.0;
                }
                return tone;
            }
            case 1: {
                int index = (Integer) obj;
                Object companion = PrimaryChoice.Companion;
                // The index must lie within OptionList.values, or get throws. Kinds 1 and 2 read
                // the same list and differ only in the choice type they create.
                String value = (String) OptionList.values.get(index);
                this.function.invoke(new PrimaryChoice(value));
                return UnitValue.INSTANCE;
            }
            case 2: {
                int index = (Integer) obj;
                Object companion = SecondaryChoice.Companion;
                String value = (String) OptionList.values.get(index);
                this.function.invoke(new SecondaryChoice(value));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Boolean checked = (Boolean) obj;
                this.function.invoke(checked);
                return UnitValue.INSTANCE;
            }
            case 4:
                throw Failures.unexpected(obj);
            case 5:
                throw Failures.unexpected(obj);
            case 6: {
                // The function creates the entry from the invalid set. The read-modify-write of
                // the shared openIds field then happens under SnapshotState.lock, so two callers
                // cannot overwrite each other's addition.
                SnapshotEntry entry = (SnapshotEntry) this.function.invoke((SnapshotInvalidSet) obj);
                synchronized (SnapshotState.lock) {
                    SnapshotState.openIds = SnapshotState.openIds.with(entry.getId());
                }
                return entry;
            }
            case 7: {
                String text = (String) obj;
                // Only this kind allows a null function, and then it does nothing.
                if (this.function != null) {
                    this.function.invoke(text);
                }
                return UnitValue.INSTANCE;
            }
            default:
                // The cast to Long means any kind above 7 needs a Long argument; any other type
                // throws ClassCastException.
                return this.function.invoke((Long) obj);
        }
    }
}
