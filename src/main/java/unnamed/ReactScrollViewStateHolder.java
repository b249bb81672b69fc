/*
 * Lets an object expose and replace its React scroll view scroll state.
 */
package unnamed;

public interface ReactScrollViewStateHolder {
    public ScrollViewState getReactScrollViewScrollState();

    public void setReactScrollViewScrollState(ScrollViewState scrollViewState);
}
