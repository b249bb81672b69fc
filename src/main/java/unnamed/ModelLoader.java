/*
 * Loads one MediaPipe vision task at a time (face landmarker, pose landmarker or gesture
 * recognizer), runs it on camera bitmaps and sends the results to React Native as device events.
 * prepareModel maps a screen mode to a model kind with toModelKind, has loadModel build that
 * kind's task and then sets ready. submitFrame lets at most one frame through at a time and queues
 * it on the single-thread executor, tagged with the session current at submission. analyzeFrame
 * picks a branch from currentMode. All state is static and shared: currentSession acts as a
 * generation counter that lets any slow step drop its result once a newer session starts, and each
 * task remembers the thread that created it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Has only static members, so everything below is process-wide state shared by the loading,
 * submission and analysis paths.
 */
public abstract class ModelLoader {
    /**
     * Asset paths inside the APK; readAssetBuffer and copyAssetToFiles read the model bytes from
     * these.
     */
    private static final String faceAsset = "mediapipe/face_landmarker.task";
    private static final String poseAsset = "mediapipe/pose_landmarker_lite.task";
    private static final String handAsset = "mediapipe/gesture_recognizer.task";
    /**
     * File names used under filesDir/mediapipe when a model has to be loaded from a path instead
     * of a buffer.
     */
    private static final String faceFile = "face_landmarker.task";
    private static final String poseFile = "pose_landmarker_lite.task";
    private static final String prefs = "battlezone_vision";
    /**
     * skipGpuKey makes hand loading go straight to CPU. loadingKey is true while a hand model is
     * being built, so if it is still true at the next load, the last attempt never finished.
     */
    private static final String skipGpuKey = "skip_gpu";
    private static final String loadingKey = "loading";
    /**
     * Width and height of the luma grid, so grids hold 32 * 32 = 1024 cells; the lift branch
     * divides by 1024.0 for that reason.
     */
    private static final int side = 32;
    /**
     * Thresholds on the 0 to 255 luma scale used by isBlackFrame and the lift statistics.
     */
    private static final double blackMax = 12.0;
    private static final double blackRatio = 0.92;
    private static final double blackMean = 8.0;
    /**
     * Minimum gap in milliseconds between two processed lift frames.
     */
    private static final long liftGap = 100L;

    /**
     * loadingModel, busySession and activeTask are reset together in prepareModel's finally block,
     * and only when busySession still names that call's session.
     */
    public static volatile boolean loadingModel;
    public static volatile int busySession;
    public static volatile long lastFrameStamp;
    public static volatile ReactApplicationContext reactContext;
    /**
     * Each loading step compares its captured session with this value and drops its work on a
     * mismatch, so raising it cancels loads that are still running.
     */
    public static volatile int currentSession;
    /**
     * Set by prepareModel once the model is loaded; until then analyzeFrame only emits a loading
     * status.
     */
    public static volatile boolean ready;
    /**
     * Each task is stored with the thread that created it; the close methods use that thread to
     * decide whether to close the task or park it in retired.
     */
    public static FaceLandmarker faceLandmarker;
    public static Thread faceThread;
    public static PoseLandmarker poseLandmarker;
    public static Thread poseThread;
    /**
     * Becomes true when the pose model is loaded for lift mode; nothing shown resets it to false.
     */
    public static boolean poseWarm;
    public static GestureRecognizer gestureRecognizer;
    public static Thread gestureThread;
    public static int liftFrameCount;
    public static long lastLiftMs;
    /**
     * Guards busySession, so a load cannot clear another load's flags, and lets submitFrame read
     * currentSession and executor as one consistent pair.
     */
    public static final Object lock = new Object();
    /**
     * Set by submitFrame before it queues a frame; while it is true, incoming frames are recycled
     * instead of queued.
     */
    public static final AtomicBoolean frameInFlight = new AtomicBoolean(false);
    /**
     * One worker thread, so queued frames and loads run one after another on the same thread.
     */
    public static volatile ExecutorService executor = Executors.newSingleThreadExecutor(new VisionThreadFactory(0));
    public static volatile String activeTask = "";
    /**
     * Starts true, so emitEvent drops everything and submitFrame rejects frames until something
     * clears it.
     */
    public static volatile boolean stopped = true;
    public static volatile String currentMode = "";
    // Tasks owned by another thread are parked here instead of being closed.
    public static final ArrayList<BaseVisionTaskApi> retired = new ArrayList<>();
    /**
     * Last text sent by emitStatus, used to skip repeats.
     */
    public static String lastStatus = "";

