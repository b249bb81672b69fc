/*
 * Builds, once at class load, a fixed list of 19 CheckDescriptor entries. Each entry pairs an
 * identifier, a collection of identifiers or a pattern with an ordered array of checks, and some
 * entries add a rule. Every entry is set before the array is wrapped, so the list has no null
 * slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class PropertyDescriptorTable {

    /**
     * Assigned only in the static initializer below and holds one descriptor per slot, in index
     * order 0 to 18.
     */
    public static final List descriptors;

    static {
        CheckDescriptor[] entries = new CheckDescriptor[19];
        // Every entry except index 12 begins with BaseCheck.DEFAULT; index 12 uses
        // BaseCheck.ALTERNATE as its only check.
        entries[0] = new CheckDescriptor(Identifiers.defaultSpecA, new Check[]{BaseCheck.DEFAULT, new CountCheck(1)});
        // The optional third argument attaches a rule, and only entries 1, 12 and 16 pass one.
        entries[1] = new CheckDescriptor(Identifiers.defaultSpecB, new Check[]{BaseCheck.DEFAULT, new CountCheck(2)}, EntryRules.DEFAULT_SPEC_B_RULE);
        // Entries 2 to 4 place a CountCheck between the LEADING and TRAILING boundary checks, with
        // counts 2 and 3 here and the no-argument CountCheck at index 4.
        entries[2] = new CheckDescriptor(Identifiers.userManager, new Check[]{BaseCheck.DEFAULT, BoundaryCheck.LEADING, new CountCheck(2), BoundaryCheck.TRAILING});
        entries[3] = new CheckDescriptor(Identifiers.initialized, new Check[]{BaseCheck.DEFAULT, BoundaryCheck.LEADING, new CountCheck(3), BoundaryCheck.TRAILING});
        entries[4] = new CheckDescriptor(Identifiers.messagingAppPackages, new Check[]{BaseCheck.DEFAULT, BoundaryCheck.LEADING, new CountCheck(), BoundaryCheck.TRAILING});
        entries[5] = new CheckDescriptor(Identifiers.cachedSpec4, new Check[]{BaseCheck.DEFAULT});
        entries[6] = new CheckDescriptor(Identifiers.cachedSpec3, new Check[]{BaseCheck.DEFAULT, ShapeCheck.STANDARD, BoundaryCheck.LEADING, ResultCheck.INSTANCE});
        entries[7] = new CheckDescriptor(Identifiers.cachedSpec5, new Check[]{BaseCheck.DEFAULT, ShapeCheck.REDUCED});
        entries[8] = new CheckDescriptor(Identifiers.defaultMotion, new Check[]{BaseCheck.DEFAULT, ShapeCheck.REDUCED});
        entries[9] = new CheckDescriptor(Identifiers.contentColorVariant, new Check[]{BaseCheck.DEFAULT, ShapeCheck.REDUCED, ResultCheck.INSTANCE});
        entries[10] = new CheckDescriptor(Identifiers.primaryColor, new Check[]{BaseCheck.DEFAULT, ShapeCheck.STANDARD, BoundaryCheck.LEADING});
        entries[11] = new CheckDescriptor(Identifiers.onSurfaceColor, new Check[]{BaseCheck.DEFAULT, ShapeCheck.STANDARD, BoundaryCheck.LEADING});
        entries[12] = new CheckDescriptor(Identifiers.cachedSpec1, new Check[]{BaseCheck.ALTERNATE}, EntryRules.CACHED_SPEC_1_RULE);
        entries[13] = new CheckDescriptor(Identifiers.cachedSpec2, new Check[]{BaseCheck.DEFAULT, InputCheck.INSTANCE, ShapeCheck.STANDARD, BoundaryCheck.LEADING});
        // Casting the identifier to Collection picks the constructor overload that takes a
        // collection, as at indices 15 and 17.
        entries[14] = new CheckDescriptor((Collection) Identifiers.disabledTextColor, new Check[]{BaseCheck.DEFAULT, ShapeCheck.STANDARD, BoundaryCheck.LEADING});
        entries[15] = new CheckDescriptor((Collection) Identifiers.disabledIconAlpha, new Check[]{BaseCheck.DEFAULT, ShapeCheck.REDUCED});
        // Two identifiers share one descriptor here, grouped under GROUP_RULE.
        entries[16] = new CheckDescriptor(ListFactory.ofArray(new Identifier[]{Identifiers.disabledContentColor, Identifiers.outlineVariantColor}), new Check[]{BaseCheck.DEFAULT}, EntryRules.GROUP_RULE);
        entries[17] = new CheckDescriptor((Collection) Identifiers.disabledBorderAlpha, new Check[]{BaseCheck.DEFAULT, OutputCheck.INSTANCE, ShapeCheck.STANDARD, BoundaryCheck.LEADING});
        IdentifierPattern pattern = Identifiers.disabledContentAlpha;
        // This five-argument constructor takes the pattern in the second position with nulls in
        // the first and third. Arrays.copyOf with length 2 returns a new array holding the same
        // two checks.
        entries[18] = new CheckDescriptor(null, pattern, null, PatternRules.PATTERN_RULE, Arrays.copyOf(new Check[]{BaseCheck.DEFAULT, ShapeCheck.REDUCED}, 2));
        descriptors = ListFactory.ofArray(entries);
    }
}
