/*
 * Continuation object passed to EmojiHistoryActions.removeFavouriteEmoji, with fields that hold
 * values across a suspension.
 */
package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

public final class SuspendContinuation6 extends ContinuationBase {

    public FlorisPreferenceModel prefs;

    public EmojiItem settings;

    public EmojiHistory history;

    public int savedIndex;

    public Object result;

    public int bitFlags;

    public final EmojiHistoryActions owner;

    public SuspendContinuation6(EmojiHistoryActions v, ContinuationBase v1) {
        super(v1);
        this.owner = v;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result, sets bit 31 of bitFlags, then calls
        // removeFavouriteEmoji again with null arguments and this continuation.
        bitFlags |= 0x80000000;
        return owner.removeFavouriteEmoji((FlorisPreferenceModel) null, (EmojiItem) null, this);
    }
}
