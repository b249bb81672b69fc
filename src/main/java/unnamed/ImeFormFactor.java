/*
 * Immutable value pairing a size class with a screen-size guess, with structural equality; EMPTY
 * holds the form factor derived from zero-sized bounds.
 */
package unnamed;

public final class ImeFormFactor {
	public static final ImeFormFactor EMPTY;
	public final SizeClass sizeClass;
	public final ScreenSize typeGuess;

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof ImeFormFactor)) {
				return false;
			}
			ImeFormFactor other = (ImeFormFactor) o;
			if (!this.sizeClass.equals(other.sizeClass)) {
				return false;
			}
			// The guess is compared by identity, not with equals.
			if (this.typeGuess != other.typeGuess) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// A null size class or guess throws a NullPointerException here.
		int hash = this.sizeClass.hashCode();
		hash = hash * 31 + this.typeGuess.hashCode();
		return hash;
	}

	@Override
	public final String toString() {
		return "ImeFormFactor(sizeClass=" + this.sizeClass + ", typeGuess=" + this.typeGuess + ")";
	}

	public ImeFormFactor(SizeClass sizeClass, ScreenSize typeGuess) {
		this.sizeClass = sizeClass;
		this.typeGuess = typeGuess;
	}

	static {
		EMPTY = CharClassKt.formFactorOf(new Bounds(0.0F, 0.0F, 0.0F, 0.0F));
	}
}
