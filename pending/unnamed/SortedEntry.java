/*
 * Stores one key and value for a SortedEntryMap. Entries are ordered by key alone, while equality
 * and hash code follow the Map.Entry rules on both key and value. The value can change after
 * creation, but only through setValue, which first asks the owning map to check that it may be
 * changed.
 */
package unnamed;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {
   public final SortedEntryMap owner;
   public final Comparable key;
   public Object value;

   public SortedEntry(SortedEntryMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * other must be a SortedEntry; two entries with equal keys compare as 0 even when their values
    * differ.
    */
   @Override
   public final int compareTo(Object other) {
      return this.key.compareTo(((SortedEntry) other).key);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any Map.Entry whose key and value match, not only to a SortedEntry, with two
      // nulls counting as equal.
      if (other != this) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            Comparable key = this.key;
            if (key == null) {
               if (otherKey != null) {
                  return false;
               }
            } else if (!key.equals(otherKey)) {
               return false;
            }

            Object value = this.value;
            Object otherValue = entry.getValue();
            if (value == null) {
               if (otherValue != null) {
                  return false;
               }
            } else if (!value.equals(otherValue)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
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
      Comparable key = this.key;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // A null key or value adds 0; for example, key "a" with a null value gives 97 ^ 0 = 97.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // The owner check runs before the swap, so the old value is replaced and returned only after
      // the check returns.
      this.owner.checkMutable();
      Object previous = this.value;
      this.value = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // A null key or value appears as the text null; for example, key 3 with value "x" gives 3=x.
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }
}
