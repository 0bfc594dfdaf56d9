/*
 * Sets up performance-trace sampling. Each instance draws two independent random sampling buckets,
 * one for traces and one for fragments. It creates rate-limited senders for trace and network
 * events from one transport factory, shared logger and global config, and then initialises the
 * perf context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceSamplingController {
    public final PerfConfig config;
    public PerfRateLimiter networkSender;
    public PerfRateLimiter traceSender;
    public final double samplingBucket;
    public final double fragmentSamplingBucket;

    public TraceSamplingController(Context context, LruCache2 transportFactory) {
        GraphqlTypeAdapter logger = new GraphqlTypeAdapter(22);
        double nextDouble = new Random().nextDouble();
        double nextDouble2 = new Random().nextDouble();
        PerfConfig relaxedSettings = PerfConfig.getInstance();
        this.traceSender = null;
        this.networkSender = null;
        // Random.nextDouble returns values in [0.0, 1.0), so these range checks hold for freshly
        // drawn buckets.
        if (!(0.0d <= nextDouble && nextDouble < 1.0d)) {
            throw new IllegalArgumentException("Sampling bucket ID should be in range [0.0, 1.0).");
        }
        if (!(0.0d <= nextDouble2 && nextDouble2 < 1.0d)) {
            throw new IllegalArgumentException("Fragment sampling bucket ID should be in range [0.0, 1.0).");
        }
        this.samplingBucket = nextDouble;
        this.fragmentSamplingBucket = nextDouble2;
        this.config = relaxedSettings;
        // Both senders share the same transport factory, logger and config, and differ only in
        // their label.
        this.traceSender = new PerfRateLimiter(transportFactory, logger, this.config, "Trace");
        this.networkSender = new PerfRateLimiter(transportFactory, logger, this.config, "Network");
        PerfContext.init(context);
    }

    /**
     * Only the first session is inspected. An empty list gives false, and so does a first session
     * with no verbosity entries, e.g. a count of 0.
     */
    public static boolean hasGaugeEvents(MutableListCopy sessions) {
        return sessions.size() > 0 && ((PerfSessionProto) sessions.get(0)).getVerbosityCount() > 0 && ((PerfSessionProto) sessions.get(0)).getVerbosity() == SessionVerbosityLevel.GAUGES_AND_SYSTEM_EVENTS;
    }
}
