/*
 * Firebase encoder that writes a platform record as four named fields, platform, version,
 * buildVersion and jailbroken, through the shared instance and static descriptors.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PlatformInfoEncoder implements ObjectEncoder {
    /**
     * Set in the static block, which runs after the field initializers above it; all four
     * descriptors are ready once class loading ends, before encode can be called.
     */
    public static final FieldDescriptor jailbrokenKey;
    public static final PlatformInfoEncoder instance = new PlatformInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");

    static {
        jailbrokenKey = FieldDescriptor.of("jailbroken");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PlatformInfo info = (PlatformInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Both casts require the object to be a PlatformInfoData; any other PlatformInfo type
        // throws ClassCastException.
        PlatformInfoData platformInfo = (PlatformInfoData) info;
        objectEncoderContext.add(platformKey, platformInfo.platform);
        objectEncoderContext.add(versionKey, platformInfo.version);
        objectEncoderContext.add(buildVersionKey, platformInfo.buildVersion);
        objectEncoderContext.add(jailbrokenKey, platformInfo.jailbroken);
    }
}
