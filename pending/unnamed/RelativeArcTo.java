/*
 * Immutable path segment for a relative elliptical arc, with value equality, hashing and a
 * readable dump over all seven fields.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment2 {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      // Passes the constant 3 to PathSegment2.
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   /**
    * Floats are compared with Float.compare, so two NaN values count as equal and 0.0 differs from
    * -0.0. This matches Float.hashCode in hashCode.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo arc = (RelativeArcTo)other;
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
         }
      }
   }

   public final int hashCode() {
      // Combines the fields with multipliers of 31 in declaration order. The two booleans pass
      // through MiscUtils3.hashBooleanWithSeed between the float terms. Fields that are equal
      // under equals give equal Float.hashCode values, so equal arcs hash alike.
      return Float.hashCode(this.arcStartDy) + (Float.hashCode(this.arcStartDx) + MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed((Float.hashCode(this.theta) + (Float.hashCode(this.verticalEllipseRadius) + Float.hashCode(this.horizontalEllipseRadius) * 31) * 31) * 31, 31, this.isMoreThanHalf), 31, this.isPositiveArc)) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
      builder.append(this.horizontalEllipseRadius);
      builder.append(", verticalEllipseRadius=");
      builder.append(this.verticalEllipseRadius);
      builder.append(", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartDx=");
      builder.append(this.arcStartDx);
      builder.append(", arcStartDy=");
      // The last field and the closing parenthesis are appended through
      // MiscUtils5.appendFloatChar, which returns the finished string.
      return MiscUtils5.appendFloatChar(builder, this.arcStartDy, ')');
   }
}
