package unnamed;

/**
 * Shared stateless value. The public constructor still allows separate instances.
 */
public final class DefaultUnitValue extends BaseRequest {

    /**
     * An instance of the {@link DefaultUnitValue}
     */
    public static final DefaultUnitValue INSTANCE = new DefaultUnitValue();

    public DefaultUnitValue() {
    }
}
