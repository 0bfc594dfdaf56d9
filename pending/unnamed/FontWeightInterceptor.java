/*
 * Carries one integer font-weight adjustment as a ResolveInterceptor. Equality, hash and string
 * form all depend on that number alone, so two instances with the same adjustment are
 * interchangeable as keys or in comparisons.
 */
package unnamed;

public final class FontWeightInterceptor implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return (new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=")).append(this.fontWeightAdjustment).append(')').toString();
    }
}
