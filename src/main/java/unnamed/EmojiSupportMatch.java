/*
 * Wraps an int mode with value equality. describe turns 0, 1 and 2 into named strings and reports
 * any other value as invalid.
 */
package unnamed;

public final class EmojiSupportMatch {

   public final int value;

   public EmojiSupportMatch(int value) {
      this.value = value;
   }

   /**
    * Only 0, 1 and 2 have names; any other number, negatives included, goes to the invalid branch.
    */
   public static String describe(int value) {
      String description;
      if (value == 0) {
         description = "EmojiSupportMatch.Default";
      } else if (value == 1) {
         description = "EmojiSupportMatch.None";
      } else if (value == 2) {
         description = "EmojiSupportMatch.All";
      } else {
         // Example: 5 gives the prefix "Invalid(value=" with 5 and ')' passed to the helper.
         description = MiscUtils2.concatWithIntChar("Invalid(value=", value, ')');
      }

      return description;
   }

   public boolean equals(Object other) {
      boolean isMatch = other instanceof EmojiSupportMatch;
      boolean result = false;
      if (isMatch) {
         // Only the int is compared, so two wrappers of the same number are equal.
         if (this.value == ((EmojiSupportMatch)other).value) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // Uses the hash of the int value, which keeps it consistent with equals.
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return describe(this.value);
   }
}
