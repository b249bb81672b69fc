/*
 * Pointer-input handler that, each time it runs, builds four callbacks over the same captured
 * values: two kn7 values, an hf4 and four StateHolder2 values. It passes them together in one ny1
 * block to CoroutineUtils.t with the receiver and continuation. The two he6 callbacks get
 * identical arguments and differ only in their trailing 0 or 1. The handler returns the suspension
 * marker when the call suspends, otherwise su8.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final StateHolder2 offsetX, offsetY;
    public final StateHolder2 sizeX, sizeY;
    public final kn7 scrollState;
    public final kn7 dragState;
    public final hf4 density;

    public DragGestureHandler(kn7 scrollState, kn7 dragState,
                              hf4 density, StateHolder2 offsetX, StateHolder2 offsetY,
                              StateHolder2 sizeX, StateHolder2 sizeY) {
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.density = density;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    @Override
    public final Object invoke(ExtendedListener receiver, Continuation3 cont) {
        kn7 refCount = this.scrollState;
        kn7 refCount2 = this.dragState;
        hf4 composableArg = this.density;
        StateHolder2 composableArgS = this.offsetX;
        StateHolder2 composableArgS2 = this.offsetY;
        StateHolder2 composableArgS3 = this.sizeX;
        StateHolder2 composableArgS4 = this.sizeY;
        k72 paramK72 = new k72(refCount, refCount2, composableArg, composableArgS, composableArgS2,
                composableArgS3, composableArgS4);
        // offsetY is passed before offsetX here, the reverse of the k72 order, and the same swap
        // applies to the next he6.
        he6 paramHe6 = new he6(refCount, refCount2, composableArgS2, composableArgS, composableArgS3,
                composableArgS4, 0);
        he6 paramHe6_1 = new he6(refCount, refCount2, composableArgS2, composableArgS, composableArgS3,
                composableArgS4, 1);
        // yz0 takes a different order again: offsetY, sizeX, the hf4 value and then offsetX, and
        // it gets no sizeY.
        yz0 stateHandler = new yz0(refCount, refCount2, composableArgS2, composableArgS3, composableArg,
                composableArgS);
        float threshold = ry1.a;
        Object result = CoroutineUtils.t(receiver,
                new ny1(paramK72, paramHe6, paramHe6_1, stateHandler, null), cont);
        Object unit = su8.a;
        // Any result other than the suspension marker is replaced by su8.a, and both following
        // paths return that same value.
        if (result == s81.COROUTINE_SUSPENDED) unit = result;
        if (unit == s81.COROUTINE_SUSPENDED) return unit;
        return unit;
    }
}
