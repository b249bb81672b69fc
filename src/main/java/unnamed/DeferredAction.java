/*
 * A zero-argument action on a Host whose kind chooses the effect: kind 0 reapplies the host's
 * layer block with its layer params, and every other kind invalidates the parent host's layer.
 */
package unnamed;

public final class DeferredAction extends ArityLambda implements Action0 {
    public final int kind;
    public final Host target;

    public DeferredAction(Host target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Host target;
        switch (this.kind) {
            case 0:
                target = this.target;
                LayerBlock layerBlock = target.layerBlock;
                // A null layer block throws NullPointerException here, before updateLayer runs.
                layerBlock.getClass();
                target.updateLayer(layerBlock, target.layerParams);
                break;
            default:
                target = this.target;
                Host host = target.parent;
                if (host != null) {
                    host.invalidateLayer();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
