/*
 * Immutable pair of row and column counts, with equality, hashing and text all based on both
 * values.
 */
package unnamed;

public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CollectionInfo) {
            CollectionInfo info = (CollectionInfo)other;
            // Equal only to another CollectionInfo with the same row and column counts.
            if (this.rowCount == info.rowCount && this.columnCount == info.columnCount) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For rowCount 2 and columnCount 3 the hash is 2 * 31 + 3 = 65.
      return Integer.hashCode(this.rowCount) * 31 + Integer.hashCode(this.columnCount);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CollectionInfo(rowCount=");
      builder.append(this.rowCount);
      builder.append(", columnCount=");
      builder.append(this.columnCount);
      // Gives, for example, CollectionInfo(rowCount=2, columnCount=3).
      builder.append(')');
      return builder.toString();
   }
}
