/*
 * An abstract filter state whose constructor passes null to BaseState, with a default flag of 0.
 */
package unnamed;

public abstract class FilterBaseState extends BaseState implements FilterState {
    public static final int DEFAULT_FLAG = 0;

    protected FilterBaseState() {
        super(null);
    }

}
