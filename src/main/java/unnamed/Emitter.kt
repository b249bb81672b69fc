/*
 * Emitter implements several unrelated callback, builder and data interfaces, and plays one role
 * at a time, chosen by its constructor. Each constructor sets `kind` and fills `payload` with the
 * object that role needs, such as a Parcel, a depth-ordered set, a mutex-guarded list or menu
 * state. Every method casts `payload` to the type it expects and works on it, so a method called
 * on an emitter built for a different role fails with ClassCastException. The companion holds a
 * lazily created shared instance, a placeholder and static helpers that take their emitter or
 * builder as a parameter.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.LayoutNode
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class Emitter : ActionModeCallback,
    PresenterCallback,
    Builder,
    FirstValue,
    Sink,
    DataSource {
    /**
     * Set to a fixed code (9, 12, 21 or 26) by the single-purpose constructors, or to the caller's
     * value otherwise. Of the shown methods, only toString reads it.
     */
    val kind: Int
    /**
     * Mutable so that getPreferences can fill it on first use.
     */
    var payload: Any? = null

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Leaves `payload` null, which is how the placeholder and the shared instance are built.
     */
    constructor(c: Char, kind: Int) {
        this.kind = kind
    }

    constructor(source: ConfigSource) {
        this.kind = 9
        this.payload = source
    }

    constructor(spec: ListSpec) {
        kind = 21
        payload = ArrayList<Any?>(1)
    }

    /**
     * The string must be Base64 in the default flag mode. Its decoded bytes become the contents of
     * a pooled Parcel, which readPackedLong and readTextUnit then read in order.
     */
    constructor(s: String) {
        kind = 12
        val parcel = Parcel.obtain()
        payload = parcel
        val bytes = Base64.decode(s, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // Rewinds to the first byte so that later reads do not start from where unmarshalling left
        // the position.
        parcel.setDataPosition(0)
    }

    constructor(size: Int) {
        this.kind = 26
        payload = IntArray(size).wrapInts()
    }

    constructor(kind: Int, b: Byte) {
        this.kind = kind
        // `kind` alone picks the payload, and `b` only selects this overload. For example, kind 14
        // gives the depth-ordered set used by addNode and removeNode, and kind 3 gives the list
        // holder used by the suspend list methods.
        payload = when (kind) {
            29 -> TypedHolder(6)
            6 -> AtomicReference<Any?>(null)
            14 -> ComparatorTreeSet(ComposeModifier.depthComparator)
            23 -> ConcurrentHashMap<Any, Any>()
            7 -> CopyOnWriteArrayList<Any?>()
            // Devices at API 28 or later get Api28Impl. Older ones get LegacyImpl, and both
            // receive the same argument.
            27 -> if (Build.VERSION.SDK_INT >= 28) Api28Impl(6) else LegacyImpl(6)
            3 -> MutableStateFlow(ArrayList<Any?>())
            else -> {
                // The factory is loaded reflectively, so a missing class or method, or any other
                // Exception, falls back to `defaultFactory` rather than failing construction.
                val factory: MessageInfoFactory = try {
                    val cls = Class.forName(
                        "com.google.protobuf.DescriptorMessageInfoFactory",
                    )
                    val method = cls.getDeclaredMethod("getInstance")
                    method.invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    defaultFactory
                }
                // The composite always holds two factories: the shared default first, then the
                // reflected or fallback one.
                val factories = arrayOf<MessageInfoFactory>(
                    DefaultFactory.shared,
                    factory,
                )
                val composite = CompositeMessageInfoFactory(*factories)
                val charset: Charset = Internal.charset
                composite
            }
        }
    }

    /**
     * This method, like every other builder setter here except setKind, ignores its argument and
     * returns this for chaining.
     */
    override fun setParameters(list: List<*>?): Builder {
        return this
    }

    /**
     * Zero throws NullPointerException. Any other value is accepted and not stored.
     */
    override fun setKind(value: Int): Builder {
        if (value == 0) {
            throw NullPointerException()
        }
        return this
    }

    /**
     * Valid only when `payload` holds a BuiltDescriptor.
     */
    override fun build(): BuiltResult {
        return payload as BuiltDescriptor
    }

    /**
     * Finds the open panel for the menu being closed. When a submenu closes, the search uses its
     * root menu, the panel-closed callback is given that root, and the panel is closed with `true`
     * whatever `allMenusAreClosing` says. If no panel matches, nothing happens.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val delegate = payload as MenuDelegate
        val root = menu.rootMenu()
        val isSubMenu = if (root !== menu) 1 else 0
        val target = if (isSubMenu != 0) root else menu
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var panel: ChildEntry? = null
        var i = 0
        // Linear search in panel order, skipping null slots. The first panel whose menu is the
        // target by identity wins.
        while (i < count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === target) {
                panel = candidate
                break
            }
            i++
        }
        if (panel != null) {
            if (isSubMenu != 0) {
                delegate.callOnPanelClosed(panel.featureId, panel, root)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Turns a permission-to-granted map into the parallel arrays that onRequestPermissionsResult
     * takes. The permission names come from the key view and the flags from the value view, filled
     * by index.
     */
    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val fragments = payload as FragmentRegistry
        val permissions = (map.keys as Set<String>).toTypedArray()
        val values = ArrayList<Any?>(map.values)
        val granted = IntArray(values.size)
        // For example, values [true, false] become granted [0, -1]. A null value fails the Boolean
        // cast.
        for (i in values.indices) {
            val isGranted = values[i] as Boolean
            granted[i] = if (isGranted) 0 else -1
        }
        // Results are matched to the oldest pending request and passed to its fragment; with none
        // pending, or an unknown fragment, only a log entry is written.
        val request = fragments.launchedRequests.pollFirst()
        if (request == null) {
            io.sentry.android.core.s0.t("FragmentManager", "No permissions were requested for ".plus(this))
            return
        }
        val who = request.who
        val fragment = fragments.store.findByWho(who)
        if (fragment == null) {
            io.sentry.android.core.s0.t(
                "FragmentManager",
                "Permission request result delivered for unknown Fragment ".plus(who),
            )
            return
        }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, granted)
    }

    override fun setSignatureChange(): Builder {
        return this
    }

    override fun setHint(hint: TypeHint): Builder {
        return this
    }

    override fun setQualifiers(qualifiers: QualifierSet): Builder {
        return this
    }

    /**
     * Forwards to the DataSource held in `payload`. updateData does the same, after wrapping the
     * transform.
     */
    override fun getData(): ArrayElement {
        val source = payload as DataSource
        return source.getData()
    }

    override fun setPreserveSourceElement(): Builder {
        return this
    }

    override fun onContinueLoading(source: Sinkable) {
        val stream = source as StreamWrapper
        val holder = payload as SnapshotHolder
        holder.listener.onContinueRequested(holder)
    }

    override fun updateData(transform: Function2<*, *, *>, continuation: SuspendBlock): Any? {
        val source = payload as DataSource
        val wrapped = ClipboardRequestHandler(transform, null, 0)
        return source.updateData(wrapped, continuation)
    }

    override fun setModality(modality: Modality?): Builder {
        return this
    }

    override fun setDropOriginalInContainingParts(): Builder {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): Builder {
        return this
    }

    override fun setVariance(variance: Variance): Builder {
        return this
    }

    /**
     * Only a root menu, and only when the delegate has an action bar, is reported to the window
     * callback. That call is skipped when there is no callback or the delegate is destroyed, and
     * the method returns true in every case.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val delegate = payload as MenuDelegate
        if (menu === menu.rootMenu() && delegate.hasActionBar) {
            val callback = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun setReceiverParameter(receiver: ReceiverParameter?): Builder {
        return this
    }

    override fun setHiddenForResolution(): Builder {
        return this
    }

    override fun setJustForTypeSubstitution(): Builder {
        return this
    }

    override fun setTypeArguments(arguments: TypeArgumentList): Builder {
        return this
    }

    /**
     * Only the kind 14 set gets a content listing. Every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> (payload as ComparatorTreeSet<*>).toString()
            else -> super.toString()
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val view = payload as ActionMenuView
        val callback = view.L
        callback?.onMenuModeChange(menu)
    }

    override fun setName(name: IdentifierName): Builder {
        return this
    }

    override fun setCopyOverrides(): Builder {
        return this
    }

    /**
     * Reports a diagnostic when the check on the node fails, but still adds it. The set's depth
     * comparator decides where the node sits.
     */
    fun addNode(node: LayoutNode) {
        if (!node.I()) {
            Diagnostics.report("DepthSortedSet.add called on an unattached node")
        }
        (payload as ComparatorTreeSet<Any?>).add(node)
    }

    /**
     * Returns true only when a listener is set on the view and either the toolbar check passes or
     * the toolbar's item listener reports the item handled through the host window callback with
     * feature id 0. Otherwise it returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val view = payload as ActionMenuView
        val listener = view.Q
        if (listener != null) {
            val toolbar = (listener as ToolbarCallbacks).target as Toolbar
            val handled = if (toolbar.W.a()) {
                true
            } else {
                val itemListener = toolbar.b0
                if (itemListener != null) {
                    val host = (itemListener as ListenerWrapper).target as ToolbarActionBarHost
                    host.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * This method and the three suspend list methods after it take the holder's mutex first and
     * release it in `finally`. A throw or an early return inside therefore never leaves the mutex
     * held.
     */
    suspend fun firstOrNull(): FlowElement? {
        val holder = payload as MutableStateFlow
        holder.mutex.lock()
        return try {
            CollectionOps.firstOrNull(holder.items as List<*>) as FlowElement?
        } finally {
            holder.mutex.unlock(null)
        }
    }

    /**
     * Discards elements from the front until one matches and returns that one, also removed.
     * Skipped elements are not put back.
     */
    suspend fun removeFirstMatching(predicate: (FlowElement) -> Boolean): FlowElement? {
        val holder = payload as MutableStateFlow
        holder.mutex.lock()
        return try {
            val items = holder.items as MutableList<Any?>
            var element: FlowElement
            // For example, with [a, b, c] and a predicate that matches only b, b is returned and
            // the list becomes [c]. With no match, the list ends empty and null is returned.
            do {
                if (items.isEmpty()) {
                    return null
                }
                element = items.removeAt(0) as FlowElement
            } while (!predicate(element))
            element
        } finally {
            holder.mutex.unlock(null)
        }
    }

    suspend fun addItem(element: FlowElement) {
        val holder = payload as MutableStateFlow
        holder.mutex.lock()
        try {
            (holder.items as MutableList<Any?>).add(element)
        } finally {
            holder.mutex.unlock(null)
        }
    }

    suspend fun clearAll() {
        val holder = payload as MutableStateFlow
        holder.mutex.lock()
        try {
            (holder.items as MutableList<Any?>).clear()
        } finally {
            holder.mutex.unlock(null)
        }
    }

    /**
     * Suspends for as long as the sink's collection runs.
     */
    suspend fun subscribe(subscriber: Subscriber) {
        val sink = payload as StatusSink
        sink.collect(subscriber)
    }

    fun release() {
        payload as Releasable
    }

    /**
     * Reads one long and keeps its low six bits. Values under 16 are returned unchanged. Otherwise
     * the low bits are replaced by their value plus one, so 80 (low bits 16) reads back as 81. Low
     * bits of 63 carry into bit 6, so 63 reads back as 64.
     */
    fun readPackedLong(): Long {
        val raw = (payload as Parcel).readLong()
        val low = 63L.and(raw)
        val result = if (low < 16L) {
            raw
        } else {
            val mask = raw.and(63L.inv())
            mask.or(low + 1L)
        }
        return result
    }

    /**
     * Called once per finished stream. Only the call that brings `pendingCount` to zero or below
     * builds the snapshot, and earlier calls return at once.
     */
    fun rebuildSnapshot() {
        val holder = payload as SnapshotHolder
        holder.pendingCount = holder.pendingCount.minus(1)
        if (holder.pendingCount > 0) {
            return
        }
        // First pass adds up the record lengths so the entry array can be sized exactly.
        var total = 0
        for (stream in holder.streams) {
            stream.checkReady()
            total += stream.record.length
        }
        val entries = arrayOfNulls<SnapshotEntry>(total)
        var index = 0
        // Second pass copies records in stream order. With lengths 2 and 3, entries 0 and 1 come
        // from the first stream and entries 2 to 4 from the second. The listener is told only
        // after the snapshot is stored.
        for (stream in holder.streams) {
            stream.checkReady()
            val length = stream.record.length
            var i = 0
            while (i < length) {
                stream.checkReady()
                entries[index] = stream.record.get(i)
                i += 1
                index += 1
            }
        }
        holder.snapshot = Snapshot(entries)
        holder.listener.onPrepared(holder)
    }

    /**
     * A leading type byte of 1 or 2 selects a unit, and any other byte selects zero.
     */
    fun readTextUnit(): Long {
        val parcel = payload as Parcel
        val type = parcel.readByte().toInt()
        val unitType = if (type == 1) {
            4294967296L
        } else if (type == 2) {
            8589934592L
        } else {
            0L
        }
        // For the zero unit no float is read, so the parcel advances by one byte instead of by a
        // byte and a float.
        return if (ValueUtils.sameType(unitType, 0L)) {
            DimensionUtils.unspecified
        } else {
            LayoutNodeBase.pack(unitType, parcel.readFloat())
        }
    }

    /**
     * Creates the preferences on first call with a fixed name in mode 0, caches them in `payload`,
     * and returns the cached object on later calls. A non-null payload of another type throws on
     * the cast.
     */
    fun getPreferences(): SharedPreferences {
        if ((payload as SharedPreferences?) == null) {
            payload = ContextHolder.context.getSharedPreferences(
                "io.invertase.firebase",
                0,
            )
        }
        return payload as SharedPreferences
    }

    /**
     * Like addNode, it reports a failed node check but still removes. It returns whether the set
     * held the node.
     */
    fun removeNode(node: LayoutNode): Boolean {
        val attached = node.I()
        if (!attached) {
            Diagnostics.report("DepthSortedSet.remove called on an unattached node")
        }
        val set = payload as ComparatorTreeSet<Any?>
        return set.remove(node)
    }

    /**
     * Resolves a class reference to a descriptor, or to null when it cannot.
     */
    fun lookupClassDescriptor(ref: ClassRef): ClassDescriptor? {
        val classId = ref.classId()
        val declaringClass = ref.klass.declaringClass
        val outerRef = declaringClass?.let { ClassRef(it) }
        // Nested classes are resolved from the outside in. This method recurses once per nesting
        // level on the declaring class, then looks the simple name up in the outer descriptor's
        // inner scope. Any result that is not a ClassDescriptor gives null.
        return if (outerRef != null) {
            val outer = this.lookupClassDescriptor(outerRef)
            val scope = outer?.innerScope()
            val classifier = scope?.findClassifier(
                ref.name(),
                LookupSource.FROM_JAVA_LOADER,
            )
            if (classifier is ClassDescriptor) {
                classifier
            } else {
                null
            }
        } else if (classId != null) {
            val provider = payload as PackageProvider
            val fragments = provider.fragments(classId.packageName())
            val fragment = CollectionOps.firstElementOrNull(IterableOps.asList(fragments)) as PackageFragment?
            if (fragment != null) {
                val resolver = fragment.components.resolver
                resolver.resolveClass(
                    ref.name(),
                    ref,
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    companion object {
        /**
         * Written only by getInstance, under the companion's lock.
         */
        var sharedInstance: Emitter? = null

        val emptyConfig = ConfigSnapshot(
            0,
            false,
            false,
            0,
            0,
        )
        /**
         * Kind 1 with a null payload.
         */
        val placeholder = Emitter(0.toChar(), 1)
        val defaultFactory = DefaultFactory(1)

        /**
         * Synchronized, so concurrent first calls create only one instance: kind 0, with a null
         * payload.
         */
        @Synchronized
        fun getInstance(): Emitter {
            if (sharedInstance == null) {
                sharedInstance = Emitter(0.toChar(), 0)
            }
            return sharedInstance!!
        }

        /**
         * Builds the value for item `i` from the current items snapshot and the state's content
         * key.
         */
        fun provideValue(f: Emitter, i: Int): ValueResult {
            val state = f.payload as ItemProviderState
            val current = ScopeManager.current()
            val observer = if (current != null) {
                current.readObserver()
            } else {
                null
            }
            // The state is read between enterUnobserved and restoreUnobserved. The restore sits in
            // `finally`, so the previous scope and read observer come back even if the cast
            // throws.
            val previous = ScopeManager.enterUnobserved(current)
            val value = try {
                state.itemsState.value as ItemSnapshot
            } finally {
                ScopeManager.restoreUnobserved(current, previous, observer)
            }
            return state.itemFactory.create(i, value.keyIndex, state.contentKey, AnnotatorNotFoundEvent(i, value))
        }

        /**
         * Adds one attribute string per KeyValue to the list stored under `str` in the builder's
         * attribute map. Both the map and the list are created when first needed.
         */
        fun appendAttributes(
            builder: AttributeBuilder,
            str: String,
            list: List<*>,
        ) {
            for (element in list) {
                val entry = element as KeyValue
                val key = entry.first as String
                val value = entry.second
                // String values are quoted and numbers are not, so ("id", "x") gives id="x" and
                // ("n", 3) gives n=3.
                val attribute = if (value is String) {
                    "$key=\"$value\""
                } else {
                    // Any other value type is rejected and the method returns. Attributes added
                    // earlier stay, and later elements are not processed. A null value fails at
                    // `!!` instead.
                    if (value !is Number) {
                        Preconditions.reject(StringHelpers.concat(value!!.javaClass, "Unsupported value type: "))
                        return
                    }
                    "$key=$value"
                }
                val attributes = builder.attributes ?: kotlin.run {
                    val created = AttributeMap.create()
                    builder.attributes = created
                    created
                }
                // A new list gets capacity 4 and goes into the map fetched again, so attributes
                // from this call and from later calls on the same `str` share one list.
                var values = attributes[str] as AttributeValues?
                if (values == null) {
                    val emptyList = ImmutableList.empty
                    MathUtils.checkNonNegative(
                        4,
                        "expectedSize",
                    )
                    values = AttributeList(4)
                    val latest = builder.attributes ?: kotlin.run {
                        val created = AttributeMap.create()
                        builder.attributes = created
                        created
                    }
                    latest.put(str, values)
                }
                values.add(attribute)
            }
        }
    }
}
