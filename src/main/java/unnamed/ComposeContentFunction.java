/*
 * Captures the arguments of one composable call and replays them when invoked with a composer.
 * Three constructors fill the same slots, and each fixes kind, which invoke uses to pick the
 * target: CircleUtils.d, ExecutorsHelper.e or iq9.a. The kind 0 and kind 1 constructors store
 * their arguments into identical slots and differ only in parameter order and target. Kind 2
 * reuses the generic slots for unrelated types. Every branch returns su8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    /**
     * Chooses the target in invoke: 0 and 1 have their own branches, and every other value,
     * including the 2 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The five generic slots hold different types per kind, so invoke must cast each slot to the
     * type its constructor stored there. For example, fifth holds an xq for kinds 0 and 1 but an
     * OutlineShape for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object block;
    public final boolean flag;
    public final Modifier2 modifier;
    public final sr5 padding;
    /**
     * Change masks that are forwarded on each invoke and never modified.
     */
    public final int changed, changedNext;

    /**
     * Stores modifier, first, padding, second, flag, third, fourth, fifth and block with the same
     * mapping as the kind 0 constructor; only the parameter order differs.
     */
    public ComposeContentFunction(Modifier2 m, ti4 state, sr5 gesturesEnabled, rp2 dismiss,
                                  boolean onDismissed, zd confirmValueChange, ea drawerShape,
                                  xq drawerElevation, Function1 lambda, int dirty, int dirty2) {
        kind = 1;
        this.modifier = m;
        this.first = state;
        this.padding = gesturesEnabled;
        this.second = dismiss;
        this.flag = onDismissed;
        this.third = confirmValueChange;
        this.fourth = drawerShape;
        this.fifth = drawerElevation;
        this.block = lambda;
        this.changed = dirty;
        this.changedNext = dirty2;
    }

    /**
     * The parameter names do not describe the slots. first gets an Action0, fifth an OutlineShape,
     * fourth an mb0, second an rb0, third a y60, padding an sr5 and block a ComposableBlock, and
     * the default branch of invoke casts them back in exactly that way.
     */
    public ComposeContentFunction(Action0 setNav, Modifier2 navItem, boolean index,
                                  OutlineShape set, mb0 clear, rb0 dispatch, y60 progress,
                                  sr5 modifier, ComposableBlock content, int keyEvent, int p10) {
        kind = 2;
        this.first = setNav;
        this.modifier = navItem;
        this.flag = index;
        this.fifth = set;
        this.fourth = clear;
        this.second = dispatch;
        this.third = progress;
        this.padding = modifier;
        this.block = content;
        this.changed = keyEvent;
        this.changedNext = p10;
    }

    public ComposeContentFunction(Modifier2 m, ti4 state, sr5 gesturesEnabled,
                                  xq drawerElevation,  ea drawerShape, rp2 dismiss,
                                  boolean onDismissed, zd confirmValueChange, Function1 lambda,
                                  int dirty, int dirty2) {
        kind = 0;
        this.modifier = m;
        this.first = state;
        this.padding = gesturesEnabled;
        this.fifth = drawerElevation;
        this.fourth = drawerShape;
        this.second = dismiss;
        this.flag = onDismissed;
        this.third = confirmValueChange;
        this.block = lambda;
        this.changed = dirty;
        this.changedNext = dirty2;
    }

    /**
     * obj is cast to the composer and obj2 is ignored. Each branch casts the slots back to the
     * types its constructor stored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                p11 composer = (p11)obj;
                ea drawerShape = (ea)this.fourth;
                xq drawerElevation = (xq)this.fifth;
                ti4 state = (ti4)this.first;
                zd confirmStateChange = (zd)this.third;
                rp2 gesturesEnabled = (rp2)this.second;
                Function1 content = (Function1)this.block;
                // The changed mask with bit 0 forced on goes through ComposerUtils.y, while
                // changedNext is passed raw in this branch.
                CircleUtils.d(ComposerUtils.y(1 | this.changed), this.changedNext, drawerShape, confirmStateChange,
                        drawerElevation, composer, gesturesEnabled, state, this.modifier, this.padding,
                        content, this.flag);
                return su8.a;
            }
            case 1: {
                p11 composer = (p11)obj;
                ti4 state = (ti4)this.first;
                rp2 gesturesEnabled = (rp2)this.second;
                zd confirmStateChange = (zd)this.third;
                boolean gesturesEnabled2 = this.flag;
                ea drawerShape = (ea)this.fourth;
                xq drawerElevation = (xq)this.fifth;
                Function1 content = (Function1)this.block;
                // Unlike kind 0, this branch also passes changedNext through ComposerUtils.y.
                ExecutorsHelper.e(ComposerUtils.y(1 | this.changed),
                        ComposerUtils.y(this.changedNext), drawerShape, confirmStateChange,
                        drawerElevation, composer, gesturesEnabled, state, this.modifier, this.padding,
                        content, gesturesEnabled2);
                return su8.a;
            }
            // Kind 2 relies on this default branch, and so would any unexpected kind value.
            default: {
                p11 composer = (p11)obj;
                // The changed mask with bit 0 set goes through ComposerUtils.y and follows the
                // composer, and changedNext comes last unmodified.
                iq9.a((Action0)this.first, this.modifier, this.flag, (OutlineShape)this.fifth, (mb0)this.fourth, (rb0)this.second, (y60)this.third, this.padding, (ComposableBlock)this.block, composer, ComposerUtils.y(1 | this.changed), this.changedNext);
                return su8.a;
            }
        }
    }
}
