/*
 * Paging load state carrying two flags. Equality and hashing are by value, so two errors with the
 * same flags are interchangeable.
 */
package unnamed;

import androidx.paging.LoadState;

public final class ErrorState6 extends LoadState {

   public final boolean isOnline;
   public final boolean fromCancellation;

   public ErrorState6(boolean isOnline, boolean fromCancellation) {
      this.isOnline = isOnline;
      this.fromCancellation = fromCancellation;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ErrorState6)) {
            return false;
         }

         ErrorState6 state = (ErrorState6)other;
         // Both flags must match; an object of another type was already rejected.
         if (this.isOnline != state.isOnline || this.fromCancellation != state.fromCancellation) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Example: isOnline true and fromCancellation false give 1231 * 31 + 1237 = 39398.
      int hash = Boolean.hashCode(this.isOnline) * 31;
      return Boolean.hashCode(this.fromCancellation) + hash;
   }

   public String toString() {
      // The builder already holds "Error(isOnline=", the first flag and ", fromCancellation="; the
      // helper receives the second flag and ')'.
      return MiscUtils2.appendBooleanWithChar(new StringBuilder("Error(isOnline=").append(this.isOnline).append(", fromCancellation="), this.fromCancellation, ')');
   }
}
