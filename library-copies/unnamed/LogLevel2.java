// Library copy of SLF4J's org.slf4j.helpers.Reporter.Level; nothing in the app names it, out of the build: the build uses the library itself.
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
