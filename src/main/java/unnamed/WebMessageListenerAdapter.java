/*
 * Adapts one object to many unrelated callback interfaces, choosing behaviour by the int kind and
 * by whatever the untyped target field holds. Each method casts target to the type it needs, so an
 * instance only works for the methods that match how it was built: kind 16 for initializer
 * registration, 24 for pointer tracking, the default executor for executeBlocking, and so on.
 * Constructors set kind and target once, and only the pool code in obtain and recycle rewrites
 * target afterwards. A small static pool, guarded by sPoolLock, links spare instances through
 * target.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface, MenuPresenterCallback, ValueObserver, ResultConsumer, AnimationRunner, ChildBoundsCallback, PopupPositioner {
    /**
     * Head of a singly linked free list in which each pooled instance's target points to the next
     * one; sPoolSize counts them, up to five.
     */
    public static WebMessageListenerAdapter sPool;
    public static int sPoolSize;
    /**
     * Every read or write of sPool and sPoolSize happens while holding this lock.
     */
    public static final Object sPoolLock = new Object();
    public static WebMessageListenerAdapter sSpare;
    /**
     * Selects the branch in dispatchMenuClosed and onMenuItemSelected, where 2 means a
     * MenuPresenterBase target and any other value means an ActivityDelegate.
     */
    public final int kind;
    public Object target;

    public WebMessageListenerAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Kind 20 keeps a read-only view of the list: writes through the view throw, while later
     * changes to arrayList itself still show through.
     */
    public WebMessageListenerAdapter(ArrayList arrayList) {
        this.kind = 20;
        this.target = Collections.unmodifiableList(arrayList);
    }

    /**
     * Kind 22 holds the image loader that getCachedResult and computeMemoryCacheKey cast target
     * to; the logger is not stored.
     */
    public WebMessageListenerAdapter(ImageLoaderCore imageLoader, LoaderLogger logger) {
        this.kind = 22;
        this.target = imageLoader;
    }

    /**
     * Kind 6 holds the bottom sheet behavior; the BoundCallback built here is not kept in a field.
     */
    public WebMessageListenerAdapter(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 6;
        this.target = bottomSheetBehavior;
        new BoundCallback(this, 2);
    }

    /**
     * Builds the target container from kind alone: 15 gets a ParamSet, 16 an empty LinkedHashMap
     * for registerInitializer, 19 an ObjectVector with 16 slots, and 24 an empty LongObjectMap for
     * convertLayoutNodes.
     */
    public WebMessageListenerAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.target = new ParamSet(5, 1.0f, false, 0);
                return;
            case 16:
                this.target = new LinkedHashMap();
                return;
            case 19:
                this.target = new ObjectVector(new VectorEntry[16]);
                return;
            case 24:
                this.target = new LongObjectMap(null);
                return;
            // Any other kind, for example 0 or 3, gets its own single-thread executor, which
            // executeBlocking submits work to.
            default:
                this.target = Executors.newSingleThreadExecutor();
                return;
        }
    }

    /**
     * Leaves target null; obtain uses this constructor with kind 1 when the pool is empty.
     */
    public WebMessageListenerAdapter(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Throws th unchanged, whether checked or not. The type parameter erases to Throwable, so the
     * cast never fails and the compiler requires no throws clause. The method never returns; its
     * return type lets callers write throw rethrow(th), which satisfies the compiler that the
     * method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Maps the style's ordinal to the same number, 0 to 3; for example, ordinal 2 gives 2. A
     * constant with ordinal 4 or above throws InvalidStyleException naming that style.
     */
    public static int toDateStyleCode(DateStyle style) throws InvalidStyleException {
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            int code = 1;
            if (ordinal != 1) {
                code = 2;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new InvalidStyleException("Invalid DateStyle: ".concat(style.toString()));
                    }
                    return 3;
                }
            }
            return code;
        }
        return 0;
    }

    /**
     * Uses the same ordinal-to-code mapping as toDateStyleCode: 0 to 3 pass through and anything
     * higher throws.
     */
    public static int toFormatStyleCode(FormatStyle style) throws InvalidStyleException {
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            int code = 1;
            if (ordinal != 1) {
                code = 2;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new InvalidStyleException("Invalid DateStyle: ".concat(style.toString()));
                    }
                    return 3;
                }
            }
            return code;
        }
        return 0;
    }

    /**
     * Replaces in place every char that matches any element of targets, keeping the length. For
     * "a-b_c" with targets {'-', '_'} and replacement ' ', the builder becomes "a b c". An empty
     * targets array leaves it unchanged.
     */
    public static void replaceChars(StringBuilder builder, char[] targets, char replacement) {
        for (int i = 0; i < builder.length(); i++) {
            for (char candidate : targets) {
                // The break stops checking further targets once this position has been replaced.
                if (builder.charAt(i) == candidate) {
                    builder.setCharAt(i, replacement);
                    break;
                }
            }
        }
    }

    /**
     * Only checks the argument's type and that target is non-null: the cast throws
     * ClassCastException for other objects and getClass throws NullPointerException on a null
     * target. Nothing else happens, and onSecondResult and onDataReceived behave the same way.
     */
    @Override
    public void onFirstResult(Object obj) {
        StackTraceData stackTraceData = (StackTraceData) obj;
        ((ParseIntKt) (this.target)).getClass();
    }

    @Override
    public void onSecondResult(Object obj) {
        StackTraceData stackTraceData = (StackTraceData) obj;
        ((ParseIntKt) (this.target)).getClass();
    }

    /**
     * Kind 2 closes the whole menu tree when a submenu closes, then forwards to the presenter's
     * callback if one is set. Any other kind hands the menu to the ActivityDelegate.
     */
    @Override
    public void dispatchMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 2:
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((MenuPresenterBase) target).callback;
                if (callback != null) {
                    callback.dispatchMenuClosed(menu, allMenusAreClosing);
                    return;
                }
                return;
            default:
                ((ActivityDelegate) target).closeMenu(menu);
                return;
        }
    }

    /**
     * Both child queries read the ListLayoutManager held in target.
     */
    @Override
    public int getChildCount() {
        return ((ListLayoutManager) target).getPaddingTop();
    }

    @Override
    public View getChildAt(int i) {
        return ((ListLayoutManager) target).childAt(i);
    }

    /**
     * Runs the animation from initialValue to targetValue on the StateHolder target. The coroutine
     * suspension marker is passed back unchanged so the caller's continuation can suspend; any
     * other result must be an AnimationOutcome, or the cast throws.
     */
    @Override
    public Object loadImage(AnimationTarget animationTarget, Float initialValue, Float targetValue, Function1 function1, ResumeHandle continuation) {
        Object result = LayoutNodeBase.runAnimation(animationTarget, initialValue.floatValue(), ComposeHelpers.createAnimationSpec(28, 0.0f, targetValue.floatValue()), (StateHolder) target, function1, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }

    /**
     * Transcodes an encoded image for the TranscodeJob in target and passes the new image to the
     * job's consumer. A null image forwards status with a null result and fires no listener
     * events. Otherwise the job's factory picks a transcoder for the parsed format and writes into
     * a pooled stream; the bytes are wrapped in a fresh EncodedImageData, and success is reported
     * before delivery.
     */
    @Override
    public void produceResults(EncodedImageData image, int status) {
        try {
            TranscodeJob job = (TranscodeJob) target;
            BaseConsumer consumer = job.consumer;
            ExtraParams extras = null;
            if (image == null) {
                consumer.onNewResult(status, null);
                return;
            }
            TranscoderFactory transcoderFactory = job.transcoderFactory;
            // Parsing has to run before image.format is read to choose the transcoder.
            image.ensureParsed();
            ImageTranscoder createImageTranscoder = transcoderFactory.createImageTranscoder(image.format, job.resizingEnabled);
            createImageTranscoder.getClass();
            RequestContext context = job.context;
            RequestListener listener = context.listener;
            listener.onProducerStart(context, "ResizeAndRotateProducer");
            RequestSpec request = context.request;
            LazyValue bufferFactory = job.producer.bufferFactory;
            bufferFactory.getClass();
            ByteBufferPool pool = (ByteBufferPool) bufferFactory.value;
            // The stream starts at the pool's first bucket size.
            PooledOutputStream outputStream = new PooledOutputStream(pool, pool.bucketSizes[0]);
            try {
                RotationSettings rotation = request.rotation;
                ResizeSettings resize = request.resize;
                image.ensureParsed();
                DataHolder result = createImageTranscoder.transcode(image, outputStream, rotation, resize, image.colorSpace);
                int transcodeStatus = result.status;
                // Status 2 is turned into an exception so it takes the failure path below with
                // whatever extras exist, which are still null at this point.
                if (transcodeStatus == 2) {
                    throw new RuntimeException("Error while transcoding the image");
                }
                extras = job.buildExtraMap(image, request.resize, result, createImageTranscoder.getIdentifier());
                ByteBufferRef bufferRef = ByteBufferRef.of(outputStream.toByteBuffer());
                try {
                    EncodedImageData output = new EncodedImageData(bufferRef);
                    output.format = (ImageFormatType) result.payload;
                    try {
                        output.parseMetadata();
                        listener.onProducerSuccess(context, "ResizeAndRotateProducer", extras);
                        // Any transcode status other than 1 sets bit 16 on the delivered status;
                        // for example, status 1 with transcode status 0 arrives as 17.
                        if (transcodeStatus != 1) {
                            status |= 16;
                        }
                        consumer.onNewResult(status, output);
                    } catch (Throwable th) {
                        // output is closed whether delivery succeeds or throws, and on a throw the
                        // error continues to the outer handlers.
                        output.close();
                        throw th;
                    }
                    output.close();
                } catch (Throwable th) {
                    // bufferRef is released on any throwable from the steps above before the error
                    // reaches the failure handler.
                    ByteBufferRef.closeSafely(bufferRef);
                    throw th;
                }
                bufferRef.close();
            } catch (Exception e) {
                listener.onProducerFailure(context, "ResizeAndRotateProducer", e, extras);
                // Failures always reach the listener but reach the consumer only when the lowest
                // bit of status is set: status 1 calls onFailure, while status 16 does not.
                if ((status & 1) == 1) {
                    consumer.onFailure(e);
                }
            } finally {
                // The pooled stream is closed on success and failure alike.
                outputStream.close();
            }
        } catch (Throwable th) {
            // Throwables raised before the inner try, or ones that are not Exceptions, skip the
            // failure reporting above and are rethrown here unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Registers one initializer per class in the LinkedHashMap target (kind 16). Both arguments
     * are null-checked through getClass. A second registration for the same class goes to
     * Failures.raise with the class's fully qualified name and leaves the first entry in place.
     */
    public void registerInitializer(ClassDescriptorLike classDescriptorLike, Function1 function1) {
        classDescriptorLike.getClass();
        function1.getClass();
        Map map = (LinkedHashMap) target;
        if (map.containsKey(classDescriptorLike)) {
            Failures.raise("A `initializer` with the same `clazz` has already been added: ", 46, classDescriptorLike.getFqName());
            return;
        }
        map.put(classDescriptorLike, new ChannelPair(classDescriptorLike, function1));
    }

    /**
     * Copies the registered pairs in insertion order, because target is a LinkedHashMap, so the
     * factory sees initializers in the order they were registered. Later registrations do not
     * change the array handed to the factory.
     */
    public InitializerFactory snapshotInitializers() {
        Collection values = ((LinkedHashMap) target).values();
        values.getClass();
        ChannelPair[] channelPairArr = (ChannelPair[]) values.toArray(new ChannelPair[0]);
        return new InitializerFactory(Arrays.copyOf(channelPairArr, channelPairArr.length));
    }

    // Pooled instances are chained through their target field.
    public static WebMessageListenerAdapter obtain() {
        // Pops the head of the pool: its target holds the next pooled instance, which becomes the
        // new head, and target is cleared before the instance is handed out. With an empty pool, a
        // new instance of kind 1 is returned and sPoolSize is unchanged.
        synchronized (sPoolLock) {
            WebMessageListenerAdapter webMessageListenerAdapter = sPool;
            if (webMessageListenerAdapter == null) {
                return new WebMessageListenerAdapter(1, false);
            }
            sPool = (WebMessageListenerAdapter) webMessageListenerAdapter.target;
            webMessageListenerAdapter.target = null;
            sPoolSize--;
            return webMessageListenerAdapter;
        }
    }

    /**
     * Pushes this instance onto the pool while the pool holds fewer than five; once five are
     * pooled, a further recycle leaves the pool unchanged. The old head is linked through target
     * before this instance becomes the head.
     */
    public void recycle() {
        WebMessageListenerAdapter webMessageListenerAdapter;
        synchronized (sPoolLock) {
            if (sPoolSize < 5) {
                sPoolSize++;
                webMessageListenerAdapter = sPool;
                if (webMessageListenerAdapter != null) {
                    target = webMessageListenerAdapter;
                }
                sPool = this;
            }
        }
    }

    /**
     * Advertises the two features that onPostMessage handles: listener callbacks and array-buffer
     * payloads.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Completes the PendingResult in target with exc only if it has no value yet. The
     * compare-and-set from null lets the first completion win, and later calls do nothing.
     */
    public void fail(Exception exc) {
        PendingResult pendingResult = (PendingResult) target;
        FailureValue failureValue = new FailureValue(exc);
        if (FutureBase.ATOMIC.casValue(pendingResult, null, failureValue)) {
            FutureBase.complete(pendingResult);
        }
    }

    /**
     * Unwraps a message posted from a WebView page and hands its string data and the source origin
     * to the MessageCallback kept in the target HolderBox.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        MessagePayload payload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) EmptyArrays.castBoundary(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        HolderBox[] portHolders = new HolderBox[ports.length];
        // Each port handle is wrapped in its own holder; a message with no ports gives an empty
        // array.
        for (int i = 0; i < ports.length; i++) {
            HolderBox portHolder = new HolderBox(13);
            portHolder.value = (WebMessagePortBoundaryInterface) EmptyArrays.castBoundary(WebMessagePortBoundaryInterface.class, ports[i]);
            portHolders[i] = portHolder;
        }
        // With array-buffer support, the payload carries its own type: 0 is a string, 1 is an
        // array buffer, and any other type leaves payload null so the message is dropped. Without
        // that support, the data is read as a string.
        if (FeatureFlags.ARRAY_BUFFER_FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) EmptyArrays.castBoundary(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0:
                    payload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString());
                    break;
                case 1:
                    payload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                    break;
                default:
                    payload = null;
                    break;
            }
        } else {
            payload = new MessagePayload(webMessageBoundaryInterface.getData());
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) EmptyArrays.castBoundary(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxyPeer orCreatePeer = (ReplyProxyPeer) replyBoundary.getOrCreatePeer(new IndexedTask(replyBoundary, 2));
            MessageCallback messageCallback = (MessageCallback) ((HolderBox) this.target).value;
            int type = payload.type;
            // Only string payloads reach the callback; an array-buffer payload throws
            // IllegalStateException naming the detected type.
            if (type != 0) {
                String str = "Unknown";
                if (type != 0) {
                    if (type == 1) {
                        str = "ArrayBuffer";
                    }
                }
                throw new IllegalStateException(MessageFormatKt.joinInto(new StringBuilder("Wrong data accessor type detected. "), str, " expected, but got ", "String"));
            }
            messageCallback.onMessage(payload.data, sourceOrigin.toString());
        }
    }

    /**
     * Copies the synced time offset into the playback session and refreshes it. The offset is read
     * under TimeSync.lock; when TimeSync is not synced, the session gets Long.MIN_VALUE + 1
     * instead, the same value TimestampPair starts with.
     */
    public void updateTimestamp() {
        PlaybackSession playbackSession = (PlaybackSession) this.target;
        long j = -9223372036854775807L;
        synchronized (TimeSync.lock) {
            if (TimeSync.synced) {
                j = TimeSync.offsetMs;
            }
        }
        playbackSession.timestamp = j;
        playbackSession.refresh(true);
    }

    /**
     * Gives the lowest usable y position: for height 800 and bottom padding 16, the limit is 784.
     */
    @Override
    public int getLimit() {
        ListLayoutManager layoutManager = (ListLayoutManager) target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * Gives the top edge of the item including its decoration inset and top margin: top 100, inset
     * 8 and margin 4 give 88. The view must carry ItemLayoutParams.
     */
    @Override
    public int getPosition(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Extends the bottom edge by the decoration inset and margin in the same way: bottom 300,
     * inset 8 and margin 4 give 312.
     */
    @Override
    public int getChildIndex(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Positions a popup from an offset packed with x in the high 32 bits and y in the low 32. x is
     * clamped into the window according to the layout direction and y always with the flag true,
     * and the result is packed the same way; masking y keeps a negative y from overwriting x. For
     * an anchor at (50, 80) and an offset of (10, 20), the clamp inputs are 60 and 100.
     */
    @Override
    public long calculateOffset(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = ((PackedOffset) ((Action0) target).invoke()).packed;
        int x = ComposeHelpers.clampScroll(anchorBounds.left + ((int) (offset >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        return (ComposeHelpers.clampScroll(anchorBounds.top + ((int) (4294967295L & offset)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L) | (((long) x) << 32);
    }

    /**
     * Animates a holder appearing. The holder is made non-recyclable before anything is queued. A
     * holder whose left or top changed since preInfo is moved from its old position; one with null
     * preInfo or an unchanged position is reset, made fully transparent and queued as a pending
     * addition. S is called on the RecyclerView only when something was queued.
     */
    public void animateAppearance(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        holder.setRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.c0;
        boolean started;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            started = true;
        }
        if (started) {
            recyclerView.S();
        }
    }

    /**
     * With null postInfo, the view's current left and top stand in for the end position, and
     * preInfo must be non-null. A removed holder, or one whose position is unchanged, is reset and
     * queued as a pending removal. Otherwise the view is laid out at the new position with its
     * size kept and animated from the old position.
     */
    public void animatePersistence(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.c.l(holder);
        recyclerView.e(holder);
        holder.setRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.c0;
        animator.getClass();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean started;
        if (holder.isRemoved() || (oldLeft == left && oldTop == top)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            started = true;
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = animator.animateMove(holder, oldLeft, oldTop, left, top);
        }
        if (started) {
            recyclerView.S();
        }
    }

    /**
     * Turns raw pointer data into PointerChange entries keyed by id, pairing each with what the
     * LongObjectMap target remembered from the previous event. A pointer not seen before reports
     * its own uptime and position as the previous values, with previousDown false.
     */
    public PointerEventBatch convertLayoutNodes(TypedHolder typedHolder, AndroidComposeView androidComposeView) {
        LongObjectMap previousPointers = (LongObjectMap) target;
        List list = (List) typedHolder.changes;
        LongObjectMap changes = new LongObjectMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerData pointer = (PointerData) list.get(i);
            long id = pointer.id;
            PreviousPointer previous = (PreviousPointer) previousPointers.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                previousPosition = androidComposeView.F(previous.positionOnScreen);
            }
            long changeId = pointer.id;
            changes.put(changeId, new PointerChange(changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition));
            // Only pressed pointers stay tracked; a release removes the id, so if id 3 is released
            // and then pressed again, it reports previousDown false.
            boolean down = pointer.down;
            if (down) {
                previousPointers.put(id, new PreviousPointer(pointer.uptime, pointer.positionOnScreen, down));
            } else {
                previousPointers.remove(id);
            }
        }
        return new PointerEventBatch(changes, typedHolder);
    }

    /**
     * Looks the key up in the loader's memory cache and returns the hit only if it suits this
     * request, otherwise null. Nothing is read when the policy disables reads or the loader has no
     * memory cache. The strong cache is checked first, then the weak entries for the key in list
     * order, taking the first whose image is still reachable; the weak map is pruned after that
     * scan.
     */
    public CachedValue getCachedResult(LoadRequest request, CacheKey cacheKey, Dimensions size, ScaleMode scale) {
        CacheMode cacheMode = request.memoryCachePolicy;
        SizePrecision precision = request.precision;
        if (cacheMode.readEnabled) {
            MemoryCacheImpl memoryCache = ((ImageLoaderCore) target).memoryCache();
            boolean sampledFallback = false;
            CachedValue cached;
            if (memoryCache != null) {
                synchronized (memoryCache.lock) {
                    StrongEntry strongEntry = (StrongEntry) ((LinkedHashMap) ((LruMap) memoryCache.strongCache.cache).map).get(cacheKey);
                    if (strongEntry != null) {
                        cached = new CachedValue(strongEntry.image, strongEntry.extras);
                    } else {
                        cached = null;
                    }
                    if (cached == null) {
                        DataHolder weakCache = memoryCache.weakCache;
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.payload).get(cacheKey);
                        if (entries != null) {
                            int count = entries.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    cached = null;
                                    break;
                                }
                                WeakEntry weakEntry = (WeakEntry) entries.get(index);
                                CachedImage weakImage = (CachedImage) weakEntry.imageRef.get();
                                if (weakImage != null) {
                                    cached = new CachedValue(weakImage, weakEntry.extras);
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                index++;
                            }
                            weakCache.prune();
                        } else {
                            cached = null;
                        }
                    }
                    // A hit whose image is not shareable is removed from both caches, with the
                    // strong cache's size reduced by the entry's size, yet this call still returns
                    // it if it passes the checks below.
                    if (cached != null && !cached.image.isShareable()) {
                        synchronized (memoryCache.lock) {
                            LruMap strongMap = (LruMap) memoryCache.strongCache.cache;
                            Object removed = ((LinkedHashMap) strongMap.map).remove(cacheKey);
                            if (removed != null) {
                                strongMap.size = strongMap.currentSize() - strongMap.sizeOf(cacheKey, removed);
                                strongMap.entryRemoved(cacheKey, removed, null);
                            }
                            ((LinkedHashMap) memoryCache.weakCache.payload).remove(cacheKey);
                        }
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                CachedImage image = cached.image;
                BitmapImage bitmapImage;
                if (image instanceof BitmapImage) {
                    bitmapImage = (BitmapImage) image;
                } else {
                    bitmapImage = null;
                }
                if (bitmapImage != null) {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // Hardware bitmaps are refused unless the request allows hardware; a bitmap
                    // with no config counts as ARGB_8888.
                    if (PanelRegistry.isHardware(config == null ? Bitmap.Config.ARGB_8888 : config) && !(Boolean) EmptyArrays.getExtra(request, ImageRequestKeys.allowHardware)) {
                        return null;
                    }
                }
                // A key carrying a size extra, which computeMemoryCacheKey adds when
                // transformations are present, matches only the same requested size string.
                String str = (String) cacheKey.extras.get("coil#size");
                if (str != null) {
                    if (!str.equals(size.toString())) {
                        return null;
                    }
                } else {
                    Object sampledValue = cached.extras.get("coil#is_sampled");
                    Boolean isSampled;
                    if (sampledValue instanceof Boolean) {
                        isSampled = (Boolean) sampledValue;
                    } else {
                        isSampled = null;
                    }
                    // Size is checked only for sampled images, or when the request names a real
                    // size and precision is not INEXACT; a missing or non-Boolean sampled flag
                    // counts as false.
                    if ((isSampled != null ? isSampled.booleanValue() : sampledFallback) || !ObjectsUtil.areEqual(size, Dimensions.ORIGINAL) && precision != SizePrecision.INEXACT) {
                        int width = image.getWidth();
                        int height = image.getHeight();
                        Dimensions maxSize;
                        if (image instanceof BitmapImage) {
                            maxSize = (Dimensions) EmptyArrays.getExtra(request, DefaultFlows.maxSize);
                        } else {
                            maxSize = Dimensions.ORIGINAL;
                        }
                        // Each target side is the smaller of the requested and maximum pixel
                        // sizes, and a side that is not a pixel value counts as Integer.MAX_VALUE.
                        // If either side is unbounded, FIT replaces the requested scale.
                        Dimension requestedWidth = size.width;
                        int widthLimit = requestedWidth instanceof PixelDimension ? ((PixelDimension) requestedWidth).px : Integer.MAX_VALUE;
                        Dimension maxWidth = maxSize.width;
                        int targetWidth = Math.min(widthLimit, maxWidth instanceof PixelDimension ? ((PixelDimension) maxWidth).px : Integer.MAX_VALUE);
                        Dimension requestedHeight = size.height;
                        int heightLimit = requestedHeight instanceof PixelDimension ? ((PixelDimension) requestedHeight).px : Integer.MAX_VALUE;
                        Dimension maxHeight = maxSize.height;
                        int targetHeight = Math.min(heightLimit, maxHeight instanceof PixelDimension ? ((PixelDimension) maxHeight).px : Integer.MAX_VALUE);
                        double multiplier = (double) targetWidth / width;
                        double heightMultiplier = (double) targetHeight / height;
                        int scaleOrdinal = (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE ? scale : ScaleMode.FIT).ordinal();
                        int difference;
                        // Scale ordinal 0 takes the larger of the two multipliers and ordinal 1
                        // the smaller, and difference is the pixel gap on that axis. For a cached
                        // 200 by 100 image and a 100 by 100 target, the multipliers are 0.5 and
                        // 1.0, so ordinal 1 picks 0.5 with a 100 pixel gap.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Logger2.unreachable();
                                return null;
                            }
                            if (multiplier < heightMultiplier) {
                                difference = Math.abs(targetWidth - width);
                            } else {
                                difference = Math.abs(targetHeight - height);
                                multiplier = heightMultiplier;
                            }
                        } else if (multiplier > heightMultiplier) {
                            difference = Math.abs(targetWidth - width);
                        } else {
                            difference = Math.abs(targetHeight - height);
                            multiplier = heightMultiplier;
                        }
                        // A gap of one pixel or less always passes. Otherwise precision ordinal 0
                        // needs a multiplier of exactly 1 and ordinal 1 needs at most 1, so the
                        // 0.5 example above is kept under ordinal 1 and rejected under ordinal 0.
                        if (difference > 1) {
                            int precisionOrdinal = precision.ordinal();
                            if (precisionOrdinal != 0) {
                                if (precisionOrdinal != 1) {
                                    Logger2.unreachable();
                                    return null;
                                }
                                if (!(multiplier <= 1.0d)) {
                                    return null;
                                }
                            } else if (multiplier != 1.0d) {
                                return null;
                            }
                        }
                    }
                }
                return cached;
            }
        }
        return null;
    }

    /**
     * Builds the memory cache key from the first registered keyer, tried in registry order, that
     * accepts data and yields a non-null string. It returns null when the memory cache is disabled
     * or no keyer yields a string.
     */
    public CacheKey computeMemoryCacheKey(LoadRequest request, Object data, RequestOptions requestOptions, LoaderScope scope) {
        CacheMode cacheMode = request.memoryCachePolicy;
        Map map = request.cacheKeyExtras;
        if (cacheMode != CacheMode.DISABLED) {
            List list = ((ImageLoaderCore) target).registry.keyers;
            int size = list.size();
            int i = 0;
            String str;
            while (true) {
                if (i >= size) {
                    str = null;
                    break;
                }
                KeyedPreference keyedPreference = (KeyedPreference) list.get(i);
                UriKeyer keyer = (UriKeyer) keyedPreference.keyer;
                if (((ClassDescriptorLike) keyedPreference.type).matchesKey(data)) {
                    keyer.getClass();
                    switch (keyer.variant) {
                        case 0: {
                            ParsedUri uri = (ParsedUri) data;
                            // Resource URIs get the night-mode bits of the current configuration
                            // appended, so light and dark variants get separate keys; with night
                            // mode on, the key ends in :32.
                            if (ObjectsUtil.areEqual(uri.scheme, "android.resource")) {
                                Configuration configuration = requestOptions.context.getResources().getConfiguration();
                                Bitmap.Config[] configs = BitmapConfigs.configs;
                                int nightMode = configuration.uiMode & 48;
                                str = uri + ":" + nightMode;
                                break;
                            }
                            str = null;
                            break;
                        }
                        case 1: {
                            ParsedUri uri = (ParsedUri) data;
                            String scheme = uri.scheme;
                            // Only file or schemeless URIs with a path are keyed here; file URIs
                            // whose first segment is android_asset, and requests whose
                            // addLastModified option is false, yield no key.
                            if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                str = null;
                                break;
                            }
                            Bitmap.Config[] configs = BitmapConfigs.configs;
                            if ((ObjectsUtil.areEqual(uri.scheme, "file") && ObjectsUtil.areEqual(CollectionOpsKt.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")) || !(Boolean) EmptyArrays.getOption(requestOptions, DefaultFlows.addLastModified)) {
                                str = null;
                                break;
                            }
                            String path = UriUtils.filePath(uri);
                            if (path != null) {
                                FileSystemAccess fileSystem = requestOptions.fileSystem;
                                String separator = FilePath.DIRECTORY_SEPARATOR;
                                FilePath filePath = PathFactory.toPath(path);
                                fileSystem.getClass();
                                // The key gains the file's last-modified time, so a file with a
                                // new modification time gets a new key; a missing file goes to
                                // FileErrors.throwNotFound.
                                FileMetadata metadata = fileSystem.metadataOrNull(filePath);
                                if (metadata != null) {
                                    Long lastModified = (Long) metadata.lastModified;
                                    str = uri + "-" + lastModified;
                                    break;
                                }
                                FileErrors.throwNotFound(filePath, "no such file: ");
                            }
                            str = null;
                            break;
                        }
                        default:
                            // Any other keyer variant uses the URI string as is.
                            str = ((ParsedUri) data).uriString;
                            break;
                    }
                    // A null string lets the loop try the next keyer.
                    if (str != null) {
                        break;
                    }
                }
                i++;
            }
            if (str == null) {
                return null;
            }
            // With transformations, the extras are copied and the requested size is added as
            // coil#size, which getCachedResult then compares, so a transformed result is reused
            // only at the same size. The request's own extras map is not modified.
            if (!((List) EmptyArrays.getExtra(request, DefaultFlows.transformations)).isEmpty()) {
                Map sizedExtras = new LinkedHashMap(map);
                sizedExtras.put("coil#size", requestOptions.size.toString());
                return new CacheKey(str, sizedExtras);
            }
            return new CacheKey(str, map);
        }
        return null;
    }

    @Override
    public void onDataReceived(Object obj) {
        StackTraceData stackTraceData = (StackTraceData) obj;
        ((ParseIntKt) (this.target)).getClass();
    }

    /**
     * Kind 2 declines the presenter's root menu, null-checks the submenu's item, then defers to
     * the presenter's callback, returning false when there is none. Any other kind reports the
     * menu as opened to the window callback, if present, and returns true either way.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu) {
        switch (kind) {
            case 2:
                MenuPresenterBase presenter = (MenuPresenterBase) target;
                if (menu == presenter.menu) {
                    return false;
                }
                ((SubMenuModel) menu).menuItem.getClass();
                MenuPresenterCallback callback = presenter.callback;
                if (callback != null) {
                    return callback.onMenuItemSelected(menu);
                }
                return false;
            default:
                Window.Callback windowCallback = ((ActivityDelegate) target).window.getCallback();
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, menu);
                    return true;
                }
                return true;
        }
    }

    /**
     * Runs action0 on the executor in target and waits for it to finish. A SuccessResult yields
     * its value and an ErrorResult's error is thrown; interruption, execution failures and cast
     * errors are rethrown unchanged through rethrow. A single-thread executor runs submitted tasks
     * one at a time in submission order.
     */
    public Object executeBlocking(Action0 action0) {
        try {
            TaskResult taskResult = (TaskResult) ((ExecutorService) target).submit(new IndexedTask(action0, 0)).get();
            if (taskResult instanceof SuccessResult) {
                return ((SuccessResult) taskResult).value;
            }
            if (taskResult instanceof ErrorResult) {
                throw ((ErrorResult) taskResult).error;
            }
            Logger2.unreachable();
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
