/*
 * Builds, once at class load, an Apollo UnionType named "Duration" whose possible types are the
 * fixed and flexible duration definitions.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class DurationDescriptors {

    public static final UnionType durationDescriptor;

    static {
        UnionType duration = new UnionType("Duration", FixedDurationDefinition.INSTANCE.getFixedDuration(), FlexibleDurationDefinition.INSTANCE.getFlexibleDuration());
        durationDescriptor = duration;
    }
}
