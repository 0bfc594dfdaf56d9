/*
 * Tells whether it handles a WorkSpec and creates a producer for the given constraints.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface ResultHandler {
    boolean canHandle(final WorkSpec workSpec);
    
    CallbackFlowProducer createProducer(final Constraints constraints);
}
