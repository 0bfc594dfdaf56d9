// Library copy of Compose animation's animateContentSize (default spring of stiffness 400 with a 1x1 visibility threshold, AnimateContentSizeElement); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public abstract class SpringModifiers {
    public static final long Unset;

    static {
        // The same value packed into both 32-bit halves.
        long min = Integer.MIN_VALUE;
        // Integer.MIN_VALUE in both halves gives 0x8000000080000000.
        Unset = min & 0xffffffffL | min << 32;
    }

    public static Modifier2 springSize(Modifier2 modifier, SpatialSpec animationSpec, int i) {
        // Bit 0 of i set: use the default spring.
        if ((i & 1) != 0) {
            long one = 1;
            // 1 packed into both halves gives 0x0000000100000001.
            animationSpec = AnimationFactory.createSpring(0.0f, 400.0f, new PackedSize(one & 0xffffffffL | one << 32), 1);
        }
        return JsonMapper.wrapModifier(modifier).then(new AnimateContentSizeElement(animationSpec));
    }
}
