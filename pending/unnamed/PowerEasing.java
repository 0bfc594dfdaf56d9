/*
 * An easing that clamps negative fractions to 0 and then raises them to a power. Kind 0 uses the
 * root 1/exponent, and any other kind uses exponent itself.
 */
package unnamed;

public final class PowerEasing implements Easing {
    public final int $kind;
    public final double exponent;

    public PowerEasing(double d, int kind) {
        this.$kind = kind;
        this.exponent = d;
    }

    @Override
    public final double transform(double fraction) {
        switch (this.$kind) {
            case 0:
                // With exponent 2, kind 0 maps 0.25 to 0.5, while the other kind maps 0.5 to 0.25.
                double d = fraction < 0.0d ? 0.0d : fraction;
                return Math.pow(d, 1.0d / this.exponent);
            default:
                double d2 = fraction < 0.0d ? 0.0d : fraction;
                return Math.pow(d2, this.exponent);
        }
    }
}
