package unnamed;

/**
 * Packs key attributes into one long. Bits 0-3 hold the character set, 4-7 the key scope, 8-9 the
 * shift state and 24-26 the char type. Bits 12, 13, 16, 17 and 21 are single flags.
 */
public class KeyboardKeyFlags {
    public long flags;
    public KeyboardKeyFlags(long flags) {
        this.flags = flags;
    }

    public final boolean hasFlag(long flag){
        return (this.getFlags() & flag) != 0;
    }

    /**
     * An unmatched code falls back to TEXT rather than null. For example, 0x03000000 gives code 3.
     */
    public final CharType getCharType(){
        int i = (int)(this.getFlags() >>> 24) & 0b111;
        CharType out = null;
        for (Object entry: CharType.entries){
            CharType charType = (CharType) entry;
            if (charType.code == i){
                out = charType;
                break;
            }
        }
        if (out == null) {
            return CharType.TEXT;
        }
        return out;
    }

    /**
     * Equality compares only the flag value.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyboardKeyFlags)) return false;
        KeyboardKeyFlags keyboardLayout = (KeyboardKeyFlags)other;
        return keyboardLayout.getFlags() == this.getFlags();
    }

    public final ShiftState getShiftState(){
        int i = (int)(this.getFlags() >>> 8) & 0b11;
        ShiftState out = null;
        for (Object entry: ShiftState.entries){
            ShiftState shiftState = (ShiftState) entry;
            if (shiftState.code == i){
                out = shiftState;
                break;
            }
        }
        if (out == null) {
            return ShiftState.UNSHIFTED;
        }
        return out;
    }

    public final KeyScope getKeyScope(){
        KeyScope out = null;
        int i = (int)(this.getFlags() >>> 4) & 0b1111;
        for (Object entry: KeyScope.entries){
            KeyScope keyScope = (KeyScope) entry;
            if (keyScope.code == i){
                out = keyScope;
                break;
            }
        }
        if (out == null) {
            return KeyScope.ALL;
        }
        return out;
    }

    public final CharacterSet getCharacterSet(){
        int i = (int)(this.getFlags()) & 0b1111;
        CharacterSet out = null;
        for (Object entry: CharacterSet.entries){
            CharacterSet characterSet = (CharacterSet) entry;
            if (characterSet.code == i){
                out = characterSet;
                break;
            }
        }
        if (out == null) {
            return CharacterSet.CHARACTERS;
        }
        return out;
    }

    /**
     * Goes through getFlags, which is not final, so an override stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.getFlags());
    }

    public long getFlags() {
        return this.flags;
    }

    public final void setBit17(boolean b){
        this.setFlag(0x20000, b);
    }

    public final void setBit16(boolean b){
        this.setFlag(0x10000, b);
    }

    public final void setBit21(boolean b){
        this.setFlag(0x200000, b);
    }

    /**
     * Sets or clears every bit in flag and leaves the other bits untouched.
     */
    public final void setFlag(long flag, boolean add){
        long flags = this.getFlags();
        this.setFlags(add ? (flags | flag) : (flags & ~flag));
    }

    public final void setCharType(CharType charType){
        this.setBits(24, charType.code, 0b111);
    }
    public final void setShiftState(ShiftState shiftState){
        this.setBits(8, shiftState.code, 0b11);
    }

    public final void setBit13(boolean b){
        this.setFlag(0x2000, b);
    }

    public final void setBit12(boolean b){
        this.setFlag(0x1000, b);
    }

    public void setFlags(long l){
        this.flags = l;
    }

    /**
     * Clears mask << shift, then writes the value cut to the mask. setBits(8, 5, 0b11) therefore
     * stores 1.
     */
    public final void setBits(int i, int i2, long j){
        this.setFlags((this.getFlags() & ~(j << i)) | ((i2 & j) << i));
    }

    /**
     * Prints "0x" followed by the flags in base 16, padded to 16 characters.
     */
    @Override
    public final String toString() {
        long flags = this.getFlags();
        RadixCheck.checkRadix(16);
        return MathUtils.concat("0x", StringUtils.padStart(16,
            RadixFormat.format(
                16,
                flags
            )
        ));
    }
}
