// Stand-in for LiveKit's React Native SDK (npm @livekit/react-native), whose Android side needs WebRTC's native
// audio engine: setup only records the application it was given.
package com.livekit.reactnative

import android.app.Application

object LiveKitReactNative {
    var application: Application? = null
        private set

    @JvmStatic
    fun setup(application: Application) {
        this.application = application
    }
}
