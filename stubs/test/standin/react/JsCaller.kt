// Stand-in for the JavaScript side of React Native: calls a native module's @ReactMethod by name, as the bridge
// does, and hands it a Promise that records how it settled.
package standin.react

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

object JsCaller {
    fun call(module: NativeModule, method: String, vararg args: Any?): PromiseRecorder {
        val target = module.javaClass.methods.single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }
        val promise = PromiseRecorder()
        val withPromise = target.parameterTypes.lastOrNull() == Promise::class.java
        target.invoke(module, *(if (withPromise) arrayOf(*args, promise) else args))
        return promise
    }
}

class PromiseRecorder : Promise {
    private val settled = CountDownLatch(1)
    @Volatile var value: Any? = null
        private set
    @Volatile var errorCode: String? = null
        private set

    /** Runs the main looper until the promise settles (or 5 s pass) and gives the resolved value. */
    fun await(): Any? {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (!settled.await(5, TimeUnit.MILLISECONDS) && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper()
        }
        return value
    }

    override fun resolve(value: Any?) {
        this.value = value
        settled.countDown()
    }

    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) {
        errorCode = code
        settled.countDown()
    }

    override fun reject(code: String, message: String?) = reject(code, message, null, null)
    override fun reject(code: String, throwable: Throwable?) = reject(code, null, throwable, null)
    override fun reject(code: String, message: String?, throwable: Throwable?) = reject(code, message, throwable, null)
    override fun reject(throwable: Throwable) = reject(null, null, throwable, null)
    override fun reject(throwable: Throwable, userInfo: WritableMap) = reject(null, null, throwable, userInfo)
    override fun reject(code: String, userInfo: WritableMap) = reject(code, null, null, userInfo)
    override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) = reject(code, null, throwable, userInfo)
    override fun reject(code: String, message: String?, userInfo: WritableMap) = reject(code, message, null, userInfo)
    @Deprecated("as in Promise") override fun reject(message: String) = reject(null, message, null, null)
}
