// Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop, whose flags live in a native library that cannot
// load on this JVM: it keeps the provider that the app installs and answers each flag that is read from it.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
    private var provider: ReactNativeFeatureFlagsProvider = ReactNativeFeatureFlagsDefaults()

    /** The provider installed by [override], or null while the defaults apply. */
    var overridden: ReactNativeFeatureFlagsProvider? = null
        private set

    @JvmStatic
    fun override(provider: ReactNativeFeatureFlagsProvider) {
        this.provider = provider
        overridden = provider
    }

    @JvmStatic
    fun dangerouslyReset() {
        provider = ReactNativeFeatureFlagsDefaults()
        overridden = null
    }

    @JvmStatic fun enableBridgelessArchitecture(): Boolean = provider.enableBridgelessArchitecture()
    @JvmStatic fun enableFabricRenderer(): Boolean = provider.enableFabricRenderer()
}
