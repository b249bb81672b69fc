/*
 * A no-argument action whose kind, fixed at construction, picks one of many separate results.
 * Kinds 0 to 2 act on the running input method service held in a shared reference: they hide its
 * UI, switch to the next input method, or show the system input method picker. The other kinds
 * build serializers for window modes, specs and value types, return preset singletons or
 * constants, or throw. Both constructors only store the kind. Kinds with side effects return Unit.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import dev.garroren.florisboard.FlorisImeService;

import java.lang.annotation.Annotation;

public final class SwitchAction implements Action0 {
    public final int kind;

    public SwitchAction(ConstructorMarker marker, int i) {
        this.kind = i;
    }

    public SwitchAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                FlorisImeService.Companion.getClass();
                // The reference can yield null, and then nothing is hidden.
                FlorisImeService imeService = (FlorisImeService) ImeServiceHolder.reference.get();
                if (imeService != null) {
                    imeService.hideUi();
                }
                return unit;
            case 1:
                FlorisImeService.Companion.getClass();
                ImeHelper.switchToNextInputMethod();
                return unit;
            case 2:
                FlorisImeService.Companion.getClass();
                FlorisImeService florisImeService = (FlorisImeService) ImeServiceHolder.reference.get();
                if (florisImeService != null) {
                    // The InputMethodManager system service is looked up through the service
                    // instance. The picker is shown only when both the service and the manager
                    // exist.
                    InputMethodManager inputMethodManager = (InputMethodManager) ContextUtils.systemService(florisImeService,
                            RenderUtils.factory.classOf(InputMethodManager.class));
                    if (inputMethodManager != null) {
                        inputMethodManager.showInputMethodPicker();
                    }
                }
                return unit;
            case 3:
                // Each enum serializer pairs a fully qualified serial name with the enum's values.
                return new EnumSerializer("dev.garroren.florisboard.ime.window.ImeWindowMode", ImeWindowMode.values());
            case 4:
                return new EnumSerializer("dev.garroren.florisboard.ime.window.ImeWindowMode.Fixed", FixedWindowMode.values());
            case 5:
                // Pairs the fixed-mode enum serializer with the fixed window spec serializer. Kind
                // 7 does the same for the floating mode.
                return new PairedSerializer(new EnumSerializer("dev.garroren.florisboard.ime.window.ImeWindowMode.Fixed", FixedWindowMode.values()), FixedWindowSpecSerializer.INSTANCE, 1);
            case 6:
                return new EnumSerializer("dev.garroren.florisboard.ime.window.ImeWindowMode.Floating", FloatingWindowMode.values());
            case 7:
                return new PairedSerializer(new EnumSerializer("dev.garroren.florisboard.ime.window.ImeWindowMode.Floating", FloatingWindowMode.values()), FloatingWindowSpecSerializer.INSTANCE, 1);
            case 8:
                // Only reads a static field, which can trigger the owning class's static
                // initializer, and then returns Unit.
                PropertyRef[] properties = WindowDelegates.properties;
                return unit;
            case 9:
                LayoutValue layoutValue = LayoutState.current;
                return EmptyLayout.INSTANCE;
            case 10:
                ValueSerializer valueSerializer = InputFeatures.serializer;
                return Boolean.FALSE;
            case 11:
                ValueSerializer valueSerializer2 = InputFeatures.serializer;
                return Boolean.TRUE;
            case 12:
                // Kind 12 always throws IllegalStateException instead of returning a value.
                throw new IllegalStateException("not init");
            case 13:
                SharedValue sharedValue = ServiceHolder.shared;
                return null;
            case 14:
                FlagState flagState = FeatureToggles.state;
                return Boolean.TRUE;
            case 15:
                // A constant size of 48 dp.
                return new Dp(48.0f);
            case 16:
            // Kinds 16 and 17 have no effect and return Unit.
            case 17:
                return unit;
            case 18:
                return DockedPreset.INSTANCE;
            case 19:
                return FloatingPreset.INSTANCE;
            case 20:
                return FixedPreset.INSTANCE;
            case 21:
                return CompactPreset.INSTANCE;
            case 22:
                return FullPreset.INSTANCE;
            case 23:
                // Kinds 23 and 24 both build a class-bound serializer for ValueResolver with no
                // annotations.
                ClassRef b = RenderUtils.factory.classOf(ValueResolver.class);
                return new ClassBoundSerializer(b, new Annotation[0]);
            case 24:
                ClassRef b2 = RenderUtils.factory.classOf(ValueResolver.class);
                return new ClassBoundSerializer(b2, new Annotation[0]);
            case 25:
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                return new PairedSerializer(textSerializer, textSerializer, 1);
            case 26:
                TextSerializer textSerializer2 = TextSerializer.INSTANCE;
                return new PairedSerializer(textSerializer2, textSerializer2, 1);
            case 27:
                // Kind 27 pairs a text serializer with a number serializer; kinds 25, 26 and 28
                // pair text with text.
                return new PairedSerializer(TextSerializer.INSTANCE, NumberSerializer.INSTANCE, 1);
            case 28:
                TextSerializer textSerializer3 = TextSerializer.INSTANCE;
                return new PairedSerializer(textSerializer3, textSerializer3, 1);
            // Any kind above 28, or a negative kind, also gets a text-to-text paired serializer.
            default:
                TextSerializer textSerializer4 = TextSerializer.INSTANCE;
                return new PairedSerializer(textSerializer4, textSerializer4, 1);
        }
    }
}
