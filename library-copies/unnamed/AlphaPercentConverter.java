// Library copy of Lottie DropShadowKeyframeAnimation's opacity callback (percent to 0..255 alpha), out of the build: the build uses the library itself.
package unnamed;

public final class AlphaPercentConverter extends DispatchHolder {
    public final DispatchHolder source;

    public AlphaPercentConverter(DispatchHolder dispatchHolder) {
        super(1);
        this.source = dispatchHolder;
    }

    @Override
    public final Object getResult(ResolveContext context) {
        Float f = (Float) this.source.getResult(context);
        if (f == null) {
            return null;
        }
        // Multiplies by 2.55, so 100 gives 255 and 50 gives 127.5. A null source yields null.
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
