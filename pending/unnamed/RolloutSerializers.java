package unnamed;

import kotlinx.serialization.encoding.Encoder;
public abstract class RolloutSerializers {
    public static final int marker;

    static {
        marker = 0;
        // Runs once, when the class loads. It registers the same encoder for this class and for
        // RolloutAssignment2.
        JsonConfig jsonconfig = new JsonConfig();
        Class<RolloutSerializers> rolloutClass = RolloutSerializers.class;
        Encoder encoder = Encoder.INSTANCE;
        jsonconfig.register(rolloutClass, encoder);
        jsonconfig.register(RolloutAssignment2.class, encoder);
    }
}
