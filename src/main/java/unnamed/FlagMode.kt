package unnamed

import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

/** React Native's release level, which picks the feature-flag set installed at app start. */
enum class FlagMode {
    Default,
    Compat,
    Canary;

    companion object {
        val current: FlagMode
            get() = when (DefaultNewArchitectureEntryPoint.releaseLevel) {
                ReleaseLevel.STABLE -> Default
                ReleaseLevel.EXPERIMENTAL -> Compat
                ReleaseLevel.CANARY -> Canary
            }
    }
}
