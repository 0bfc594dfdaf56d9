/*
 * An ApiResult subtype whose subclasses must supply their value through compute().
 */
package unnamed;

public abstract class DeferredValue extends ApiResult {

    public abstract Object compute();
}
