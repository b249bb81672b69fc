/*
 * A Function2 that replays one call to CoroutineUtils.SurfaceContainer with the arguments captured
 * at construction, so the call can run again later against a fresh Composer. The fields hold those
 * arguments as given, plus the caller's changed bitmask and default flags. invoke takes the
 * Composer as its first argument, reads the second as an Integer and discards it, and returns Unit
 * every time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ClipboardComposableLambda implements Function2 {
  public final CancelHandle primaryContent;
  public final CancelHandle secondaryContent;
  public final Action0 actions;
  public final Modifier2 modifier;
  public final boolean enabled;
  public final ClockFactory shape;
  public final long containerColor;
  public final long contentColor;
  public final SizeValues colors;
  public final int changed;
  public final int defaultFlags;

  public ClipboardComposableLambda(
          CancelHandle primaryContent,
          CancelHandle secondaryContent,
          Action0 actions,
          Modifier2 modifier,
          boolean enabled,
          ClockFactory shape,
          long containerColor,
          long contentColor,
          SizeValues colors,
          int changed,
          int defaultFlags) {
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
    this.actions =actions;
    this.modifier =modifier;
    this.enabled = enabled;
    this.shape= shape;
    this.containerColor =containerColor;
    this.contentColor = contentColor;
    this.colors =colors;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument must be an Integer or the cast throws; its value plays no part in the
    // replayed call.
    Composer composer = (Composer)object;
    ((Integer)object2).intValue();

    // Setting the low bit before updateChangedFlags marks the replay as forced, because that bit
    // is what the composables here pass as the first argument of shouldExecute. For example, a
    // captured changed of 6 becomes 7 before the update.
    int initialChanges = ComposeInt.updateChangedFlags(this.changed | 1);
    CoroutineUtils.SurfaceContainer(
            this.primaryContent,
            this.secondaryContent,
            this.actions,
            this.modifier,
            this.enabled,
            this.shape,
            this.containerColor,
            this.contentColor,
            this.colors,
            composer,
            initialChanges,
            this.defaultFlags);
    return Unit.INSTANCE;
  }
}
