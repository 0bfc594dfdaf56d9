/*
 * Packages one composable lambda that takes inner content, a Composer and change flags, and hands
 * the captured text, cache, main slot and colors to FieldDecorator.decorate. The variant field,
 * set by whichever constructor ran, picks the body. Variant 0 wraps the two optional extra content
 * lambdas into composable slots, resolves the field shape and default padding, builds a container
 * slot and passes true for two flags. Variant 1 passes the captured enabled flag, creator and
 * shape straight through, with null slots, padding and container. Both bodies skip their work when
 * the flags show unchanged content and the Composer allows skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import okhttp3.Cache;
import androidx.compose.material3.ColorScheme;

public final class ComposeSlotLambda implements Function3 {
    /**
     * Set to 1 by the first constructor and 0 by the second; invoke switches on it.
     */
    public final int variant;
    public final String text;
    public final Cache cache;
    public final Function2 mainSlot;
    /**
     * In variant 1 this holds a Creator and secondExtra a FieldShape; in variant 0 both hold
     * optional Function2 content, and invoke casts them to match.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final ColorScheme colors;
    public final boolean enabled;

    public ComposeSlotLambda(String text, boolean enabled, Creator creator, Cache cache, Function2 mainSlot, FieldShape shape, ColorScheme colors) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.firstExtra = creator;
        this.cache = cache;
        this.mainSlot = mainSlot;
        this.secondExtra = shape;
        this.colors = colors;
    }

    public ComposeSlotLambda(String text, Cache cache, Function2 mainSlot, Function2 firstExtra, Function2 secondExtra, ColorScheme colors, boolean enabled) {
        this.variant = 0;
        this.text = text;
        this.cache = cache;
        this.mainSlot = mainSlot;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Function2 innerContent = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether innerContent
                // changed, so the Composer is asked: 4 marks it changed, 2 unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerContent) ? 4 : 2;
                }
                // The body runs unless the flags masked with 19 equal exactly 18 and the Composer
                // is skipping; flags of 18 while skipping jump to the group end, while 20 (content
                // changed) always recomposes.
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    FieldDecorator decorator = FieldDecorator.INSTANCE;
                    PlainCreator creator = Creators.plain;
                    Function2 firstContent = (Function2) this.firstExtra;
                    ComposableSlot secondSlot = null;
                    ComposableSlot firstSlot;
                    if (firstContent == null) {
                        // Each branch opens a replace group with its own key, so the Composer can
                        // tell when the lambda switches between null and present.
                        composer.startReplaceGroup(1691265870);
                        composer.endReplaceGroup();
                        firstSlot = null;
                    } else {
                        composer.startReplaceGroup(1691265871);
                        firstSlot = ComposableSlots.create(1718822048, composer, new SlotLambda(8, firstContent));
                        composer.endReplaceGroup();
                    }
                    Function2 secondContent = (Function2) this.secondExtra;
                    if (secondContent == null) {
                        composer.startReplaceGroup(1691490155);
                    } else {
                        composer.startReplaceGroup(1691490156);
                        // The single endReplaceGroup below closes whichever of the two groups was
                        // opened here.
                        secondSlot = ComposableSlots.create(-305306680, composer, new SlotLambda(9, secondContent));
                    }
                    composer.endReplaceGroup();
                    FieldShape shape = ShapeResolver.resolve(ShapeKeys.field, composer);
                    FieldPadding padding = FieldDecorator.defaultPadding(decorator);
                    ColorScheme colors = this.colors;
                    ComposableSlot container = ComposableSlots.create(-1197464330, composer, new ContainerLambda(colors, this.enabled, 3));
                    // Shifting the flags left by three moves innerContent's change bits into the
                    // three-bit group of decorate's second argument; this variant's other flags
                    // are fixed.
                    decorator.decorate(this.text, innerContent, true, true, creator, this.cache, this.mainSlot, firstSlot, secondSlot, shape, colors, padding, container, composer, ((intValue << 3) & 112) | 27648, 113246208, 14528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 innerContent = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerContent) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    FieldDecorator decorator = FieldDecorator.INSTANCE;
                    // Uses the captured enabled flag, passes false where variant 0 passes true,
                    // and leaves slots, padding and container null.
                    decorator.decorate(this.text, innerContent, this.enabled, false, (Creator) this.firstExtra, this.cache, this.mainSlot, null, null, (FieldShape) this.secondExtra, this.colors, null, null, composer, (intValue << 3) & 112, 100663296, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
