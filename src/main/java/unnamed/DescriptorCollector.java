/*
 * Answers one of five descriptor queries against a provider, chosen by kind. Kind 0 gathers every
 * classifier, function and variable descriptor under the ALL kinds filter into one ordered list
 * without duplicates. Kinds 1 to 4 each hand back a single provider result directly: computed
 * descriptors, or the function, variable or classifier name sets.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorCollector implements Action0 {
    public final int kind;
    public final DescriptorProvider provider;

    public DescriptorCollector(DescriptorProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DescriptorProvider provider = this.provider;
        switch (kind) {
            case 0: {
                DescriptorKinds kinds = DescriptorKinds.ALL;
                Log.instance.getClass();
                NameFilter filter = NameFilter.ALL;
                kinds.getClass();
                List excludes = kinds.excludes;
                // The LinkedHashSet drops duplicates while keeping results in order: classifiers
                // first, then functions, then variables.
                LinkedHashSet set = new LinkedHashSet<>();
                boolean includeClassifiers = kinds.accepts(DescriptorKinds.CLASSIFIERS_KIND);
                DescriptorMode mode = DescriptorMode.WHEN_GET_ALL_DESCRIPTORS;
                if (includeClassifiers) {
                    // Each classifier name is looked up separately, and any name that yields null
                    // is skipped rather than added.
                    for (Descriptor descriptor : (Set<Descriptor>) provider.classifierNames(kinds, filter)) {
                        filter.invoke(descriptor);
                        ClassifierDescriptor classifier = provider.classifier(descriptor, mode);
                        if (classifier != null) {
                            set.add(classifier);
                        }
                    }
                }
                // Functions and variables are left out whenever the kinds' exclude list contains
                // DescriptorExclude.INSTANCE. Classifiers do not depend on that list.
                if (kinds.accepts(DescriptorKinds.FUNCTIONS_KIND) && !excludes.contains(DescriptorExclude.INSTANCE)) {
                    for (Descriptor descriptor : (Set<Descriptor>) provider.functionNames(kinds, filter)) {
                        filter.invoke(descriptor);
                        set.addAll(provider.functions(descriptor, mode));
                    }
                }
                if (kinds.accepts(DescriptorKinds.VARIABLES_KIND) && !excludes.contains(DescriptorExclude.INSTANCE)) {
                    for (Descriptor descriptor : (Set<Descriptor>) provider.variableNames(kinds)) {
                        filter.invoke(descriptor);
                        set.addAll(provider.variables(descriptor, mode));
                    }
                }
                // Converts the set into a list, keeping the order built up above.
                return CollectionOpsKt.toList(set);
            }
            // The remaining kinds pass a null name filter for functions and classifiers, and the
            // variable query takes no filter at all.
            case 1:
                return provider.computeDescriptors();
            case 2:
                return provider.functionNames(DescriptorKinds.FUNCTIONS, null);
            case 3:
                return provider.variableNames(DescriptorKinds.VARIABLES);
            default:
                return provider.classifierNames(DescriptorKinds.CLASSIFIERS, null);
        }
    }
}
