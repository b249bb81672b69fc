/*
 * Composable block that emits a speech prompt inside a column scope. It first shows a row holding
 * a fixed "listening" label and a back button. Below that comes a box that takes the column's
 * remaining weight, shaped by the logo, which shows either the listening text or a dimmed default
 * prompt. An optional subtitle follows. The caller's changed bitmask decides, through comp.S,
 * whether anything is emitted or only comp.V() runs.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class SpeechPromptContent implements ComposableBlock {

    public final l87 logo;
    public final String subtitle;
    public final long contentColor;
    public final Action0 icon;
    public final boolean isListening;
    public final String listeningText;

    public SpeechPromptContent(
            l87 logo,
            String subtitle,
            long contentColor,
            Action0 icon,
            boolean isListening,
            String listeningText) {
        this.logo = logo;
        this.subtitle = subtitle;
        this.contentColor = contentColor;
        this.icon = icon;
        this.isListening = isListening;
        this.listeningText = listeningText;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        bv0 columnScope;
        p11 composer;
        int changed;
        columnScope = (bv0) obj0;
        composer = (p11) obj1;
        changed = ((Integer) obj2).intValue();
        columnScope.getClass();
        // When the two bits in mask 6 hold nothing for columnScope, they are filled in: 4 if
        // comp.f(columnScope) returns true, else 2. E.g. changed 0 with f true becomes 4; then 4 &
        // 0x13 is 0, not 0x12, so S gets true as its second argument.
        if ((changed & 6) == 0) {
            if ((((x11) composer).f(columnScope))) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        int i = changed;
        x11 comp = ((x11) composer);
        // Example: changed 0x12 gives (0x12 & 0x13) == 0x12, so the second argument is false;
        // changed 0x13 makes it true.
        if (comp.S(i & 1, (i & 0x13) != 0x12)) {
            FillElement fillModifier = androidx.compose.foundation.layout.b.a;
            o40 verticalAlignment = r93.B;
            l37 rowPolicy = k37.a(mn6.b, verticalAlignment, comp, 48);
            // Read from comp.T before the row node opens, then written as that node's key through
            // setKeyBlock.
            final int boxKey = Long.hashCode(comp.T);
            final fw5 compLocalMap = comp.l();
            l75 boxMod = r24.l0(comp, fillModifier);
            k11.j.getClass();
            final y21 factory = j11.b;
            // Opens the row node: when the comp.S flag is set the node is created from factory
            // with k, otherwise n0() is called. The measure policy, locals map, key and modifier
            // are then written in this order, and the inner box repeats the same sequence.
            comp.e0();
            if (comp.S) {
                comp.k(factory);
            }
            else {
                comp.n0();
            }
            ji setMeasurePolicy = j11.f;
            mz4.x(comp, rowPolicy, setMeasurePolicy);
            ji setLocalMap = j11.e;
            mz4.x(comp, compLocalMap, setLocalMap);
            Integer integer = Integer.valueOf(boxKey);
            ji setKeyBlock = j11.g;
            mz4.n(comp, integer, setKeyBlock);
            yb setKeyHelper = j11.h;
            mz4.u(comp, setKeyHelper);
            ji setModifier = j11.d;
            mz4.x(comp, boxMod, setModifier);

            // Size zz4.y(15); the text is the literal "listening", not listeningText, and it does
            // not depend on isListening.
            long listeningId = zz4.y(15);
            ux2 fontWeightVal = ux2.x;
            de4 stateConfig = new de4(1.0f, true);
            qc8.c(
                    "listening",
                    stateConfig,
                    this.contentColor,
                    listeningId,
                    null,
                    fontWeightVal,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    comp,
                    1597446,
                    0,
                    262056);

            SmartbarActionsKt.BackButton(this.icon, null, comp, 0, 2);
            // Closes the row opened by e0 above; each e0 here needs its matching p(true) before
            // the next sibling is emitted.
            comp.p(true);
            i75 companion = i75.b;
            // box taking the remaining weight, filled and shaped by the logo
            l75 sizeMod =
                    yz6.F(
                            columnScope.a(companion, 1.0f, true).d(fillModifier),
                            this.logo,
                            true);
            jz4 boxPolicy = r70.d(r93.b, false);
            int subtextKey = Long.hashCode(comp.T);
            fw5 state2 = comp.l();
            l75 subtextMod = r24.l0(comp, sizeMod);
            comp.e0();
            if (comp.S) {
                comp.k(factory);
            }
            else {
                comp.n0();
            }
            mz4.x(comp, boxPolicy, setMeasurePolicy);
            mz4.x(comp, state2, setLocalMap);
            // xn0.r writes the key and applies the key helper in one call, where the row used
            // mz4.n and mz4.u separately.
            xn0.r(subtextKey, comp, setKeyBlock, comp, setKeyHelper);
            mz4.x(comp, subtextMod, setModifier);
            String promptText;
            // While listening the prompt uses listeningText, the full contentColor, size 18 and
            // weight ux2.f; otherwise it uses the literal "speak now", contentColor passed through
            // at0.b with 0.72, size 14 and weight ux2.e.
            if (this.isListening) {
                promptText = this.listeningText;
            }
            else {
                promptText = "speak now";
            }
            long textColor;
            if (this.isListening) {
                textColor = this.contentColor;
            }
            else {
                textColor = at0.b(this.contentColor, 0.72f);
            }
            long textSize;
            if (this.isListening) {
                textSize = zz4.y(18);
            }
            else {
                textSize = zz4.y(14);
            }
            ux2 weight = this.isListening ? ux2.f : ux2.e;

            qc8.c(
                    promptText,
                    fillModifier,
                    textColor,
                    textSize,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    comp,
                    48,
                    0,
                    262056);
            // Closes the box, so the subtitle below sits in the column rather than in the box.
            comp.p(true);
            // The subtitle is drawn only when xx7.Z returns false for it. Each branch opens a
            // group with its own key through b0 and closes it with p(false), so both paths keep
            // the group calls balanced.
            if (!xx7.Z(this.subtitle)) {
                comp.b0(-1322686400);

                qc8.c(
                        this.subtitle,
                        lz9.E(companion, 0.0f, 0.0f, 0.0f, 4.0f, 7),
                        this.contentColor,
                        zz4.y(12),
                        null,
                        ux2.f,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        comp,
                        1597488,
                        0,
                        262056);
                comp.p(false);
                return su8.a;
            }
            comp.b0(-1322464099);
            comp.p(false);
            return su8.a;
        }
        // Skipped path: nothing is emitted and the block still returns su8.a.
        comp.V();
        return su8.a;
    }
}
