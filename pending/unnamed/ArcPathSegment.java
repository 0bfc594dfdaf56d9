/*
 * Value object for one elliptical arc step of a path. It keeps the two radii, the rotation theta,
 * two boolean flags and the arc's start point, and defines equality, hashing and a readable form
 * over all seven fields.
 */
package unnamed;

public final class ArcPathSegment extends PathSegment2 {

    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcPathSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // The constant 3 goes to the PathSegment2 constructor. The seven fields are final and are
        // set only here.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ArcPathSegment)) {
                return false;
            }
            ArcPathSegment arcPathSegment = (ArcPathSegment) o;
            // Floats are compared with Float.compare, so two NaN values count as equal while 0.0
            // and -0.0 do not. The booleans are compared directly, and null or any other type
            // fails the instanceof check.
            return Float.compare(horizontalEllipseRadius, arcPathSegment.horizontalEllipseRadius) == 0 && Float.compare(verticalEllipseRadius, arcPathSegment.verticalEllipseRadius) == 0 && Float.compare(theta, arcPathSegment.theta) == 0 && isMoreThanHalf == arcPathSegment.isMoreThanHalf && isPositiveArc == arcPathSegment.isPositiveArc && Float.compare(arcStartX, arcPathSegment.arcStartX) == 0 && Float.compare(arcStartY, arcPathSegment.arcStartY) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from
        // horizontalEllipseRadius. Float.hashCode hashes the same bits that Float.compare
        // distinguishes, so the float parts agree with equals.
        return Float.hashCode(arcStartY) + (Float.hashCode(arcStartX) + MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed((Float.hashCode(theta) + (Float.hashCode(verticalEllipseRadius) + Float.hashCode(horizontalEllipseRadius) * 31) * 31) * 31, 31, isMoreThanHalf), 31, isPositiveArc)) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is ArcTo, not the class name. The last field and the closing
        // parenthesis go to MiscUtils5.appendFloatChar, and the String it returns is the result.
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(theta);
        sb.append(", isMoreThanHalf=");
        sb.append(isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(arcStartX);
        sb.append(", arcStartY=");
        return MiscUtils5.appendFloatChar(sb, arcStartY, ')');
    }
}
