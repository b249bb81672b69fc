/*
 * A Consumer that copies classifier options into a shared gesture-recognizer graph options
 * builder. The kind selects which of two static helpers on GestureRecognizerOptions receives the
 * builder and the options. The builder is held by reference, so every accept call changes the same
 * builder.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.ClassifierOptions;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.proto.HandGestureRecognizerGraphOptionsProto;

import java.util.function.Consumer;

public final class GestureOptionsSetter implements Consumer {
    public final int kind;
    public final HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder;

    public GestureOptionsSetter(HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder, int i) {
        this.kind = i;
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder = this.builder;
        switch (i) {
            case 0:
                // Kind 0 uses helper e, and any other kind uses helper f. A value that is not
                // ClassifierOptions throws ClassCastException.
                GestureRecognizer.GestureRecognizerOptions.e(builder, (ClassifierOptions) obj);
                return;
            default:
                GestureRecognizer.GestureRecognizerOptions.f(builder, (ClassifierOptions) obj);
                return;
        }
    }
}
