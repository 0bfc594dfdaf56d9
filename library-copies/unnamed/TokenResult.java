// Library copy of Firebase Installations' token result (AutoValue_TokenResult: token, expiration, response code); its callers now name the libraries' own token results (InstallationTokenResult, Firebase Auth's GetTokenResult), out of the build.
package unnamed;

/**
 * Value type for a token, its expiration timestamp and a response code, with field-by-field
 * equality and hashing.
 */
public final class TokenResult {
    public final String token;

    public final long tokenExpirationTimestamp;

    public final TokenResponseCode responseCode;

    public TokenResult(
            String token,
            long tokenExpirationTimestamp,
            TokenResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            // Token and responseCode may be null, and null equals only null; the timestamp must
            // match exactly.
            return (this.token == null ? that.token == null : this.token.equals(that.token))
                    && (this.tokenExpirationTimestamp == that.tokenExpirationTimestamp)
                    && (this.responseCode == null
                            ? that.responseCode == null
                            : this.responseCode.equals(that.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying the running hash by 1000003 and XORing in the
        // field's hash, with a null field adding 0, so the result matches equals.
        h *= 1_000_003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1_000_003;
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves.
        h ^= (int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp);
        h *= 1_000_003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "TokenResult{"
                + "token=" + token + ", "
                + "tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", "
                + "responseCode=" + responseCode
                + "}";
    }
}
