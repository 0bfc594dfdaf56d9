/*
 * A PrivacyContext wrapping one PrivacyRequest, taking its equality, hash and string form from
 * that request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrivacyContext) {
            // Any PrivacyContext is read as an ExternalPrivacyContext; prequest must be non-null.
            ExternalPrivacyContext other = (ExternalPrivacyContext) ((PrivacyContext) o);
            return this.prequest.equals(other.prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the request's hash with 1000003.
        return 1000003 ^ this.prequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
