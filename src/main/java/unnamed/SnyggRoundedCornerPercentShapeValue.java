/*
 * Value object with final fields that holds four per-corner ints and the ShapeDelegate built from
 * them by RoundedCornerFactory.ofPercent. Equality and hashing cover all five fields, and every
 * instance reports the same static DEFAULT_SHAPE_CACHE as its factory.
 */
package unnamed;

public final class SnyggRoundedCornerPercentShapeValue implements RoundedCornerShapeValue {
	public static final ValueCodecImpl DEFAULT_SHAPE_CACHE = new ValueCodecImpl(12);
	public static final SpecMatcher SHAPE_LAZY = LazyFactory.create(new SwitchValueFunction(29));
	/**
	 * Corner ints are kept in topStart, topEnd, bottomEnd, bottomStart order, the same order that
	 * ofPercent receives.
	 */
	public final int topStart;
	public final int topEnd;
	public final int bottomEnd;
	public final int bottomStart;
	public final ShapeDelegate shape;

	public SnyggRoundedCornerPercentShapeValue(int topStart, int topEnd, int bottomEnd, int bottomStart) {
		// The shape is built once, here, through ofPercent from the same four ints stored below.
		ShapeDelegate shape = RoundedCornerFactory.ofPercent(topStart, topEnd, bottomEnd, bottomStart);
		this.topStart = topStart;
		this.topEnd = topEnd;
		this.bottomEnd = bottomEnd;
		this.bottomStart = bottomStart;
		this.shape = shape;
	}

	@Override
	public final int getTopEnd() {
		return this.topEnd;
	}

	/**
	 * Compares the four ints first and checks the shape with ObjectsUtil.isEqual only when all
	 * four match. Instances of any other class are unequal, even when their corners match.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SnyggRoundedCornerPercentShapeValue)) {
			return false;
		}
		SnyggRoundedCornerPercentShapeValue other = (SnyggRoundedCornerPercentShapeValue) o;
		if (this.topStart != other.topStart) {
			return false;
		}
		if (this.topEnd != other.topEnd) {
			return false;
		}
		if (this.bottomEnd != other.bottomEnd) {
			return false;
		}
		if (this.bottomStart != other.bottomStart) {
			return false;
		}
		if (!ObjectsUtil.isEqual(this.shape, other.shape)) {
			return false;
		}
		return true;
	}

	@Override
	public final int getBottomEnd() {
		return this.bottomEnd;
	}

	/**
	 * Folds topStart, topEnd, bottomEnd and bottomStart in that order with factor 31, then adds
	 * the shape's hash.
	 */
	@Override
	public final int hashCode() {
		int hash = Integer.hashCode(this.topStart) * 31;
		int hash2 = ComposerUtil.combineHash(this.topEnd, hash, 31);
		int hash3 = ComposerUtil.combineHash(this.bottomEnd, hash2, 31);
		int hash4 = ComposerUtil.combineHash(this.bottomStart, hash3, 31);
		return this.shape.hashCode() + hash4;
	}

	@Override
	public final ValueCodec getFactory() {
		return DEFAULT_SHAPE_CACHE;
	}

	@Override
	public final ClockFactory getShape() {
		return this.shape;
	}

	@Override
	public final int getBottomStart() {
		return this.bottomStart;
	}

	@Override
	public final int getTopStart() {
		return this.topStart;
	}

	/**
	 * Prints the four corners in field order, followed by the shape. For example, corners 10, 10,
	 * 0, 0 give a string that begins SnyggRoundedCornerPercentShapeValue(topStart=10, topEnd=10,
	 * bottomEnd=0, bottomStart=0, shape=.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = MessageFormatKt.startBuilder("SnyggRoundedCornerPercentShapeValue(topStart=", this.topStart, ", topEnd=", this.topEnd,
				", bottomEnd=");
		ComposerUtil.appendIntPair(builder, this.bottomEnd, ", bottomStart=", this.bottomStart, ", shape=");
		return builder.append(this.shape).append(")").toString();
	}
}
