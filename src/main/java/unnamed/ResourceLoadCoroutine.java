/*
 * A single suspending-lambda class carries six variants, selected by the state field. Two variants
 * rebuild padding values from four edge states. One checks an image URL against a warning cache.
 * Two read a JSON resource file and decode it into a list or map result. The last prunes
 * navigation bookkeeping once a transition has settled. invoke calls create to build a fresh copy
 * bound to the new continuation, then runs invokeSuspend on that copy. Each branch of
 * invokeSuspend runs straight through to a return.
 */
package unnamed;

import android.net.Uri;

import dev.garroren.florisboard.FlorisApplication;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResourceLoadCoroutine  extends SuspendingLambdaBase implements Function2
    {
        /**
         * Picks the variant in create, invoke and invokeSuspend: 0 is dp padding, 1 is px padding,
         * 2 is the image check, 3 is the list load, 4 is the map load, and any other value is the
         * navigation cleanup.
         */
        public final int state;
        /**
         * Not final: create sets it to the invoke argument for variants 2 to 4, while variants 0,
         * 1 and 5 receive it through the constructor.
         */
        public Object pending;
        /**
         * The five slots below mean different things in each variant; the casts in each
         * constructor and invokeSuspend branch give the mapping.
         */
        public final Object owner;
        public final Object source;
        public final Object target;
        public final Object sink;

        public final Object options;

        /**
         * Constructor for the loader variants 3 and 4; the caller supplies the state value.
         */
        public ResourceLoadCoroutine(ResourceLoader loader, ResourceRef resource, String resourcePath, Object sink, LoaderSettings settings, Continuation2 completion, int state) {
            super(2, completion);
            this.state = state;
            this.owner = loader;
            this.source = resource;
            this.target = resourcePath;
            this.sink = sink;
            this.options = settings;
        }

        /**
         * Image-check constructor, always state 2. The slot order differs from the parameter
         * order: client goes to sink, verdictCache to options and sourceMuted to target.
         */
        public ResourceLoadCoroutine(AtomicReference cachedWarnings, StateHolder over18, ClientHandle client, AtomicReference verdictCache, StateHolder sourceMuted, Continuation2 completion) {
            super(2, completion);
            this.state = 2;
            this.owner = cachedWarnings;
            this.source = over18;
            this.sink = client;
            this.options = verdictCache;
            this.target = sourceMuted;
        }

        /**
         * General constructor for variants 0, 1 and 5, which need pending set at construction.
         */
        public ResourceLoadCoroutine(Object pending, Object owner, Object source, Object target, MutableState2 sink, Object options, Continuation2 completion, int state) {
            super(2, completion);
            this.state = state;
            this.pending = pending;
            this.owner = owner;
            this.source = source;
            this.target = target;
            this.sink = sink;
            this.options = options;
        }

        @Override
        public final Continuation2 create(Object value, Continuation2 result) {
            int dataSize = this.state;
            Object options = this.options;
            Object sink = this.sink;
            Object target = this.target;
            Object source = this.source;
            Object owner = this.owner;
            switch (dataSize) {
                case 0:
                    return new ResourceLoadCoroutine((Function1) this.pending, (PaddingSpec) owner, (StateHolder) source, (StateHolder) target, (StateHolder) sink, (StateHolder) options, result, 0);
                case 1:
                    return new ResourceLoadCoroutine((Function1) this.pending, (PaddingSpec) owner, (IntState) source, (IntState) target, (IntState) sink, (IntState) options, result, 1);
                case 2: {
                    // Passes the slots back in the image-check constructor's parameter order,
                    // which restores the same field layout as this instance.
                    ResourceLoadCoroutine copy = new ResourceLoadCoroutine((AtomicReference) owner, (StateHolder) source, (ClientHandle) sink, (AtomicReference) options, (StateHolder) target, result);
                    copy.pending = value;
                    return copy;
                }
                case 3: {
                    ResourceLoadCoroutine copy = new ResourceLoadCoroutine((ResourceLoader) owner, (ResourceRef) source, (String) target, (LoaderInput) sink, (ListSettings) options, result, 3);
                    copy.pending = value;
                    return copy;
                }
                case 4: {
                    ResourceLoadCoroutine copy = new ResourceLoadCoroutine((ResourceLoader) owner, (ResourceRef) source, (String) target, (ValueList) sink, (MapSettings) options, result, 4);
                    copy.pending = value;
                    return copy;
                }
            }


            // Any state outside 0 to 4 rebuilds the navigation variant with state 5.
            ResourceLoadCoroutine arg = new ResourceLoadCoroutine((TransitionTables2) this.pending, (KindHolder) owner, (StackEntry) source, (KeyFloatTable) target, (MutableState2) sink, (BackStackNavigator) options, result, 5);
            return arg;
        }

        @Override
        public final Object invoke(Object scope, Object result) {
            // Variant 2 expects the String image URL as its argument and the others expect a
            // TaskScope. Variants 0, 1, 2 and 5 discard the result of invokeSuspend and return
            // Unit, while 3 and 4 return the wrapped load result.
            int size = this.state;

            switch (size) {
                case 0:{
                    Object arguments = create((TaskScope) scope, (Continuation2) result);
                        ((ResourceLoadCoroutine) arguments).invokeSuspend(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 1:
                    {
                        Object arguments = create((TaskScope) scope, (Continuation2) result);
                        ((ResourceLoadCoroutine) arguments).invokeSuspend(UnitValue.INSTANCE);
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    {
                        Object arguments = create((String) scope, (Continuation2) result);
                        ((ResourceLoadCoroutine) arguments).invokeSuspend(UnitValue.INSTANCE);
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    return ((ResourceLoadCoroutine) create((TaskScope) scope, (Continuation2) result)).invokeSuspend(UnitValue.INSTANCE);
                case 4:
                    return ((ResourceLoadCoroutine) create((TaskScope) scope, (Continuation2) result)).invokeSuspend(UnitValue.INSTANCE);
            }

            Object arguments = create((TaskScope) scope, (Continuation2) result);
            ResourceLoadCoroutine coroutine = (ResourceLoadCoroutine) arguments;
            UnitValue units = UnitValue.INSTANCE;
            coroutine.invokeSuspend(UnitValue.INSTANCE);
            return units;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            int i = this.state;


            switch (i) {
                case 0:
                {
                    MutableState2 bottomState = (StateHolder) this.options;
                    MutableState2 endState = (StateHolder) this.sink;
                    MutableState2 topState = (StateHolder) this.target;
                    MutableState2 startState = (StateHolder) this.source;
                    // Rethrows when the resume value is a failure; every branch does this before
                    // it uses its slots.
                    ResultChecks.throwIfFailure($result);
                    Function1 lambda = (Function1) this.pending;
                    DpPaddingSpec variant = (DpPaddingSpec) (PaddingSpec) this.owner;
                    Object initialArgument;
                    // The result keeps the spec's kind: an absolute spec gives AbsoluteDpPadding
                    // and a relative one gives RelativeDpPadding. Each is filled in start, top,
                    // end, bottom order from the four states; for example, states of 4, 8, 4 and 0
                    // dp give padding (4, 8, 4, 0).
                    if (variant instanceof AbsoluteDpPadding) {
                        Object defaultArgument = AbsoluteDpPadding.DEFAULT;
                        EdgeValues raw = PaddingDefaults.EMPTY;
                        float i1 = ((DpValue) startState.getValue()).value;
                        float i2 = ((DpValue) topState.getValue()).value;
                        float i3 = ((DpValue) endState.getValue()).value;
                        float i4 = ((DpValue) bottomState.getValue()).value;
                        initialArgument = new AbsoluteDpPadding(i1, i2, i3, i4);
                    } else {
                        // Any other spec subtype reaches the no-branch-matched failure, and
                        // invokeSuspend returns null.
                        if (!(variant instanceof RelativeDpPadding)) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        Object defaultArgument = RelativeDpPadding.DEFAULT;
                        EdgeValues raw = PaddingDefaults.EMPTY;
                        float i1 = ((DpValue) startState.getValue()).value;
                        float i2 = ((DpValue) topState.getValue()).value;
                        float i3 = ((DpValue) endState.getValue()).value;
                        float i4 = ((DpValue) bottomState.getValue()).value;
                        initialArgument = new RelativeDpPadding(i1, i2, i3, i4);
                    }

                    // The callback stored in pending receives the rebuilt padding.
                    lambda.invoke(initialArgument);
                    return UnitValue.INSTANCE;
                }
                case 1:
                {
                    IntState bottomState = (IntState) this.options;
                    IntState endState = (IntState) this.sink;
                    IntState topState = (IntState) this.target;
                    IntState startState = (IntState) this.source;
                    ResultChecks.throwIfFailure($result);
                    Function1 lambda = (Function1) this.pending;
                    PxPaddingSpec variant = (PxPaddingSpec) (PaddingSpec) this.owner;
                    Object initialArgument;
                    // Works like variant 0, but reads integer pixel states and builds the Px
                    // padding classes.
                    if (variant instanceof AbsolutePxPadding) {
                        Object defaultArgument = AbsolutePxPadding.DEFAULT;
                        EdgeValues raw = PaddingDefaults.EMPTY;
                        int start = startState.getIntValue();
                        int top = topState.getIntValue();
                        int end = endState.getIntValue();
                        int bottom = bottomState.getIntValue();
                        initialArgument = new AbsolutePxPadding(start, top, end, bottom);
                    } else {
                        if (!(variant instanceof RelativePxPadding)) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        Object defaultArgument = RelativePxPadding.DEFAULT;
                        EdgeValues raw = PaddingDefaults.EMPTY;
                        int start = startState.getIntValue();
                        int top = topState.getIntValue();
                        int end = endState.getIntValue();
                        int bottom = bottomState.getIntValue();
                        initialArgument = new RelativePxPadding(start, top, end, bottom);
                    }

                    lambda.invoke(initialArgument);
                    return UnitValue.INSTANCE;
                }
                case 2:
                {
                    String imageUrl = (String) this.pending;
                    ResultChecks.throwIfFailure($result);
                    AtomicReference cachedWarnings = (AtomicReference) this.owner;
                    StateHolder over18 = (StateHolder) this.source;
                    ClientHandle client = (ClientHandle) this.sink;
                    AtomicReference verdictCache = (AtomicReference) this.options;
                    StateHolder sourceMuted = (StateHolder) this.target;
                    LoaderConfig config = ImageLoader.DEFAULT_CONFIG;
                    // A verdict is requested only when checking is enabled in the screen state and
                    // the warning cache does not already map this URL to the string "verdict"; a
                    // missing entry counts as not cached.
                    if (((ScreenState) over18.getValue()).checkEnabled
                            && !ObjectsUtil.areEqual(((Map) cachedWarnings.get()).get(imageUrl), "verdict")) {
                        ImageLoader.requestVerdict(client, verdictCache, sourceMuted, over18, imageUrl, ((ScreenState) over18.getValue()).settings);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    TaskScope scope = (TaskScope) this.pending;
                    ResultChecks.throwIfFailure($result);
                    ResourceLoader loader = (ResourceLoader) this.owner;
                    ResourceRef resource = (ResourceRef) this.source;
                    String resourcePath = (String) this.target;
                    LoaderInput input = (LoaderInput) this.sink;
                    ListSettings listSettings = (ListSettings) this.options;

                    Object initialArgument1;
                    // Any exception while reading or decoding is caught and wrapped in AppMessage,
                    // so the returned ResultUtil holds either a LoadedList or that error.
                    try {
                        FlorisApplication context = (FlorisApplication) loader.appHolder.instance;
                        Uri uri = resource.uri;
                        // Reads the file at resourcePath relative to the resource URI;
                        // throwIfFailure turns a failed read into an exception, which the outer
                        // catch wraps.
                        Serializable text = FileReader.readText(context, uri, resourcePath);
                        ResultChecks.throwIfFailure(text);
                        String json = (String) text;
                        SerializerFormat raw = Formats.DEFAULT;

                        Object arguments;
                        try {
                            Schema module = raw.module;
                            KotlinClass itemClass = SubtypeManager2.factory.classFor(EntryModel.class);
                            Serializer found = Schema.findSerializer(module, itemClass);
                            // If the module has no serializer registered for EntryModel, a
                            // fallback serializer is used, so decoding still goes ahead.
                            Serializer itemSerializer = found == null ? new FallbackSerializer(itemClass) : found;
                            ProtoWriter2 inner = new ProtoWriter2(itemSerializer, 0);
                            // The item serializer is wrapped twice in ProtoWriter2 before the JSON
                            // is decoded, and the decoded value is then cast to List.
                            arguments = raw.decode(new ProtoWriter2(inner, 0), json);
                        } catch (Throwable ex) {
                            // A decode error is stored as an AppMessage and passed to
                            // throwIfFailure below.
                            arguments = new AppMessage(ex);
                        }

                        ResultChecks.throwIfFailure(arguments);
                        List entries = (List) arguments;
                        Category category = input.kind;
                        ValueList items = input.entries;
                        // The result combines the input's category and entries with the list
                        // settings and the decoded entries.
                        initialArgument1 = new LoadedList(category, items, listSettings, entries);
                    } catch (Throwable ex) {
                        initialArgument1 = new AppMessage(ex);
                    }
                    return new ResultUtil(initialArgument1);
                }

                case 4: {
                    TaskScope scope = (TaskScope) this.pending;
                    ResultChecks.throwIfFailure($result);
                    ResourceLoader loader = (ResourceLoader) this.owner;
                    ResourceRef resource = (ResourceRef) this.source;
                    String resourcePath = (String) this.target;
                    ValueList values = (ValueList) this.sink;
                    MapSettings mapSettings = (MapSettings) this.options;

                    Object initialArgument1;
                    try {
                        FlorisApplication context = (FlorisApplication) loader.appHolder.instance;
                        Uri uri = resource.uri;
                        Serializable text = FileReader.readText(context, uri, resourcePath);
                        ResultChecks.throwIfFailure(text);
                        String json = (String) text;
                        SerializerFormat raw = Formats.DEFAULT;

                        Object arguments;
                        try {
                            Schema module = raw.module;
                            // Decodes a map keyed by MapKey whose values are maps from strings to
                            // wrapped EntryModel values; a missing EntryModel serializer falls
                            // back as in variant 3.
                            Serializer keySerializer = MapKey.Companion.serializer();
                            StringCodec element = StringCodec.INSTANCE;
                            ValueWrapperCompanion wrapperCompanion = ValueWrapper.Companion;
                            KotlinClass itemClass = SubtypeManager2.factory.classFor(EntryModel.class);
                            Serializer found = Schema.findSerializer(module, itemClass);
                            Serializer wrapped = wrapperCompanion.serializer(found == null ? new FallbackSerializer(itemClass) : found);
                            MapCodec container = new MapCodec(element, wrapped, 1);
                            arguments = raw.decode(new MapCodec(keySerializer, container, 1), json);
                        } catch (Throwable ex) {
                            arguments = new AppMessage(ex);
                        }

                        ResultChecks.throwIfFailure(arguments);
                        Map entries = (Map) arguments;
                        initialArgument1 = new LoadedMap(values, mapSettings, entries);
                    } catch (Throwable ex) {
                        initialArgument1 = new AppMessage(ex);
                    }
                    return new ResultUtil(initialArgument1);
                }
            }

            // The cleanup runs only when the transition's current target equals the target state's
            // value.
            ResultChecks.throwIfFailure($result);
            TransitionTables2 copy = (TransitionTables2) this.pending;
            Object activeDestination = copy.transition.currentTarget();
            TargetState stateFlow = copy.targetState;

            if (ObjectsUtil.areEqual(activeDestination, stateFlow.getValue())) {
                StackEntry currentEntry = (StackEntry) ((KindHolder) this.owner).controller.currentEntry.peek();

                // Goes on when the controller has no current entry, or when the target state
                // equals the captured entry.
                if ((currentEntry == null) || ObjectsUtil.areEqual(stateFlow.getValue(), (StackEntry) this.source)) {
                    Iterable keys = (List) ((MutableState2) this.sink).getValue();
                    NavigatorContract navigator = (BackStackNavigator) this.options;

                    // Marks each entry in the sink's list as done on the navigator's back stack.
                    for (StackEntry entity : (Iterable<StackEntry>) keys) {
                        navigator.backStack().markDone(entity);
                    }

                    KeyFloatTable template = (KeyFloatTable) this.target;
                    long[] data = template.metadata;
                    // last is the index of the final group word; metadata with fewer than two
                    // words gives a negative last, and the table is left as it is.
                    int last = data.length - 2;

                    if (last >= 0) {
                        int i11 = 0;

                        // scan the table's metadata groups and drop every key other than the current entry's id
                        while (true) {
                            long occupied_mask = data[i11];

                            // Skips a group whose eight tag bytes all have the high bit set and
                            // the low bit clear, since none of its slots is occupied.
                            if ((~occupied_mask << 7 & occupied_mask & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before last have 8 slots, and the group at last is
                                // scanned for 7. For example, with last 2, groups 0 and 1 give 8
                                // and group 2 gives 7, because ~(i - last) is negative only when i
                                // equals last.
                                int groupSize = 8 - (~(i11 - last) >>> 31);
                                for (int j11 = 0; j11 < groupSize; j11++) {
                                    // A tag byte below 128 marks an occupied slot; the lowest byte
                                    // is tested, and the mask is shifted by 8 for each slot.
                                    if ((occupied_mask & 0xffL) < 128L) {
                                        int cellIndex = (i11 << 3) + j11;
                                        Object second = template.keys[cellIndex];
                                        float cellValue = template.values[cellIndex];

                                        // Removes every key that is not the current target's id as
                                        // a string, so at most that id's entry is left.
                                        if (!ObjectsUtil.areEqual((String) second, ((StackEntry) stateFlow.getValue()).id)) {
                                            template.size--;
                                            long[] bitString = template.metadata;
                                            int mask = template.capacity;
                                            int slotIndex = cellIndex >> 3;
                                            int tagShift = (cellIndex & 7) << 3;
                                            // Writes tag 254 into the slot's byte in two words,
                                            // then clears the key. The second index equals
                                            // slotIndex except for the first seven cells, which
                                            // map to a copy kept after capacity; for example, with
                                            // capacity 15, cell 10 gives word 1 both ways, while
                                            // cell 2 gives word 2 instead of 0.
                                            bitString[(cellIndex - 7 & mask) + (mask & 7) >> 3] = bitString[slotIndex] = bitString[slotIndex] & ~(255L << tagShift)
                                                    | 254L << tagShift;
                                            template.keys[cellIndex] = null;
                                        }
                                    }

                                    occupied_mask >>= 8;
                                }

                                // Only the group at last is partial, so the scan ends after it.
                                if (groupSize != 8) {
                                    return UnitValue.INSTANCE;
                                }
                            }

                            if (i11 == last) {
                                return UnitValue.INSTANCE;
                            }

                            i11++;
                        }
                    }
                }
            }
            return UnitValue.INSTANCE;
        }
    }
