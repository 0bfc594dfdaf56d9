/*
 * Creates one static instance each of seven helpers at class initialization. Six of them take the
 * argument 24, and ObjectPool takes none.
 */
package unnamed;

public final class SharedCachesHolder {
    public static final BooleanAdapter booleanAdapter = new BooleanAdapter(24);
    public static final GraphQlAdapters graphQlAdapters = new GraphQlAdapters(24);
    public static final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(24);
    public static final ClientBuilder clientBuilder = new ClientBuilder(24);
    public static final ValueAdapter valueAdapter = new ValueAdapter(24);
    public static final ObjectPool objectPool = new ObjectPool();
    public static final BoundedSet boundedSet = new BoundedSet(24);
}
