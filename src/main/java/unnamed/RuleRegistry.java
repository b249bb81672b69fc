/*
 * Maps rule-set registries to class keys and keeps one default registry, built once by running an
 * initializer over a RegistryBuilder. A lookup first turns a key into a registry: a class key is
 * looked up by its spec, and a module key uses the default registry. It then matches a tag
 * exactly, and failing that tries each pattern in map order. It returns null when no registry or
 * rule matches.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RuleRegistry {

    public static final RuleRegistry DEFAULT = new RuleRegistry(new RegistryInitializer(1));
    public final LinkedHashSet pending = new LinkedHashSet();
    public final Map registries;
    public final RuleSetRegistry defaultRegistry;

    public RuleRegistry(RegistryInitializer configure) {

        RegistryBuilder builder = new RegistryBuilder(this);
        configure.invoke(builder);
        Map classBuilders = builder.classBuilders;

        // Each builder is built into a finished registry under the same key; the LinkedHashMap
        // keeps the order in which entries were read.
        Map p2 = new LinkedHashMap(KeyCodes.mapCapacity(classBuilders.size()));

        for (Map.Entry next : (Set<Map.Entry>) classBuilders.entrySet()) {
            Object classKey = next.getKey();
            Object builtRegistry = ((RuleSetBuilder) next.getValue()).build();
            p2.put(classKey, builtRegistry);
        }
        RuleSetRegistry builtDefault = builder.defaultBuilder.build();

        this.registries = p2;

        this.defaultRegistry = builtDefault;
    }

    public final Set findRuleSet(KeyedComparable key, String tag) {
        RuleSetRegistry registry = findRegistry(key);
        if (registry == null) {
            return null;
        }
        // An exact tag match wins over any pattern.
        RuleSet exact = (RuleSet) registry.exactRules.get(tag);
        Set exactSet = exact != null ? exact.rules : null;
        if (exactSet != null) {
            return exactSet;
        }

        // The first pattern whose find returns non-null wins, so earlier entries take priority
        // when several match.
        for (Map.Entry replace : (Set<Map.Entry>) registry.patternRules.entrySet()) {
            RegexPattern pattern = (RegexPattern) replace.getKey();
            RuleSet ruleSet = (RuleSet) replace.getValue();
            Object match = pattern.find(tag);
            if (match != null) {
                return ruleSet.rules;
            }
        }

        return null;
    }

    public final RuleSetRegistry findRegistry(KeyedComparable key) {
        RuleSetRegistry registry;

        // Any key kind other than these two goes to Failures.unreachable and yields null.
        if (key instanceof ClassRuleKey) {
            registry = (RuleSetRegistry) this.registries.get(key.getSpec());
        } else if (key instanceof ModuleRuleKey) {
            registry = defaultRegistry;
        } else {
            Failures.unreachable();
            return null;
        }
        if (registry == null) {
            return null;
        }

        return registry;
    }
}
