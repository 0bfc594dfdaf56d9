/*
 * Creates one static CompositionLocalKey at class load, defaulted by a DefaultProviderFactory
 * built with 1.
 */
package unnamed;

public abstract class Dispatchers2
{
    public static final CompositionLocalKey sharedExecutor;

    static 
    {
        DefaultProviderFactory defaultprovider = new DefaultProviderFactory(1);
        sharedExecutor = new CompositionLocalKey(defaultprovider);
    }
}
