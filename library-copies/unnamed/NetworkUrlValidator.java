// Library copy of Firebase Performance's FirebasePerfNetworkValidator (network request metric checks: URL, whitelisted domains, host, scheme, port, method, timings); nothing in the app names it, out of the build (Firebase Performance is not in the build).
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;
import java.util.Objects;

/**
 * Checks one NetworkMetric; the Context is used only to look up the app's allowed-domain resource.
 */
public final class NetworkUrlValidator extends MetricValidator {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final Context context;
    public final NetworkMetric metric;

    public NetworkUrlValidator(NetworkMetric metric, Context context) {
        this.context = context;
        this.metric = metric;
    }

    /**
     * Runs the checks in a fixed order and returns false at the first one that fails, after
     * logging at debug level; it returns true only when every check passes.
     */
    @Override // unnamed.MetricValidator
    public final boolean isValidUrl() {
        NetworkMetric metric = this.metric;
        String url = metric.getUrl();
        // A null URL, or one that is only whitespace, fails before any parsing is tried.
        boolean isUrlEmpty = url == null ? true : url.trim().isEmpty();
        PerfLogger logger = LOGGER;
        if (isUrlEmpty) {
            logger.debug();
            return false;
        }
        String rawUrl = metric.getUrl();
        URI uri = null;
        if (rawUrl != null) {
            try {
                // URI.create throws IllegalArgumentException on bad syntax, such as a space in the
                // path; the message is logged, uri stays null, and the next check rejects the
                // metric.
                uri = URI.create(rawUrl);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.warn("getResultUrl throws exception %s", e.getMessage());
            }
        }
        if (uri == null) {
            logger.debug();
            return false;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app defines no such string array, and in that case the
        // whole domain check is skipped.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        if (identifier != 0) {
            PerfLogger.getInstance().verbose();
            // The array is read once into a static field shared by every instance, so the first
            // read is reused for the rest of the process.
            if (ShelfComposables.cachedNames == null) {
                ShelfComposables.cachedNames = resources.getStringArray(identifier);
            }
            String host = uri.getHost();
            // A null host skips the domain check here, but the host check below still rejects it.
            if (host != null) {
                // The host has to contain one of the configured domains
                boolean isAllowed = false;
                for (String domain : ShelfComposables.cachedNames) {
                    // This is a substring match, so the entry example.com admits the host
                    // api.example.com.
                    if (host.contains(domain)) {
                        isAllowed = true;
                        break;
                    }
                }
                if (!isAllowed) {
                    uri.toString();
                    logger.debug();
                    return false;
                }
            }
        }
        String host2 = uri.getHost();
        // The host must be non-blank and at most 255 characters long.
        if (host2 == null || host2.trim().isEmpty() || host2.length() > 255) {
            logger.debug();
            return false;
        }
        String scheme = uri.getScheme();
        // The scheme test ignores case, so HTTPS passes and ftp fails.
        if (scheme == null || (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
            logger.debug();
            return false;
        }
        // A URL that carries user info before the host fails.
        if (uri.getUserInfo() != null) {
            logger.debug();
            return false;
        }
        int port = uri.getPort();
        // getPort returns -1 when the URL names no port, and that passes; an explicit port 0
        // fails.
        if (port != -1 && port <= 0) {
            logger.debug();
            return false;
        }
        // A metric with no HTTP method, or with HTTP_METHOD_UNKNOWN, fails.
        RequestMethod httpMethod = metric.hasHttpMethod() ? metric.getHttpMethod() : null;
        if (httpMethod == null || httpMethod == RequestMethod.HTTP_METHOD_UNKNOWN) {
            Objects.toString(metric.getHttpMethod());
            logger.debug();
            return false;
        }
        // Response code and payload sizes are optional at this point, but a present code must be
        // above 0 and a present size must not be negative, so 0 bytes passes.
        if (metric.hasResponseCode() && metric.getResponseCode() <= 0) {
            logger.debug();
            return false;
        }
        if (metric.hasRequestPayloadBytes() && metric.getRequestPayloadBytes() < 0L) {
            logger.debug();
            return false;
        }
        if (metric.hasResponsePayloadBytes() && metric.getResponsePayloadBytes() < 0L) {
            logger.debug();
            return false;
        }
        // Client start time is required and must be above 0.
        if (!metric.hasClientStartTime() || metric.getClientStartTime() <= 0L) {
            logger.debug();
            return false;
        }
        // The request-completed and response-initiated times are optional; when present they only
        // need to be non-negative.
        if (metric.hasTimeToRequestCompleted() && metric.getTimeToRequestCompleted() < 0L) {
            logger.debug();
            return false;
        }
        if (metric.hasTimeToResponseInitiated() && metric.getTimeToResponseInitiated() < 0L) {
            logger.debug();
            return false;
        }
        // Response-completed time is required and must be above 0.
        if (!metric.hasTimeToResponseCompleted() || metric.getTimeToResponseCompleted() <= 0L) {
            logger.debug();
            return false;
        }
        // A response code is required after all, so the earlier check on it only tests its value.
        if (!metric.hasResponseCode()) {
            logger.debug();
            return false;
        }
        return true;
    }
}
