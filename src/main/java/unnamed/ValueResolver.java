/*
 * Contract that turns a ServiceHolder into a resolved value object.
 */
package unnamed;

public interface ValueResolver {

    public abstract Object resolve(ServiceHolder serviceHolder);
}
