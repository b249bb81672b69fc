/*
 * Composable content lambda that carries a CacheDirectory, ten MutableState values and five
 * StateHolders. When invoked, it wraps a new StatefulContent built from those values in
 * ContainerLayouts.themedContent, or skips to the group end. The values go to StatefulContent in
 * constructor order: directory, then the ten states, then the five holders. That order must match
 * StatefulContent's parameters, because values of the same type could be swapped without any
 * compile error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    public final CacheDirectory directory;
    public final StateHolder firstHolder;
    public final StateHolder secondHolder;
    public final StateHolder thirdHolder;
    public final StateHolder fourthHolder;
    public final StateHolder fifthHolder;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;

    public StatefulContentLambda(CacheDirectory sectionWrapper, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, StateHolder firstHolder, StateHolder secondHolder, StateHolder thirdHolder, StateHolder fourthHolder, StateHolder fifthHolder) {
        // The sectionWrapper parameter is stored as directory.
        this.directory = sectionWrapper;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 carries the changed flags as an Integer, and p1 must be a ComposerImpl or the cast
        // fails.
        int flags = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) (Composer) p1;
        // The second argument is false only when flags & 3 equals 2, meaning bit 1 is set and bit
        // 0 is clear.
        if (composer.S(flags & 0x1, (flags & 0x3) != 0x2)) {
            // Each invocation builds a new StatefulContent under the fixed key -1213429193 and
            // passes flags 0x6 to themedContent.
            ContainerLayouts.themedContent(PanelRegistry.composableLambda(-1213429193, new StatefulContent(this.directory, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder), composer), composer, 0x6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
