/*
 * Holds a map coordinate as two doubles with value equality. Comparison goes through
 * Double.compare rather than ==, so NaN matches NaN and -0.0 does not match 0.0. hashCode derives
 * from the same bit-level values, so it stays consistent with equals.
 */
package unnamed;

public final class ProductListMapCoordinateInput {
   public final double latitude;
   public final double longitude;

   public ProductListMapCoordinateInput(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductListMapCoordinateInput)) {
         return false;
      } else {
         ProductListMapCoordinateInput that = (ProductListMapCoordinateInput)other;
         // Latitude is compared first; longitude is checked only when the latitudes match.
         if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, that.longitude) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ProductListMapCoordinateInput(latitude=")).append(this.latitude).append(", longitude=");
      return ObjectHelpersKt.appendDouble(builder, this.longitude, ')');
   }

}
