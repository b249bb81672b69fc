/*
 * Serializable arrangement of quick actions in three groups: an optional sticky action, an ordered
 * dynamic list and a hidden list. DEFAULT pairs the predefined sticky action with twenty-three
 * predefined dynamic actions and an empty hidden list. withDynamicActions builds a new arrangement
 * with a replaced dynamic list, and contains searches all three groups. equals, hashCode and
 * toString all cover the same three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

@SerializableModel
public final class QuickActionArrangement {
    public static final QuickActionArrangementCompanion Companion = new QuickActionArrangementCompanion();
    /**
     * Three serializers created lazily on first use in publication mode, from ContextElement5
     * factories 27, 28 and 29.
     */
    public static final Lazy[] lazySerializers = {
            LazyFactory.create(LazyMode.PUBLICATION, new ContextElement5(27)),
            LazyFactory.create(LazyMode.PUBLICATION, new ContextElement5(28)),
            LazyFactory.create(LazyMode.PUBLICATION, new ContextElement5(29))
    };
    public static final QuickActionArrangement DEFAULT = new QuickActionArrangement(
            new QuickAction(PredefinedAction.DEFAULT_STICKY),
            ListFactory.listOf(new QuickAction[]{new QuickAction(PredefinedAction.DEFAULT_FIRST), new QuickAction(PredefinedAction.DEFAULT_SECOND), new QuickAction(PredefinedAction.DEFAULT_THIRD), new QuickAction(PredefinedAction.DEFAULT_FOURTH), new QuickAction(PredefinedAction.DEFAULT_FIFTH), new QuickAction(PredefinedAction.DEFAULT_SIXTH), new QuickAction(PredefinedAction.DEFAULT_SEVENTH), new QuickAction(PredefinedAction.DEFAULT_EIGHTH), new QuickAction(PredefinedAction.DEFAULT_NINTH), new QuickAction(PredefinedAction.DEFAULT_TENTH), new QuickAction(PredefinedAction.DEFAULT_ELEVENTH), new QuickAction(PredefinedAction.DEFAULT_TWELFTH), new QuickAction(PredefinedAction.DEFAULT_THIRTEENTH), new QuickAction(PredefinedAction.DEFAULT_FOURTEENTH), new QuickAction(PredefinedAction.DEFAULT_FIFTEENTH), new QuickAction(PredefinedAction.DEFAULT_SIXTEENTH), new QuickAction(PredefinedAction.DEFAULT_SEVENTEENTH), new QuickAction(PredefinedAction.DEFAULT_EIGHTEENTH), new QuickAction(PredefinedAction.DEFAULT_NINETEENTH), new QuickAction(PredefinedAction.DEFAULT_TWENTIETH), new QuickAction(PredefinedAction.DEFAULT_TWENTY_FIRST), new QuickAction(PredefinedAction.DEFAULT_TWENTY_SECOND), new QuickAction(PredefinedAction.DEFAULT_TWENTY_THIRD)
            }),
            EmptyLists.INSTANCE
    );
    public final StickyAction stickyAction;
    public final List dynamicActions;
    public final List hiddenActions;

    public QuickActionArrangement(StickyAction stickyAction, List dynamicActions, List hiddenActions) {
        // Both lists must be non-null, since getClass() throws NullPointerException otherwise;
        // stickyAction is not checked and may be null.
        dynamicActions.getClass();
        hiddenActions.getClass();
        this.stickyAction = stickyAction;
        this.dynamicActions = dynamicActions;
        this.hiddenActions = hiddenActions;
    }

    // Deserialization constructor; the mask tells which fields were present.
    public QuickActionArrangement(int i, StickyAction stickyAction, List list, List list2) {
        // Bits 0 to 2 mark the three fields; any mask without all three, such as 5, is reported as
        // missing fields.
        if ((i & 7) != 7) {
            XmlPrefsKt.throwMissingFields(i, 7, QuickActionArrangementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stickyAction = stickyAction;
        this.dynamicActions = list;
        this.hiddenActions = list2;
    }

    /**
     * Keeps the sticky and hidden actions and replaces only the dynamic list.
     */
    public static QuickActionArrangement withDynamicActions(QuickActionArrangement arrangement, ArrayList list) {
        StickyAction sticky = arrangement.stickyAction;
        List hidden = arrangement.hiddenActions;
        hidden.getClass();
        return new QuickActionArrangement(sticky, list, hidden);
    }

    public final boolean contains(QuickAction action) {
        // Checks the sticky action first, then the dynamic and hidden lists, and stops at the
        // first match.
        if (ObjectsUtil.areEqual(this.stickyAction, action) || this.dynamicActions.contains(action) || this.hiddenActions.contains(action)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickActionArrangement)) {
            return false;
        }
        QuickActionArrangement other = (QuickActionArrangement) o;
        if (!ObjectsUtil.areEqual(this.stickyAction, other.stickyAction)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.dynamicActions, other.dynamicActions)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.hiddenActions, other.hiddenActions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        StickyAction sticky = this.stickyAction;
        // A null sticky action hashes as 0 before the multiply by 31.
        int hash = (sticky == null ? 0 : sticky.hashCode()) * 31;
        int hashWithDynamic = HashUtil.mixHash(this.dynamicActions, hash, 31);
        // The hidden list's hash is added last, with no further multiply.
        return this.hiddenActions.hashCode() + hashWithDynamic;
    }

    @Override
    public final String toString() {
        return "QuickActionArrangement(stickyAction=" + this.stickyAction + ", dynamicActions=" + this.dynamicActions + ", hiddenActions=" + this.hiddenActions + ")";
    }
}
