/*
 * Picks one optional function per call and applies it to a SpecInput, choosing by whether the
 * input's l field is SpecVersion.SPEC_2025. For that version the function comes from the
 * SpecConfig owner; for any other version it comes from SpecDefaults. The kind fixed at
 * construction decides which slot is used and what happens when that function is missing: kinds 0
 * and 1 fall back to the owner's function, kind 2 to 1.0, and the rest to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecResolver implements Function1 {
    public final int kind;
    public final SpecConfig owner;
    public final SpecDefaults defaults;

    public SpecResolver(SpecConfig specConfig, SpecDefaults specDefaults, int n) {
        this.kind = n;
        this.owner = specConfig;
        this.defaults = specDefaults;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final SpecDefaults defaults = this.defaults;
        // o2 is the null returned by the later kinds when no function is available.
        final Object o2 = null;
        final SpecConfig specConfig = this.owner;
        final SpecVersion spec_2025 = SpecVersion.SPEC_2025;
        switch (kind) {
            // Kind 0 yields a SpecResult: the chosen function runs first, and if it is absent or
            // returns null, the owner's b is called instead; reaching that fallback with a null b
            // throws NullPointerException.
            case 0: {
                final Function1 b = specConfig.b;
                final SpecInput specInput = (SpecInput) o;
                // getClass() dereferences the input, so a null argument fails here with
                // NullPointerException before any function runs; every later case does the same.
                specInput.getClass();
                Function1 b2;
                if (specInput.l == spec_2025) {
                    b2 = b;
                }
                else {
                    b2 = (Function1) defaults.c;
                }
                if (b2 != null) {
                    final SpecResult specResult = (SpecResult) b2.invoke(specInput);
                    if (specResult != null) {
                        return specResult;
                    }
                }
                return (SpecResult) b.invoke(specInput);
            }
            // Kind 1 reads slot c for 2025 inputs and defaults.d otherwise. It falls back to the
            // owner's c only when the chosen function is absent, not when it returns null, and the
            // result must be a Number, which is returned as a double.
            case 1: {
                final Function1 c = specConfig.c;
                final SpecInput specInput2 = (SpecInput) o;
                specInput2.getClass();
                Function1 c2;
                if (specInput2.l == spec_2025) {
                    c2 = c;
                }
                else {
                    c2 = (Function1) defaults.d;
                }
                final Object result;
                if (c2 != null) {
                    result = c2.invoke(specInput2);
                }
                else {
                    result = c.invoke(specInput2);
                }
                return ((Number) result).doubleValue();
            }
            // Kind 2 returns 1.0 when the chosen function is null; otherwise the result is cast to
            // Double, so the function must return a Double or null.
            case 2: {
                final SpecInput specInput3 = (SpecInput) o;
                specInput3.getClass();
                final Function1 function2 = spec_2025.equals(specInput3.l) ? specConfig.e : (Function1) defaults.e;
                Double value;
                if (function2 != null) {
                    value = (Double)function2.invoke(specInput3);
                }
                else {
                    value = 1.0;
                }
                return value;
            }
            // Kinds 3 to 6 and the default read slots f, g, h, i and j in the same way and return
            // null when the chosen function is absent.
            case 3: {
                final SpecInput specInput4 = (SpecInput) o;
                specInput4.getClass();
                Function1 f;
                if (spec_2025.equals(specInput4.l)) {
                    f = specConfig.f;
                }
                else {
                    f = (Function1) defaults.f;
                }
                Object invoke = o2;
                if (f != null) {
                    invoke = f.invoke(specInput4);
                }
                return invoke;
            }
            case 4: {
                final SpecInput specInput5 = (SpecInput) o;
                specInput5.getClass();
                Function1 g;
                if (spec_2025.equals(specInput5.l)) {
                    g = specConfig.g;
                }
                else {
                    g = (Function1) defaults.g;
                }
                Object invoke2 = o2;
                if (g != null) {
                    invoke2 = g.invoke(specInput5);
                }
                return invoke2;
            }
            case 5: {
                final SpecInput specInput6 = (SpecInput) o;
                specInput6.getClass();
                Function1 h;
                if (spec_2025.equals(specInput6.l)) {
                    h = specConfig.h;
                }
                else {
                    h = (Function1) defaults.h;
                }
                Object invoke3 = o2;
                if (h != null) {
                    invoke3 = h.invoke(specInput6);
                }
                return invoke3;
            }
            case 6: {
                final SpecInput specInput7 = (SpecInput) o;
                specInput7.getClass();
                Function1 i;
                if (spec_2025.equals(specInput7.l)) {
                    i = specConfig.i;
                }
                else {
                    i = (Function1) defaults.i;
                }
                Object invoke4 = o2;
                if (i != null) {
                    invoke4 = i.invoke(specInput7);
                }
                return invoke4;
            }
            // Any kind outside 0 to 6 ends up here and uses slot j.
            default: {
                final SpecInput specInput8 = (SpecInput) o;
                specInput8.getClass();
                Function1 j;
                if (spec_2025.equals(specInput8.l)) {
                    j = specConfig.j;
                }
                else {
                    j = (Function1) defaults.j;
                }
                Object invoke5 = o2;
                if (j != null) {
                    invoke5 = j.invoke(specInput8);
                }
                return invoke5;
            }
        }
    }
}
