/*
 * Base for type shapes whose supertypes are computed lazily and whose equality rests on the
 * classifier. Supertypes come from a LazyValue in the given store, built from a computation and a
 * fallback. hashCode caches the hash of the classifier's qualified name, and equals needs matching
 * hashes and parameter counts before subclasses decide through g.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class b4 implements TypeShape {
    public int cachedHash;
    public final LazyValue supertypes;

    public b4(ValueStore store) {
        store.getClass();
        this.supertypes = new LazyValue(store, new SupertypeComputation(this, 1), new SupertypeFallback(this, 5));
    }

    @Override
    public final List supertypeList() {
        return ((SupertypeSet) this.supertypes.invoke()).list;
    }

    public abstract Collection computeSupertypes();

    public abstract FontSpec supertypeChecker();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Cheap checks come first: differing hashes or parameter counts rule out equality before
        // classifiers are compared.
        if ((obj instanceof TypeShape) && obj.hashCode() == hashCode()) {
            TypeShape other = (TypeShape) obj;
            if (other.getParameters().size() == getParameters().size()) {
                ClassifierRef own = classifier();
                ClassifierRef theirs = other.classifier();
                if (theirs != null) {
                    // An error or local classifier on either side means not equal; otherwise g
                    // decides.
                    if (!ErrorChecks.isError(own) && !DescriptorChecks.isLocal(own) && !ErrorChecks.isError(theirs) && !DescriptorChecks.isLocal(theirs)) {
                        return g(theirs);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public abstract TypeRef getDeclaration();

    public abstract boolean g(ClassifierRef ref);

    public List h(List list) {
        return list;
    }

    public final int hashCode() {
        // A value of 0 marks the cache as empty, so a computed hash of 0 is recomputed on every
        // call.
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        ClassifierRef own = classifier();
        // Error and local classifiers hash by identity, in line with equals, which never counts
        // them equal to another instance.
        int computed = (ErrorChecks.isError(own) || DescriptorChecks.isLocal(own)) ? System.identityHashCode(this) : DescriptorChecks.fqNameOf(own).value.hashCode();
        this.cachedHash = computed;
        return computed;
    }
}
