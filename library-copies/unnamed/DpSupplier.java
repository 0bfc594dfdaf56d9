// Library copy of Compose Material 3 (androidx.compose.material3) TextField label-padding lerp lambda (TextFieldImpl), out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpSupplier implements Function0 {
    public final int variant;
    public final FloatFunctionAdapter producer;

    public DpSupplier(FloatFunctionAdapter floatFunctionAdapter, int i) {
        this.variant = i;
        this.producer = floatFunctionAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both variants compute the same lerp, from LargeVerticalPadding to ContentPadding
                // by the producer's fraction.
                return new Dimension(DpMath.lerp(TextFieldDecorationKt.LargeVerticalPadding, TextFieldDecorationKt.ContentPadding, this.producer.invoke()));
            default:
                return new Dimension(DpMath.lerp(TextFieldDecorationKt.LargeVerticalPadding, TextFieldDecorationKt.ContentPadding, this.producer.invoke()));
        }
    }
}
