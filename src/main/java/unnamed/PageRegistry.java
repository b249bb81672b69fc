/*
 * Collects value codecs for one PageHost and turns them into PageSetup objects. Entries tracked
 * here keep their insertion order and are also added to the owner's registeredEntries, which a
 * shared registry hands out whole from build.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.LinkedHashSet;

public final class PageRegistry {
   public final PageHost owner;
   public final LinkedHashSet entries;
   public InclusionMode mode;
   public TokenPayload options;
   public boolean enabled;
   public boolean shared;

   public PageRegistry(PageHost owner) {
      this.owner = owner;
      this.entries = new LinkedHashSet();
      this.mode = InclusionMode.EXPLICITLY_ONLY;
      this.options = new TokenPayload(0);
   }

   /**
    * A non-shared build merges setupEntries first and this registry's entries second. Mode,
    * enabled and a snapshot of the option token and tenantId are read at call time.
    */
   public final PageSetup build(LinkedHashSet setupEntries) {
      AbstractSet result;
      if (this.shared) {
         // shared registries hand out the owner's complete entry set
         result = this.owner.registeredEntries;
      } else {
         EntrySetBuilder builder = new EntrySetBuilder();
         builder.addAll(setupEntries);
         builder.addAll(this.entries);
         result = CoreUtils.buildSet(builder);
      }

      return new PageSetup(result, this.mode, this.enabled, new PayloadSnapshot(this.options.token, this.options.tenantId));
   }

   public final void track(ValueCodec entry) {
      this.entries.add(entry);
      this.owner.registeredEntries.add(entry);
   }
}
