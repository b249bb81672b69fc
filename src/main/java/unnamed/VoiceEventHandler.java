/*
 * Combines BaseCallable with a one-argument Kotlin function and declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface VoiceEventHandler extends BaseCallable, Function1 {
}
