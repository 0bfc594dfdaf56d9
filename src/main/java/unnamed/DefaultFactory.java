/*
 * create calls getClass on the adapter, which throws on null, then returns a new
 * DispatchersProvider.
 */
package unnamed;

/**
 * Default dispatcher factory.
 */
public abstract class DefaultFactory implements dagger.internal.Provider<Object> {

    public static DispatchersProvider create(GraphQlAdapter adapter) {
        adapter.getClass();
        return new DispatchersProvider();
    }
}
