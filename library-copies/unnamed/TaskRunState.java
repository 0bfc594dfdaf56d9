// Library copy of Guava's com.google.common.util.concurrent.ExecutionSequencer.RunningState; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Declaration order fixes ordinal() values, so reordering changes any ordinal-based logic.
 */
public enum TaskRunState {
    NOT_RUN,
    CANCELLED,
    STARTED;
}
