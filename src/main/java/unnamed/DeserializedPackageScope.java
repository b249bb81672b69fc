/*
 * Member scope for one package whose members come from a ProtoData message. The constructor builds
 * an OuterContext from the string table, binary version, container source and two proto lists, and
 * passes the proto's three member lists plus classNames to DeserializedMemberScope. Classifier
 * lookups record the lookup against this package before the superclass resolves them. Listing and
 * name checks combine the deserialized members with extra results from the ScopeContributor
 * objects in the component context's k field; each contributor is asked about this package's
 * fqName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DeserializedPackageScope extends DeserializedMemberScope {
   public final ProtoData classProto;
   public final PackageDescriptor descriptor;
   public final FqNameValue fqName;
   public final String displayName;

   @Override
   public final ClassifierDescriptor c(Identifier name, LookupLocation location) {
      name.getClass();
      location.getClass();
      ColorTokens tracker = (ColorTokens)((ComponentContext)this.b.b).i;
      PackageDescriptor packageDescriptor = this.descriptor;
      ResultKt.s(tracker, location, packageDescriptor, name);
      return super.c(name, location);
   }

   @Override
   public final Collection e(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      // Deserialized descriptors come from i(); contributor results are gathered in a separate
      // list and joined with them by O0.
      List descriptors = this.i(kindFilter, nameFilter);
      Iterable contributors = (Iterable)((ComponentContext)this.b.b).k;
      ArrayList extra = new ArrayList();
      Iterator iterator = contributors.iterator();

      while(iterator.hasNext()) {
         ScopeContributor contributor = (ScopeContributor)iterator.next();
         // Each contributor receives only this package's fqName, so neither kindFilter nor
         // nameFilter is applied to the contributed descriptors.
         CollectionOpsKt.o0((Iterable)contributor.b(this.fqName), extra);
      }

      return CollectionOpsKt.O0(extra, descriptors);
   }

   @Override
   public final void h(ArrayList result, Function1 nameFilter) {
   }

   @Override
   public final ClassIdentifier l(Identifier name) {
      name.getClass();
      // Identifiers pair the package fqName directly with the short name, so every class looked up
      // here is treated as top-level in this package.
      return new ClassIdentifier(this.fqName, name);
   }

   @Override
   public final Set n() {
      return EmptyStringSet.a;
   }

   @Override
   public final Set o() {
      return EmptyStringSet.a;
   }

   @Override
   public final Set p() {
      return EmptyStringSet.a;
   }

   @Override
   public final boolean q(Identifier name) {
      name.getClass();
      // A name counts as present if the deserialized names from m() contain it, or else if some
      // contributor's c accepts it for this fqName.
      if(this.m().contains(name)) {
         return true;
      } else {
         Iterable contributors = (Iterable)((ComponentContext)this.b.b).k;
         // An empty contributor collection returns false without creating an iterator; an iterable
         // that is not a Collection is always iterated.
         if(!(contributors instanceof Collection) || !((Collection)contributors).isEmpty()) {
            Iterator iterator = contributors.iterator();

            // Returns false once the contributors run out, and leaves the loop to return true at
            // the first contributor whose c(fqName, name) is true.
            do {
               if(!iterator.hasNext()) {
                  return false;
               }
            } while(!((ScopeContributor)iterator.next()).c(this.fqName, name));

            return true;
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      return this.displayName;
   }

   public DeserializedPackageScope(PackageDescriptor descriptor, ProtoData classProto, StringTable stringTable,
		   BinaryVersion binaryVersion, ContainerSource containerSource, ComponentContext components,
		   String displayName, Action0 classNames) {
	   // The string table, binary version and the proto's w, x, d, e and f fields must all be
	   // non-null, or construction fails with NullPointerException. The context receives null and
	   // EmptyIterable.a as its last two arguments.
	   super(
			   new OuterContext(
					   components,
					   Objects.requireNonNull(stringTable),
					   descriptor,
					   new SeekPointList(Objects.requireNonNull(classProto.w)),
					   Reflection.h(Objects.requireNonNull(classProto.x)),
					   Objects.requireNonNull(binaryVersion),
					   containerSource,
					   null,
					   EmptyIterable.a
			   ),
			   Objects.requireNonNull(classProto.d),
			   Objects.requireNonNull(classProto.e),
			   Objects.requireNonNull(classProto.f),
			   classNames
	   );

	   this.descriptor = descriptor;
	   this.classProto = classProto;
	   this.displayName = displayName;
	   // fqName is read from the descriptor cast to PackageFragment, so a descriptor of any other
	   // type throws ClassCastException here.
	   this.fqName = ((PackageFragment)descriptor).e;
   }

}
