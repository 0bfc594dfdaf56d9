/*
 * Key-value entry of a FieldMap that follows the Map.Entry contract for equality, hashing and
 * text, and orders entries by their keys. Values change only through setValue, which first calls
 * the owning map's checkMutable.
 */
package unnamed;

import java.util.Map;

public final class TreeMapEntry implements Map.Entry, Comparable {
   public final FieldMap map;
   public final Comparable key;
   public Object value;

   public TreeMapEntry(FieldMap map, Comparable key, Object value) {
      this.map = map;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      TreeMapEntry entry = (TreeMapEntry) other;
      // Compares keys only; the argument must be a TreeMapEntry and this key must be non-null,
      // otherwise a ClassCastException or NullPointerException is thrown.
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      boolean result;
      if (other == this) {
         result = equal;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            // Equal only when the keys match, with null equal to null, and the values match the
            // same way; a=null equals another a=null but not a=1.
            if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
               result = equal;
               if (this.value != null) {
                  return this.value.equals(entry.getValue());
               }

               if (entry.getValue() == null) {
                  return equal;
               }
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int valueHash = 0;
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if (this.value != null) {
         valueHash = this.value.hashCode();
      }

      // XOR of the key and value hashes, with null counting as 0; a key hash of 5 and a value hash
      // of 3 give 6.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // If checkMutable throws, the value is left unchanged.
      this.map.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
