/*
 * Value wrapper for a raw resource id, with equality and hash based on resId alone.
 */
package unnamed;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that is not a RawResource, null included, is unequal.
        if (!(object instanceof RawResource)) {
            return false;
        }
        int n = ((RawResource)object).resId;
        return this.resId == n;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        // The text is built from the id, with the prefix "RawRes(resId=" and the suffix ")" passed
        // to StringHelpers.wrapInt.
        return StringHelpers.wrapInt(this.resId, "RawRes(resId=", ")");
    }
}
