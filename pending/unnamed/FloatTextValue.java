/*
 * Holds a number that is parsed from the element's text only when first needed. NaN in floatValue
 * means the number is not known yet: getFloat and getInt then parse the characters and cache the
 * result in floatValue. A value other than NaN passed to the constructor is returned as is, with
 * no parsing.
 */
package unnamed;

public final class FloatTextValue extends ParsedElement {
   public float floatValue;

   public FloatTextValue(float newFloat) {
      super(null);
      this.floatValue = newFloat;
   }

   @Override
   public final float getFloat() {
      if (Float.isNaN(this.floatValue)) {
         char[] chars = this.chars;
         if (chars != null && chars.length >= 1) {
            // A null or empty char buffer skips parsing and leaves NaN, which is then returned.
            this.floatValue = Float.parseFloat(this.content());
         }
      }

      return this.floatValue;
   }

   @Override
   public final int getInt() {
      if (Float.isNaN(this.floatValue)) {
         char[] chars = this.chars;
         if (chars != null && chars.length >= 1) {
            // Parsed with Integer.parseInt, so text such as 1.5 throws NumberFormatException here
            // even though getFloat accepts it.
            this.floatValue = (float)Integer.parseInt(this.content());
         }
      }

      return (int)this.floatValue;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj instanceof FloatTextValue) {
         float mine = this.getFloat();
         float theirs = ((FloatTextValue)obj).getFloat();
         // Two NaN values count as equal here, although NaN never equals itself under ==.
         if (Float.isNaN(mine) && Float.isNaN(theirs)) {
            return true;
         }

         if (mine == theirs) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = super.hashCode() * 31;
      float value = this.floatValue;
      // Zero adds 0 instead of its bit pattern, so 0.0 and -0.0 hash alike, matching the == test
      // in equals.
      return hash + (value != 0.0F ? Float.floatToIntBits(value) : 0);
   }
}
