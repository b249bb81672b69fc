/*
 * Member contract with a kind, a copy taking a new name, target and modifiers, a link to its
 * original, and a setter for overridden descriptors.
 */
package unnamed;

import java.util.Collection;

public interface OverridableMember extends ge0, ModuleMember {
    public int getKind();

    public OverridableMember copy(r75 newName, f75 target, yq1 modifiers);

    public OverridableMember getOriginal();

    public void setOverriddenDescriptors(Collection descriptors);

    @Override
    public Collection j();
}
