/*
 * Value type carrying one success flag; equality and hash code depend only on that flag, and
 * toString builds its text from the class name and the flag.
 */
package unnamed;

public final class EmailSignInLinkResponse {
   public final boolean successful;

   public EmailSignInLinkResponse(boolean successful) {
      this.successful = successful;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailSignInLinkResponse)) {
         return false;
      } else {
         EmailSignInLinkResponse response = (EmailSignInLinkResponse) other;
         return this.successful == response.successful;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.successful);
   }

   @Override
   public final String toString() {
      return MiscUtils2.appendAndClose(new StringBuilder("EmailSignInLinkResponse(successful="), this.successful, ')');
   }
}
