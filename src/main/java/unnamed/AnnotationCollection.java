/*
 * Exposes a lazily held annotation list as an AnnotationSet. The list lives in a LazyValue built
 * from the storage provider and the compute action. isEmpty and iterator read the list through
 * CoreUtils.getValue with the single entry of PROPERTIES, while name lookups are handed to
 * AnnotationLookup together with this collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationCollection implements AnnotationSet {
   /**
    * One-element array whose reference describes the getAnnotations list property; it is passed as
    * the property argument each time the list is read from delegate.
    */
   public static final PropertyRef[] PROPERTIES;
   public final LazyValue delegate;

   static {
      PROPERTIES = new PropertyRef[]{new PropertyAccessorRef("annotations", 0, "getAnnotations()Ljava/util/List;", AnnotationCollection.class)};
   }

   public AnnotationCollection(StorageProvider storageManager, Action0 compute) {
      this.delegate = new LazyValue(storageManager, compute);
   }

   @Override
   public final boolean hasAnnotation(QualifiedName name) {
      return AnnotationLookup.hasAnnotation(this, name);
   }

   @Override
   public final AnnotationEntry findAnnotation(QualifiedName name) {
      return AnnotationLookup.findAnnotation(this, name);
   }

   @Override
   public boolean isEmpty() {
      PropertyRef property = PROPERTIES[0];
      return ((List) CoreUtils.getValue(this.delegate, property)).isEmpty();
   }

   @Override
   public final Iterator iterator() {
      PropertyRef property = PROPERTIES[0];
      return ((List) CoreUtils.getValue(this.delegate, property)).iterator();
   }
}
