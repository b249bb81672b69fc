/*
 * Packs many unrelated one-argument lambdas into one Function1, choosing the behaviour by the
 * index fixed at construction. The cases cover navigation pop-up options and destination lookups,
 * context unwrapping, text-category checks, discovery of text-processing activities, a keyframe
 * timeline, a semantics setting, and JSON settings with a polymorphic module. Case 27 builds
 * another instance with index 28 as its fallback deserializer, so those two cases work as a pair.
 * Any index not listed, including negative ones, runs the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    /**
     * There is no range check; values above 28 or below 0 reach the default branch rather than
     * failing.
     */
    public final int caseIndex;

    public DispatchingFunction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        int i = this.caseIndex;
        Object result = null;
        switch (i) {
            case 0: {
                // Mutates the passed options in place instead of building a new object; case 10
                // does the same for the inclusive flag.
                PopUpOptions options = (PopUpOptions) p1;
                options.saveState = true;
                return su8.a;
            }
            case 1: {
                Destination destination = (Destination) p1;
                // Yields the parent graph only when this destination is that graph's start
                // destination. For example, with startId 5, a destination with id 5 gives the
                // parent and one with id 7 gives null. A destination without a parent also gives
                // null. Case 2 repeats this logic exactly.
                DestinationGraph parent = destination.parent;
                return parent != null && parent.children.startId == destination.info.id ? parent : result;
            }
            case 2: {
                Destination destination = (Destination) p1;
                DestinationGraph parent = destination.parent;
                return parent != null && parent.children.startId == destination.info.id ? parent : result;
            }
            case 3:
                return new NavStateHolder();
            case 4: {
                // Strips one ContextWrapper layer, so repeated calls step down one layer each
                // time; a context that is not a wrapper yields null.
                Context context = (Context) p1;
                ContextWrapper wrapper;
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                } else {
                    wrapper = null;
                }
                return wrapper != null ? wrapper.getBaseContext() : result;
            }
            case 5: {
                // Returns the context only when it is itself an Activity; wrappers around an
                // Activity yield null because nothing is unwrapped here.
                Context context = (Context) p1;
                return context instanceof Activity ? (Activity) context : result;
            }
            case 6:
                return ((Destination) p1).parent;
            case 7: {
                // Only a graph has children to search: it resolves the graph's start destination
                // through the children table, and any other destination yields null.
                Destination destination = (Destination) p1;
                if (destination instanceof DestinationGraph) {
                    DestinationTable children = ((DestinationGraph) destination).children;
                    result = children.find(children.startId);
                }
                return result;
            }
            case 8:
                return ((BackStackEntry) p1).savedState;
            case 9: {
                Destination destination = ((BackStackEntry) ((IndexedItem) p1).value()).destination;
                HierarchyNode node = (HierarchyNode) destination;
                int counter = Destination.idCounter;
                for (Iterator iterator = HierarchyWalker.iterate(node).iterator(); iterator.hasNext();) {
                    Destination ancestor = (Destination) iterator.next();
                }
                return null;
            }
            case 10: {
                PopUpOptions options = (PopUpOptions) p1;
                options.inclusive = true;
                return su8.a;
            }
            case 11:
                // Cases 11 to 13 return TypeMatcher's answer for the classified category against
                // one fixed label each.
                return TypeMatcher.matches(((ClassifiedText) p1).category, "Email");
            case 12:
                return TypeMatcher.matches(((ClassifiedText) p1).category, "Phone");
            case 13:
                return TypeMatcher.matches(((ClassifiedText) p1).category, "Url");
            case 14: {
                // A holder with no action is skipped silently and still returns normally.
                ActionCallback action = ((ActionHolder) p1).action;
                if (action != null) {
                    action.invoke();
                }
                return su8.a;
            }
            case 15:
                throw Failures.notImplemented(p1);
            case 16:
                throw Failures.notImplemented(p1);
            case 17:
                // Throwable.getCause returns null when no cause was set, which ends a walk up a
                // cause chain.
                return ((Throwable) p1).getCause();
            case 18: {
                LocalsScope scope = (LocalsScope) p1;
                int version = TextInputDefaults.version;
                CompositionKey contextKey = AndroidLocals.localContext;
                // Reads the context, density and text-input host from the composition locals;
                // without a host in scope, no adapter is built and null is returned.
                Context context = (Context) LocalsAccess.read(scope, contextKey);
                ScreenDensity density = (ScreenDensity) LocalsAccess.read(scope, UiLocals.localDensity);
                TextInputHost host = (TextInputHost) LocalsAccess.read(scope, TextInputLocals.localTextInputHost);
                return host != null ? new TextInputAdapter(context, density, host.owner, host.session) : result;
            }
            case 19:
                throw Failures.notImplemented(p1);
            case 20:
                throw Failures.notImplemented(p1);
            case 21:
                throw Failures.notImplemented(p1);
            case 22:
                throw Failures.notImplemented(p1);
            case 23: {
                // Compare-and-set retries until no other thread has changed the value in between.
                // With the counter at 4, two racing calls both read 4; one stores 5, the other
                // fails, re-reads 5 and stores 6. The counter value is not returned; every call
                // yields a new ModeToken(3).
                MutableValue counter = Counters.instances;
                Object value;
                // retry until the increment is stored atomically
                while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1)) {
                }
                return new ModeToken(3);
            }
            case 24: {
                Context context = (Context) p1;
                // Asks the package manager for every activity that handles PROCESS_TEXT on plain
                // text, with no query flags, and filters the result below.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Presized to the full result, since at most every entry survives the filter.
                ArrayList visible = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = list.get(index);
                    // foreign activities must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission
                        // is held, so any other result drops the entry; a null permission means
                        // nothing is required.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Activities from this app's own package reach this line without the export
                    // and permission checks.
                    visible.add(info);
                }
                return visible;
            }
            case 25: {
                KeyframeTimeline timeline = (KeyframeTimeline) p1;
                // Keyframe values step by 90 up to 360 across 6000 ms. Each step reaches its
                // value, then holds for 1200 ms: 90 at 300 ms, held to 1500 ms; 180 at 1800 ms,
                // held to 3000 ms; and finally 360 at 4800 ms, held to 6000 ms.
                timeline.durationMillis = 6000;
                Float quarter = 90.0F;
                // Only the 300 ms keyframe gets an explicit easing; the later at calls set none.
                timeline.at(300, quarter).easing = Easings.standard;
                timeline.at(1500, quarter);
                Float half = 180.0F;
                timeline.at(1800, half);
                timeline.at(3000, half);
                Float threeQuarters = 270.0F;
                timeline.at(3300, threeQuarters);
                timeline.at(4500, threeQuarters);
                Float full = 360.0F;
                timeline.at(4800, full);
                timeline.at(6000, full);
                return su8.a;
            }
            case 26: {
                SemanticsReceiver receiver = (SemanticsReceiver) p1;
                SemanticsOption option = SemanticsOption.defaultOption;
                PropertyRef[] properties = SemanticsDelegates.properties;
                SemanticsKey key = SemanticsKeys.optionKey;
                PropertyRef property = SemanticsDelegates.properties[1];
                // Stores SemanticsOption.defaultOption under SemanticsKeys.optionKey on the
                // receiver.
                receiver.set(key, option);
                return su8.a;
            }
            case 27: {
                JsonSettings settings = (JsonSettings) p1;
                // Uses '$' as the class discriminator, does not encode default values, ignores
                // unknown keys and keeps parsing non-lenient.
                settings.discriminator = "$";
                settings.encodeDefaults = false;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = false;
                ModuleSpec current = settings.modules;
                ModuleSpec spec = new ModuleSpec();
                ClassRefFactory refs = RenderUtils.factory;
                ClassRef baseClass = refs.classOf(PolymorphicValue.class);
                // Registers DefinedValue and CustomValue under PolymorphicValue; an unrecognised
                // discriminator falls back to an index-28 instance, which hands back the
                // DefinedValue serializer.
                PolymorphicBuilder builder = new PolymorphicBuilder(baseClass);
                builder.subclass(refs.classOf(DefinedValue.class), DefinedValue.Companion.serializer());
                builder.subclass(refs.classOf(CustomValue.class), CustomValue.Companion.serializer());
                builder.defaultDeserializer(new DispatchingFunction(28));
                builder.buildTo(spec);
                ModuleSpec extra = spec.build();
                ModuleSpec empty = EmptyModules.empty;
                ModuleSpec merged = new ModuleSpec();
                // The existing modules are copied before the new polymorphic module into a fresh
                // builder, so modules already present stay alongside the new one instead of being
                // replaced.
                current.copyTo(merged);
                extra.copyTo(merged);
                settings.modules = merged.build();
                return su8.a;
            }
            case 28:
                return (w34) DefinedValue.Companion.serializer();
            default: {
                // Reached for index 29 and any other unlisted value; returns a ColorValue packed
                // from PaletteScope.baseColor.
                long color = ColorMath.pack(PaletteScope.baseColor);
                return new ColorValue(color);
            }
        }
    }
}
