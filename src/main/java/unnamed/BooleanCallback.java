/*
 * Turns a Boolean callback into a coroutine launch: invoke unboxes its argument and starts a
 * PreferenceLambda for the stored entry and that value in the stored scope. Variant 0 selects
 * lambda variant 0, and every other variant selects 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {

    public final int variant;

    public final LaunchScope scope;

    public final PreferenceEntry entry;

    public BooleanCallback(LaunchScope coroutineScope, PreferenceEntry preferenceEntry, int i) {

        this.variant = i;

        this.scope = coroutineScope;

        this.entry = preferenceEntry;

    }

    @Override
    public final Object invoke(Object obj) {

        int i = this.variant;

        VoidResult unit = VoidResult.INSTANCE;

        PreferenceEntry imageSource = this.entry;

        LaunchScope coroutineScope = this.scope;

        // A null argument throws NullPointerException on unboxing, before anything is launched.
        boolean zBooleanValue = (Boolean) obj;

        switch (i) {

            case 0:

                CoroutineUtils.launch(coroutineScope, null, new PreferenceLambda(imageSource, zBooleanValue, null, 0), 3);

                return unit;

            default:

                CoroutineUtils.launch(coroutineScope, null, new PreferenceLambda(imageSource, zBooleanValue, null, 1), 3);

                return unit;

        }

    }

}
