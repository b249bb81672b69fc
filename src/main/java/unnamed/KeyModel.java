/*
 * Serializable keyboard key holding a type, code point, label, group id and optional popup set.
 * Its constructor fills each field either from an argument or from a default, according to a
 * presence mask. resolveFor turns the key into a concrete TextKey. A KeyComputer that can handle
 * the key supplies the code and label; otherwise a cached pair of lower and upper case copies,
 * built for the current subtype's locale, is chosen by the shift state.
 */
package unnamed;

import android.icu.lang.UCharacter;

import java.util.Locale;

import kotlin.Lazy;

@oe7
public final class KeyModel implements Response2 {
    public final KeyType type;
    public final int code;
    public final String label;
    public final int groupId;
    public final PopupSet style;
    public final CaseVariants resolver;

    public static final KeyModelCompanion Companion = new KeyModelCompanion();

    /**
     * One slot per constructor field, in order. Only the first (type) and fifth (popup set) slots
     * hold lazily made entries, created in publication mode.
     */
    public static final Lazy[] serializerLazies = new Lazy[]{LazyFactory.create(LazyMode.PUBLICATION, new LazyValueProvider(13)), null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new LazyValueProvider(14))};

    /**
     * Each mask bit marks an argument as present: 1 type, 2 code, 4 label, 8 group id, 16 popup
     * set. For example, mask 6 keeps the given code and label, while type becomes CHARACTER, group
     * id 0 and popup null.
     */
    public KeyModel(int mask, KeyType type, int code, String label, int groupId, PopupSet displayText) {
        if ((mask & 1) == 0) {
            this.type = KeyType.CHARACTER;
        } else {
            this.type = type;
        }

        if ((mask & 2) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((mask & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((mask & 8) == 0) {
            this.groupId = 0;
        } else {
            this.groupId = groupId;
        }
        if ((mask & 16) == 0) {
            this.style = null;
        } else {
            this.style = displayText;
        }

        // Each key owns its CaseVariants cache, which resolveFor fills on demand from this key's
        // fields.
        this.resolver = new CaseVariants(this);
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final PopupSet getPopup() {
        return this.style;
    }

    @Override
    public final Response2 resolveFor(KeyComputer computer) {
        // Throws NullPointerException when computer is null.
        computer.getClass();
        if (computer.canCompute(this)) {
            Response2 computed = computer.compute(this);
            // Only the computed key's code and label are kept; type, group id and popup set come
            // from this key. The result must be a TextKey or the cast fails, and a null result
            // makes this method return null.
            if (computed != null) {
                Object companion = TextKey.Companion;
                TextKey key = (TextKey) computed;
                int keyCode = key.code;
                String keyLabel = key.label;
                int keyGroupId = this.groupId;
                PopupSet keyPopup = this.style;
                KeyType keyType = this.type;
                return new TextKey(keyType, keyCode, keyLabel, keyGroupId, keyPopup);
            }
            return null;
        }
        ClipboardText localeSource = computer.subtype().localeInfo;
        CaseVariants variants = this.resolver;
        KeyModel owner = (KeyModel) variants.key;
        localeSource.getClass();
        Locale locale = localeSource.locale;
        // the lower and upper case variants are rebuilt only when the locale changes
        if (!ObjectsUtil.equal((ClipboardText) variants.localeSource, localeSource)) {
            // Locale sources are compared with ObjectsUtil.equal, so the whole ClipboardText
            // object, not just its Locale, decides reuse. Storing the new source first lets later
            // calls with an equal source reuse both copies.
            variants.localeSource = localeSource;
            Object companion = TextKey.Companion;
            KeyType lowerType = owner.type;
            String ownerLabel = owner.label;
            int ownerCode = owner.code;
            String codeText = UCharacter.toString(ownerCode);
            codeText.getClass();
            String lowerCodeText = codeText.toLowerCase(locale);
            lowerCodeText.getClass();
            // The code is cased as a string and only its first code point is kept. In an English
            // locale 'a' (97) becomes 'A' (65) in the upper copy, and 'ß' upper-cases to "SS",
            // giving 'S'.
            int lowerCode = lowerCodeText.codePointAt(0);
            // The label is cased separately with the same locale; in a Turkish locale "i"
            // upper-cases to "İ" for both label and code.
            String lowerLabel = ownerLabel.toLowerCase(locale);
            lowerLabel.getClass();
            int lowerGroupId = owner.groupId;
            PopupSet lowerPopup = owner.style;
            variants.lower = new TextKey(lowerType, lowerCode, lowerLabel, lowerGroupId, lowerPopup);
            KeyType upperType = owner.type;
            String upperSource = UCharacter.toString(ownerCode);
            upperSource.getClass();
            String upperCodeText = upperSource.toUpperCase(locale);
            upperCodeText.getClass();
            int upperCode = upperCodeText.codePointAt(0);
            String upperLabel = ownerLabel.toUpperCase(locale);
            upperLabel.getClass();
            int upperGroupId = owner.groupId;
            PopupSet upperPopup = owner.style;
            variants.upper = new TextKey(upperType, upperCode, upperLabel, upperGroupId, upperPopup);
        }
        // Every shift state other than UNSHIFTED selects the upper-case copy.
        if (computer.inputState().shiftState() != ShiftState.UNSHIFTED) {
            return (TextKey) variants.upper;
        }
        return (TextKey) variants.lower;
    }

    @Override
    public final String getDisplayLabel(boolean shift) {
        return KeyLabels.labelFor(this, shift);
    }

    @Override
    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final KeyType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // The popup set is left out of this text.
        return RenderUtils.a.b(KeyModel.class).v() + " { type=" + this.type + " code=" + this.code + " label=\"" + this.label + "\" groupId=" + this.groupId + " }";
    }
}
