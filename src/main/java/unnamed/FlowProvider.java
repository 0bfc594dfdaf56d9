package unnamed;

public interface FlowProvider {
    /**
     * Supplies the flow that implementers expose.
     */
    kotlinx.coroutines.flow.Flow getFlow();
}
