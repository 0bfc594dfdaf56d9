/*
 * Wraps an int input-source code that is compared and hashed by value; toString names 1 Touch and
 * 2 Keyboard, and any other value, including 0, Error.
 */
package unnamed;

public final class InputSource {
   public final int value;

   public InputSource(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof InputSource ? this.value == ((InputSource)other).value : false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      String name;
      if (this.value == 1) {
         name = "Touch";
      } else if (this.value == 2) {
         name = "Keyboard";
      } else {
         name = "Error";
      }

      return name;
   }
}
