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
