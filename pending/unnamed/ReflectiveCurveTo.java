/*
 * A value type for a path segment holding two coordinate pairs, (x1, y1) and (x2, y2), which
 * passes 2 to the PathSegment2 constructor. Equality compares each coordinate with Float.compare,
 * so NaN equals NaN and 0.0f differs from -0.0f. Float.hashCode treats these values the same way,
 * which keeps hashing in line with equality.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment2 {

    public final float x1, y1, x2, y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) object;
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    public int hashCode() {
        // x1 is hashed and scaled by 31, y1 and x2 are folded in through StaticHelpers.hashMix
        // with 31, and y2's hash is added last without scaling.
        int result = Float.hashCode(this.x1) * 31;
        result = StaticHelpers.hashMix(this.y1, result, 31);
        result = StaticHelpers.hashMix(this.x2, result, 31);
        return Float.hashCode(this.y2) + result;
    }

    public String toString() {
        return MiscUtils5.appendFloatChar(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
