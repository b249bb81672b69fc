package dev.garroren.florisboard

import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.lang.ref.WeakReference
import unnamed.ImeFeedbackView
import unnamed.InputFeedbackController

/**
 * The input method service: the system binds it to the focused field, and it shows the keyboard
 * UI in its window. It is the lifecycle owner that the Compose UI of that window needs.
 */
class FlorisImeService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry

    private val application: FlorisApplication get() = applicationContext as FlorisApplication
    val inputFeedbackController by lazy { InputFeedbackController(this) }

    override fun onCreate() {
        super.onCreate()
        savedStateRegistryController.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        reference = WeakReference(this)
    }

    override fun onCreateInputView(): View {
        // Compose finds its owners on the window's root view.
        window.window!!.decorView.let { root ->
            root.setViewTreeLifecycleOwner(this)
            root.setViewTreeViewModelStoreOwner(this)
            root.setViewTreeSavedStateRegistryOwner(this)
        }
        return ImeFeedbackView(this)
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        application.keyboardManager.value.onStartInput(info)
        application.bumpInputViewEpoch()
        application.onImeStartInputView(info?.packageName.orEmpty(), info?.fieldId ?: 0, restarting)
        // Text dictated while the keyboard was away goes into the field it comes back to.
        application.keyboardManager.value.commitPendingVoiceDictation()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        application.onImeFinishInputView()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onDestroy() {
        // The base class finishes the input view first, which still moves the lifecycle.
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModelStore.clear()
        if (reference.get() === this) reference = WeakReference(null)
    }

    companion object {
        private var reference = WeakReference<FlorisImeService>(null)

        /** The field's connection while a service instance is bound to one. */
        fun currentInputConnection(): InputConnection? = reference.get()?.currentInputConnection

        /** The bound field's EditorInfo while a service instance is bound to one. */
        fun currentInputEditorInfo(): EditorInfo? = reference.get()?.currentInputEditorInfo

        fun inputFeedbackController(): InputFeedbackController? = reference.get()?.inputFeedbackController
    }
}
