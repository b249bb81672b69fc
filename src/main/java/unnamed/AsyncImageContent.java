/*
 * Builds the body of a box that can show a remote image. invoke takes an ImageSpec, a composer and
 * an Integer, and reads the model resolver and Context from composition locals. When loadFromModel
 * is set and the spec's source is a UriStyleValue, its uri is run through the resolver to get the
 * image URL. It then decorates the modifier from the spec and emits one reusable box layout node.
 * If a URL exists, an image request is placed inside the box through a loader holder that is
 * shared process-wide. Last, contentScale is invoked as the box's trailing content before the
 * node's group is closed.
 */
package unnamed;

import android.content.Context;

import coil3.compose.AsyncImagePainter;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncImageContent implements ContentLambda {
    public final ViewModifier modifier;
    /**
     * Chained with then after the background step and before the clip step, so it sits between
     * those decorations.
     */
    public final ViewModifier placeholderModifier;
    public final DirectionalBounds alignment;
    /**
     * Invoked last inside the box with the alignment scope, the composer and 6, after the image or
     * empty group.
     */
    public final CancelHandle contentScale;
    /**
     * Passed to withBackground together with 0L and 6.
     */
    public final boolean crossfade;
    /**
     * When false, no URL is computed and only the decorated box and trailing content are emitted.
     */
    public final boolean loadFromModel;

    public AsyncImageContent(boolean loadFromModel, ViewModifier modifier, boolean crossfade, ViewModifier placeholderModifier, DirectionalBounds alignment, CancelHandle contentScale) {
        this.loadFromModel = loadFromModel;
        this.modifier = modifier;
        this.crossfade = crossfade;
        this.placeholderModifier = placeholderModifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Stays null unless every step below yields a URL, and null selects the empty group later.
        String imageUrl;
        ImageSpec boxScope = (ImageSpec) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Integer) obj3).getClass();
        boxScope.getClass();
        ModelResolver modelResolver = (ModelResolver) ((UiComposerImpl) composer).consume(AsyncImageDefaults.localModelResolver);
        Context context = (Context) ((UiComposerImpl) composer).consume(AndroidLocals.localContext);
        if (this.loadFromModel) {
            ImageRequestSource imageRequestSource = boxScope.source;
            imageRequestSource.getClass();
            // Any other kind of source yields no URL, so no image is placed.
            if (imageRequestSource instanceof UriStyleValue) {
                imageUrl = ((UriStyleValue) imageRequestSource).uri;
            } else {
                imageUrl = null;
            }
            if (imageUrl != null) {
                Object resolved = modelResolver.resolve(imageUrl);
                // A FailureResult from the resolver drops the image; any other result is cast to
                // String, so a non-String success value fails the cast.
                if (resolved instanceof FailureResult) {
                    resolved = null;
                }
                imageUrl = (String) resolved;
            }
        } else {
            imageUrl = null;
        }
        // Each wrapper receives the result of the one inside it, so decorations apply in this
        // order: base style, border, shape, background, placeholderModifier, then clip.
        ViewModifier contentModifier = AsyncImageDefaults.withClip(AsyncImageDefaults.withBackground(AsyncImageDefaults.withShape(AsyncImageDefaults.withBorder(AsyncImageDefaults.withBaseStyle(this.modifier, boxScope), boxScope), boxScope), boxScope, 0L, this.crossfade, 6).then(this.placeholderModifier), boxScope);
        LayoutPolicy measurePolicy = BoxMeasure.boxPolicy(this.alignment, false);
        // The compound key hash is a long and is folded to an int with Long.hashCode before the
        // node stores it.
        int hashCode = Long.hashCode(((UiComposerImpl) composer).compoundKeyHash);
        NodeState nodeState = ((UiComposerImpl) composer).currentNodeState();
        ViewModifier materializedModifier = ComposerModifiers.materialize((UiComposerImpl) composer, contentModifier);
        NodeFactory.companion.getClass();
        NodeConstructor nodeConstructor = NodeSetters.createNode;
        ((UiComposerImpl) composer).startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the node
        // already in the slot is reused.
        if (((UiComposerImpl) composer).inserting) {
            ((UiComposerImpl) composer).createNode(nodeConstructor);
        } else {
            ((UiComposerImpl) composer).useNode();
        }
        // The measure policy, node state, key hash, attach callback and modifier are written in
        // this order on both new and reused nodes.
        ComposeNodes.set((UiComposerImpl) composer, measurePolicy, NodeSetters.setMeasurePolicy);
        ComposeNodes.set((UiComposerImpl) composer, nodeState, NodeSetters.setNodeState);
        ComposeNodes.setInt((UiComposerImpl) composer, hashCode, NodeSetters.setCompositeKeyHash);
        ComposeNodes.update((UiComposerImpl) composer, NodeSetters.onAttach);
        ComposeNodes.set((UiComposerImpl) composer, materializedModifier, NodeSetters.setModifier);
        UnitValue unit = UnitValue.INSTANCE;
        MeasureAlignments scope = MeasureAlignments.INSTANCE;
        // Two replace groups with different keys let the composer swap cleanly between the image
        // and no-image cases when the URL appears or disappears.
        if (imageUrl != null) {
            ((UiComposerImpl) composer).startReplaceGroup(-515087803);
            // The image is centered in the box and sized by the spec's own size modifier.
            ViewModifier imageModifier = ModifierUtils.combine(scope.align(AlignmentValues.center), boxScope.sizeModifier());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
            imageRequestBuilder.data = imageUrl;
            Object extras = imageRequestBuilder.extras;
            ExtrasMapBuilder extrasBuilder;
            // Extras may still be an immutable ExtrasMap. It is then copied into a builder and
            // stored back, so the write below lands in the request's own extras. Any other type
            // raises an AssertionError.
            if (extras instanceof ExtrasMapBuilder) {
                extrasBuilder = (ExtrasMapBuilder) extras;
            } else {
                if (!(extras instanceof ExtrasMap)) {
                    throw new AssertionError();
                }
                extrasBuilder = new ExtrasMapBuilder((ExtrasMap) extras);
                imageRequestBuilder.extras = extrasBuilder;
            }
            extrasBuilder.entries.put(ImageRequestKeys.flagKey, Boolean.FALSE);
            ImageLoadRequest request = imageRequestBuilder.build();
            Transformer transformer = ScaleDefaults.defaultScale;
            ImageRequestSource scaleSource = boxScope.scaleSource;
            // The scale falls back to the default unless the spec's scale source is a ScaleHolder.
            Transformer scale = scaleSource instanceof ScaleHolder ? ((ScaleHolder) scaleSource).scale : transformer;
            DrawOption drawOption = ColorTokens.defaultOption;
            Context context2 = (Context) ((UiComposerImpl) composer).consume(AndroidLocals.localContext);
            // This AtomicReference holds the loader holder shared by every caller. The fast path
            // adopts it when it already contains an ImageLoaderHolder.
            AtomicReference atomicReference = ImageLoaderSingleton.reference;
            Object current = atomicReference.get();
            ImageLoaderHolder imageLoaderHolder = current instanceof ImageLoaderHolder ? (ImageLoaderHolder) current : null;
            // Publish a shared loader holder, reusing one that another caller already set.
            if (imageLoaderHolder == null) {
                // Kept across retries, so the loader is built at most once per call even if the
                // compare-and-set loses several times.
                ImageLoaderHolder createdHolder = null;
                retry:
                while (true) {
                    Object observed = atomicReference.get();
                    ImageLoaderHolder previousHolder;
                    ImageLoaderHolder candidate;
                    // Another caller published a holder first, so it is adopted and the locally
                    // built one, if any, is left unused.
                    if (observed instanceof ImageLoaderHolder) {
                        previousHolder = createdHolder;
                        candidate = (ImageLoaderHolder) observed;
                    } else {
                        if (createdHolder == null) {
                            // The loader is built against the application context.
                            Context applicationContext = context2.getApplicationContext();
                            ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(applicationContext, 28);
                            ExtrasMapBuilder builderExtras = (ExtrasMapBuilder) imageLoaderBuilder.extras;
                            builderExtras.entries.put(SingletonKeys.singletonKey, unit);
                            Context builderContext = (Context) imageLoaderBuilder.context;
                            LoaderDefaults defaults = (LoaderDefaults) imageLoaderBuilder.defaults;
                            ExtrasMap loaderExtras = new ExtrasMap(Maps.copyOf(builderExtras.entries));
                            // The loader defaults are rebuilt with every original field, replacing
                            // only the extras with an immutable copy that includes the singleton
                            // key.
                            LoaderDefaults loaderDefaults = new LoaderDefaults(defaults.storage, defaults.interceptorDispatcher, defaults.fetcherDispatcher, defaults.decoderDispatcher, defaults.memoryPolicy, defaults.diskPolicy, defaults.networkPolicy, defaults.placeholderFactory, defaults.errorFactory, defaults.fallbackFactory, defaults.sizeResolver, defaults.scaleMode, defaults.precision, loaderExtras);
                            LazyHolder firstLazy = new LazyHolder(new RequestFactory(26));
                            LazyHolder secondLazy = new LazyHolder(new DispatchFactory(imageLoaderBuilder, 23));
                            LazyHolder thirdLazy = new LazyHolder(new RequestFactory(27));
                            EmptyLists empty = EmptyLists.INSTANCE;
                            Interceptors interceptors = new Interceptors(empty, empty, empty, empty, empty);
                            LoaderInstance loaderInstance = new LoaderInstance(builderContext, loaderDefaults, firstLazy, secondLazy, thirdLazy, interceptors);
                            createdHolder = new ImageLoaderHolder(loaderInstance);
                        }
                        previousHolder = createdHolder;
                        candidate = createdHolder;
                    }
                    do {
                        // The inner loop retries the compare-and-set only while the reference
                        // still holds the observed value. If another thread changed it, the outer
                        // loop re-reads and may adopt that thread's holder.
                        if (atomicReference.compareAndSet(observed, candidate)) {
                            imageLoaderHolder = candidate;
                            break retry;
                        }
                    } while (atomicReference.get() == observed);
                    // Carries the built holder into the next pass so it is not rebuilt.
                    createdHolder = previousHolder;
                }
            }
            // The image key combines the holder read from composition locals, the built request
            // and the shared loader holder.
            ContentLayout.place(new ImageModelKey((ImageRequestHolder) ((UiComposerImpl) composer).consume(ImageKeys.localHolder), request, imageLoaderHolder), imageModifier, AsyncImagePainter.K, drawOption, scale, (UiComposerImpl) composer, 0, 0);
            ((UiComposerImpl) composer).endGroup(false);
        } else {
            ((UiComposerImpl) composer).startReplaceGroup(-514506925);
            ((UiComposerImpl) composer).endGroup(false);
        }
        // Runs after the image group closes, so the trailing content comes after the image inside
        // the same box.
        this.contentScale.invoke(scope, (UiComposerImpl) composer, 6);
        ((UiComposerImpl) composer).endGroup(true);
        // Returns unit because the lambda is used only for what it emits.
        return unit;
    }
}
