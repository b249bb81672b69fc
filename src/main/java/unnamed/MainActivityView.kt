package unnamed

import com.facebook.react.ReactActivity
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.lorrotra.type.MainApplication

/**
 * MainActivity's React delegate. The application holds the React host itself (it is no ReactApplication), so
 * the delegate hands it over.
 */
class MainActivityView(activity: ReactActivity, mainComponentName: String) :
    DefaultReactActivityDelegate(activity, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled) {

    private val app: MainApplication
        get() = plainActivity.application as MainApplication

    override fun getReactHost(): ReactHost = app.reactHost

    override fun getReactNativeHost(): ReactNativeHost = app.reactNativeHost
}
