/*
 * Holds one shared spring spec provider and one shared tween spec provider.
 */
package unnamed;

public final class Specs {
    public static final SpringSpecProvider fastSpring = new SpringSpecProvider(11);
    public static final TweenSpecProvider tweenSpec = new TweenSpecProvider(12);
}
