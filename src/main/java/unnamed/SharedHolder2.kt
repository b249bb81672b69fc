/*
 * Pairs two untyped slots, first and second, with several unrelated roles: protobuf annotation and
 * constant loading, a Room connection opener, bitmap pooling, a keyed lock registry, caches,
 * fragment lifecycle forwarding, seek bar drawable tiling, action mode delegation and text edit
 * batches. Each constructor fills the slots with the collaborators of one role, and each method
 * casts the slots back to those types. A method therefore works only on an instance built by the
 * matching constructor. Some methods also treat a slot as mutable state: writeUntil advances an
 * iterator cursor, applyCommands replaces the stored text state, and tileifyDrawable keeps the
 * first bitmap it tiles.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import coil3.compose.AsyncImagePainter
import com.facebook.imageutils.BitmapUtil
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import dev.garroren.florisboard.FlorisApplication
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

/**
 * The interfaces and helper methods share the two slots. Calling a method on an instance built for
 * another role fails with a ClassCastException, or a NullPointerException on an empty slot, at the
 * first cast.
 */
open class SharedHolder : ProtoAnnotationLoader, ProtoConstantLoader, ActionModeCallback, ImageTarget,
    DatabaseDriver, SoRecoveryStrategy, ParametrizedSerializerCache, SourceFactory, KeyedMemoryCache {

    /**
     * Set by the constructors and cast by every method to the type its constructor stored.
     * applyCommands replaces it with each new TextFieldState, and block, unblock2, resetCounter
     * and markState read or change it as a counter.
     */
    @JvmField
    var first: Any? = null

    /**
     * Besides holding a collaborator, this slot is state for some methods. writeUntil uses it as
     * the current extension entry, tileifyDrawable stores the first bitmap it sees here, and
     * clearPending, resetCounter and markState overwrite it.
     */
    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * The CompositeHandler built from module and classLookup turns each annotation proto into a
     * value for mapAnnotations and loadPropertyConstant. The protocol supplies the extension keys
     * that act as fallback annotation lists.
     */
    constructor(module: ModuleRef, classLookup: ClassLookup, protocol: SerializerProtocol) {
        this.first = protocol
        this.second = CompositeHandler(module, classLookup)
    }

    /**
     * getBitmap reads the pool from first.
     */
    constructor(pool: BitmapPool, params: BitmapPoolParams) {
        this.first = pool
        this.second = params
    }

    /**
     * second stays null here; tileifyDrawable later fills it with the first bitmap it tiles, and
     * clearPending does nothing while it is null.
     */
    constructor(first: Any?) {
        this.first = first
    }

    /**
     * The order is swapped compared to the parameters: the driver goes to first and the manager to
     * second, which is what open and hasConnectionPool cast them to.
     */
    constructor(manager: RoomConnectionManager, driver: DatabaseDriver) {
        this.second = manager
        this.first = driver
    }

    /**
     * Builds an emoji configuration, registers EmojiInitCallback to run through an executor on the
     * main handler, and publishes a new EmojiManager as the shared instance. When no configuration
     * is created, first is null and no manager is built; second is always a completable deferred
     * created with null.
     */
    constructor(application: FlorisApplication, replaceAll: Boolean) {
        val callback = EmojiInitCallback(this, replaceAll)
        val config = EmojiConfigFactory.create(application)
        if (config != null) {
            config.replaceAll = replaceAll
            config.loadStrategy = 1
            val handler = MainHandlers.mainHandler()
            val executor = HandlerExecutor(handler, 0)
            // The callback set is created lazily, so the add below never meets a null set.
            if (config.initCallbacks == null) {
                config.initCallbacks = CallbackSet(0)
            }
            config.initCallbacks.add(CallbackEntry(executor, callback))
        }
        val manager: EmojiManager?
        if (config != null) {
            // The manager is built and stored in EmojiManager.instance while holding
            // INSTANCE_LOCK, and the same object is returned into manager.
            manager = synchronized(EmojiManager.INSTANCE_LOCK) {
                val created = EmojiManager(config)
                EmojiManager.instance = created
                created
            }
        } else {
            manager = null
        }
        this.first = manager
        this.second = Deferreds.completable(null)
    }

    /**
     * getOrCreate calls the factory on a cache miss and keeps results per Java class in this
     * ConcurrentHashMap.
     */
    constructor(factory: (Any?, Any?) -> Any?) {
        this.first = factory
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Starts an iteration over the message's extension fields and preloads the first entry into
     * second, so writeUntil can look at the current entry before advancing.
     */
    constructor(message: ExtendableMessage) {
        val extensions = message.extensions
        val iterator = (extensions.fields.entries as EntrySetView).iterator()
        this.first = iterator
        // With no extensions second stays null, and writeUntil then returns without writing.
        if (iterator.hasNext()) {
            this.second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * The flag turns true once the extension class is found missing, and from then on
     * createExtractor returns null without trying to load it again.
     */
    constructor(loader: ExtensionLoader) {
        this.first = loader
        this.second = AtomicBoolean(false)
    }

    // The variant selects which pair of helper objects this holder is built with.
    constructor(variant: Int) {
        // The pairs match the casts of later methods: 11 serves putValue, 17 the counter used by
        // unblock2, resetCounter and markState, 18 serializeRecord, 23 clearSparseArray, 26
        // withLockSuspending and releaseLock, and the default pair of StateCache objects serves
        // withFirstCache and withSecondCache.
        when (variant) {
            11 -> {
                first = HashMap<Any?, Any?>()
                second = ArrayList<Any?>()
            }
            17 -> first = AtomicInteger(0)
            18 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            23 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            26 -> {
                first = LockRegistry(1)
                second = ReentrantLock()
            }
            27 -> second = HashMap<Any?, Any?>()
            29 -> {
                first = ValueStore(0)
                second = ValueStore(0)
            }
            else -> {
                val unspecified = PackedDefaults.UNSPECIFIED
                first = StateCache(unspecified, unspecified, -1L)
                second = StateCache(unspecified, unspecified, -1L)
                StateCache(unspecified, unspecified, -1L)
            }
        }
    }

    /**
     * Leaves both slots null.
     */
    constructor()

    /**
     * Increments the counter and returns true only while the flag in second is false.
     * Synchronizing on this makes the check and the increment one step relative to unblock2, which
     * decrements under the same monitor.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Fetches the entry for key from the first StateCache through its lock holder, using an
     * EntryFactory tagged 0. It then runs action on the entry's value while holding that entry's
     * mutex, so actions on the same key run one at a time; the finally unlocks even when action
     * throws.
     */
    suspend fun withFirstCache(key: CacheKey, action: (Any?) -> Any?): Any? {
        val state = first as StateCache
        val entry = state.lockHolder.withLockSuspending(
            key,
            LockedStateTask(state, key, EntryFactory(key, null, 0), null, 3)
        ) as LockedEntry
        entry.mutex.lock()
        try {
            return action(entry.value)
        } finally {
            entry.mutex.unlock(null)
        }
    }

    /**
     * Storing a key also removes its first occurrence from the list in second, so a key that gets
     * a value is no longer listed there.
     */
    fun putValue(value: Any, key: String) {
        val values = first as HashMap<Any?, Any?>
        values[key] = value
        (second as ArrayList<Any?>).remove(key)
    }

    /**
     * Takes a bitmap from the pool by the byte size computed for the requested size and config,
     * verifies it is large enough, and reconfigures it in place to the new dimensions.
     */
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, config)
        val bitmap = (first as BitmapPool).get(sizeInBytes) as Bitmap
        // The check fails with IllegalStateException when the pooled bitmap is too small; for
        // example, 100×50 pixels at 4 bytes per pixel needs at least 20000 bytes.
        check(bitmap.allocationByteCount >= BitmapUtil.getPixelSizeForBitmapConfig(config) * (width * height))
        bitmap.reconfigure(width, height, config)
        return bitmap
    }

    /**
     * Forwards the event upward to the parent fragment's manager dispatcher with onlyRecursive set
     * to true; a top-level manager with no parent forwards nothing.
     */
    fun notifyResume(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyResume(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyPause(onlyRecursive: Boolean) {
        val manager = second as FragmentHostManager
        val hostContext = manager.host.hostContext
        val parent = manager.parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyPause(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyStop(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyStop(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    override fun hasConnectionPool(): Boolean {
        return (first as DatabaseDriver).hasConnectionPool()
    }

    /**
     * Like the other notify methods, it only reaches the parent's dispatcher when this manager has
     * a parent fragment.
     */
    fun notifyDestroy(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyDestroy(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifySaveState(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifySaveState(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyLowMemory(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyLowMemory(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyConfigChanged(onlyRecursive: Boolean) {
        val manager = second as FragmentHostManager
        val hostContext = manager.host.hostContext
        val parent = manager.parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyConfigChanged(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyStart(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyStart(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyAttach(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyAttach(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyDetach(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyDetach(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyCreate(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyCreate(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    fun notifyHidden(onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.notifyHidden(true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
        }
    }

    /**
     * After forwarding to the parent, it checks each registered holder in turn. A first-draw
     * listener is attached only when the fragment's canonical class name is the React Native
     * screens stack fragment, its view is a ViewGroup with at least one child, and that first
     * child has a ReactContext and an id. Every other case logs its reason at debug or warning
     * level and moves on to the next holder.
     */
    fun onFragmentViewCreated(fragment: HostedFragment, view: View, onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentViewCreated(fragment, view, true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val callbacks = holder.callbacks
            val logger = callbacks.d as ILogger
            // The comparison uses the exact canonical name, so a subclass with a different name is
            // skipped.
            if ("com.swmansion.rnscreens.ScreenStackFragment" != fragment.javaClass.canonicalName) {
                logger.log(SentryLevel.DEBUG, "Fragment is not a ScreenStackFragment, won't listen for the first draw.")
                continue
            }
            if (view !is ViewGroup) {
                logger.log(SentryLevel.WARNING, "Fragment view is not a ViewGroup, won't listen for the first draw.")
                continue
            }
            if (view.childCount == 0) {
                logger.log(SentryLevel.WARNING, "Fragment view has no children, won't listen for the first draw.")
                continue
            }
            val childAt = view.getChildAt(0)
            if (childAt != null && childAt.context is ReactContext) {
                // -1 is View.NO_ID, meaning the screen view was never given an id.
                if (childAt.id == -1) {
                    logger.log(SentryLevel.WARNING, "Screen has no id, won't listen for the first draw.")
                    continue
                }
                // The dispatcher comes from the child's React context, and the new listener is
                // stored under the fragment so that onFragmentViewDestroyed can find it again.
                val dispatcher: EventDispatcher = ReactViewHelper.dispatcherFor(ReactViewHelper.contextOf(childAt))
                val firstDrawListener = io.sentry.react.l(callbacks, dispatcher, fragment, view)
                dispatcher.I(firstDrawListener)
                (callbacks.c as HashMap<Any?, Any?>)[fragment] = firstDrawListener
                continue
            }
            logger.log(SentryLevel.WARNING, "Fragment view has no ReactContext, won't listen for the first draw.")
        }
    }

    /**
     * Forwards to the parent first. For each holder it then looks up what onFragmentViewCreated
     * stored for this fragment and, when something is there, passes it on and removes the entry,
     * so a second destroy for the same fragment does nothing.
     */
    fun onFragmentViewDestroyed(fragment: HostedFragment, onlyRecursive: Boolean) {
        val parent = (second as FragmentHostManager).parentFragment
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.onFragmentViewDestroyed(fragment, true)
        }
        for (holder in first as CopyOnWriteArrayList<FragmentCallbacksHolder>) {
            val listeners = holder.callbacks.c as HashMap<Any?, Any?>
            val firstDrawListener = listeners[fragment] as io.sentry.react.l?
            if (firstDrawListener != null) {
                firstDrawListener.a.b(firstDrawListener)
                listeners.remove(fragment)
            }
        }
    }

    /**
     * Encodes one record into the shared buffer and returns a copy of its bytes.
     */
    fun serializeRecord(record: EventRecord): ByteArray? {
        val output = second as DataOutputStream
        val buffer = first as ByteArrayOutputStream
        // reset discards the previous record's bytes, because the DataOutputStream keeps writing
        // into the same ByteArrayOutputStream.
        buffer.reset()
        try {
            // writeBytes writes one byte per char and drops the high byte. Each string ends with a
            // zero byte, so "ab" and "c" with an empty payload give 2+1+1+1+8+8 = 21 bytes.
            output.writeBytes(record.scheme)
            output.writeByte(0)
            output.writeBytes(record.value)
            output.writeByte(0)
            // writeLong writes 8 bytes in big-endian order.
            output.writeLong(record.durationMs)
            output.writeLong(record.id)
            output.write(record.payload)
            output.flush()
            return buffer.toByteArray()
        } catch (e: IOException) {
            ExceptionHelpers.propagate(e)
            return null
        }
    }

    /**
     * Loads the extension's constructor at most until it is found missing, then builds a
     * MediaExtractor from args. It returns null when the extension is absent.
     */
    fun createExtractor(vararg args: Any?): MediaExtractor? {
        val unavailable = second as AtomicBoolean
        // Synchronizing on the flag object lets only one thread at a time check the flag and try
        // to load the class. Failures other than ClassNotFoundException are wrapped in a
        // RuntimeException and do not set the flag.
        val constructor: Constructor<*>? = synchronized(unavailable) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not bundled; remember that and stop trying.
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // A null constructor means the flag was already set or has just been set.
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as MediaExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun clearSparseArray() {
        (first as SparseIntArray).clear()
    }

    /**
     * Chooses its source list in a fixed order and maps each AnnotationProto through the
     * CompositeHandler in second, keeping the order and size of that list.
     */
    fun mapAnnotations(annotations: List<*>, fallback: List<*>?, nameResolver: NameResolver): ArrayList<Any?> {
        var source: List<*> = annotations
        // The fallback is used only when annotations is empty, and an empty list stands in when
        // the fallback is null. For example, an empty list plus a null fallback gives an empty
        // result.
        if (source.isEmpty()) {
            source = fallback ?: emptyList<Any?>()
        }
        val result = ArrayList<Any?>(source.size)
        for (annotation in source as List<AnnotationProto>) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, nameResolver))
        }
        return result
    }

    /**
     * Reads the indeterminate and progress drawables, at indices 0 and 1 of
     * PROGRESS_DRAWABLE_ATTRS, and installs tiled versions of them on the seek bar in first.
     */
    fun applySeekBarDrawables(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val seekBar = first as AbsSeekBar
        val attributes = StyledAttributes.obtain(seekBar.context, attributeSet, PROGRESS_DRAWABLE_ATTRS, defStyleAttr)
        var drawable = attributes.getDrawableIfKnown(0)
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame with the same durations
            // and one-shot flag, each frame tiled with clipping.
            if (drawable is AnimationDrawable) {
                val numberOfFrames = drawable.numberOfFrames
                val tiled = AnimationDrawable()
                tiled.isOneShot = drawable.isOneShot
                for (index in 0 until numberOfFrames) {
                    val frame = tileifyDrawable(drawable.getFrame(index), true)!!
                    // 10000 is the highest drawable level, so a clipped frame draws in full.
                    frame.level = 10000
                    tiled.addFrame(frame, drawable.getDuration(index))
                }
                tiled.level = 10000
                drawable = tiled
            }
            seekBar.indeterminateDrawable = drawable
        }
        // The top level of the progress drawable is tiled without clipping; tileifyDrawable still
        // clips its progress and secondaryProgress layers.
        val progressDrawable = attributes.getDrawableIfKnown(1)
        if (progressDrawable != null) {
            seekBar.progressDrawable = tileifyDrawable(progressDrawable, false)
        }
        attributes.recycle()
    }

    /**
     * Runs OffsetFunction in mode 0 through the first cache and clamps the result to
     * 0..text.length; for example, 12 on a 10-char text becomes 10 and -3 becomes 0.
     */
    suspend fun getOffset(text: String, index: Int, key: CacheKey): Int {
        val result = withFirstCache(key, OffsetFunction(text, index, 0))
        return (result as Number).toInt().coerceIn(0, text.length)
    }

    /**
     * Wraps the handle from the delegate factory in a CompositeHandler together with the list in
     * second; createDefault does the same for the default handle.
     */
    override fun create(spec: SourceSpec, options: SourceOptions): SourceHandle {
        return CompositeHandler(22, (first as SourceFactory).create(spec, options), second as List<*>)
    }

    /**
     * Same as getOffset but through the second cache, with mode 1.
     */
    suspend fun getIndexAsync(text: String, index: Int, key: CacheKey): Int {
        val result = withSecondCache(key, OffsetFunction(text, index, 1))
        return (result as Number).toInt().coerceIn(0, text.length)
    }

    /**
     * Picks the annotation list and the fallback extension that match the message type. The
     * nameResolver comes from the container for every case.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        val protocol = first as SerializerProtocol
        val nameResolver = container.nameResolver
        if (proto is ConstructorProto) {
            val annotations = proto.annotations
            return mapAnnotations(annotations, proto.getExtension(protocol.constructorAnnotation) as List<*>?, nameResolver)
        }
        if (proto is FunctionProto) {
            val annotations = proto.annotations
            return mapAnnotations(annotations, proto.getExtension(protocol.functionAnnotation) as List<*>?, nameResolver)
        }
        if (proto is PropertyProto) {
            // For properties the kind is mapped to an ordinal: 1 selects the property's own
            // annotations, 2 the getter's and 3 the setter's, and any other value ends in error().
            val kindIndex = MiscHelpers.ordinalOf(kind)
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex == 3) {
                        val annotations = proto.setterAnnotations
                        return mapAnnotations(annotations, proto.getExtension(protocol.propertySetterAnnotation) as List<*>?, nameResolver)
                    }
                    error("Unsupported callable kind with property proto")
                }
                val annotations = proto.getterAnnotations
                return mapAnnotations(annotations, proto.getExtension(protocol.propertyGetterAnnotation) as List<*>?, nameResolver)
            }
            val annotations = proto.propertyAnnotations
            return mapAnnotations(annotations, proto.getExtension(protocol.propertyAnnotation) as List<*>?, nameResolver)
        }
        // Message types other than constructor, function and property go to unknownMessage with
        // this prefix.
        ErrorHelpers.unknownMessage(proto, "Unknown message: ")
    }

    /**
     * First cache, with mode 3.
     */
    suspend fun getStringOffsetAsync(text: String, index: Int, key: CacheKey): Int {
        val result = withFirstCache(key, OffsetFunction(text, index, 3))
        return (result as Number).toInt().coerceIn(0, text.length)
    }

    /**
     * Type annotations fall back to the protocol's typeAnnotation extension when the proto's own
     * list is empty.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations = proto.annotations
        return mapAnnotations(annotations, proto.getExtension((first as SerializerProtocol).typeAnnotation) as List<*>?, nameResolver)
    }

    /**
     * Second cache, with mode 2.
     */
    suspend fun getEnumOffsetAsync(text: String, index: Int, key: CacheKey): Int {
        val result = withSecondCache(key, OffsetFunction(text, index, 2))
        return (result as Number).toInt().coerceIn(0, text.length)
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations = proto.annotations
        return mapAnnotations(annotations, proto.getExtension((first as SerializerProtocol).typeParameterAnnotation) as List<*>?, nameResolver)
    }

    /**
     * Under the registry lock it decrements the count for key and removes the entry when the count
     * reaches zero, so the map only holds locks that are still in use. An unknown key leaves
     * everything as it is.
     */
    fun releaseLock(key: Any) {
        val registry = first as LockRegistry
        val registryLock = second as ReentrantLock
        registryLock.lock()
        try {
            val locks = registry.locks
            // Returning from inside try still runs the finally, so the registry lock is released
            // on this path too.
            val refCountedLock = locks[key] as RefCountedLock? ?: return
            refCountedLock.count--
            if (refCountedLock.count == 0) {
                locks.remove(key)
            }
        } finally {
            registryLock.unlock()
        }
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val annotations = proto.annotations
        return mapAnnotations(annotations, proto.getExtension((first as SerializerProtocol).enumEntryAnnotation) as List<*>?, container.nameResolver)
    }

    /**
     * Only the first call after second was set invalidates first, passing true; the call clears
     * second, so later calls do nothing until second is set again.
     */
    fun clearPending() {
        if (second != null) {
            second = null
            (first as Invalidatable).invalidate(true)
        }
    }

    /**
     * Uses two cache levels: a ParamCacheEntry per Java class, then a ResultBox per list of type
     * keys. Both levels use putIfAbsent, so when two threads race, both may run the factory but
     * every caller gets the box stored first.
     */
    override fun getOrCreate(kClass: KClassRef, types: ArrayList<*>): Any? {
        val cache = second as ConcurrentHashMap<Any, Any>
        val javaClass = ClassMapping.javaClassOf(kClass)
        var entry = cache[javaClass]
        if (entry == null) {
            entry = ParamCacheEntry()
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val cacheEntry = entry as ParamCacheEntry
        // The keys are compared by list equality, element by element, so the same types in the
        // same order hit the same entry.
        val keys = ArrayList<Any?>(types.size)
        for (type in types as ArrayList<TypeRef>) {
            keys.add(TypeKey(type))
        }
        val serializers = cacheEntry.serializers
        var result = serializers[keys]
        if (result == null) {
            // A factory failure is cached as a FailureResult inside the box, so later calls return
            // it instead of calling the factory again.
            val value: Any? = try {
                (first as (Any?, Any?) -> Any?).invoke(kClass, types) as TypeSerializer?
            } catch (e: Throwable) {
                FailureResult(e)
            }
            val box = ResultBox(value)
            result = serializers.putIfAbsent(keys, box)
            if (result == null) {
                result = box
            }
        }
        return (result as ResultBox).value
    }

    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        val annotations = proto.backingFieldAnnotations
        return mapAnnotations(annotations, null, container.nameResolver)
    }

    /**
     * Puts the counter back to zero and clears second.
     */
    fun resetCounter() {
        (first as AtomicInteger).set(0)
        second = null
    }

    /**
     * Delegates the lookup and reports it to the tracker in second, as a miss for null and a hit
     * otherwise; the reference is returned unchanged.
     */
    override fun get(key: Any): CachedRef? {
        val ref = (first as KeyedMemoryCache).get(key)
        val tracker = second as CacheTracker
        if (ref == null) {
            tracker.onMiss(key)
            return ref
        }
        tracker.onHit(key)
        return ref
    }

    override fun contains(predicate: KeyPredicate): Boolean {
        return (first as KeyedMemoryCache).contains(predicate)
    }

    /**
     * Works in two phases so that waiting on one key never blocks other keys. Under the registry
     * lock it gets or creates the key's reference-counted mutex and raises its count; then it
     * waits on that mutex outside the registry lock and runs block. For example, two callers on
     * one key raise the count to 2, and it drops to 1 and then 0 as they finish, when the entry is
     * removed.
     */
    suspend fun withLockSuspending(key: Any, block: LockedStateTask): Any? {
        val registry = first as LockRegistry
        val registryLock = second as ReentrantLock
        registryLock.lock()
        val mutex = try {
            val locks = registry.locks
            var refCountedLock = locks[key] as RefCountedLock?
            if (refCountedLock == null) {
                refCountedLock = RefCountedLock(SuspendLockImpl())
            }
            refCountedLock.count++
            if (locks[key] == null) {
                // A newly created lock is stored only when the key has none, so all callers of a
                // key share one mutex.
                locks[key] = refCountedLock
            }
            refCountedLock.mutex
        } finally {
            registryLock.unlock()
        }
        // The count was raised before waiting, so releaseLock cannot remove this entry while this
        // caller is still queued on it.
        mutex.lock()
        try {
            return (block as suspend () -> Any?)()
        } finally {
            // The count is dropped first, and the nested finally still unlocks the mutex if
            // releaseLock throws.
            try {
                releaseLock(key)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    /**
     * Sets the painter to a Loading state whose placeholder is the start image converted to a
     * painter resource.
     */
    override fun onStart(image: ImageResource?) {
        val request = first as ImageRequestModel
        val painter = second as AsyncImagePainter
        var placeholder: PainterResource? = if (image != null) {
            ImageConversions.toPainter(image, request.context, painter.E)
        } else {
            null
        }
        // With no image painter, the request's fallbackToCurrentKey extra decides whether a
        // non-null value from the painter is kept as the placeholder instead.
        if (placeholder == null && RequestExtras.getExtra(request, ImageExtraKeys.fallbackToCurrentKey) as Boolean) {
            val current = painter.l()
            if (current != null) {
                placeholder = current
            }
        }
        AsyncImagePainter.k(painter, AsyncImagePainter.State.Loading(placeholder))
    }

    /**
     * Returns a drawable that repeats bitmaps horizontally instead of stretching them, recursing
     * through layer drawables. Drawables that are neither layers nor bitmaps are returned as they
     * are.
     */
    fun tileifyDrawable(drawable: Drawable?, clip: Boolean): Drawable? {
        if (drawable is LayerDrawable) {
            val numberOfLayers = drawable.numberOfLayers
            val drawables = arrayOfNulls<Drawable>(numberOfLayers)
            for (index in 0 until numberOfLayers) {
                val id = drawable.getId(index)
                // Only layers whose id is progress or secondaryProgress are clipped, so they grow
                // with the level while other layers such as the background draw in full.
                drawables[index] = tileifyDrawable(
                    drawable.getDrawable(index),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            // Ids, gravity, size and every inset are copied per layer so the new LayerDrawable
            // lays out like the source.
            val tiled = LayerDrawable(drawables)
            for (index in 0 until numberOfLayers) {
                tiled.setId(index, drawable.getId(index))
                tiled.setLayerGravity(index, drawable.getLayerGravity(index))
                tiled.setLayerWidth(index, drawable.getLayerWidth(index))
                tiled.setLayerHeight(index, drawable.getLayerHeight(index))
                tiled.setLayerInsetLeft(index, drawable.getLayerInsetLeft(index))
                tiled.setLayerInsetRight(index, drawable.getLayerInsetRight(index))
                tiled.setLayerInsetTop(index, drawable.getLayerInsetTop(index))
                tiled.setLayerInsetBottom(index, drawable.getLayerInsetBottom(index))
                tiled.setLayerInsetStart(index, drawable.getLayerInsetStart(index))
                tiled.setLayerInsetEnd(index, drawable.getLayerInsetEnd(index))
            }
            return tiled
        }
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // Keeps only the first bitmap tiled by this instance; later bitmaps do not replace it.
            if (second == null) {
                second = bitmap
            }
            // Eight values give an x and y radius of 5 pixels for each of the four corners.
            val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
            val shape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(shape)
            // REPEAT tiles the bitmap across the width, and CLAMP extends its edge pixels
            // vertically.
            val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = shader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
            // visible part grows from the left as the level rises.
            if (clip) {
                return ClipDrawable(shapeDrawable, 3, 1)
            }
            return shapeDrawable
        }
        return drawable
    }

    override fun createDefault(): SourceHandle {
        return CompositeHandler(22, (first as SourceFactory).createDefault(), second as List<*>)
    }

    /**
     * Matches a successful block. Synchronizing on this keeps it in step with block's check and
     * increment.
     */
    fun unblock2() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            // More unblocks than successful blocks drive the count below zero; this throws and
            // leaves the count negative.
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun loadClassAnnotations(container: ClassProtoContainer): List<Any?> {
        val classProto = container.classProto
        val annotations = classProto.annotations
        return mapAnnotations(annotations, classProto.getExtension((first as SerializerProtocol).classAnnotation) as List<*>?, container.nameResolver)
    }

    /**
     * The same as withFirstCache but on the second StateCache, with the EntryFactory tagged 1.
     */
    suspend fun withSecondCache(key: CacheKey, action: (Any?) -> Any?): Any? {
        val state = second as StateCache
        val entry = state.lockHolder.withLockSuspending(
            key,
            LockedStateTask(state, key, EntryFactory(key, null, 1), null, 3)
        ) as LockedEntry
        entry.mutex.lock()
        try {
            return action(entry.value)
        } finally {
            entry.mutex.unlock(null)
        }
    }

    override fun removeAll(matcher: KeyMatcher): Int {
        return (first as KeyedMemoryCache).removeAll(matcher)
    }

    /**
     * Writes extension entries in iteration order until the current entry's field number reaches
     * end, and leaves that entry in second for the next call. For example, with extensions 5 and
     * 9, writeUntil(7) writes 5 and stops at 9, and writeUntil(10) then writes 9 and sets second
     * to null.
     */
    fun writeUntil(end: Int, output: BufferedOutput) {
        val iterator = first as Iterator<*>
        while (true) {
            // The check is strict, so an extension whose number equals end is left for a later
            // call.
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (second as Map.Entry<*, *>).value
            val defaultFieldSet = ExtensionFieldSet.DEFAULT
            val fieldType = descriptor.fieldType
            val number = descriptor.number
            // Repeated values are written unpacked, with one tag per element.
            if (descriptor.isRepeated) {
                for (element in value as List<*>) {
                    // Group values are framed by a start-group tag of wire type 3 and an end-group
                    // tag of wire type 4 around the message bytes.
                    if (fieldType == WireFieldType.GROUP) {
                        val message = element as ProtoMessage
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, fieldType.wireType)
                    ExtensionFieldSet.writeElement(output, fieldType, element)
                }
            } else if (fieldType == WireFieldType.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, fieldType.wireType)
                ExtensionFieldSet.writeElement(output, fieldType, value)
            }
            // Moves the cursor to the next entry, or to null after the last one, so the next loop
            // pass either writes it or returns.
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            second = null
        }
    }

    /**
     * Always returns null, whatever the container, proto or expected type.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinTypeRef): Any? {
        return null
    }

    /**
     * Opens a connection and, for the first connection, configures the database while holding a
     * thread lock and sometimes a file lock.
     */
    override fun open(fileName: String): DatabaseConnection {
        var name = fileName
        val manager = second as RoomConnectionManager
        // ":memory:" is SQLite's in-memory database name, so it is not turned into a file path.
        if (name != ":memory:") {
            name = (manager.configuration as DatabaseConfiguration).context.getDatabasePath(name).absolutePath
        }
        // A file lock is asked for only before the manager is configured or initializing and only
        // for file databases, so the first opener across processes sets up the database alone.
        val exclusiveLock = ExclusiveLock(name, !manager.isConfigured && !manager.isInitializing && name != ":memory:")
        val threadLock = exclusiveLock.threadLock
        threadLock.lock()
        try {
            val fileLock = exclusiveLock.fileLock
            try {
                fileLock?.lock()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name +
                        "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // isInitializing is set to true only while the first connection is being
                // configured, so opening again from inside that setup ends here.
                if (manager.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (first as DatabaseDriver).open(name)
                // The first connection configures the whole database, and the finally resets
                // isInitializing even when configuration fails.
                if (!manager.isConfigured) {
                    try {
                        manager.isInitializing = true
                        RoomConnectionManager.configureDatabase(manager, connection)
                    } finally {
                        manager.isInitializing = false
                    }
                } else {
                    RoomConnectionManager.configureConnection(connection)
                    // Later connections get per-connection setup plus synchronous NORMAL under
                    // write-ahead logging or FULL otherwise, and then the open listener runs.
                    if ((manager.configuration as DatabaseConfiguration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlHelpers.execSQL(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlHelpers.execSQL(connection, "PRAGMA synchronous = FULL")
                    }
                    (manager.openListener as ConnectionOpenListener).onOpen(connection)
                }
                return connection
            } finally {
                // The file lock is released by closing its channel, and the channel field is
                // cleared even if close throws.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        val annotations = proto.delegateFieldAnnotations
        return mapAnnotations(annotations, null, container.nameResolver)
    }

    /**
     * After delegating, it cancels a pending popup show, fades out the action mode view, reports
     * the finished mode to the app callback, clears it, and asks for insets and back callbacks to
     * be refreshed.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (first as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = second as AppCompatDelegateState
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimation
            if (running != null) {
                running.cancel()
            }
            val animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            // Any fade still running is cancelled before this one starts, so only one fade
            // animation is kept in fadeAnimation.
            animator.setListener(FadeOutListener(this, 2))
        }
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val view = delegate.subDecor
        val animatorMap = ViewCompatHelper.animatorMap
        view.requestApplyInsets()
        delegate.refreshBackCallbacks()
    }

    /**
     * Never reports a recovery. When the base APK file is missing it throws NativeLoadException
     * with diagnostics appended; otherwise it records a message and returns false.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<NativeLibrarySource>): Boolean {
        val sourceDir = (first as Context).applicationInfo.sourceDir
        if (!File(sourceDir).exists()) {
            val builder = MiscHelpers.concatToBuilder("Base apk does not exist: ", sourceDir, ". ")
            (second as ApkDiagnostics).appendDiagnostics(builder)
            throw NativeLoadException(builder.toString(), error)
        }
        io.sentry.android.core.s0.t("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir)
        return false
    }

    /**
     * Reads the compile-time value extension and returns null when the proto has none; otherwise
     * the handler converts the value for expectedType.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinTypeRef): Any? {
        val value = ProtoExtensions.getExtensionOrNull(proto, (first as SerializerProtocol).compileTimeValue) as AnnotationArgumentValue?
            ?: return null
        return (second as CompositeHandler).resolveValue(expectedType, value, container.nameResolver)
    }

    /**
     * The tracker is told about the put before the delegate stores it, so the put is counted even
     * if cache then throws.
     */
    override fun cache(key: Any, ref: CachedRef): CachedRef? {
        (second as CacheTracker).onPut(key)
        return (first as KeyedMemoryCache).cache(key, ref)
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Receiver annotations have no fallback extension. Functions use their receiver list directly,
     * and properties accept kind ordinals 1 to 3.
     */
    override fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        val nameResolver = container.nameResolver
        if (proto is FunctionProto) {
            val annotations = proto.receiverAnnotations
            return mapAnnotations(annotations, null, nameResolver)
        }
        if (proto is PropertyProto) {
            val kindIndex = MiscHelpers.ordinalOf(kind)
            if (kindIndex != 1 && kindIndex != 2 && kindIndex != 3) {
                // The error message is named from the raw kind value, 1 to 4, rather than from the
                // ordinal checked above; any other value prints "null".
                val kindName = when (kind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: " + kindName)
            }
            val annotations = proto.receiverAnnotations
            return mapAnnotations(annotations, null, nameResolver)
        }
        ErrorHelpers.unknownMessage(proto, "Unknown message: ")
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val view = (second as AppCompatDelegateState).subDecor
        val animatorMap = ViewCompatHelper.animatorMap
        view.requestApplyInsets()
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Gives an empty list when parameter is null or when loading gives null.
     */
    override fun loadOptionalParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto?
    ): List<Any?> {
        var annotations: List<Any?>? = null
        if (parameter != null) {
            annotations = loadValueParameterAnnotations(container, callable, kind, parameterIndex, parameter)
        }
        if (annotations == null) {
            return emptyList()
        }
        return annotations
    }

    /**
     * Applies each command in order to the EditingBuffer in second, then builds a new
     * TextFieldState from the buffer and stores it in first, so the next batch compares against
     * it.
     */
    fun applyCommands(commands: List<*>): TextFieldState {
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            failedCommand = null
            for (index in 0 until size) {
                failedCommand = commands[index] as EditCommand
                failedCommand.applyTo(second as EditingBuffer)
            }
        } catch (e: Exception) {
            // failedCommand is the command that threw, which lets the formatter mark it among all
            // the commands listed. Commands applied before the failure stay in the buffer.
            val builder = StringBuilder()
            val length = ((second as EditingBuffer).text as BufferedOutput).length()
            val composition = (second as EditingBuffer).composition().toString()
            val buffer = second as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + PackedRange.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = CommandLogFormatter(failedCommand, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = second as EditingBuffer
        val text = (buffer.text as BufferedOutput).toString()
        val annotatedText = AnnotatedText(text)
        val current = second as EditingBuffer
        val packed = TextRanges.pack(current.selectionStart, current.selectionEnd)
        val newRange = PackedRange(packed)
        var keptRange: PackedRange? = null
        // A reversed selection keeps its direction after the edit.
        if (!PackedRange.isReversed((first as TextFieldState).selection)) {
            keptRange = newRange
        }
        // When the previous selection was reversed, the new range is packed as (max, min); for
        // example, a buffer selection of 2..5 becomes 5..2.
        val selection = if (keptRange != null) keptRange.packed else TextRanges.pack(PackedRange.maxOf(packed), PackedRange.minOf(packed))
        val composition = (second as EditingBuffer).composition()
        val state = TextFieldState(annotatedText, selection, composition)
        // The stored state becomes the reference for the next call's reversal check.
        this.first = state
        return state
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto
    ): List<Any?> {
        val annotations = parameter.annotations
        return mapAnnotations(annotations, parameter.getExtension((first as SerializerProtocol).parameterAnnotation) as List<*>?, container.nameResolver)
    }

    companion object {
        /**
         * The order matters: applySeekBarDrawables reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        @JvmField
        val PROGRESS_DRAWABLE_ATTRS = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        // Counts the lines needed to lay out the given number of items, perLine per line.
        @JvmStatic
        fun computeLineCount(itemCount: Int, perLine: Int): Int {
            var column = 0
            var lines = 0
            for (index in 0 until itemCount) {
                if (++column == perLine) {
                    lines++
                    column = 0
                } else if (column > perLine) {
                    lines++
                    column = 1
                }
            }
            // One extra line is added only when one more item would not fit on the current line;
            // for 3 items at 3 per line column ends at 0, so the result is 1.
            return if (column + 1 > perLine) lines + 1 else lines
        }

        /**
         * Sets the counter to 7 when flag is true and to 5 otherwise (2 or 5 = 7, 0 or 5 = 5),
         * then stores value in second.
         */
        @JvmStatic
        fun markState(holder: SharedHolder, flag: Boolean, value: StateValue?, mask: Int) {
            // When bit 4 of mask is set, value is dropped and second becomes null.
            val resolved = if ((mask and 4) != 0) null else value
            (holder.first as AtomicInteger).set((if (flag) 2 else 0) or 5)
            holder.second = resolved
        }
    }
}
