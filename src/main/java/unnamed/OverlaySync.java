/*
 * Value type of three flags with field-wise equality, a matching hash and a readable string form.
 */
package unnamed;

public final class OverlaySync {
    public final boolean keyboardShown;
    public final boolean imePresent;
    public final boolean boundsChanged;

    public OverlaySync(boolean keyboardShown, boolean imePresent, boolean boundsChanged) {
        this.keyboardShown = keyboardShown;
        this.imePresent = imePresent;
        this.boundsChanged = boundsChanged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof OverlaySync))
            return false;
        OverlaySync syncSnapshot = (OverlaySync) o;
        if (keyboardShown != syncSnapshot.keyboardShown)
            return false;
        if (imePresent != syncSnapshot.imePresent)
            return false;
        return boundsChanged == syncSnapshot.boundsChanged;
    }

    @Override
    public final int hashCode() {
        // imePresent is mixed with keyboardShown's hash times 31 via HashCodes.combine, then
        // boundsChanged's hash is added; equal objects share all three fields, so they always hash
        // alike.
        int result = HashCodes.combine(Boolean.hashCode(keyboardShown) * 31, 31, imePresent);
        return Boolean.hashCode(boundsChanged) + result;
    }

    @Override
    public final String toString() {
        return "OverlaySync(keyboardShown=" + keyboardShown + ", imePresent=" + imePresent + ", boundsChanged=" + boundsChanged + ")";
    }
}
