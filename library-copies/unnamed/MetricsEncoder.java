// Library copy of Google datatransport's generated ClientMetricsEncoder (window, logSourceMetrics, globalMetrics, appNamespace as proto tags 1-4); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.io.IOException;
import java.util.HashMap;

/** Encodes client metrics messages as four tagged fields. */
public final class MetricsEncoder implements ValueEncoder {

    public static final MetricsEncoder instance = new MetricsEncoder();

    /**
     * Tags 1 to 4 fix the field numbers on the wire. Changing one breaks readers of messages
     * already encoded.
     */
    public static final EncoderField windowField = makeField("window", 1);
    public static final EncoderField logSourceMetricsField = makeField("logSourceMetrics", 2);
    public static final EncoderField globalMetricsField = makeField("globalMetrics", 3);
    public static final EncoderField appNamespaceField = makeField("appNamespace", 4);

    /** Builds a field descriptor carrying the given proto tag. */
    private static EncoderField makeField(String key, int number) {
        // Each field gets its own builder, so the tag set here belongs to this field only.
        AlertDialogBuilder builder = AlertDialogBuilder.create();
        builder.tag = number;
        HashMap annotations = StaticHelpers.singletonMap(ProtobufTag.class, builder.build());
        return new EncoderField(key, StaticHelpers.unmodifiableCopy(annotations));
    }

    @Override
    public final void encode(Object event, Object context) throws IOException {
        // Any event that is not a ClientMetrics throws ClassCastException.
        ClientMetrics message = (ClientMetrics) event;
        EncodingContext ctx = (EncodingContext) context;
        // Fields are added in tag order, from 1 to 4.
        ctx.add(windowField, message.window);
        ctx.add(logSourceMetricsField, message.logSourceMetrics);
        ctx.add(globalMetricsField, message.globalMetrics);
        ctx.add(appNamespaceField, message.appNamespace);
    }
}
