/*
 * Value pair of library name and version with field-wise equality. The constructor requires a
 * non-null version, while libraryName is stored unchecked. hashCode mixes both hashes with the
 * prime 1000003 by xor and multiply, over the same fields equals compares.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version == null) {
         throw new NullPointerException("Null version");
      }
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            // Both name and version must match; another type or any differing field falls through
            // to false.
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("LibraryVersion{libraryName=")).append(this.libraryName).append(", version=");
      return StringHelpers.appendPairAndGet(this.version, "}", builder);
   }
}
