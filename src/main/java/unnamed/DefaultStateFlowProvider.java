/*
 * Builds, at class load, one ApplicationAdapter around a BackoffPolicy2 made from
 * CtrlPressedProperty.property, and shares it as DEFAULT_FLOW.
 */
package unnamed;

public abstract class DefaultStateFlowProvider {
    public static final ApplicationAdapter DEFAULT_FLOW;

    static {
        final CtrlPressedProperty property = CtrlPressedProperty.property;
        final BackoffPolicy2 sharingState = new BackoffPolicy2(property);
        DEFAULT_FLOW = new ApplicationAdapter(sharingState);
    }
}
