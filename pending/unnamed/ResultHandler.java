package unnamed;

/**
 * Implementations decide per work spec and build producers from constraints.
 */
public interface ResultHandler {
    boolean canHandle(final WorkSpec workSpec);
    
    CallbackFlowProducer createProducer(final Constraints constraints);
}
