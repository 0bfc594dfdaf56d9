/*
 * Immutable WildcardType holding exactly one upper bound and at most one lower bound; a lower
 * bound forces the upper bound to be Object. equals defers to AppUtilsKt2.typesEqual for any
 * WildcardType, hashCode mixes both bounds, and toString prints the Java wildcard form.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
        // Rejects more than one lower bound or anything but one upper bound; with a lower bound,
        // an upper bound other than Object is also rejected, as in ? super T.
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            AppUtilsKt2.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            AppUtilsKt2.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && AppUtilsKt2.typesEqual(this, (WildcardType) obj);
    }

    /**
     * Returns a new single-element array on each call, or the shared AppUtilsKt2.EMPTY_TYPES when
     * there is no lower bound.
     */
    @Override
    public final Type[] getLowerBounds() {
        Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return new Type[]{lowerBound};
        }
        return AppUtilsKt2.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type lowerBound = this.lowerBound;
        // With no lower bound the result is (upper.hashCode() + 31) ^ 1; with lower bound L it is
        // (upper.hashCode() + 31) ^ (L.hashCode() + 31).
        int result = lowerBound != null ? lowerBound.hashCode() + 31 : 1;
        return (this.upperBound.hashCode() + 31) ^ result;
    }

    @Override
    public final String toString() {
        Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return "? super " + AppUtilsKt2.typeName(lowerBound);
        }
        Type upperBound = this.upperBound;
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + AppUtilsKt2.typeName(upperBound);
    }
}