    /**
     * Wraps the bitmap as an MPImage, runs detection and hands the result to project. Any
     * exception makes it return null, so callers treat a failure the same as having no model. The
     * image is closed on both paths.
     */
    public static Object detectPose(PoseLandmarker marker, Bitmap bitmap, Function1 project) {
        MPImage mp = new BitmapImageBuilder(bitmap).build();
        try {
            PoseLandmarkerResult result = marker.detect(mp);
            return project.invoke(result);
        } catch (Exception e) {
            io.sentry.android.core.s0.r("BattleZoneVision", "pose detect failed", e);
            return null;
        } finally {
            mp.close();
        }
    }

    // A frame counts as black when nearly all cells are dark or the mean brightness is low.
    public static boolean isBlackFrame(double[] grid) {
        if (grid.length >= side * side) {
            double sum = 0.0;
            int dark = 0;
            for (double v : grid) {
                sum += v;
                if (v < blackMax) {
                    dark++;
                }
            }
            double mean = sum / grid.length;
            if (!((double) dark / grid.length >= blackRatio) && !(mean < blackMean)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets skip_gpu and clears loading in one commit, so the flags are written before this returns
     * and the next load goes straight to CPU.
     */
    public static void setSkipGpu(Context context) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putBoolean(skipGpuKey, true)
                .putBoolean(loadingKey, false).commit();
    }

    /**
     * When another thread created the task, it is moved to retired and the fields are cleared
     * without calling close. When this thread created it, or no owner is recorded, it is closed
     * with errors ignored. Both paths leave faceLandmarker and faceThread null.
     */
    public static void closeFaceLandmarker() {
        FaceLandmarker task = faceLandmarker;
        if (task != null) {
            Thread owner = faceThread;
            if (owner != null && !owner.equals(Thread.currentThread())) {
                retired.add(task);
                faceLandmarker = null;
                faceThread = null;
                return;
            }
        }
        try {
            BaseVisionTaskApi current = faceLandmarker;
            if (current != null) {
                current.close();
            }
        } catch (Exception e) {}
        faceLandmarker = null;
        faceThread = null;
    }

    /**
     * Same close-or-park rule as closeFaceLandmarker, applied to the gesture recognizer.
     */
    public static void closeGestureRecognizer() {
        GestureRecognizer task = gestureRecognizer;
        if (task != null) {
            Thread owner = gestureThread;
            if (owner != null && !owner.equals(Thread.currentThread())) {
                retired.add(task);
                gestureRecognizer = null;
                gestureThread = null;
                return;
            }
        }
        try {
            BaseVisionTaskApi current = gestureRecognizer;
            if (current != null) {
                current.close();
            }
        } catch (Exception e) {}
        gestureRecognizer = null;
        gestureThread = null;
    }

    /**
     * Same close-or-park rule as closeFaceLandmarker, applied to the pose landmarker.
     */
    public static void closePoseLandmarker() {
        PoseLandmarker task = poseLandmarker;
        if (task != null) {
            Thread owner = poseThread;
            if (owner != null && !owner.equals(Thread.currentThread())) {
                retired.add(task);
                poseLandmarker = null;
                poseThread = null;
                return;
            }
        }
        try {
            BaseVisionTaskApi current = poseLandmarker;
            if (current != null) {
                current.close();
            }
        } catch (Exception e) {}
        poseLandmarker = null;
        poseThread = null;
    }

    /**
     * Single-image mode for one face, with blendshapes and transformation matrices turned on
     * because the face branch of analyzeFrame reads both.
     */
    public static FaceLandmarker createFaceLandmarker(Context context, BaseOptions baseOptions) {
        return FaceLandmarker.createFromOptions(
                context,
                FaceLandmarker.FaceLandmarkerOptions.builder()
                        .setBaseOptions(baseOptions)
                        .setRunningMode(RunningMode.IMAGE)
                        .setNumFaces(1)
                        .setOutputFaceBlendshapes(true)
                        .setOutputFacialTransformationMatrixes(true)
                        .build());
    }

    /**
     * Single-image mode for one pose, with segmentation masks turned off.
     */
    public static PoseLandmarker createPoseLandmarker(Context context, BaseOptions baseOptions) {
        return PoseLandmarker.createFromOptions(
                context,
                PoseLandmarker.PoseLandmarkerOptions.builder()
                        .setBaseOptions(baseOptions)
                        .setRunningMode(RunningMode.IMAGE)
                        .setNumPoses(1)
                        .setOutputSegmentationMasks(false)
                        .build());
    }

    /**
     * Drops the event when stopped is set or no React context is attached, and swallows errors
     * thrown while emitting.
     */
    public static void emitEvent(WritableMap b) {
        if (!stopped) {
            ReactContext ctx = reactContext;
            if (ctx != null) {
                try {
                    ctx.emitDeviceEvent("BattleZoneDetect", b);
                } catch (Exception e) {}
            }
        }
    }

    /**
     * mode must already be a model kind from toModelKind. Tasks for other kinds are closed first,
     * and lift keeps the pose task because it uses the same model. An unknown kind such as ""
     * closes all three tasks and loads nothing.
     */
    public static void loadModel(int session, Context context, String mode) throws IOException {
        if (session != currentSession) {
            return;
        }
        if (!mode.equals("face")) {
            closeFaceLandmarker();
        }
        if (!mode.equals("pose") && !mode.equals("lift")) {
            closePoseLandmarker();
        }
        if (!mode.equals("hand")) {
            closeGestureRecognizer();
        }
        // Closing can park or close tasks; checking again here skips a full model load for a
        // session that has already been replaced.
        if (session != currentSession) {
            return;
        }

        switch (mode) {
            case "face": {
                // A face task made on another thread is parked and rebuilt below, so faceThread
                // ends up being this thread.
                if (faceLandmarker != null && !Checks.areEqual(faceThread, Thread.currentThread())) {
                    closeFaceLandmarker();
                }
                if (faceLandmarker != null) {
                    return;
                }
                FaceLandmarker composed;
                // Tries the model from a direct in-memory buffer first. If that throws anything,
                // the asset is copied to a file and loaded from that path, both times on CPU.
                try {
                    ByteBuffer buffer = readAssetBuffer(context, faceAsset);
                    composed = createFaceLandmarker(context,
                            BaseOptions.builder().setModelAssetBuffer(buffer).setDelegate(Delegate.CPU).build());
                } catch (Throwable t) {
                    io.sentry.android.core.s0.r("BattleZoneVision", "face buffer failed", t);
                    composed = createFaceLandmarker(context,
                            BaseOptions.builder().setModelAssetPath(copyAssetToFiles(context, faceAsset, faceFile))
                                    .setDelegate(Delegate.CPU).build());
                }
                // The session changed while the task was being built, so the new task is closed
                // here and never stored.
                if (session != currentSession) {
                    try {
                        composed.close();
                    } catch (Exception e) {}
                    return;
                }
                faceLandmarker = composed;
                faceThread = Thread.currentThread();
                break;
            }
            case "hand": {
                if (gestureRecognizer != null && !Checks.areEqual(gestureThread, Thread.currentThread())) {
                    closeGestureRecognizer();
                }
                if (gestureRecognizer != null) {
                    return;
                }
                // composer is invoked with a model buffer and a delegate, and returns the
                // recognizer as an Object that is cast after the branches.
                GestureRecognizerFactory composer = new GestureRecognizerFactory(context, 0, (byte) 0);
                clearAssetCache(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
                Object created;
                // Three cases: skip_gpu set means CPU only. Loading clear means try the GPU with
                // the loading flag set around it, and fall back to CPU if it throws. Loading still
                // set means a GPU attempt never finished, so GPU is marked as skipped and CPU is
                // used.
                if (sharedPreferences.getBoolean(skipGpuKey, false)) {
                    // GPU already failed on this device; load CPU without re-trying.
                    clearModelCaches(context);
                    created = createGestureRecognizerOnCpu(context, composer);
                } else if (!sharedPreferences.getBoolean(loadingKey, false)) {
                    setLoading(context, true);
                    try {
                        created = composer.invoke(readAssetBuffer(context, handAsset), Delegate.GPU);
                        setLoading(context, false);
                    } catch (Throwable t) {
                        // A GPU failure that throws does not set skip_gpu, so the next hand load
                        // tries the GPU again; only an unfinished attempt turns it off for good.
                        io.sentry.android.core.s0.r("BattleZoneVision", "GPU delegate failed", t);
                        clearModelCaches(context);
                        created = createGestureRecognizerOnCpu(context, composer);
                    }
                } else {
                    // A previous GPU load never finished: stop trying the GPU.
                    setSkipGpu(context);
                    clearModelCaches(context);
                    created = createGestureRecognizerOnCpu(context, composer);
                }
                GestureRecognizer hand = (GestureRecognizer) created;
                // Drops a recognizer that was built for a session that has since been replaced.
                if (session != currentSession) {
                    try {
                        hand.close();
                    } catch (Exception e) {}
                    return;
                }
                gestureRecognizer = hand;
                gestureThread = Thread.currentThread();
                break;
            }
            case "lift":
                loadPoseModel(context, session, true);
                return;
            case "pose":
                loadPoseModel(context, session, false);
                return;
            default:
                break;
        }
    }

    /**
     * warm is true for lift. The model is rebuilt when it is missing, or when lift needs it and it
     * was loaded for plain pose. For example, pose then lift reloads once; after that poseWarm
     * stays true and switching modes keeps the model.
     */
    public static void loadPoseModel(Context context, int session, boolean warm) throws IOException {
        // A pose task from another thread is parked, so the null check below reloads it on this
        // thread.
        if (poseLandmarker != null && !Checks.areEqual(poseThread, Thread.currentThread())) {
            closePoseLandmarker();
        }
        if (poseLandmarker == null || warm && !poseWarm) {
            closePoseLandmarker();
            // On a session mismatch the method returns here with poseLandmarker left null.
            if (session == currentSession) {
                if (warm) {
                    poseWarm = true;
                }
                // Model caches are wiped before every pose load and again before the file
                // fallback.
                clearModelCaches(context);
                PoseLandmarker composed;
                try {
                    ByteBuffer buffer = readAssetBuffer(context, poseAsset);
                    composed = createPoseLandmarker(context,
                            BaseOptions.builder().setModelAssetBuffer(buffer).setDelegate(Delegate.CPU).build());
                } catch (Throwable t) {
                    io.sentry.android.core.s0.r("BattleZoneVision", "pose buffer failed", t);
                    clearModelCaches(context);
                    composed = createPoseLandmarker(context,
                            BaseOptions.builder().setModelAssetPath(copyAssetToFiles(context, poseAsset, poseFile))
                                    .setDelegate(Delegate.CPU).build());
                }
                // The task is stored only if its session is still current; otherwise it is closed.
                if (session == currentSession) {
                    poseLandmarker = composed;
                    poseThread = Thread.currentThread();
                    return;
                }
                try {
                    composed.close();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Sets stopped, ready and camera-enabled to false, then emits directly instead of through
     * emitEvent, because emitEvent drops events once stopped is true.
     */
    public static void reportError(String text) {
        WritableMap b = Arguments.createMap();
        b.putString("kind", "error");
        b.putString("text", text);
        ReactContext ctx = reactContext;
        stopped = true;
        ready = false;
        CameraState.enabled = false;
        if (ctx != null) {
            try {
                ctx.emitDeviceEvent("BattleZoneDetect", b);
            } catch (Exception e) {}
        }
    }

    /**
     * Maps each screen mode to the model it needs: look, wide, blink and laugh share the face
     * model, and any unknown mode maps to "" so no model is loaded.
     */
    public static String toModelKind(String mode) {
        switch (mode) {
            case "hand":
                return "hand";
            case "lift":
                return "lift";
            case "pose":
                return "pose";
            case "face":
            case "look":
            case "wide":
            case "blink":
            case "laugh":
                return "face";
            default:
                return "";
        }
    }

    /**
     * Takes a model kind; "" and any unknown kind get the camera message.
     */
    public static String loadingMessage(String mode) {
        switch (mode) {
            case "face":
                return "Face model is still loading.";
            case "hand":
                return "Hand model is still loading.";
            case "lift":
            case "pose":
                return "Loading the pose";
            default:
                return "Could not open the camera.";
        }
    }

    // Average luma over a side x side grid of cells.
    public static double[] toLumaGrid(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        double[] grid = new double[side * side];
        for (int cy = 0; cy < side; cy++) {
            int y0 = cy * height / side;
            int y1 = Math.max(y0 + 1, (cy + 1) * height / side);
            for (int cx = 0; cx < side; cx++) {
                int x0 = cx * width / side;
                int x1 = Math.max(x0 + 1, (cx + 1) * width / side);
                double sum = 0.0;
                int count = 0;
                for (int y = y0; y < y1; y++) {
                    int row = y * width;
                    for (int x = x0; x < x1; x++) {
                        int p = pix[row + x];
                        sum += 0.2126 * ((p >> 16) & 0xff)
                                + 0.7152 * ((p >> 8) & 0xff)
                                + 0.0722 * (p & 0xff);
                        count++;
                    }
                }
                grid[cy * side + cx] = count == 0 ? 0.0 : sum / count;
            }
        }
        return grid;
    }

    /**
     * commit writes synchronously, so the flag is already stored if the process dies during the
     * load that follows.
     */
    public static void setLoading(Context context, boolean value) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putBoolean(loadingKey, value).commit();
    }

    /**
     * Reads the whole asset into a direct buffer in native byte order. An empty asset goes to
     * Failures.fail. flip sets position 0 and limit to the byte count, so the reader sees the
     * whole model.
     */
    public static ByteBuffer readAssetBuffer(Context context, String path) throws IOException {
        byte[] bytes;
        try (InputStream stream = context.getAssets().open(path)) {
            bytes = Streams.readBytes(stream);
        }
        if (bytes.length == 0) {
            Failures.fail("Missing ".concat(path));
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /**
     * The bitmap is either recycled here or passed to the queued runnable. A frame is dropped when
     * stopped is set, the camera is disabled, or another frame is still in flight. Reading the
     * session and executor under lock ties the frame to a consistent pair.
     */
    public static void submitFrame(Bitmap bitmap) {
        if (!stopped && CameraState.enabled) {
            if (!frameInFlight.compareAndSet(false, true)) {
                bitmap.recycle();
                return;
            }
            IntBox session = new IntBox();
            Executor target;
            synchronized (lock) {
                session.value = currentSession;
                target = executor;
            }
            target.execute(new Runnables(7, session, bitmap));
            return;
        }
        bitmap.recycle();
    }

    /**
     * Sets the loading flag around the CPU build. On failure it clears the flag and the caches,
     * then rethrows so the error leaves loadModel and reaches prepareModel's catch.
     */
    public static Object createGestureRecognizerOnCpu(Context context, GestureRecognizerFactory composer)
            throws IOException {
        setLoading(context, true);
        try {
            Object created = composer.invoke(readAssetBuffer(context, handAsset), Delegate.CPU);
            setLoading(context, false);
            return created;
        } catch (Throwable t) {
            setLoading(context, false);
            clearModelCaches(context);
            throw t;
        }
    }

    /**
     * An absent value becomes 0.0; a present one goes through floatValue, so it keeps only float
     * precision.
     */
    public static double optDouble(Optional o) {
        if (o.isPresent()) {
            return ((Number) o.get()).floatValue();
        }
        return 0.0;
    }

    /**
     * Deletes mediapipe_asset_cache under the cache, code cache and files directories.
     */
    public static void clearAssetCache(Context context) {
        for (File dir : (List<File>) ListFactory.listOf(new File[]{context.getCacheDir(), context.getCodeCacheDir(),
                context.getFilesDir()})) {
            FileOps.deleteRecursively(new File(dir, "mediapipe_asset_cache"));
        }
    }

    /**
     * Also deletes filesDir/mediapipe, which is where copyAssetToFiles stores models, so a later
     * file fallback writes the model again. Then it deletes cache and code-cache entries whose
     * lowercase name contains mediapipe, xnnpack or tflite, and the mediapipe.db database.
     */
    public static void clearModelCaches(Context context) {
        clearAssetCache(context);
        FileOps.deleteRecursively(new File(context.getFilesDir(), "mediapipe"));
        for (File dir : (List<File>) ListFactory.listOf(new File[]{context.getCacheDir(), context.getCodeCacheDir()})) {
            if (dir != null) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        String n = f.getName().toLowerCase(Locale.ROOT);
                        if (TextMatch.contains(n, "mediapipe", false) || TextMatch.contains(n, "xnnpack", false)
                                || TextMatch.contains(n, "tflite", false)) {
                            FileOps.deleteRecursively(f);
                        }
                    }
                }
            }
        }
        context.deleteDatabase("mediapipe.db");
    }

    /**
     * Runs a load for one session. ready is set only if the session is current and not stopped
     * both before and after loadModel. A failure for the current session wipes caches and reports
     * a kind-specific error, which also stops detection. Errors from an older session are dropped.
     */
    public static void prepareModel(int session, Context context, String mode) {
        try {
            if (session != currentSession || stopped) {
                return;
            }
            loadModel(session, context, toModelKind(mode));
            if (session != currentSession || stopped) {
                return;
            }
            ready = true;
            if (toModelKind(mode).equals("lift")) {
                emitStatus("Camera ready");
            }
        } catch (Throwable e) {
            io.sentry.android.core.s0.g("BattleZoneVision", "model failed", e);
            if (session == currentSession) {
                clearModelCaches(context);
                String message;
                switch (toModelKind(mode)) {
                    case "face":
                        message = "Face model did not load.";
                        break;
                    case "hand":
                        message = "Hand model did not load.";
                        break;
                    case "lift":
                    case "pose":
                        message = "Pose model did not load.";
                        break;
                    default:
                        message = "Could not open the camera.";
                        break;
                }
                reportError(message);
            }
        } finally {
            // Clears the loading flags only if no newer load has claimed busySession since this
            // one started.
            synchronized (lock) {
                if (busySession == session) {
                    loadingModel = false;
                    busySession = 0;
                    activeTask = "";
                }
            }
        }
    }

    /**
     * Dispatches on currentMode's model kind; events are sent only when ready is true and the
     * branch's model is present.
     */
    public static void analyzeFrame(Bitmap bitmap) {
        if (!ready) {
            emitStatus(loadingMessage(toModelKind(currentMode)));
            return;
        }
        switch (toModelKind(currentMode)) {
            // The luma grid is built before checking the model, so a black frame is reported with
            // empty landmarks and inferMs 0 without running inference.
            case "face": {
                double[] grid = toLumaGrid(bitmap);
                WritableMap b = Arguments.createMap();
                b.putString("kind", "face");
                b.putDouble("width", bitmap.getWidth());
                b.putDouble("height", bitmap.getHeight());
                WritableArray luma = Arguments.createArray();
                for (int i = 0; i < side * side; i++) {
                    luma.pushDouble(grid[i]);
                }
                b.putArray("luma", luma);
                FaceLandmarker face = faceLandmarker;
                if (face == null) {
                    emitStatus("Face model is still loading.");
                    return;
                }
                if (isBlackFrame(grid)) {
                    b.putDouble("inferMs", 0.0);
                    b.putArray("landmarks", Arguments.createArray());
                    b.putMap("blends", Arguments.createMap());
                    emitEvent(b);
                    return;
                }
                // inferMs covers building the image and running detect, not the later conversion
                // to event data.
                long t0 = SystemClock.elapsedRealtime();
                MPImage mp = new BitmapImageBuilder(bitmap).build();
                try {
                    FaceLandmarkerResult result = face.detect(mp);
                    b.putDouble("inferMs", SystemClock.elapsedRealtime() - t0);
                    // Only the first face is used. Landmarks are flattened to x and y pairs, so
                    // two points become [x0, y0, x1, y1], and blendshapes become a map from
                    // category name to score.
                    List<NormalizedLandmark> landmarks =
                            (List<NormalizedLandmark>) ListAccess.firstOrNull(result.faceLandmarks());
                    WritableArray pts = Arguments.createArray();
                    if (landmarks != null) {
                        for (NormalizedLandmark l : landmarks) {
                            pts.pushDouble(l.x());
                            pts.pushDouble(l.y());
                        }
                    }
                    b.putArray("landmarks", pts);
                    WritableMap bl = Arguments.createMap();
                    List<List<Category>> blendshapes = result.faceBlendshapes().orElse(null);
                    List<Category> categories = blendshapes != null
                            ? (List<Category>) ListAccess.firstOrNull(blendshapes) : null;
                    if (categories != null) {
                        for (Category c : categories) {
                            bl.putDouble(c.categoryName(), c.score());
                        }
                    }
                    b.putMap("blends", bl);
                    List<float[]> matrixes = result.facialTransformationMatrixes().orElse(null);
                    float[] tx = matrixes != null ? (float[]) ListAccess.firstOrNull(matrixes) : null;
                    // The matrix is attached only when the first one has at least 11 values; all
                    // of its values are pushed in order.
                    if (tx != null && tx.length >= 11) {
                        WritableArray arr = Arguments.createArray();
                        for (float v : tx) {
                            arr.pushDouble(v);
                        }
                        b.putArray("matrix", arr);
                    }
                    emitEvent(b);
                } finally {
                    mp.close();
                }
                return;
            }
            case "hand": {
                WritableMap b = Arguments.createMap();
                b.putString("kind", "hand");
                double[] grid = toLumaGrid(bitmap);
                GestureRecognizer hand = gestureRecognizer;
                if (hand == null) {
                    emitStatus("Hand model is still loading.");
                    return;
                }
                // A black frame skips recognition and reports no hand, an empty name and zeros.
                if (isBlackFrame(grid)) {
                    b.putBoolean("black", true);
                    b.putBoolean("hand", false);
                    b.putString("name", "");
                    b.putDouble("score", 0.0);
                    b.putDouble("handPx", 0.0);
                    emitEvent(b);
                    return;
                }
                MPImage mp = new BitmapImageBuilder(bitmap).build();
                try {
                    GestureRecognizerResult result = hand.recognize(mp);
                    // Only the first hand and its top gesture are used; a missing or null category
                    // name is sent as "".
                    List<NormalizedLandmark> lm = (List<NormalizedLandmark>) ListAccess.firstOrNull(result.landmarks());
                    List<Category> gestures = (List<Category>) ListAccess.firstOrNull(result.gestures());
                    Category top = gestures != null ? (Category) ListAccess.firstOrNull(gestures) : null;
                    b.putBoolean("black", false);
                    b.putBoolean("hand", !(lm == null || lm.isEmpty()));
                    String name = "";
                    if (top != null) {
                        String categoryName = top.categoryName();
                        if (categoryName != null) {
                            name = categoryName;
                        }
                    }
                    b.putString("name", name);
                    b.putDouble("score", top != null ? top.score() : 0.0);
                    // handPx is the longer side of the landmark bounding box in pixels. For
                    // example, x from 0.2 to 0.5 on width 640 gives 192 and y from 0.3 to 0.6 on
                    // height 480 gives 144, so handPx is 192.
                    double span = 0.0;
                    if (lm != null && !lm.isEmpty()) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        double minX = 1.0;
                        double minY = 1.0;
                        double maxX = 0.0;
                        double maxY = 0.0;
                        for (NormalizedLandmark p : lm) {
                            double px = p.x();
                            double py = p.y();
                            if (px < minX) {
                                minX = px;
                            }
                            if (py < minY) {
                                minY = py;
                            }
                            if (px > maxX) {
                                maxX = px;
                            }
                            if (py > maxY) {
                                maxY = py;
                            }
                        }
                        span = Math.max((maxX - minX) * width, (maxY - minY) * height);
                    }
                    b.putDouble("handPx", span);
                    emitEvent(b);
                } finally {
                    mp.close();
                }
                return;
            }
            case "lift": {
                long now = SystemClock.elapsedRealtime();
                // Frames arriving within 100 ms of the last processed one are dropped without an
                // event. For example, frames at 0, 33, 66 and 100 ms process only 0 and 100.
                if (now - lastLiftMs < liftGap) {
                    return;
                }
                lastLiftMs = now;
                liftFrameCount++;
                WritableMap b = Arguments.createMap();
                b.putString("kind", "lift");
                b.putDouble("frame", liftFrameCount);
                b.putDouble("width", bitmap.getWidth());
                b.putDouble("height", bitmap.getHeight());
                double[] grid = toLumaGrid(bitmap);
                double sum = 0.0;
                int dark = 0;
                for (int i = 0; i < side * side; i++) {
                    double v = grid[i];
                    sum += v;
                    if (v < blackMax) {
                        dark++;
                    }
                }
                // Sends the mean luma and the share of dark cells, so the JS side can judge
                // darkness itself instead of getting a yes/no answer.
                WritableMap luma = Arguments.createMap();
                luma.putDouble("mean", sum / 1024.0);
                luma.putDouble("nearBlack", dark / 1024.0);
                b.putMap("luma", luma);
                PoseLandmarker pose = poseLandmarker;
                // pose is null when no model is loaded or detection threw.
                WritableMap poseMap = pose == null ? null : (WritableMap) detectPose(pose, bitmap, new Lambdas(11));
                if (poseMap == null) {
                    b.putNull("pose");
                } else {
                    b.putMap("pose", poseMap);
                }
                emitEvent(b);
                return;
            }
            case "pose": {
                WritableMap b = Arguments.createMap();
                b.putString("kind", "pose");
                PoseLandmarker pose = poseLandmarker;
                // With landmarks present, each pair's first value is the event key and its second
                // value is a landmark index; an index with no landmark gives a null entry.
                List pts = pose == null ? null : (List) detectPose(pose, bitmap, new Lambdas(10));
                if (pts != null && !pts.isEmpty()) {
                    b.putString("issue", "");
                    for (NamePair pair : (List<NamePair>) PoseKeys.pairs) {
                        String k = (String) pair.first;
                        NormalizedLandmark p =
                                (NormalizedLandmark) ListAccess.getOrNull(((Number) pair.second).intValue(), pts);
                        if (p == null) {
                            b.putNull(k);
                            continue;
                        }
                        WritableMap point = Arguments.createMap();
                        point.putDouble("x", p.x());
                        point.putDouble("y", p.y());
                        point.putDouble("visibility", optDouble(p.visibility()));
                        b.putMap(k, point);
                    }
                } else {
                    // With no model or no person, every key is null and issue explains which case
                    // applies.
                    b.putString("issue", pose == null ? "Loading the pose" : "Step into the frame.");
                    for (String k : (ArrayList<String>) PoseKeys.names) {
                        b.putNull(k);
                    }
                }
                emitEvent(b);
                return;
            }
            default:
                break;
        }
    }

    // Only emits when the status text actually changed.
    public static void emitStatus(String text) {
        if (text.length() == 0 || text.equals(lastStatus)) {
            return;
        }
        lastStatus = text;
        WritableMap b = Arguments.createMap();
        b.putString("kind", "status");
        b.putString("text", text);
        emitEvent(b);
    }

    /**
     * True for the face, pose and lift model kinds; hand and "" give false.
     */
    public static boolean isFaceOrPose(String mode) {
        return mode.equals("face") || mode.equals("pose") || mode.equals("lift");
    }

    /**
     * Returns the model's absolute path under filesDir/mediapipe. An existing file is kept only if
     * its length matches the asset's byte count. Otherwise the bytes go to a .part file first, the
     * old file is deleted, and the temp file is renamed. If the rename fails, the temp file is
     * copied over the target and then deleted.
     */
    public static String copyAssetToFiles(Context context, String assetPath, String fileName) throws IOException {
        File dir = new File(context.getFilesDir(), "mediapipe");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Failures.fail("Could not store the model");
            return null;
        }
        File di = new File(dir, fileName);
        byte[] bytes;
        try (InputStream stream = context.getAssets().open(assetPath)) {
            bytes = Streams.readBytes(stream);
        }
        if (bytes.length == 0) {
            Failures.fail("Missing ".concat(assetPath));
            return null;
        }
        if (!di.isFile() || di.length() != bytes.length) {
            File tmp = new File(dir, fileName.concat(".part"));
            FileOps.writeBytes(tmp, bytes);
            if (di.exists() && !di.delete()) {
                Failures.fail("Could not replace the model");
                return null;
            }
            if (!tmp.renameTo(di)) {
                FileOps.copyTo(tmp, di, true, 4);
                tmp.delete();
            }
        }
        return di.getAbsolutePath();
    }
}
