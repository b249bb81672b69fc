/*
 * Builds one ItemAnimationModifier from three springs (enter, placement, exit) that share the 0.0f
 * and 400.0f arguments. The placement spring differs only by its PackedOffset argument and by a
 * final int of 1 instead of 5.
 */
package unnamed;

import java.util.Map;

public final class AnimationSpecFactory {
    public static final AnimationSpecFactory INSTANCE = new AnimationSpecFactory();

    public static Modifier2 createSpecs(AnimationSpecFactory animationSpecFactory) {
        SpringAnimation enterSpec = ComposeUtil.springOf(0.0f, 400.0f, null, 5);
        Map thresholds = VisibilityThresholds.thresholdMap;
        // 4294967297L packs the offset x = 1, y = 1
        SpringAnimation placementSpec = ComposeUtil.springOf(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
        SpringAnimation exitSpec = ComposeUtil.springOf(0.0f, 400.0f, null, 5);
        return new ItemAnimationModifier(enterSpec, placementSpec, exitSpec);
    }
}
