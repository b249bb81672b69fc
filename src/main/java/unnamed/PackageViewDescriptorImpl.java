/*
 * Represents a package inside a module as a declaration node. The constructor derives the node
 * name from the package's qualified name, using ROOT for the root package and the short name
 * otherwise, and builds the fixed description that toString returns. accept sends the node to the
 * visitor's visitPackage.
 */
package unnamed;

import java.util.Objects;

abstract public class PackageViewDescriptorImpl extends DeclarationDescriptorImpl implements PackageDeclaration {
    public final String description;
    public final Point2 packageFqName;

    public PackageViewDescriptorImpl(ModuleDeclaration module, Point2 packageFqName) {
        // Both module and packageFqName are null-checked here, before the superclass is built.
        super(Objects.requireNonNull(module), ViewModelFactoryDefaults.DEFAULT, Objects.requireNonNull(packageFqName).qualifiedName.isRoot() ? QualifiedName.ROOT : Objects.requireNonNull(packageFqName).qualifiedName.shortName(), SourceInfo.NONE);
        this.packageFqName = packageFqName;
        // Built once, so toString reflects module and packageFqName as they were at construction.
        this.description = "package " + packageFqName + " of " + module;
    }

    /**
     * Dispatches to the visitor's package callback.
     */
    @Override
    public final Object accept(DeclarationVisitor visitor, Object data) {
        return visitor.visitPackage(this, data);
    }

    @Override
    public final ModuleDeclaration getContainingModule() {
        DeclarationNode module = super.getContainingModule();
        // Throws if the superclass returns null, before the result is cast to ModuleDeclaration.
        module.getClass();
        return (ModuleDeclaration)module;
    }

    @Override
    public SourceInfo getSourceElement() {
        return SourceInfo.NONE;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
