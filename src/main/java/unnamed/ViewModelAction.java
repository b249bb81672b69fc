/*
 * Given an owner, kind 0 creates a new instance; any other kind looks up its store.
 */
package unnamed;

public final class ViewModelAction implements ActionCallback {
    public final int kind;
    public final ViewModelOwner owner;

    public ViewModelAction(ViewModelOwner viewModelOwner, int i) {
        this.kind = i;
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelInstance(this.owner);
            default:
                // Every kind other than 0 takes this branch.
                return LayoutNodeBase.storeFor(this.owner, this.owner.getViewModelStore());
        }
    }
}
