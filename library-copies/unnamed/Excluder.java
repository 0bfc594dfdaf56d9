// Library copy of Gson's Excluder (TypeAdapterFactory that skips anonymous and local classes, with its exclusion strategy lists); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements AdapterFactory, Cloneable {
   /**
    * Default with both strategy lists empty.
    */
   public static final Excluder DEFAULT;
   /**
    * b holds the strategies consulted by b(true), for serializing; c holds those consulted by
    * b(false), for deserializing.
    */
   public List b;
   public List c;

   static {
      Excluder excluder = new Excluder();
      excluder.c = excluder.b = Collections.EMPTY_LIST;
      DEFAULT = excluder;
   }

   /**
    * True only for a non-enum type without the static modifier bit (Modifier.STATIC is 8) that is
    * anonymous or local: a class declared inside a method gives true, a static nested class gives
    * false.
    */
   public static boolean c(Class type) {
      boolean result;
      if (!Enum.class.isAssignableFrom(type) && (type.getModifiers() & 8) == 0) {
         if (type.isAnonymousClass() || type.isLocalClass()) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final JsonValueAdapter create(JsonContext context, TypeDescriptor type) {
      // An excluded type skips both directions and gets an ExcludedTypeAdapter; otherwise both
      // lists are walked and, if that returns normally, null is returned, leaving the type to
      // other factories.
      boolean excludeClass = c(type.rawType);
      boolean skipSerialize;
      if (!excludeClass) {
         skipSerialize = false;
         this.b(true);
      } else {
         skipSerialize = true;
      }

      boolean skipDeserialize;
      if (!excludeClass) {
         skipDeserialize = false;
         this.b(false);
      } else {
         skipDeserialize = true;
      }

      if (!skipSerialize && !skipDeserialize) {
         return null;
      }

      return new ExcludedTypeAdapter(this, skipDeserialize, skipSerialize, context, type);
   }

   public final void b(boolean serialize) {
      List exclusions;
      if (serialize) {
         exclusions = this.b;
      } else {
         exclusions = this.c;
      }

      Iterator iterator = exclusions.iterator();
      if (iterator.hasNext()) {
         throw MiscUtils5.castNextElement(iterator);
      }
   }

   @Override
   public final Object clone() {
      // As Excluder is Cloneable, super.clone cannot throw; the shallow copy shares both lists
      // with the original.
      try {
         Excluder copy = (Excluder)super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }
}
