/*
 * An editor action that, when applied, inserts its stored text into the current editor instance.
 * equals and hashCode depend only on that text.
 */
package unnamed;

import android.content.Context;

@SerialType
public final class InsertTextAction extends EditorAction {
   public static final InsertTextActionCompanion Companion = new InsertTextActionCompanion();
   public final String data;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsertTextAction)) {
         return false;
      } else {
         InsertTextAction action = (InsertTextAction) other;
         return ObjectsUtil.areEqual(this.data, action.data);
      }
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return MathUtils.wrap("InsertText(data=", this.data, ")");
   }

   public InsertTextAction(int seenFields, String data) {
      // Bit 0 of seenFields shows whether data was present when the object was read back. Without
      // it, throwMissingField is called and construction never completes.
      if ((seenFields & 1) == 1) {
         this.data = data;
      } else {
         XmlPrefsKt.throwMissingField(seenFields, 1, InsertTextActionSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final void apply(Context context) {
      // A null context throws here, before any editor lookup.
      context.getClass();
      ((SelectionTarget) EditorLocator.from(context).getEditorInstance().getValue()).insertText(this.data);
   }
}
