/*
 * Value class for one execution record: its threads, exception, app exit info, signal and
 * binaries, with field-by-field equality, hashing and a readable string form. Threads, exception
 * and app exit info may be null; signal and binaries are dereferenced directly by equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;
    public final ExceptionInfo exception;
    public final ExitInfo appExitInfo;
    public final SignalInfo signal;
    public final List binaries;

    /**
     * Stores the arguments as given, with no null checks; signal and binaries must be non-null or
     * equals and hashCode throw NullPointerException.
     */
    public Execution(
            List threads,
            ExceptionDetails exception,
            ExitInfo appExitInfo,
            SignalInfo signal,
            List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExecutionBase) {
            ExecutionBase execution = (ExecutionBase) o;
            // The first three fields treat null as equal only to null; the object is read as an
            // Execution once it passes the ExecutionBase check.
            return (threads == null
                            ? ((Execution) execution).threads == null
                            : threads.equals(((Execution) execution).threads))
                    && (exception == null
                            ? ((Execution) execution).exception == null
                            : exception.equals(((Execution) execution).exception))
                    && (appExitInfo == null
                            ? ((Execution) execution).appExitInfo == null
                            : appExitInfo.equals(((Execution) execution).appExitInfo))
                    && signal.equals(((Execution) execution).signal)
                    && binaries.equals(((Execution) execution).binaries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Multiplies the running hash by 1000003 and XORs in each field in declaration order, with
        // a null field adding 0, so equal objects hash the same.
        h *= 1000003;
        h ^= (threads == null) ? 0 : threads.hashCode();
        h *= 1000003;
        h ^= (exception == null) ? 0 : exception.hashCode();
        h *= 1000003;
        h ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
        h *= 1000003;
        h ^= this.signal.hashCode();
        h *= 1000003;
        h ^= this.binaries.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order; null fields print as "null".
        return "Execution{"
                + "threads="
                + threads
                + ", "
                + "exception="
                + exception
                + ", "
                + "appExitInfo="
                + appExitInfo
                + ", "
                + "signal="
                + signal
                + ", "
                + "binaries="
                + binaries
                + "}";
    }
}
