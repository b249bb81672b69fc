// Stand-in for React Native's DefaultReactHost: the real host runs the JavaScript bundle on Hermes, which this
// repository lacks and this JVM cannot load; it hands back the stand-in host of standin/react instead.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import standin.react.ReactHostStandIn

object DefaultReactHost {
    @JvmStatic
    fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
        ReactHostStandIn(context, packageList)
}
