/*
 * Collects unrelated static helpers in one object. It reads React Native ReadableMap entries with
 * fallbacks and shows Android Toasts through coroutine lambdas. It parses a persona object out of
 * free-form JSON text, converts key-format enums to and from ints under GeneralSecurityException,
 * and walks type graphs recursively. It also hosts several composable UI builders and a hash map
 * whose per-key values merge into rb5 sets. The methods share no state except the two nullable
 * fields; call chains run inside the object, such as parseUserPersona reaching jsonElementToString
 * through getJsonStringOrNull and getJsonStringList, and the type helpers calling one another
 * recursively.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.lorrotra.aipersonamanager.model.UserPersona
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern

object ToastUtil {

    /**
     * JvmField exposes this as a plain static field on the object, with no getter or setter, and
     * it holds null until something assigns it.
     */
    @kotlin.jvm.JvmField
    var defaultScope: gh3? = null

    @kotlin.jvm.JvmField
    var fallbackScope: gh3? = null

    /**
     * Returns the very same instance when both the type's annotations and the extra ones are
     * empty; otherwise it combines type.T() with the given annotations through a05.p and applies
     * that via m0 to type.h0().
     */
    @kotlin.jvm.JvmStatic
    fun withAnnotations(type: ya4, annotations: xl): ya4 {
        if (type.annotations.isEmpty() && annotations.isEmpty()) return type
        return type.h0().m0(a05.p(type.T(), annotations))
    }

    /**
     * An mp2 has both its b and c bounds rewritten, an hj7 is rewritten alone, and any other kind
     * calls z91.b() and yields null. A bound is only rewritten when its constructor has parameters
     * and W().r() is non-null; then every parameter becomes a kv7(parameter) projection handed to
     * c35.v. The chosen result goes through x45.m together with the unwrapped input.
     */
    @kotlin.jvm.JvmStatic
    fun approximateCapturedTypes(type: ya4): xv8? {
        val unwrapped: xv8 = type.h0()
        val result: xv8
        if (unwrapped is mp2) {
            var lower: hj7 = unwrapped.b
            if (lower.W().parameters.isNotEmpty() && lower.W().r() != null) {
                val parameters: List<hr8> = lower.W().parameters
                val projections = ArrayList<kv7>(xs0.k0(parameters, 10))
                for (parameter in parameters) {
                    projections.add(kv7(parameter))
                }
                lower = c35.v(lower, projections, null, 2)
            }
            var upper: hj7 = unwrapped.c
            if (upper.W().parameters.isNotEmpty() && upper.W().r() != null) {
                val parameters: List<hr8> = upper.W().parameters
                val projections = ArrayList<kv7>(xs0.k0(parameters, 10))
                for (parameter in parameters) {
                    projections.add(kv7(parameter))
                }
                upper = c35.v(upper, projections, null, 2)
            }
            // wd5.t joins the lower and upper bounds again, each either untouched or rewritten, so
            // an mp2 input gives one result built from both.
            result = wd5.t(lower, upper)
        } else {
            if (unwrapped !is hj7) {
                z91.b()
                return null
            }
            var simple: xv8 = unwrapped
            if (simple.W().parameters.isNotEmpty() && simple.W().r() != null) {
                val parameters: List<hr8> = simple.W().parameters
                val projections = ArrayList<kv7>(xs0.k0(parameters, 10))
                for (parameter in parameters) {
                    projections.add(kv7(parameter))
                }
                simple = c35.v(unwrapped, projections, null, 2)
            }
            result = simple
        }
        return x45.m(result, unwrapped)
    }

    /**
     * A missing key and a key holding an explicit null are both treated as absent, so getArray is
     * only reached for a present, non-null entry; a null map also yields null.
     */
    @kotlin.jvm.JvmStatic
    fun getArrayOrNull(map: ReadableMap?, key: String): ReadableArray? {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) map.getArray(key) else null
    }

    /**
     * Uses the same three-part guard as getArrayOrNull; the default is returned for a null map, a
     * missing key or a null value.
     */
    @kotlin.jvm.JvmStatic
    fun getBooleanOrDefault(
        map: ReadableMap?,
        key: String,
        default: Boolean,
    ): Boolean {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) map.getBoolean(key) else default
    }

    /**
     * Unlike the other getters the map must be non-null and the fallback is fixed at -1.0, so a
     * stored -1.0 and an absent key look the same to the caller.
     */
    @kotlin.jvm.JvmStatic
    fun getDoubleOrMinusOne(map: ReadableMap, key: String): Double {
        return if (map.hasKey(key) && !map.isNull(key)) map.getDouble(key) else -1.0
    }

    /**
     * Reads through getDouble and narrows with toFloat, so precision beyond Float is lost and
     * magnitudes beyond Float's range become infinity.
     */
    @kotlin.jvm.JvmStatic
    fun getFloatOrDefault(
        map: ReadableMap?,
        key: String,
        default: Float,
    ): Float {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) {
            map.getDouble(key).toFloat()
        } else {
            default
        }
    }

    /**
     * The parameter order here is default, key, map, unlike the other getters which take the map
     * first; positional callers must follow this order.
     */
    @kotlin.jvm.JvmStatic
    fun getIntOrDefault(
        default: Int,
        key: String,
        map: ReadableMap?,
    ): Int {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) map.getInt(key) else default
    }

    @kotlin.jvm.JvmStatic
    fun getMapOrNull(map: ReadableMap?, key: String): ReadableMap? {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) map.getMap(key) else null
    }

    @kotlin.jvm.JvmStatic
    fun getStringOrDefault(
        map: ReadableMap?,
        key: String,
        default: String?,
    ): String? {
        return if (map != null && map.hasKey(key) && !map.isNull(key)) map.getString(key) else default
    }

    /**
     * The slot is buffer.j minus the c of the frame at buffer.e[buffer.f - 1], plus index.
     * Example: j = 10, that frame's c = 4, index = 1 writes slot 7. buffer.f must be at least 1,
     * since 0 indexes e at -1 and throws.
     */
    @kotlin.jvm.JvmStatic
    fun setStackSlot(buffer: bp5, index: Int, value: Any?) {
        buffer.i[buffer.j - buffer.e[buffer.f - 1].c + index] = value
    }

    @kotlin.jvm.JvmStatic
    fun setStackSlotPair(
        buffer: bp5,
        index: Int,
        value: Any?,
        index2: Int,
        value2: Any?,
    ) {
        // Computes the base once and writes both slots, with the same result as two setStackSlot
        // calls.
        val base = buffer.j - buffer.e[buffer.f - 1].c
        val slots = buffer.i
        slots[index + base] = value
        slots[base + index2] = value2
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an unknown id; otherwise the text
     * goes to showShortToastSuspend with the caller's continuation, and that call's result is
     * returned unchanged.
     */
    @kotlin.jvm.JvmStatic
    fun loadStringResource(context: Context, id: Int, continuation: x38): Any? {
        val string = context.resources.getString(id)
        return showShortToastSuspend(context, string, continuation)
    }

    @kotlin.jvm.JvmStatic
    fun loadFormattedStringResource(
        context: Context,
        id: Int,
        args: Array<KeyMapping>,
        continuation: v61,
    ): Any? {
        // args is copied, and gy4.j receives the resource string and a further copy, so the
        // caller's array is never passed on directly.
        val copyOf = Arrays.copyOf(args, args.size)
        val string = context.resources.getString(id)
        return showShortToastSuspend(context, gy4.j(string, Arrays.copyOf(copyOf, copyOf.size)), continuation)
    }

    /**
     * Passes ov4.a.f, a ToastSuspendLambda built with variant 0, and the continuation to iu6.o0;
     * showShortToastSuspendAlt is identical except that it uses variant 1.
     */
    @kotlin.jvm.JvmStatic
    fun showShortToastSuspend(
        context: Context,
        text: String,
        continuation: v61,
    ): Any? {
        return iu6.o0(
            ov4.a.f,
            ToastSuspendLambda(context, text, null, 0),
            continuation,
        )
    }

    /**
     * Runs a SuggestWriterJob with variant 2 through iu6.e0 with z82.a and casts the result to
     * Toast; a result of any other type throws ClassCastException. showToastText uses variant 3
     * and drops the Toast.
     */
    @kotlin.jvm.JvmStatic
    fun makeToast(context: Context, text: String): Toast {
        return iu6.e0(
            z82.a,
            SuggestWriterJob(context, text, null, 2),
        ) as Toast
    }

    /**
     * Same route as makeToastFromResource but with ChatCaptureCoroutine variant 1; the cast to
     * Toast still runs even though the value is discarded.
     */
    @kotlin.jvm.JvmStatic
    fun showToast(context: Context, id: Int) {
        iu6.e0(
            z82.a,
            ChatCaptureCoroutine(context, id, null, 1),
        ) as Toast
    }

    /**
     * The vararg arrives as an array and goes straight to CheckEnabledCoroutine, which takes no
     * variant number, unlike the other two job classes here.
     */
    @kotlin.jvm.JvmStatic
    fun showFormattedToast(context: Context, id: Int, vararg args: KeyMapping) {
        iu6.e0(
            z82.a,
            CheckEnabledCoroutine(context, id, args, null),
        ) as Toast
    }

    @kotlin.jvm.JvmStatic
    fun showShortToastSuspendAlt(
        context: Context,
        text: String,
        continuation: v61,
    ): Any? {
        return iu6.o0(
            ov4.a.f,
            ToastSuspendLambda(context, text, null, 1),
            continuation,
        )
    }

    @kotlin.jvm.JvmStatic
    fun makeToastFromResource(context: Context, id: Int): Toast {
        return iu6.e0(
            z82.a,
            ChatCaptureCoroutine(context, id, null, 2),
        ) as Toast
    }

    @kotlin.jvm.JvmStatic
    fun showToastText(context: Context, text: String) {
        iu6.e0(
            z82.a,
            SuggestWriterJob(context, text, null, 3),
        ) as Toast
    }

    /**
     * An absent key or an oy3 element gives c92.a. A jx3 array contributes each item converted by
     * jsonElementToString and passed through xx7.y0, dropping results of length 0. Any other
     * element is converted to text, cut into parts by xx7.m0 at ',', and each part goes through
     * xx7.y0 with empty parts dropped, so both array and comma-separated forms are accepted.
     */
    @kotlin.jvm.JvmStatic
    fun getJsonStringList(json: sy3, key: String): List<String> {
        val element = json.k(key)
        if (element != null && element !is oy3) {
            if (element is jx3) {
                val array = element.c()
                val destination = ArrayList<String>()
                for (item in array.a) {
                    val value = xx7.y0(jsonElementToString(item)).toString()
                    val nextStringOrNull = if (value.length <= 0) null else value
                    if (nextStringOrNull != null) {
                        destination.add(nextStringOrNull)
                    }
                }
                return destination
            }
            val text = xx7.y0(jsonElementToString(element)).toString()
            // Text of length 0 skips the split and falls through to c92.a, the same result as a
            // missing key.
            if (text.length != 0) {
                val parts: List<String> = xx7.m0(text, charArrayOf(','))

                val arrayList = ArrayList<String>(xs0.k0(parts, 10))
                for (part in parts) {
                    arrayList.add(xx7.y0(part).toString())
                }

                val nonEmpty = ArrayList<String>()
                for (part in arrayList) {
                    if (part.length > 0) nonEmpty.add(part)
                }

                return nonEmpty
            }
        }
        return c92.a
    }

    /**
     * On a miss in cu3.d the result of zq1.g(key) is returned without being written back here, so
     * every miss repeats that call.
     */
    @kotlin.jvm.JvmStatic
    fun getCachedDescriptor(key: u59): yq1 {
        val cached = cu3.d.get(key) as yq1?
        if (cached == null) {
            return zq1.g(key)
        }
        return cached
    }

    /**
     * Maps lr9.b, c, d, e, f, g to 1 through 6 in that order; any other value throws
     * GeneralSecurityException naming it.
     */
    @kotlin.jvm.JvmStatic
    @kotlin.Throws(GeneralSecurityException::class)
    fun outputPrefixTypeToInt(type: lr9): Int {
        return when {
            type == lr9.b -> 1
            type === lr9.c -> 2
            type === lr9.d -> 3
            type === lr9.e -> 4
            type === lr9.f -> 5
            // The negated identity test lets lr9.g fall through to else and give 6, so every value
            // that reaches this branch throws.
            type !== lr9.g -> throw GeneralSecurityException(
                "Unknown OutputPrefixType: " + type.toString()
            )
            else -> 6
        }
    }

    /**
     * Same pattern for nr9: c, d, e, f and w map to 1 through 5 in that order, and any other value
     * throws.
     */
    @kotlin.jvm.JvmStatic
    @kotlin.Throws(GeneralSecurityException::class)
    fun keyMaterialTypeToInt(type: nr9): Int {
        return when {
            type === nr9.c -> 1
            type === nr9.d -> 2
            type === nr9.e -> 3
            type === nr9.f -> 4
            type !== nr9.w -> throw GeneralSecurityException(
                "Unknown KeyMaterialType: " + type.toString()
            )
            else -> 5
        }
    }

    /**
     * lr9.e accepts only a null idRequirement and returns vz9.a; with an id it calls pb8.o and
     * returns null. Every other type needs a non-null id: lr9.c goes through vz9.b(id), lr9.d and
     * lr9.f through vz9.a(id), and others throw. Example: (lr9.d, 5) gives vz9.a(5); (lr9.c, null)
     * throws "idRequirement must be non-null for ... type".
     */
    @kotlin.jvm.JvmStatic
    @kotlin.Throws(GeneralSecurityException::class)
    fun toKeyIdRequirement(type: lr9, idRequirement: Int?): ui9? {
        if (type === lr9.e) {
            if (idRequirement == null) {
                return vz9.a
            }
            pb8.o("RAW output prefix type cannot have an id requirement")
            return null
        }
        if (idRequirement == null) {
            throw GeneralSecurityException(
                xn0.j(
                    "idRequirement must be non-null for ",
                    type.toString(),
                    " type"
                )
            )
        }
        if (type === lr9.c) {
            return vz9.b(idRequirement)
        }
        if (type !== lr9.d && type !== lr9.f) {
            throw GeneralSecurityException(
                "Unknown OutputPrefixType: " + type.toString()
            )
        }
        return vz9.a(idRequirement)
    }

    /**
     * The int is passed to wr7.z and the result indexes k0a.b; entries 1 to 6 select lr9.b to
     * lr9.g, and 7 or any other entry throws with z5a.e(value) in the message.
     */
    @kotlin.jvm.JvmStatic
    @kotlin.Throws(GeneralSecurityException::class)
    fun intToOutputPrefixType(value: Int): lr9 {
        return when (k0a.b[wr7.z(value)]) {
            1 -> lr9.b
            2 -> lr9.c
            3 -> lr9.d
            4 -> lr9.e
            5 -> lr9.f
            6 -> lr9.g
            7 -> throw GeneralSecurityException(
                "Unknown OutputPrefixType: " + z5a.e(value)
            )
            else -> throw GeneralSecurityException(
                "Unknown OutputPrefixType: " + z5a.e(value)
            )
        }
    }

    /**
     * Same scheme through k0a.a: entries 1 to 5 select nr9.c, d, e, f, w, and all other entries
     * throw with z5a.d(value) in the message.
     */
    @kotlin.jvm.JvmStatic
    @kotlin.Throws(GeneralSecurityException::class)
    fun intToKeyMaterialType(value: Int): nr9 {
        return when (k0a.a[wr7.z(value)]) {
            1 -> nr9.c
            2 -> nr9.d
            3 -> nr9.e
            4 -> nr9.f
            5 -> nr9.w
            6 -> throw GeneralSecurityException(
                "Unknown KeyMaterialType: " + z5a.d(value)
            )
            else -> throw GeneralSecurityException(
                "Unknown KeyMaterialType: " + z5a.d(value)
            )
        }
    }

    /**
     * dirty merges changed with one flag per argument; when impl.S accepts it, expandedState
     * drives a transition labelled "DropDownMenu" that animates scale and alpha into a cached
     * layer block applied to m38.a along with shape, colour and elevation. Otherwise impl.V()
     * runs. Both paths then store on the scope from impl.t() an xe carrying every argument and the
     * original changed mask.
     */
    @kotlin.jvm.JvmStatic
    fun dropdownMenuContent(
        modifier: l75,
        expandedState: ac5,
        transformOriginState: yb5,
        scrollState: l87,
        shape: zf7,
        containerColor: Long,
        shadowElevation: Float,
        content: wx0,
        composer: p11,
        changed: Int,
    ) {
        val impl = composer as x11
        impl.c0(848986741)
        // Each argument contributes one of two bits, the higher one when the composer call on it
        // returns true: modifier adds 4 or 2, expandedState 32 or 16. transformOriginState is not
        // tested, and the literal 0.0f and null are tested in slots with no matching parameter.
        val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.f(expandedState)) 32 else 16) or
            (if (impl.f(scrollState)) 2048 else 1024) or (if (impl.f(shape)) 16384 else 8192) or
            (if (impl.e(containerColor)) 131072 else 65536) or (if (impl.c(0.0f)) 1048576 else 524288) or
            (if (impl.c(shadowElevation)) 8388608 else 4194304) or
            (if (impl.f(null)) 67108864 else 33554432) or (if (impl.h(content)) 536870912 else 268435456)
        if (impl.S(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            val transition = zm8.d(expandedState, "DropDownMenu", impl, (((dirty shr 3) and 0xe) or 0x30) and 0x7e)
            val scaleSpec = zy4.Y(m85.FastSpatial, impl)
            val alphaSpec = zy4.Y(m85.FastEffects, impl)
            val converter = hr9.R
            val currentState = transition.a
            val targetState = transition.d
            val isExpanded = currentState.r0() as Boolean
            impl.b0(143964305)
            val fullValue = 1.0f
            // Scale is 0.8 when the state value is false and 1.0 when true; the start reads the
            // transition's current state and the end its target state, so going from false to true
            // animates 0.8 to 1.0.
            val initialScale = if (isExpanded) 1.0f else 0.8f
            impl.p(false)
            val isTargetExpanded = targetState.value as Boolean
            impl.b0(143964305)
            val targetScale = if (isTargetExpanded) 1.0f else 0.8f
            impl.p(false)
            transition.f()
            impl.b0(-745957716)
            impl.p(false)
            val scale = zm8.c(transition, initialScale, targetScale, scaleSpec, converter, impl, 0)
            val isExpandedNow = transition.a.r0() as Boolean
            impl.b0(892761509)
            // Alpha follows the same pattern, 0.0 for false and 1.0 for true.
            val initialAlpha = if (isExpandedNow) 1.0f else 0.0f
            impl.p(false)
            val isTargetExpandedNow = targetState.value as Boolean
            impl.b0(892761509)
            val targetAlpha = if (!isTargetExpandedNow) 0.0f else fullValue
            impl.p(false)
            transition.f()
            impl.b0(2839488)
            impl.p(false)
            val alpha = zm8.c(transition, initialAlpha, targetAlpha, alphaSpec, converter, impl, 0)
            val inspectionMode = impl.j(ap3.a) as Boolean
            // The stored layer block is rebuilt when the inspection flag, scale or alpha report a
            // change, when expandedState's bit 32 was set above, or when the slot still holds
            // n11.a; otherwise the earlier g45 is reused.
            val invalid = impl.g(inspectionMode) or impl.f(scale) or ((dirty and 0x70) == 32) or impl.f(alpha)
            var layerBlock = impl.P()
            if (invalid || layerBlock === n11.a) {
                layerBlock = g45(inspectionMode, expandedState, transformOriginState, scale, alpha)
                impl.k0(layerBlock)
            }
            val layerFunction = layerBlock as Function1<*, *>
            val layerModifier = fp3.A(i75.b, layerFunction)
            val menuContent = k13.D(-1463404422, t5(modifier, scrollState, content, 14), impl)
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            // The final mask is derived from dirty shifted right by 9 and by 6, so moving any
            // argument's bits in dirty changes what m38.a receives.
            m38.a(
                layerModifier, shape, containerColor, 0L, 0.0f, shadowElevation, null, menuContent, impl,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8,
            )
        } else {
            impl.V()
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = xe(
                modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
                shadowElevation, content, changed,
            )
        }
    }

    /**
     * Unlike dropdownMenuContent, an argument's flag is only computed when its bits in changed are
     * zero, so bits the caller already set are kept. The body wraps modifier with hr9.l using
     * enabled and onClick, applies layout helpers with 112.0f and contentPadding, and emits the
     * node with the c70 content built from colors, text and enabled.
     */
    @kotlin.jvm.JvmStatic
    fun dropdownMenuItemContent(
        text: wx0,
        onClick: o13,
        modifier: l75,
        enabled: Boolean,
        colors: z35,
        contentPadding: sr5,
        composer: p11,
        changed: Int,
    ) {
        val impl = composer as x11
        impl.c0(-1325192924)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.h(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.h(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.h(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.g(enabled)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.f(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (impl.f(contentPadding)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (impl.f(null)) 67108864 else 33554432)
        }
        if (impl.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val rowModifier = lz9.z(
                androidx.compose.foundation.layout.b.p(
                    hr9.l(modifier, null, oz6.b(0.0f, 6, 0L, true), enabled, null, onClick, 24)
                        .d(androidx.compose.foundation.layout.b.a),
                    112.0f, 0.0f, 8,
                ),
                contentPadding,
            )
            val verticalAlignment = r93.B
            val measurePolicy = k37.a(mn6.b, verticalAlignment, impl, 48)
            val compositeKeyHash = fp3.u(impl)
            val localMap = impl.l()
            val materialized = r24.l0(impl, rowModifier)
            val factory = j11.b
            // Between impl.e0() and impl.p(true) the node is set up in a fixed order:
            // impl.k(factory) or impl.n0() depending on impl.S, then the measure policy, locals,
            // composite key hash and materialized modifier, and only then the content.
            impl.e0()
            if (impl.S) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            mz4.x(impl, measurePolicy, j11.f)
            mz4.x(impl, localMap, j11.e)
            val setCompositeKeyHash = j11.g
            // The key hash is written when impl.S is true or when the value at impl.P() differs
            // from compositeKeyHash.
            if (impl.S || !fs3.g(impl.P(), compositeKeyHash)) {
                wr7.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            mz4.x(impl, materialized, j11.d)
            qc8.a((impl.j(us8.a) as ss8).m, k13.D(865999929, c70(4, colors, text, enabled), impl), impl, 48)
            impl.p(true)
        } else {
            impl.V()
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = ze(text, onClick, modifier, enabled, colors, contentPadding, changed)
        }
    }

    /**
     * Only the first length entries are checked; a length larger than array.size throws
     * ArrayIndexOutOfBoundsException. The capacity is the digit count plus 9, the length of "at
     * index ": index 12 gives "at index 12", 11 characters.
     */
    @kotlin.jvm.JvmStatic
    fun checkElementsNotNull(array: Array<Any?>, length: Int) {
        for (index in 0 until length) {
            if (array[index] == null) {
                val capacity = index.toString().length + 9
                val message = StringBuilder(capacity).append("at index ").append(index).toString()
                throw NullPointerException(message)
            }
        }
    }

    /**
     * Three values built from owner through zr4.a, qr4.a and ur4.a go as one array to gt4.c, with
     * content wrapping host and content. The work is skipped only when the combined flags masked
     * by 0x93 equal 146 and impl.E() is true.
     */
    @kotlin.jvm.JvmStatic
    fun provideOwnerLocals(owner: me5, host: p57, content: wx0, composer: p11, changed: Int) {
        val impl = composer as x11
        impl.c0(233973821)
        if ((((if (impl.h(owner)) 4 else 2) or changed or (if (impl.h(host)) 32 else 16)) and 0x93) == 146 && impl.E()) {
            impl.V()
        } else {
            gt4.c(
                arrayOf<kn>(zr4.a.a(owner), qr4.a.a(owner), ur4.a.a(owner)),
                k13.D(1808964477, wo1(2, host, content), impl),
                impl,
                56,
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = t5(owner, host, content, changed, 15)
        }
    }

    /**
     * Remembers an hp3(27) initializer, registers it for xz in a v69 builder, and asks the owner's
     * store for the xz under "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class
     * name. Extras come from the owner when it is a g93, else g91.b. Each run puts a fresh
     * WeakReference to host into viewModel.d, so that field never holds host strongly, then passes
     * viewModel.c and content to host.b.
     */
    @kotlin.jvm.JvmStatic
    fun withViewModelHost(host: p57, content: wx0, composer: p11, changed: Int) {
        val impl = composer as x11
        impl.c0(832919318)
        val dirty = (if (impl.h(host)) 4 else 2) or changed or (if (impl.h(content)) 32 else 16)
        if ((dirty and 0x13) == 18 && impl.E()) {
            impl.V()
        } else {
            var initializer = impl.P()
            if (initializer === n11.a) {
                initializer = hp3(27)
                impl.k0(initializer)
            }
            val initializerFunction = initializer as Function1<*, *>
            val owner = zr4.a(impl)
            // Returning here also skips the scope assignment at the end, as does the return after
            // the anonymous-class check below.
            if (owner == null) {
                ol6.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val reflection = su6.a
            val modelClass = reflection.b(xz::class.java)
            val initializers = v69(16)
            initializers.j(reflection.b(xz::class.java), initializerFunction)
            val factory = initializers.l()
            val extras: i91 = if (owner is g93) {
                owner.defaultViewModelCreationExtras
            } else {
                g91.b
            }
            val store = owner.viewModelStore
            val provider = ki1(store, factory, extras)
            val className = modelClass.p()
            if (className == null) {
                ed0.j("Local and anonymous classes can not be ViewModels")
                return
            }
            val viewModel = provider.O(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as xz
            val hostRef = e86()
            hostRef.a = WeakReference(host)
            viewModel.d = hostRef
            host.b(viewModel.c, content, impl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = zi4(host, content, changed, 5)
        }
    }

    /**
     * When the body runs, params is ignored and d92.a goes to uq7.a with the title and a body
     * built from modifier and state; the skipped branch keeps params. usedParams carries whichever
     * map was chosen into the x20 on the scope, so after a composed run the stored map is d92.a
     * rather than the argument.
     */
    @kotlin.jvm.JvmStatic
    fun sectionContent(title: String, params: Map<*, *>, modifier: l75, state: ts5, composer: p11, changed: Int) {
        val impl = composer as x11
        impl.c0(-621372157)
        val dirty = changed or 0x1b0 or (if (impl.f(modifier)) 2048 else 1024) or
            (if (impl.h(state)) 16384 else 8192) or 0x30000
        val usedParams: Map<*, *>
        if (impl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
            val body = k13.D(-2125302474, op0(21, modifier, state), impl)
            val emptyParams = d92.a
            uq7.a(title, emptyParams, null, body, impl, 3510)
            usedParams = emptyParams
        } else {
            impl.V()
            usedParams = params
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = x20(title, usedParams, modifier, state, changed, 10)
        }
    }

    /**
     * defaults is a bitmask: 1 title, 2 params, 4 style, 8 modifier, 0x20 subtitle, and a set bit
     * substitutes null, d92.a, null, i75.b and null respectively. icon has no default bit.
     * Example: defaults = 9 makes the title null and the modifier i75.b, with the rest taken from
     * the arguments.
     */
    @kotlin.jvm.JvmStatic
    fun sectionContentWithIcon(
        title: String?,
        params: Map<*, *>?,
        style: up7?,
        modifier: l75?,
        icon: gh3,
        subtitle: String?,
        composer: p11,
        changed: Int,
        defaults: Int,
    ) {
        val impl = composer as x11
        impl.c0(-1040200528)
        var currentTitle = title
        val titleDefault = defaults and 1
        var dirty: Int
        if (titleDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (impl.f(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val paramsDefault = defaults and 2
        var currentParams = params
        if (paramsDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(params)) 32 else 16)
        }
        val styleDefault = defaults and 4
        if (styleDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            // style is compared by ordinal, with -1 standing for null, so this flag follows enum
            // position.
            dirty = dirty or (if (impl.d(if (style == null) -1 else style.ordinal)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.f(icon)) 16384 else 8192)
        }
        val subtitleDefault = defaults and 0x20
        if (subtitleDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.f(subtitle)) 131072 else 65536)
        }
        val currentSubtitle: String?
        val currentStyle: up7?
        if (impl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (titleDefault != 0) {
                currentTitle = null
            }
            if (paramsDefault != 0) {
                currentParams = d92.a
            }
            currentStyle = if (styleDefault != 0) null else style
            if (modifierDefault != 0) {
                currentModifier = i75.b
            }
            currentSubtitle = if (subtitleDefault != 0) null else subtitle
            val body = k13.D(-1451338909, sy0(currentModifier, icon, currentSubtitle, 7), impl)
            uq7.a(
                currentTitle, currentParams, currentStyle, body, impl,
                (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380),
            )
        } else {
            // In this branch the title, params and modifier keep the raw arguments even when their
            // default bits are set, and the zn7 on the scope receives those together with
            // defaults.
            impl.V()
            currentSubtitle = subtitle
            currentStyle = style
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = zn7(currentTitle, currentParams, currentStyle, currentModifier, icon, currentSubtitle, changed, defaults)
        }
    }

    @kotlin.jvm.JvmStatic
    fun createEmptyMap(): qb5 {
        return qb5()
    }

    @kotlin.jvm.JvmStatic
    fun getBuiltIns(type: ya4): d94 {
        return type.W().d()
    }

    @kotlin.jvm.JvmStatic
    fun equalTypes(type: ya4, other: ya4): Boolean {
        return ab4.a.b(type, other)
    }

    @kotlin.jvm.JvmStatic
    fun lowerIfFlexible(type: ya4): xv8 {
        return yr8.g(type, true)
    }

    /**
     * An absent key, an oy3, empty text or "null" in any case gives null. "unspecified" in any
     * case is normalized: "UNSPECIFIED" returns "unspecified". Any other text is returned after
     * xx7.y0.
     */
    @kotlin.jvm.JvmStatic
    fun getJsonStringOrNull(json: sy3, key: String): String? {
        val element = json.k(key)
        if (element != null && element !is oy3) {
            val text = xx7.y0(jsonElementToString(element)).toString()
            if (text.length != 0 && !text.equals("null", ignoreCase = true)) {
                if (text.equals("unspecified", ignoreCase = true)) {
                    return "unspecified"
                }
                return text
            }
        }
        return null
    }

    /**
     * Finds a JSON object in raw text, preferring the inside of a fenced block, and maps its
     * fields into a UserPersona; text without a parsable object goes through ed0.j with "persona
     * JSON missing object" and returns null.
     */
    @kotlin.jvm.JvmStatic
    fun parseUserPersona(raw: String): UserPersona? {
        var candidate = xx7.y0(raw).toString()
        val pattern: Pattern =
            Pattern.compile("```(?:json)?\\s*([\\s\\S]*?)```", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = pattern.matcher(candidate)
        val match = v05.d(matcher, 0, candidate)
        val firstGroup: String? = if (match != null) ws0.B0(1, match.a()) as String? else null
        val extracted: String? = if (match != null && firstGroup != null) {
            xx7.y0(firstGroup).toString()
        } else {
            null
        }
        if (extracted != null) {
            candidate = extracted
        }

        // start comes from xx7.W for '{' and end from xx7.b0 for '}'; parsing only happens when
        // both are found and end > start, and the substring includes the end character.
        val start: Int = xx7.W(candidate, '{', 0, 6)
        val end: Int = xx7.b0(candidate, '}', 0, 6)

        if (start >= 0 && end > start) {
            val parsed = fp3.K(candidate.substring(start, end + 1))
            // A result of fp3.K that is not an sy3 takes the same missing-object path as text
            // without braces.
            if (parsed is sy3) {
                val json: sy3 = parsed.d()
                val name: String? = getJsonStringOrNull(json, "name")
                var age: Int? = null
                val ageElement = json.k("age")
                if (ageElement != null && ageElement !is oy3) {
                    // A numeric primitive is read with b(); otherwise text such as "30" goes
                    // through ey7.K, while empty, "null" or "unspecified" leave age null.
                    if (ageElement is yy3 && ageElement.e().a is Number) {
                        age = ageElement.b()
                    } else {
                        val ageText = xx7.y0(jsonElementToString(ageElement)).toString()
                        if (ageText.length != 0 && !ageText.equals("null", ignoreCase = true) && !ageText.equals(
                                "unspecified",
                                ignoreCase = true
                            )
                        ) {
                            age = ey7.K(ageText)
                        }
                    }
                }
                val demographics: String? = getJsonStringOrNull(json, "demographics")
                // The list fields accept either a JSON array or one comma-separated string, both
                // handled by getJsonStringList.
                val interests: List<String> = getJsonStringList(json, "interests")
                val communicationStyle: String? = getJsonStringOrNull(json, "communication_style")
                val goals: List<String> = getJsonStringList(json, "goals")
                val personalityTraits: List<String> = getJsonStringList(json, "personality_traits")
                val preferredLanguage: String? = getJsonStringOrNull(json, "preferred_language")
                return UserPersona(
                    name, age, demographics, interests, communicationStyle, goals, personalityTraits, preferredLanguage
                )
            }
            ed0.j("persona JSON missing object")
            return null
        }
        ed0.j("persona JSON missing object")
        return null
    }

    /**
     * A key holds either a single value or an rb5 of several. For an rb5, value goes to l, and the
     * key is passed to map.k only when l returned true and g() is then true. A single value is
     * removed when equal by ==. Returns whether anything was removed, and false for a missing key.
     */
    @kotlin.jvm.JvmStatic
    fun removeMapping(map: qb5, key: Any?, value: Any?): Boolean {
        val old = map.g(key)
        if (old == null) return false

        if (old is rb5) {
            val removed = old.l(value)
            if (removed && old.g()) {
                map.k(key)
            }
            return removed
        }

        if (old == value) {
            map.k(key)
            return true
        }

        return false
    }

    /**
     * Removes value under every key. For an rb5 entry, l(value) runs and g() decides whether map.l
     * removes the slot; a plain entry is removed only when identical by ===, unlike removeMapping,
     * which uses ==.
     */
    @kotlin.jvm.JvmStatic
    fun removeValue(map: qb5, value: Any?) {
        val metadata = map.a
        // lastGroup is size - 2, so metadata with fewer than two Longs leaves the map untouched.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                // skips groups whose slots are all empty or deleted
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // For groupIndex < lastGroup the difference is negative, its inverse
                    // non-negative and the shift 0, giving 8 slots; at groupIndex == lastGroup the
                    // difference is 0, the inverse -1 and the shift 1, giving 7 slots and then the
                    // return below.
                    val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // Only a low byte below 128 is treated as a slot with an entry; its index
                        // is groupIndex * 8 + slot, so group 2, slot 3 gives 19. Shifting group by
                        // 8 brings the next slot's byte down.
                        if ((0xffL and group) < 128L) {
                            val index = (groupIndex shl 3) + slot
                            val stored = map.c[index]
                            val shouldRemove: Boolean
                            if (stored is rb5) {
                                stored.l(value)
                                shouldRemove = stored.g()
                            } else {
                                shouldRemove = stored === value
                            }
                            if (shouldRemove) {
                                map.l(index)
                            }
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastGroup) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * A negative map.f(key) means the key is absent and its inverse is the slot to fill: -4 writes
     * slot 3. A first value is stored as is, a second distinct instance replaces it with an rb5
     * holding both, later values are added to that rb5, and the same instance again leaves the
     * entry unchanged.
     */
    @kotlin.jvm.JvmStatic
    fun putMerging(map: qb5, key: Any?, value: Any?) {
        val index = map.f(key)
        val isNew = index < 0
        val old: Any? = if (isNew) null else map.c[index]

        var merged = value
        if (old != null) {
            if (old is rb5) {
                old.a(value)
                merged = old
            } else if (old !== value) {
                val set = rb5()
                set.a(old)
                set.a(value)
                merged = set
            } else {
                merged = old
            }
        }

        if (isNew) {
            val insertion = index.inv()
            map.b[insertion] = key
            map.c[insertion] = merged
            return
        }
        map.c[index] = merged
    }

    /**
     * Shoelace formula over the first six floats read as three x, y pairs; fewer than six gives 0
     * and extra values are ignored. Example: (0,0), (4,0), (0,3) gives 4*3 = 12, halved to 6. The
     * sign is dropped, so vertex order doesn't matter.
     */
    @kotlin.jvm.JvmStatic
    fun computeTriangleArea(fs: FloatArray): Float {
        if (fs.size < 6) return 0.0f

        val x1 = fs[0]
        val y1 = fs[1]
        val x2 = fs[2]
        val y2 = fs[3]
        val x3 = fs[4]
        val y3 = fs[5]

        val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f

        return if (area < 0.0f) -area else area
    }

    /**
     * A yy3 whose e().a is a String returns f(); an oy3 becomes an empty string, so callers treat
     * it like a blank; anything else is its toString passed to xx7.z0 with '"'.
     */
    @kotlin.jvm.JvmStatic
    fun jsonElementToString(element: zx3): String {
        return if (element is yy3 && element.e().a is String) {
            element.f()
        } else if (element is oy3) {
            ""
        } else {
            xx7.z0(element.toString(), '"')
        }
    }

    /**
     * Each axis gives the midpoint of the clipped span, measured from the target's start and
     * divided by its size. Example: bounds.a = 0, bounds.c = 100, target from 80 to 120 and
     * target.d() = 40: (100 + 80) / 2 - 80 = 10, and 10 / 40 = 0.25. The division by 2 is on Ints,
     * so odd sums truncate.
     */
    @kotlin.jvm.JvmStatic
    fun computeOverlapRatio(bounds: aq3, target: aq3): Long {
        val targetLeft = target.a
        val targetBottom = target.d
        val targetRight = target.c
        val targetTop = target.b

        val horizontalOverlap: Float
        if (targetLeft < bounds.c) {
            if (targetRight <= bounds.a) {
                horizontalOverlap = 1.0f
            } else if (target.d() != 0) {
                val iMax: Int = Math.max(bounds.a, targetLeft)
                horizontalOverlap = ((Math.min(bounds.c, targetRight) + iMax) / 2 - targetLeft).toFloat() / target.d()
            } else {
                horizontalOverlap = 0.0f
            }
        } else {
            horizontalOverlap = 0.0f
        }

        // The vertical value starts at 1.0 and stays there when targetBottom <= bounds.b, matching
        // the horizontal 1.0 case for targetRight <= bounds.a; a zero target.d() or target.b()
        // gives 0 instead of dividing by zero.
        var verticalOverlap = 1.0f
        if (targetTop < bounds.d) {
            if (targetBottom > bounds.b) {
                if (target.b() != 0) {
                    val iMax2: Int = Math.max(bounds.b, targetTop)
                    verticalOverlap = ((Math.min(bounds.d, targetBottom) + iMax2) / 2 - targetTop).toFloat() / target.b()
                } else {
                    verticalOverlap = 0.0f
                }
            }
        } else {
            verticalOverlap = 0.0f
        }

        return gy4.a(horizontalOverlap, verticalOverlap)
    }

    /**
     * Reads two remembered slots in a fixed order, state first and effect second, creating
     * v05.D(false) and kv2(source, state) only when the slot holds n11.a. Reordering or adding a
     * read here would shift which slot each value comes from. dr8.h receives source with the
     * effect.
     */
    @kotlin.jvm.JvmStatic
    fun rememberMutableState(source: ua5, composer: p11): yb5 {
        val impl = composer as x11
        var state = impl.P()
        val empty = n11.a
        if (state === empty) {
            state = v05.D(false)
            impl.k0(state)
        }
        val mutableState = state as yb5
        var effect = impl.P()
        if (effect === empty) {
            effect = kv2(source, mutableState, null, 1)
            impl.k0(effect)
        }
        dr8.h(impl, source, effect as Function2<*, *, *>)
        return mutableState
    }

    /**
     * uy4.v walks node with a visitor that feeds the collector's items and filters. Leading
     * separators are dropped, repeats collapse, other items are kept only when every filter
     * returns true, and a trailing separator is removed. Example: [i98.b, A, i98.b, i98.b, B,
     * i98.b] gives [A, i98.b, B].
     */
    @kotlin.jvm.JvmStatic
    fun buildFilteredSequence(node: gn1): w88 {
        val collector = u88()
        val addFilter = xw5(
            1, collector, u88::class.java, "addFilter",
            "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 3,
        )
        val adder = en7(collector, 7)
        val visitor = en7(adder, addFilter)
        uy4.v(node, y88.a, visitor)
        val result = gb5()
        val items = collector.a
        val itemContent = items.a
        val itemCount = items.b
        val separator = i98.b
        var atStart = true
        var previous: v88? = null
        var index = 0
        while (index < itemCount) {
            val item = itemContent[index] as v88
            // leading separators and repeated separators are dropped
            if (!atStart || item !== separator) {
                var accepted = false
                // previous only moves on accepted items, so a separator after a rejected item
                // still counts as a repeat: [A, i98.b, X rejected, i98.b, B] gives [A, i98.b, B].
                if (item !== separator || previous !== separator) {
                    accepted = true
                    if (item !== separator) {
                        val filters = collector.b
                        val filterContent = filters.a
                        val filterCount = filters.b
                        for (filterIndex in 0 until filterCount) {
                            if (!((filterContent[filterIndex] as Function1<Any?, Any?>).invoke(item) as Boolean)) {
                                accepted = false
                                break
                            }
                        }
                    }
                }
                if (accepted) {
                    result.a(item)
                    previous = item
                }
                atStart = false
            }
            index++
        }
        // Checked only when result is non-empty per h(), and removes a final separator left by the
        // loop.
        val last = (if (!result.h()) result.a[result.b - 1] else null) as v88?
        if (last === separator) {
            result.k(result.b - 1)
        }
        // result.c is filled on first use with an eb5 view and reused afterwards.
        var list = result.c
        if (list == null) {
            list = eb5(result, 0)
            result.c = list
        }
        return w88(list)
    }

    /**
     * True when the type's constructor equals constructor, else when any argument's type satisfies
     * the same test recursively. Arguments are skipped when their parameter is in excluded or
     * projection.c() is true; no arguments gives false.
     */
    @kotlin.jvm.JvmStatic
    fun hasSupertypeWithClassifier(type: ya4, constructor: oq8, excluded: Set<hr8>?): Boolean {
        if (fs3.g(type.W(), constructor)) {
            return true
        }

        val descriptor = type.W().r()
        val classDescriptor = if (descriptor is bo0) descriptor else null
        val typeParameters: List<*>? = classDescriptor?.K()
        val arguments = ws0.o1(type.P())
        // A non-collection iterable is always scanned; an empty collection goes straight to false.
        if ((arguments as Any) !is Collection<*> || !(arguments as Collection<*>).isEmpty()) {
            val iterator = arguments.iterator()
            var found: Boolean
            do {
                val indexed = iterator as f12
                if (!indexed.b.hasNext()) {
                    return false
                }
                val entry = indexed.next() as jl3
                val index = entry.a
                val projection = entry.b as or8
                val parameter = if (typeParameters != null) {
                    ws0.B0(index, typeParameters) as hr8?
                } else {
                    null
                }
                // && binds tighter than ||, so the skip applies when the parameter is in excluded,
                // or independently when projection.c() is true.
                found = if (parameter != null && excluded != null && excluded.contains(parameter) || projection.c()) {
                    false
                } else {
                    hasSupertypeWithClassifier(projection.b(), constructor, excluded)
                }
            } while (!found)
            return true
        }
        return false
    }

    /**
     * When the parameter already declares the requested variance, INVARIANT is stored instead, as
     * naming it again adds nothing; a differing variance or a null parameter keeps the request.
     */
    @kotlin.jvm.JvmStatic
    fun createTypeProjection(
        type: ya4,
        variance: ry8,
        parameter: hr8?,
    ): kv7 {
        return kv7(type, if ((parameter?.q()) == variance) ry8.INVARIANT else variance)
    }

    /**
     * A type whose descriptor is an hr8 is added to result when its constructor differs from
     * target's, and otherwise its upper bounds are searched. For other types each argument is
     * visited unless its parameter is excluded, projection.c() holds, its descriptor is already in
     * result, or its constructor equals target's.
     */
    @kotlin.jvm.JvmStatic
    fun collectCapturedTypeParams(
        type: ya4,
        target: hj7,
        result: LinkedHashSet<ao0>,
        excluded: Set<hr8>?,
    ) {
        val declarationDescriptor = type.W().r()
        if (declarationDescriptor is hr8) {
            if (!fs3.g(type.W(), target.W())) {
                result.add(declarationDescriptor)
                return
            }
            for (bound in declarationDescriptor.upperBounds) {
                collectCapturedTypeParams(bound, target, result, excluded)
            }
        } else {
            val descriptor = type.W().r()
            val classDescriptor = if (descriptor is bo0) descriptor else null
            val typeParameters: List<*>? = classDescriptor?.K()
            val iterator = type.P().iterator()
            var index = 0
            while (iterator.hasNext()) {
                val nextIndex = index + 1
                val argument = iterator.next() as or8
                val param = if (typeParameters != null) ws0.B0(index, typeParameters) as hr8? else null
                if ((param == null || excluded == null || !excluded.contains(param)) && !argument.c() &&
                    !ws0.t0(result, argument.b().W().r()) && !fs3.g(argument.b().W(), target.W())
                ) {
                    collectCapturedTypeParams(argument.b(), target, result, excluded)
                }
                index = nextIndex
            }
        }
    }

    /**
     * Picks the first bound whose descriptor is an r75 of a kind other than INTERFACE and
     * ANNOTATION_CLASS; when none qualifies, ws0.y0 over upperBounds supplies the result.
     */
    @kotlin.jvm.JvmStatic
    fun chooseUpperBound(parameter: hr8): ya4 {
        parameter.upperBounds.isEmpty()
        var found: Any? = null
        for (bound in parameter.upperBounds) {
            val descriptor = (bound as ya4).W().r()
            val classDescriptor = if (descriptor is r75) descriptor else null
            if (classDescriptor != null && classDescriptor.M() != mn0.INTERFACE &&
                classDescriptor.M() != mn0.ANNOTATION_CLASS
            ) {
                found = bound
                break
            }
        }
        val chosen = found as ya4?
        if (chosen == null) {
            return ws0.y0(parameter.upperBounds) as ya4
        }
        return chosen
    }

    /**
     * True when some upper bound passes hasSupertypeWithClassifier against parameter.G().W() and,
     * when constructor is given, that bound's own constructor equals it; no bounds gives false.
     */
    @kotlin.jvm.JvmStatic
    fun hasUpperBoundOf(parameter: hr8, constructor: oq8?, excluded: Set<hr8>?): Boolean {
        val upperBounds = parameter.upperBounds
        if (upperBounds.isNotEmpty()) {
            for (bound in upperBounds) {
                if (hasSupertypeWithClassifier(bound, parameter.G().W(), excluded) &&
                    (constructor == null || fs3.g(bound.W(), constructor))
                ) {
                    return true
                }
            }
        }
        return false
    }

    //region Feature flags
    @kotlin.jvm.JvmStatic
    fun isFeatureSupported(feature: String): Boolean {
        // Gathers every rm in rm.c whose a equals feature and answers true as soon as one has a()
        // or b() true. A name with no match at all goes to s12.k with "Unknown feature ..." and
        // returns false, just like a known feature with both checks false.
        e89.a
        val features: Collection<rm> = Collections.unmodifiableSet(rm.c)
        val matching = HashSet<rm>()
        for (candidate in features) {
            if (candidate.a == feature) {
                matching.add(candidate)
            }
        }
        if (!matching.isEmpty()) {
            for (candidate in matching) {
                if (!candidate.a() && !candidate.b()) {
                    continue
                }
                return true
            }
            return false
        }
        s12.k("Unknown feature " + feature)
        return false
    }
    //endregion
}
