// Stand-in for React Native's host (ReactHostImpl): the JavaScript bundle is not in this repository and its engine
// cannot load on this JVM. Starting it creates the packages' native modules as the runtime does, and every call
// that native code makes to a JavaScript module (such as RCTDeviceEventEmitter.emit) is recorded in jsCalls.
package standin.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.facebook.react.BaseReactPackage
import com.facebook.react.MemoryPressureRouter
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactPackage
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.queue.ReactQueueConfiguration
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.interfaces.TaskInterface
import com.facebook.react.interfaces.fabric.ReactSurface
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.runtime.internal.bolts.Task
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class ReactHostStandIn(private val context: Context, val packages: List<ReactPackage>) : ReactHost {
    /** One call from native code into JavaScript: module, method and arguments. */
    data class JsCall(val module: String, val method: String, val args: List<Any?>)

    val jsCalls = CopyOnWriteArrayList<JsCall>()
    private var reactContext: ContextStandIn? = null

    override val lifecycleState: LifecycleState
        get() = reactContext?.lifecycleState ?: LifecycleState.BEFORE_CREATE
    override val currentReactContext: ReactContext?
        get() = reactContext
    override val devSupportManager: DevSupportManager
        get() = throw UnsupportedOperationException("no developer support without the JavaScript runtime")
    override val reactQueueConfiguration: ReactQueueConfiguration?
        get() = null
    override val memoryPressureRouter: MemoryPressureRouter
        get() = throw UnsupportedOperationException("no memory pressure router without the JavaScript runtime")

    /** Creates the context and each package's native modules, as the runtime does before running JavaScript. */
    @Synchronized
    override fun start(): TaskInterface<Void> {
        if (reactContext == null) {
            val created = ContextStandIn(context.applicationContext ?: context)
            reactContext = created
            for (pkg in packages) {
                // Packages that build their modules on demand (BaseReactPackage) are asked by name when JS
                // needs one; the rest hand over all their modules now.
                if (pkg is BaseReactPackage) continue
                for (module in pkg.createNativeModules(created)) {
                    module.initialize()
                    created.modules[module.name] = module
                    Log.i(TAG, "native module ${module.name} (${pkg.javaClass.simpleName})")
                }
            }
        }
        return Task.forResult(null)
    }

    override fun reload(reason: String): TaskInterface<Void> {
        destroy(reason, null)
        return start()
    }

    override fun destroy(reason: String, ex: Exception?): TaskInterface<Void> {
        reactContext?.destroy()
        reactContext = null
        return Task.forResult(null)
    }

    override fun destroy(reason: String, ex: Exception?, onDestroyFinished: (Boolean) -> Unit): TaskInterface<Void> =
        destroy(reason, ex).also { onDestroyFinished(true) }

    override fun invalidate() {
        destroy("invalidate", null)
    }

    override fun createSurface(context: Context, moduleName: String, initialProps: Bundle?): ReactSurface =
        SurfaceStandIn(context, moduleName)

    override fun onBackPressed(): Boolean = false

    override fun onHostResume(activity: Activity?, defaultBackButtonImpl: DefaultHardwareBackBtnHandler?) =
        onHostResume(activity)

    override fun onHostResume(activity: Activity?) {
        reactContext?.onHostResume(activity)
    }

    override fun onHostLeaveHint(activity: Activity?) {
        reactContext?.onUserLeaveHint(activity)
    }

    override fun onHostPause(activity: Activity?) = onHostPause()

    override fun onHostPause() {
        reactContext?.onHostPause()
    }

    override fun onHostDestroy() {
        reactContext?.onHostDestroy()
    }

    override fun onHostDestroy(activity: Activity?) = onHostDestroy()

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        reactContext?.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onWindowFocusChange(hasFocus: Boolean) {
        reactContext?.onWindowFocusChange(hasFocus)
    }

    override fun onNewIntent(intent: Intent) {
        reactContext?.let { it.onNewIntent(it.currentActivity, intent) }
    }

    override fun onConfigurationChanged(updatedContext: Context) {}

    override fun addBeforeDestroyListener(onBeforeDestroy: () -> Unit) {}

    override fun removeBeforeDestroyListener(onBeforeDestroy: () -> Unit) {}

    override fun addReactInstanceEventListener(listener: ReactInstanceEventListener) {}

    override fun removeReactInstanceEventListener(listener: ReactInstanceEventListener) {}

    /** The surface JS would render into; starting it starts the host. */
    private inner class SurfaceStandIn(private val surfaceContext: Context, private val name: String) : ReactSurface {
        private val root by lazy { RootViewStandIn(surfaceContext) }
        private var running = false

        override val surfaceID: Int get() = 1
        override val moduleName: String get() = name
        override val isRunning: Boolean get() = running
        override val view: ViewGroup get() = root
        override val context: Context get() = surfaceContext

        override fun prerender(): TaskInterface<Void> = start()

        override fun start(): TaskInterface<Void> {
            running = true
            Log.i(TAG, "surface $name started")
            return this@ReactHostStandIn.start()
        }

        override fun stop(): TaskInterface<Void> {
            running = false
            return Task.forResult(null)
        }

        override fun clear() {}

        override fun detach() {}
    }

    /** The root view of a surface that JS never renders into: it measures as an empty frame. */
    private class RootViewStandIn(context: Context) : ReactRootView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
            )
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
    }

    /** The React context the modules get: JavaScript modules are proxies that record each call. */
    inner class ContextStandIn(base: Context) : ReactApplicationContext(base) {
        val modules = LinkedHashMap<String, NativeModule>()

        @Suppress("UNCHECKED_CAST")
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
            Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
                val call = JsCall(jsInterface.simpleName, method.name, args?.toList() ?: emptyList())
                jsCalls += call
                Log.i(TAG, "to JS: $call")
                null
            } as T

        override fun <T : NativeModule> hasNativeModule(nativeModuleInterface: Class<T>): Boolean =
            modules.values.any { nativeModuleInterface.isInstance(it) }

        override fun getNativeModules(): Collection<NativeModule> = modules.values

        override fun <T : NativeModule> getNativeModule(nativeModuleInterface: Class<T>): T? =
            modules.values.firstOrNull { nativeModuleInterface.isInstance(it) }?.let { nativeModuleInterface.cast(it) }

        override fun getNativeModule(moduleName: String): NativeModule? =
            modules[moduleName] ?: packages.filterIsInstance<BaseReactPackage>().firstNotNullOfOrNull {
                it.getModule(moduleName, this)
            }?.also { it.initialize(); modules[moduleName] = it }

        override fun getCatalystInstance(): CatalystInstance =
            throw UnsupportedOperationException("no bridge without the JavaScript runtime")

        override fun hasActiveCatalystInstance(): Boolean = false

        override fun hasActiveReactInstance(): Boolean = reactContext === this

        override fun hasCatalystInstance(): Boolean = false

        override fun hasReactInstance(): Boolean = reactContext === this

        override fun destroy() {
            modules.values.forEach { it.invalidate() }
        }

        override fun handleException(e: Exception) {
            throw RuntimeException(e)
        }

        override fun isBridgeless(): Boolean = true

        override fun getJavaScriptContextHolder(): JavaScriptContextHolder? = null

        override fun getJSCallInvokerHolder(): CallInvokerHolder? = null

        override fun getFabricUIManager(): UIManager? = null

        override fun getSourceURL(): String? = null

        override fun registerSegment(segmentId: Int, path: String, callback: com.facebook.react.bridge.Callback) {}
    }

    companion object {
        private const val TAG = "ReactHostStandIn"
    }
}
