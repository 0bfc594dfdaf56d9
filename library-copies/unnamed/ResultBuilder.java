// Library copy of Apollo normalized cache's CacheInfo.Builder; nothing in the app names it (only the moved CacheInfo copy, ApolloErrorElement), out of the build: the build uses the library itself.
package unnamed;

import com.apollographql.apollo3.exception.ApolloException;

/**
 * Mutable accumulator. build copies the current fields into a new element and can be called
 * repeatedly.
 */
public final class ResultBuilder {

    public final ApolloErrorElement build() {
        return new ApolloErrorElement(this.startedAt, this.finishedAt, this.bytesSent, this.bytesReceived, this.fromCache, this.error);
    }

    public long startedAt;
    public long finishedAt;
    public long bytesSent;
    public long bytesReceived;
    public boolean fromCache;
    public ApolloException error;
}
