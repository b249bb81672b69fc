/*
 * A Check whose test() asks the owner whether the request's current value, as a PermissionTarget,
 * has the level fixed at construction.
 */
package unnamed;

public final class PermissionCheck implements Check {
    public final PermissionOwner owner;
    public final FlowOwner request;
    public final int requiredLevel;

    public PermissionCheck(PermissionOwner permissionOwner, FlowOwner flowOwner, int i) {
        this.owner = permissionOwner;
        this.request = flowOwner;
        this.requiredLevel = i;
    }

    @Override
    public final boolean test() {
        // request.value is read on every call, not at construction, so later changes are seen. A
        // value that is not a PermissionTarget throws ClassCastException.
        return this.owner.hasLevel((PermissionTarget) this.request.value, this.requiredLevel);
    }
}
