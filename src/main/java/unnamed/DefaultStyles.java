/*
 * Fixed styling constants shared as statics: a default color token, a five-line limit, float sizes
 * for icon, gap, padding, border and spacing, a title font weight, and long values from
 * LayoutNodeBase for two text sizes and a highlight color.
 */
package unnamed;

public abstract class DefaultStyles {

  public static final ColorValue2 defaultColor = ColorTokens.defaultPadding;
  public static final int maxLines = 5;

  public static final float iconSize = 12f;
  public static final float gap = 8f;
  public static final float padding = 24f;

  public static final float borderWidth = 1f;

  public static final float spacing = 8f;
  public static final long titleSize = LayoutNodeBase.sp(14);
  public static final FontWeights titleWeight = FontWeights.title;
  public static final long bodySize = LayoutNodeBase.sp(20);

  public static final long highlightColor = LayoutNodeBase.pack(4294967296L, 0.1f);
}
