/*
 * Holds an immutable URL with an integer index and a timestamp. The constructor takes them in the
 * order index, url, timestamp.
 */
package unnamed;

import java.net.URL;

public final class IndexedUrlEntry {
    public final int index;
    public final long timestamp;
    public final URL url;

    public IndexedUrlEntry(int index, URL url, long timestamp) {
        this.index = index;
        this.url = url;
        this.timestamp = timestamp;
    }
}
