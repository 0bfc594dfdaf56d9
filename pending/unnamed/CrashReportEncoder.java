/*
 * Serializes an execution report into an encoder context as five named fields, in order: threads,
 * exception, appExitInfo, signal and binaries. Callers share the single INSTANCE and the static
 * descriptors. Each descriptor's name is the key its value is written under.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldDescriptor THREADS_DESCRIPTOR = FieldDescriptor.of("threads");
    public static final FieldDescriptor EXCEPTION_DESCRIPTOR = FieldDescriptor.of("exception");
    public static final FieldDescriptor APP_EXIT_INFO_DESCRIPTOR = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor SIGNAL_DESCRIPTOR = FieldDescriptor.of("signal");
    public static final FieldDescriptor BINARIES_DESCRIPTOR = FieldDescriptor.of("binaries");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExecutionReport report = (ExecutionReport) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The report must be an ExecutionReportImpl; any other ExecutionReport implementation
        // throws ClassCastException here before anything is written.
        ExecutionReportImpl execution = (ExecutionReportImpl) report;
        List threads = execution.threads;
        context.add(THREADS_DESCRIPTOR, threads);
        context.add(EXCEPTION_DESCRIPTOR, execution.exception);
        context.add(APP_EXIT_INFO_DESCRIPTOR, execution.appExitInfo);
        context.add(SIGNAL_DESCRIPTOR, execution.signal);
        context.add(BINARIES_DESCRIPTOR, execution.binaries);
    }
}
