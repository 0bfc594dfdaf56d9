/*
 * Decides whether data from a given Glide DataSource is accepted, using one of three shared modes.
 * NEVER accepts nothing. NOT_LOCAL_CACHE rejects data-disk-cache and memory-cache sources.
 * REMOTE_ONLY accepts only REMOTE.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {
    public static final CacheStrategy NEVER = new CacheStrategy(0);
    public static final CacheStrategy NOT_LOCAL_CACHE = new CacheStrategy(1);
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy(2);
    public final int mode;

    public CacheStrategy(int mode) {
        this.mode = mode;
    }

    /**
     * Any mode value other than 0 or 1 behaves like REMOTE_ONLY. For example, mode 1 with
     * RESOURCE_DISK_CACHE gives true.
     */
    public final boolean accepts(DataSource dataSource) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            default:
                return dataSource == DataSource.REMOTE;
        }
    }
}
