/*
 * Runs one of seventeen actions selected by an integer kind, resolving its lazily held target only
 * when invoked. The same Lazy is cast to a different type depending on kind: a suggestion
 * controller, a speech input or a selection target. A kind whose cast does not match the held
 * value throws ClassCastException. Every case returns UnitResult.INSTANCE.
 */
package unnamed;

import android.os.Looper;

import com.lorrotra.type.SuggestCoordinator;

import kotlin.Lazy;

public final class LazyActionHandler implements ActionCallback {
    /**
     * Values 0 to 15 pick the explicit cases; any other value falls through to the default key
     * dispatch.
     */
    public final int kind;
    /**
     * getValue is called on each invoke, so the target is created on the first call and not at
     * construction.
     */
    public final Lazy holder;

    public LazyActionHandler(Lazy lazy, int i) {
        this.kind = i;
        this.holder = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 2 act on the controller's input controller: switch to text mode, disable,
            // then enable.
            case 0: {
                ((SuggestController) this.holder.getValue()).inputController.switchMode(InputMode.TEXT);
                return UnitResult.INSTANCE;
            }
            case 1: {
                ((SuggestController) this.holder.getValue()).inputController.setEnabled(false);
                return UnitResult.INSTANCE;
            }
            case 2: {
                ((SuggestController) this.holder.getValue()).inputController.setEnabled(true);
                return UnitResult.INSTANCE;
            }
            // Kinds 3 and 4 do the same thing: dismiss the smartbar and stop speech input.
            case 3: {
                SmartbarEvents.dismiss();
                ((SpeechInput) this.holder.getValue()).stop();
                return UnitResult.INSTANCE;
            }
            case 4: {
                SmartbarEvents.dismiss();
                ((SpeechInput) this.holder.getValue()).stop();
                return UnitResult.INSTANCE;
            }
            case 5: {
                DataSession dataSession = ((SuggestController) this.holder.getValue()).dataSession;
                dataSession.getClass();
                // Clearing has to happen on the main thread.
                if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    // Off the main thread, clearing is posted to the session's handler and runs
                    // later, so the context capture cancel below can happen before it.
                    dataSession.handler.post(new DataSessionTask(dataSession, 0));
                } else {
                    dataSession.clear();
                }
                SuggestCoordinator.INSTANCE.cancelContextCapture();
                return UnitResult.INSTANCE;
            }
            case 6: {
                ((SuggestController) this.holder.getValue()).dataSession.reset();
                return UnitResult.INSTANCE;
            }
            // Kinds 7 to 11 and the default case each dispatch one fixed key code with a second
            // argument of 1.
            case 7: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-27, 1);
                return UnitResult.INSTANCE;
            }
            case 8: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-22, 1);
                return UnitResult.INSTANCE;
            }
            case 9: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-23, 1);
                return UnitResult.INSTANCE;
            }
            case 10: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-24, 1);
                return UnitResult.INSTANCE;
            }
            case 11: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-28, 1);
                return UnitResult.INSTANCE;
            }
            // Kinds 12 to 15 move the cursor left, right, up and down.
            case 12: {
                ((SelectionTarget) this.holder.getValue()).cursorLeft();
                return UnitResult.INSTANCE;
            }
            case 13: {
                ((SelectionTarget) this.holder.getValue()).cursorRight();
                return UnitResult.INSTANCE;
            }
            case 14: {
                ((SelectionTarget) this.holder.getValue()).cursorUp();
                return UnitResult.INSTANCE;
            }
            case 15: {
                ((SelectionTarget) this.holder.getValue()).cursorDown();
                return UnitResult.INSTANCE;
            }
            default: {
                SuggestController controller = (SuggestController) this.holder.getValue();
                PropertyRef[] properties = SuggestController.PROPERTIES;
                controller.dispatchKey(-21, 1);
                return UnitResult.INSTANCE;
            }
        }
    }
}
