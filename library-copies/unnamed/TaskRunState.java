package unnamed;

/**
 * Declaration order fixes ordinal() values, so reordering changes any ordinal-based logic.
 */
public enum TaskRunState {
    NOT_RUN,
    CANCELLED,
    STARTED;
}
