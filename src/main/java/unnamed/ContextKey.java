/*
 * An immutable captured-type model made of a type projection, a captured-type constructor, a
 * nullability flag and type attributes. Every operation that changes a property builds a new
 * ContextKey and copies the other three fields. Nullability changes return this when the flag
 * already matches. Refinement goes through the projection's refine and keeps everything else. The
 * type has no arguments, and its member scope is an error scope of the captured-type kind.
 * toString renders the projection inside "Captured(...)", with a trailing "?" when nullable.
 */
package unnamed;

import java.util.List;

public final class ContextKey extends ExtensionLike implements CapturedType2Interface {
   /**
    * Only replaced in new instances, by refineType and refineTypeForKotlin. toString also prints
    * it.
    */
   public final OuterType typeProjection;
   public final CapturedTypeConstructor constructor;
   public final boolean markedNullable;
   public final TypeAttributes attributes;

   public ContextKey(OuterType typeProjection, CapturedTypeConstructor constructor, boolean isMarkedNullable, TypeAttributes attributes) {
      super();
      this.typeProjection = typeProjection;
      this.constructor = constructor;
      this.markedNullable = isMarkedNullable;
      this.attributes = attributes;
   }

   @Override
   public final TypeAttributes getAttributes() {
      return this.attributes;
   }

   @Override
   public final TypeConstructor getConstructor() {
      return this.constructor;
   }

   @Override
   public final List getArguments() {
      // Always the shared empty list, whatever the projection holds.
      return EmptyIterable.INSTANCE;
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.markedNullable;
   }

   @Override
   public final TypeModel refineType(TypeRefiner kotlinTypeRefiner) {
      // getClass() serves as a null check, so a null refiner throws NullPointerException before
      // any refining happens.
      kotlinTypeRefiner.getClass();
      OuterType refined = this.typeProjection.refine(kotlinTypeRefiner);
      return new ContextKey(refined, this.constructor, this.markedNullable, this.attributes);
   }

   @Override
   public final UnwrappedTypeModel withNullability(boolean nullable) {
      // Returns the same instance when nothing changes, so callers can compare by identity to see
      // whether nullability was altered.
      if (nullable == this.markedNullable) {
         return this;
      } else {
         CapturedTypeConstructor constructor = this.constructor;
         TypeAttributes attributes = this.attributes;
         return new ContextKey(this.typeProjection, constructor, nullable, attributes);
      }
   }

   @Override
   public final MemberScope getMemberScope() {
      // Builds a captured-type error scope with flag true and no extra strings, instead of a scope
      // derived from the projection.
      return ErrorScopes.create(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
   }

   @Override
   public final ExtensionLike makeNullable(boolean newNullability) {
      // Same logic as withNullability, but declared with the ExtensionLike return type.
      if (newNullability == this.markedNullable) {
         return this;
      } else {
         CapturedTypeConstructor constructor = this.constructor;
         TypeAttributes attributes = this.attributes;
         return new ContextKey(this.typeProjection, constructor, newNullability, attributes);
      }
   }

   @Override
   public final UnwrappedTypeModel refineTypeForKotlin(TypeRefiner kotlinTypeRefiner) {
      // Does the same work as refineType, with a different declared return type.
      kotlinTypeRefiner.getClass();
      OuterType refined = this.typeProjection.refine(kotlinTypeRefiner);
      return new ContextKey(refined, this.constructor, this.markedNullable, this.attributes);
   }

   @Override
   public final ExtensionLike replaceAttributes(TypeAttributes newAttributes) {
      // A null here throws NullPointerException. A new instance is built even when the attributes
      // are equal to the current ones.
      newAttributes.getClass();
      CapturedTypeConstructor constructor = this.constructor;
      return new ContextKey(this.typeProjection, constructor, this.markedNullable, newAttributes);
   }

   @Override
   public final String toString() {
      // A projection that prints as "out T" on a nullable key yields "Captured(out T)?".
      StringBuilder builder = new StringBuilder("Captured(");
      builder.append(this.typeProjection);
      builder.append(')');
      builder.append(this.markedNullable ? "?" : "");
      String text = builder.toString();
      return text;
   }
}
