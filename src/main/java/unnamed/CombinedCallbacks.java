/*
 * Declares no members of its own; it joins many function-shaped interfaces of different arities so
 * that one implementing object can serve as any of them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CombinedCallbacks extends Action, Function1, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ThirteenArgFunction, FourteenArgFunction, ExtendedSuggestionSource, SixteenArgFunction, SeventeenArgFunction, EighteenArgFunction, Function2, TwentyArgFunction, TwentyOneArgFunction, ComposableBlock, QuadFunction, FiveArgFunction, FlagSet, SevenArgFunction, EightArgFunction, NineArgFunction, VarArgFunction, Function {
}
