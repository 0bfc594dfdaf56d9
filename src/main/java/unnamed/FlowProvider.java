package unnamed;

public interface FlowProvider {
    /**
     * Supplies the SuspendExecutor that implementers expose.
     */
    SuspendExecutor getFlow();
}
