package unnamed;

public abstract class DurationDescriptors {

    public static final NamedMemberGroup durationDescriptor;

    static {
        // Built once at class load, so every reader shares this single descriptor.
        NamedMemberGroup duration = new NamedMemberGroup("Duration", DurationAdapter.INSTANCE, FlexibleDurationDefinition.INSTANCE.getFlexibleDuration());
        durationDescriptor = duration;
    }
}
