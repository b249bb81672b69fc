/*
 * One Function1 class serves four lookups chosen by kind, reading enter settings from transition
 * and exit settings from scaleData. Segment lookups return an animation spec, using
 * Defaults.fallbackSpec when nothing applies. State lookups return a Float level that starts at 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Enter/exit helpers picked by kind: 0 fade spec per segment, 1 alpha target per state,
 * 2 scale spec per segment, otherwise scale target per state.
 */
public final class TransitionLambda extends ArityLambda implements Function1 {
	public final int kind;
	public final EnterData transition;
	public final ScaleData scaleData;

	public TransitionLambda(EnterData $transition, ScaleData $transitionMultiSize, int kind) {
		super(1);
		this.kind = kind;
		transition = $transition;
		scaleData = $transitionMultiSize;
	}

	@Override
	public final Object invoke(Object value) {
		int kind = this.kind;
		VisibilityState postExit = VisibilityState.PostExit;
		VisibilityState visible = VisibilityState.Visible;
		VisibilityState preEnter = VisibilityState.PreEnter;
		Float result = null;
		float level = 1.0F;
		EnterData enter = this.transition;
		ScaleData exit = this.scaleData;
		switch (kind) {
		case 0: {
			StateSegment segment = (StateSegment) value;
			AnimationValue spec;
			// PreEnter to Visible uses the enter fade spec and Visible to PostExit the exit fade
			// spec; a missing fade, a null spec or any other segment gets the fallback.
			if (segment.isSegment(preEnter, visible)) {
				FadeSpec fade = enter.data.fade;
				if (fade != null) {
					spec = fade.animationSpec;
					if (spec != null) {
						return spec;
					}
				}
				spec = Defaults.fallbackSpec;
			} else if (segment.isSegment(visible, postExit)) {
				FadeSpec fade = exit.data.fade;
				if (fade != null) {
					spec = fade.animationSpec;
					if (spec != null) {
						return spec;
					}
				}
				spec = Defaults.fallbackSpec;
			} else {
				spec = Defaults.fallbackSpec;
			}
			return spec;
		}
		case 1: {
			// Ordinal 0 checks the enter fade and ordinal 2 the exit fade: if that fade exists the
			// level is 0, otherwise 1. Ordinal 1 always gives 1.
			int ordinal = ((VisibilityState) value).ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						// Any other ordinal goes to Failures.noMatchingBranch and, if that
						// returns, yields null.
						Failures.noMatchingBranch();
						return result;
					}
					if (exit.data.fade != null) {
						level = 0.0F;
					}
				}
			} else if (enter.data.fade != null) {
				level = 0.0F;
			}
			result = level;
			return result;
		}
		case 2: {
			StateSegment segment = (StateSegment) value;
			AnimationValue spec;
			if (segment.isSegment(preEnter, visible)) {
				ScaleSpec scale = enter.data.scale;
				// Unlike the fade case, a present scale returns its spec even when that spec is
				// null.
				spec = scale != null ? scale.animationSpec : Defaults.fallbackSpec;
			} else if (segment.isSegment(visible, postExit)) {
				ScaleSpec scale = exit.data.scale;
				spec = scale != null ? scale.animationSpec : Defaults.fallbackSpec;
			} else {
				spec = Defaults.fallbackSpec;
			}
			return spec;
		}
		default: {
			int ordinal = ((VisibilityState) value).ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						Failures.noMatchingBranch();
						return result;
					}
					// Ordinal 2 takes the exit scale factor and ordinal 0 the enter one; a missing
					// scale or ordinal 1 leaves 1, so an exit factor of 0.8 gives 0.8.
					ScaleSpec scale = exit.data.scale;
					if (scale != null) {
						level = scale.factor;
					}
				}
			} else {
				ScaleSpec scale = enter.data.scale;
				if (scale != null) {
					level = scale.factor;
				}
			}
			result = level;
			return result;
		}
		}
	}
}
