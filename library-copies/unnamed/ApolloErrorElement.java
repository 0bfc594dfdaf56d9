// Library copy of Apollo normalized cache's CacheInfo execution-context element (cache/network start and end millis, cache hit, the miss exception, newBuilder; MultiTypeAdapter kind 22 as its key); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import com.apollographql.apollo3.exception.ApolloException;

import kotlin.jvm.functions.Function2;

/**
 * Execution-context element carrying timing and error data for one request. All instances share
 * one static key, so a context holds at most one of them.
 */
public final class ApolloErrorElement implements ContextElement {

    public static final MultiTypeAdapter key = new MultiTypeAdapter(22);

    public final long requestStartTime;

    public final long requestEndTime;

    public final long firstByteTime;

    public final long lastByteTime;

    public final boolean cached;

    public final ApolloException exception;

    /**
     * Values are stored exactly as given; their order and sign are not checked.
     */
    public ApolloErrorElement(long requestStartTime, long requestEndTime, long firstByteTime, long lastByteTime, boolean cached, ApolloException exception) {
        this.requestStartTime = requestStartTime;
        this.requestEndTime = requestEndTime;
        this.firstByteTime = firstByteTime;
        this.lastByteTime = lastByteTime;
        this.cached = cached;
        this.exception = exception;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return SharedHelpers.getElementWithKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return SharedHelpers.combineContext(this, context);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return SharedHelpers.dropElementWithKey(this, key);
    }

    /**
     * Copies all six fields into a new builder. The exception reference is shared, not copied.
     */
    public final ResultBuilder toBuilder() {
        ResultBuilder builder = new ResultBuilder();
        builder.requestStartTime = this.requestStartTime;
        builder.requestEndTime = this.requestEndTime;
        builder.firstByteTime = this.firstByteTime;
        builder.lastByteTime = this.lastByteTime;
        builder.cached = this.cached;
        builder.exception = this.exception;
        return builder;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return SharedHelpers.foldContext(this, initial, operation);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }
}
