/*
 * Supplies a fixed environment through the shared instance. Every request is allowed and none is
 * pending, getContext and resolve return null, and each other getter returns a constant assigned
 * once in the static block.
 */
package unnamed;

import android.content.Context;

public final class FallbackProvider implements AppEnvironment {
	public static final fc8 defaultFontSet;
	public static final NumberFormatOptions defaultDirection;
	public static final PreferenceState defaultConfig;
	public static final KeyboardKeyFlags zeroDuration;
	public static final FallbackProvider instance;

	@Override
	public final boolean isAllowed(Response2 request) {
		// A null request throws a NullPointerException here, even though any non-null request is
		// allowed.
		request.getClass();
		return true;
	}

	@Override
	public final boolean isPending(Response2 requestId) {
		return false;
	}

	@Override
	public final Context getContext() {
		return null;
	}

	@Override
	public final ComposeHelpers getStore() {
		return defaultFontSet;
	}

	@Override
	public final NumberFormatOptions getSettings() {
		return defaultDirection;
	}

	@Override
	public final LocaleSourceType getCache() {
		return LocaleSourceType.NATIVE_LOCALE;
	}

	@Override
	public final KeyboardKeyFlags getRepository() {
		return zeroDuration;
	}

	@Override
	public final PreferenceState getNetwork() {
		return defaultConfig;
	}

	@Override
	public final Response2 resolve(Response2 str) {
		return null;
	}

	static {
		instance = new FallbackProvider();
		defaultFontSet = DefaultFormats.standard;
		defaultDirection = NumberFormatOptions.DEFAULT;
		// One zero-valued flags object is shared by every getRepository call.
		zeroDuration = new KeyboardKeyFlags(0L);
		PreferenceState.Companion.getClass();
		defaultConfig = PreferenceState.DEFAULT;
	}
}
