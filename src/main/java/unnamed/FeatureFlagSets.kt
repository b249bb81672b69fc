package unnamed

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsOverrides_RNOSS_Canary_Android
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsOverrides_RNOSS_Experimental_Android
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider

// React Native's own feature-flag sets for the new architecture (fabric, bridgeless, turbo modules), by the kind
// the app names them with: the stable set, and 0 experimental or 1 canary.

@Suppress("UNUSED_PARAMETER")
fun DefaultFeatureFlags(kind: Int): ReactNativeFeatureFlagsProvider =
    ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android(true, true, true)

fun FeatureFlags(kind: Int): ReactNativeFeatureFlagsProvider =
    if (kind == 1) ReactNativeFeatureFlagsOverrides_RNOSS_Canary_Android()
    else ReactNativeFeatureFlagsOverrides_RNOSS_Experimental_Android()
