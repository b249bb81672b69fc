/*
 * Immutable type description holding a classifier, arguments, annotations, variance, nullability
 * flags and abbreviation data. Getters return the stored fields, isRaw is always false, and both
 * bounds are null. withDefinitelyNotNull and withNullability return new instances rather than
 * mutating, each passing null as the context. withNullability also swaps a class-descriptor
 * classifier for its boxed class when nullable, or for its primitive class when one exists and the
 * type is not nullable.
 */
package unnamed;

import java.util.List;

public final class ReflectType extends AbstractReflectType {
  	public final TypeClassifier type;

  	public final List arguments;

  	public final boolean nullable;

  	public final List annotations;

    public final PlaybackSource variance;

    public final boolean definitelyNotNull;

    public final boolean markedNullable;

    public final boolean abbreviated;

    public ReflectType(TypeClassifier type, List arguments, boolean nullable, List annotations, PlaybackSource variance, boolean definitelyNotNull, boolean markedNullable, boolean abbreviated, ClassDescriptorLike abbreviatedType, Action0 context) {
        super(context);
      // These getClass calls throw NullPointerException for a null type, argument list or
      // annotation list before any field is set; the other references may be null.
      type.getClass();
      arguments.getClass();
      annotations.getClass();
      this.type = type;
      this.arguments = arguments;
      this.nullable = nullable;
      this.annotations = annotations;
      this.variance = variance;
      this.definitelyNotNull = definitelyNotNull;
      this.markedNullable = markedNullable;
      this.abbreviated = abbreviated;
      this.abbreviatedType = abbreviatedType;
    }

  	public final ClassDescriptorLike abbreviatedType;

  	@Override
  	public final TypeClassifier getType() {
    	return this.type;
  	}

  	@Override
  	public final List getArguments() {
    	return this.arguments;
  	}

  	@Override
  	public final boolean isNullable() {
    	return this.nullable;
  	}

  	@Override
  	public final List getAnnotations() {
    	return this.annotations;
	}

  	@Override
  	public final PlaybackSource getVariance() {
    	return this.variance;
  	}

    @Override
    public final boolean isDefinitelyNotNull() {
      return this.definitelyNotNull;
    }

    @Override
    public final boolean isMarkedNullable() {
      return this.markedNullable;
    }

    @Override
    public final boolean isRaw() {
        return false;
    }

    @Override
    public final boolean isAbbreviated() {
      return this.abbreviated;
    }

    @Override
    public final ClassDescriptorLike getAbbreviatedType() {
      return this.abbreviatedType;
    }

    /**
     * No bounds are kept here, so both bound getters return null.
     */
    @Override
    public final AbstractReflectType lowerBound() {
        return null;
    }

    @Override
    public final AbstractReflectType upperBound() {
        return null;
    }

    @Override
    public final AbstractReflectType withDefinitelyNotNull(boolean definitelyNotNull) {
      // Copies every field except the two nullability flags and passes a null context to the new
      // instance.
      return new ReflectType(
        this.type, 
        this.arguments, 
        this.nullable && !definitelyNotNull, 
        this.annotations, 
        this.variance, 
        definitelyNotNull, 
        this.markedNullable, 
        this.abbreviated, 
        this.abbreviatedType, 
        null
      );
    }

    @Override
    public final AbstractReflectType withNullability(boolean nullable) {
      TypeClassifier renderer;
      
      // Only class descriptors are swapped; any other classifier is kept unchanged.
      if (this.type instanceof ClassDescriptorLike) {
        ClassDescriptorLike descriptor = (ClassDescriptorLike) this.type;
        if (nullable) {
           // A nullable type uses the boxed class of the descriptor.
           Class<?> klass = ObjectsUtil.boxedClassOf(descriptor);
           renderer = RenderUtils.INSTANCE.classFor(klass);
        } else {
          Class<?> kotlinClass = ObjectsUtil.primitiveClassOf(descriptor);
          // A non-null type prefers the primitive class; when there is none, the original
          // descriptor stays.
          renderer = kotlinClass != null ? RenderUtils.INSTANCE.classFor(kotlinClass) : descriptor;
        }
      } 
      
      else {
        renderer = this.type;
      }
      return new ReflectType(
        renderer, 
        this.arguments, 
        nullable, 
        this.annotations, 
        this.variance,
        false, 
        this.markedNullable, 
        this.abbreviated, 
        this.abbreviatedType, 
        null
      );
    }

}
