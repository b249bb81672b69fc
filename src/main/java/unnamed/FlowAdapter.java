package unnamed;

/**
 * Adds no behaviour and only passes the source to BaseFlowAdapter.
 */
public final class FlowAdapter extends BaseFlowAdapter {
    public FlowAdapter(final FlowSource source) {
        super(source);
    }
}
