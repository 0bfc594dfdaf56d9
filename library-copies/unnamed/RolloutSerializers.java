// Library copy of Firebase Remote Config interop's RolloutAssignment encoder registration (AutoRolloutAssignmentEncoder: one encoder for RolloutAssignment and its AutoValue class); nothing in the app names it, out of the build (Firebase Remote Config is not in the build).
package unnamed;

public abstract class RolloutSerializers {
    public static final int marker;

    static {
        marker = 0;
        // Runs once, when the class loads. It registers the same encoder for this class and for
        // RolloutAssignment2.
        JsonConfig jsonconfig = new JsonConfig();
        Class<RolloutSerializers> rolloutClass = RolloutSerializers.class;
        ValueEncoder encoder = ValueEncoder.INSTANCE;
        jsonconfig.register(rolloutClass, encoder);
        jsonconfig.register(RolloutAssignment2.class, encoder);
    }
}
