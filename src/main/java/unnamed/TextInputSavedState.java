/*
 * Saved view state for a text input that adds an error text and a has-error flag to the parent's
 * state. The parcel constructor reads in the same order writeToParcel writes: parent state, then
 * error text, then the flag as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends ViewSavedState {
  public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(4);
  public CharSequence error;

  public boolean hasError;

  public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    // Only the value 1 is read back as true.
    hasError = parcel.readInt() == 1;
  }

  @Override
  public final String toString() {
    return "TextInputLayout.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " error="
        + error
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    TextUtils.writeToParcel(error, parcel, i);
    parcel.writeInt(hasError ? 1 : 0);
  }

  /**
   * error stays null and hasError false until they are set.
   */
  public TextInputSavedState(Parcelable superState) {
    super(superState);
  }
}
