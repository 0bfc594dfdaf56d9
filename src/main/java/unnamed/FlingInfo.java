/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class FlingInfo {
   public final float initialVelocity;
   public final float distance;
   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in agreement
         // with Float.hashCode.
         if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (velocity hash * 31 + distance hash) * 31 + duration hash; for example, hashes 1,
      // 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      return Long.hashCode(this.duration) + (Float.hashCode(this.distance) + Float.hashCode(this.initialVelocity) * 31) * 31;
   }

   @Override
   public final String toString() {
      return (new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity).append(", distance=").append(this.distance).append(", duration=")).append(this.duration).append(')').toString();
   }
}
