/*
 * Action with two behaviours, chosen by which constructor set variant. Variant 0 reads the text in
 * colorState and tries each ColorFormat pattern in order. On an accepted match it converts the
 * captured groups into a color, applies it to the request, reports it to onResult, records the
 * format and ends editing; otherwise it sets loadingState to true. Variant 1 launches a
 * SelectionSaveTask in the scope and sets colorState to false. Both return su8.a, except that an
 * unexpected format ordinal returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeColorLoader implements Action0 {
    /**
     * 0 from the first constructor and 1 from the second. invoke casts the shared Object fields
     * back to the types that constructor took, so variant and field contents must stay paired.
     */
    public final int variant;
    public final boolean forceMatch;
    public final Object scope;
    public final Object onResult;
    public final yb5 colorState;
    public final Object loadingState;
    public final Object selectionState;

    public ThemeColorLoader(Request2 scope, yb5 colorState, yb5 loadingState, yb5 selectionState, Function1 onResult, boolean forceMatch) {
        this.variant = 0;
        this.forceMatch = forceMatch;
        this.scope = scope;
        this.onResult = onResult;
        this.colorState = colorState;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
    }

    public ThemeColorLoader(LaunchScope scope, PreferenceEntry onResult, Object loadingState, PreferenceEntry selectionState, boolean forceMatch, yb5 colorState) {
        this.variant = 1;
        this.scope = scope;
        this.onResult = onResult;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
        this.forceMatch = forceMatch;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke() {
        int mode = this.variant;
        su8 done = su8.a;
        yb5 state = this.colorState;
        Object selection = this.selectionState;
        Object callback = this.onResult;
        Object target = this.scope;
        switch (mode) {
            case 0:
                Request2 request2 = (Request2) target;
                Function1 onResult = (Function1) callback;
                yb5 loadingState = (yb5) this.loadingState;
                yb5 selectionState = (yb5) selection;
                int colorMarker = ColorComponents.marker;
                // The ib8 value's a.b text is the input; a null text throws NullPointerException
                // here.
                String value = ((ib8) state.getValue()).a.b;
                value.getClass();
                String code = xx7.y0(value).toString();
                ua2 entries = ColorFormat.entries;
                entries.getClass();
                // Formats are tried in declaration order, and the first pattern that matches
                // decides the result even if a later one would also match.
                e2 iterator = new e2(entries, 0);
                us5 matchedEntry = null;
                while (iterator.hasNext()) {
                    ColorFormat candidate = (ColorFormat) iterator.next();
                    fx4 color = candidate.pattern.match(code);
                    if (color != null) {
                        ex4 arguments = color.c;
                        // With forceMatch false, a match is accepted only when it has no "a"
                        // group; with forceMatch true it is accepted either way.
                        if (this.forceMatch || t05.o(arguments, "a") == null) {
                            long colorArgb;
                            switch (candidate.ordinal()) {
                                // Hex form: each group is read base 16 and divided by 255, so "ff"
                                // gives 1.0 and "80" gives 128/255, about 0.502. Alpha is scaled
                                // the same way and defaults to 1.0. A group that is not valid hex
                                // throws NumberFormatException out of invoke.
                                case 0:
                                    cx4 r = t05.o(arguments, "r");
                                    r.getClass();
                                    float h = ((float) Integer.parseInt(r.a, 16)) / 255.0f;
                                    cx4 g = t05.o(arguments, "g");
                                    g.getClass();
                                    float s = ((float) Integer.parseInt(g.a, 16)) / 255.0f;
                                    cx4 b = t05.o(arguments, "b");
                                    b.getClass();
                                    float v = ((float) Integer.parseInt(b.a, 16)) / 255.0f;
                                    cx4 alpha = t05.o(arguments, "a");
                                    float alphaValue = alpha != null ? ((float) Integer.parseInt(alpha.a, 16)) / 255.0f : 1.0f;
                                    colorArgb = ColorFactory.fromRgb(h, s, v, alphaValue, du0.e);
                                    break;
                                // HSV form: h is used as given, while s and v are percentages, so
                                // "50" becomes 0.5. Alpha is parsed as a plain fraction and
                                // defaults to 1.0.
                                case 2:
                                    cx4 r1 = t05.o(arguments, "h");
                                    r1.getClass();
                                    float r2 = Float.parseFloat(r1.a);
                                    cx4 g1 = t05.o(arguments, "s");
                                    g1.getClass();
                                    float s2 = Float.parseFloat(g1.a) / 100.0f;
                                    cx4 b1 = t05.o(arguments, "v");
                                    b1.getClass();
                                    float v2 = Float.parseFloat(b1.a) / 100.0f;
                                    cx4 alpha1 = t05.o(arguments, "a");
                                    float alphaValue1 = alpha1 != null ? Float.parseFloat(alpha1.a) : 1.0f;
                                    colorArgb = ParseIntKt.fromHsv(r2, s2, v2, alphaValue1, 16);
                                    break;
                                // Decimal RGB form: each group from 0 to 255 is divided by 255, so
                                // "128" gives about 0.502. Alpha is taken as a plain fraction such
                                // as "0.5" rather than divided by 255.
                                case 1:
                                    cx4 r3 = t05.o(arguments, "r");
                                    r3.getClass();
                                    float h1 = ((float) Integer.parseInt(r3.a)) / 255.0f;
                                    cx4 g2 = t05.o(arguments, "g");
                                    g2.getClass();
                                    float s3 = ((float) Integer.parseInt(g2.a)) / 255.0f;
                                    cx4 b2 = t05.o(arguments, "b");
                                    b2.getClass();
                                    float v3 = ((float) Integer.parseInt(b2.a)) / 255.0f;
                                    cx4 alpha2 = t05.o(arguments, "a");
                                    float alphaValue2 = alpha2 != null ? Float.parseFloat(alpha2.a) : 1.0f;
                                    colorArgb = ColorFactory.fromRgb(h1, s3, v3, alphaValue2, du0.e);
                                    break;
                                // Any other ordinal is reported through Logger2.fail, and invoke
                                // returns null instead of su8.a.
                                default:
                                    Logger2.fail();
                                    return null;
                            }
                            // The color and its format are paired so both survive the loop; break
                            // stops at this first accepted match.
                            matchedEntry = new us5(new ColorComponents(colorArgb), candidate);
                            break;
                        }
                        // a match carrying an alpha value that is not allowed ends the search without a result
                        break;
                    }
                }
                if (matchedEntry == null) {
                    // No accepted match leaves the color and selection untouched and only sets
                    // loadingState to true.
                    loadingState.setValue(Boolean.TRUE);
                } else {
                    long colorArgb2 = ((ColorComponents) matchedEntry.a).value;
                    ColorFormat format = (ColorFormat) matchedEntry.b;
                    // The color is applied to the request before onResult sees it; then the
                    // matched format is recorded and editingState turns false.
                    request2.applyColor(colorArgb2);
                    onResult.invoke(new ColorComponents(colorArgb2));
                    selectionState.setValue(format);
                    request2.editingState.setValue(Boolean.FALSE);
                }
                return done;
            default:
                LaunchScope scope = (LaunchScope) target;
                PreferenceEntry colorTheme = (PreferenceEntry) callback;
                PreferenceEntry format = (PreferenceEntry) selection;
                // colorState is set to false right after the launch, without waiting for the save
                // task to finish.
                CoroutineUtils.launch(scope, null, new SelectionSaveTask(colorTheme, this.loadingState, format, this.forceMatch, null), 3);
                state.setValue(Boolean.FALSE);
                return done;
        }
    }
}
