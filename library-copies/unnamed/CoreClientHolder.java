// Library copy of the Salesforce in-app messaging SDK's internal core client holder (the default client settings and the core client); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed;

import com.salesforce.android.smi.core.internal.InternalCoreClient;

public final class CoreClientHolder {
    public static final CoreClientHolder INSTANCE = new CoreClientHolder();
    /**
     * Aliases ClientSettings.DEFAULT for callers of this holder.
     */
    public static final ClientSettings DEFAULT = ClientSettings.DEFAULT;
    public final FoundationSQMetadata client = InternalCoreClient.l;
}
