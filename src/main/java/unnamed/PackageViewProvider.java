/*
 * Lazily computes one of three values for a package view, chosen by kind. Kind 0 gives the list of
 * package fragments under the view's qualified name. Kind 1 gives whether the module's fragment
 * provider has nothing under that name. Any other kind gives a member scope combining all the
 * fragments. The first two assert that the module is valid before reading its fragment provider,
 * and the scope branch reads the view's cached emptiness flag and fragment list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PackageViewProvider implements Action0 {
    public final int kind;
    public final LazyPackageView packageView;

    public PackageViewProvider(LazyPackageView lazyPackageView, int i) {
        this.kind = i;
        this.packageView = lazyPackageView;
    }

    @Override
    public final Object invoke() {
        ScopeRef scope;
        int i = this.kind;
        LazyPackageView view = this.packageView;
        switch (i) {
            case 0:
                ModuleImpl module = view.module;
                // Validity is checked before the lazily held provider is touched.
                module.assertValid();
                FragmentProvider provider = (FragmentProvider) module.fragmentProvider.getValue();
                QualifiedName fqName = view.fqName;
                ArrayList arrayList = new ArrayList();
                provider.collectFragments(fqName, arrayList);
                return arrayList;
            case 1:
                ModuleImpl module2 = view.module;
                module2.assertValid();
                return ComposerUtils.isEmptyFor((FragmentProvider) module2.fragmentProvider.getValue(), view.fqName);
            default:
                // An empty package gets the shared empty scope instead of a chained one.
                if ((Boolean) ResultKt.getValue(view.emptyFlag, LazyPackageView.properties[1])) {
                    scope = EmptyMemberScope.INSTANCE;
                } else {
                    Iterable iterable = (List) ResultKt.getValue(view.fragments, LazyPackageView.properties[0]);
                    // The list is presized from the collection's size, or 10 if the iterable is
                    // not a collection.
                    ArrayList arrayList2 = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((PackageFragment) it.next()).getMemberScope());
                    }
                    // The subpackages scope goes last, so the fragments' own scopes come first in
                    // the chain.
                    ArrayList scopes = CollectionOpsKt.plus(arrayList2, new SubpackagesScope(view.module, view.fqName));
                    // The string only names the chained scope, built from the qualified name and
                    // the module name.
                    scope = ChainedScope.create("package view scope for " + view.fqName + " in " + view.module.getName(), scopes);
                }
                return scope;
        }
    }
}
