package unnamed;

public enum LogLevel2 {
    DEBUG(0),
    INFO(1),
    WARN(2),
    ERROR(3);

    /**
     * Rises with importance, from DEBUG 0 to ERROR 3.
     */
    public final int severity;

    LogLevel2(int severity) {
        this.severity = severity;
    }
}
