package unnamed;

/**
 * Both are process-wide statics created at class load and shared by all callers.
 */
public abstract class CacheHolder
{
    public static final BooleanAdapter primaryCache = new BooleanAdapter(20);
    public static final BoundedSet secondaryCache = new BoundedSet(20);
}
