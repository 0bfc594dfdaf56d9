/*
 * Four shared EncodedParametersWrapper constants, one for each pairing of adapter (none or
 * ADAPTER_16) and boolean flag, created once at class load so callers reuse them.
 */
package unnamed;

public abstract class ScopeHolder {
	public static final EncodedParametersWrapper plain = new EncodedParametersWrapper((GraphqlAdapters) null, false);
	public static final EncodedParametersWrapper plainFlagged = new EncodedParametersWrapper((GraphqlAdapters) null, true);
	public static final EncodedParametersWrapper scoped = new EncodedParametersWrapper(GraphqlAdapters.ADAPTER_16, false);
	public static final EncodedParametersWrapper scopedFlagged = new EncodedParametersWrapper(GraphqlAdapters.ADAPTER_16, true);
}
