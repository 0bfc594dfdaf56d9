/*
 * Holds twenty-two Compose content lambdas. Each is built once in the static initializer by
 * wrapping a ready-made function object from ContentLambdaSwitch or ComposeSlotLambda4 in a
 * ComposableLambdaImpl with its own integer key. Callers read these static fields and pass them
 * wherever a composable slot is expected, so the same wrapper is shared instead of being rebuilt
 * on every composition. The class is abstract and has no instance members, so it serves only as a
 * holder for these constants.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    /**
     * The fields are declared in the text order of their names but assigned in numeric order
     * below. The order of assignment has no effect, because no initializer reads another field.
     */
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda10;
    public static final ComposableLambdaImpl lambda11;
    public static final ComposableLambdaImpl lambda12;
    public static final ComposableLambdaImpl lambda13;
    public static final ComposableLambdaImpl lambda14;
    public static final ComposableLambdaImpl lambda15;
    public static final ComposableLambdaImpl lambda16;
    public static final ComposableLambdaImpl lambda17;
    public static final ComposableLambdaImpl lambda18;
    public static final ComposableLambdaImpl lambda19;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda20;
    public static final ComposableLambdaImpl lambda21;
    public static final ComposableLambdaImpl lambda22;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;
    public static final ComposableLambdaImpl lambda9;

    static {
        // Each call passes a distinct key, false as the tracked flag, and the function object the
        // wrapper forwards to. The JVM runs this block once, when the class is first initialized,
        // so every later read of a field sees the same instance.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(331152197, false, ContentLambdaSwitch.PlaceholderContent);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1752436318, false, ContentLambdaSwitch.TextFieldContent);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(242326187, false, ContentLambdaSwitch.EmptyContent);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-899602067, false, ContentLambdaSwitch.ChipContent);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1604122825, false, ContentLambdaSwitch.IconRowContent);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-852522976, false, ContentLambdaSwitch.LinkRowContent);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(278263649, false, ContentLambdaSwitch.HeadlineContent);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(1409050274, false, ContentLambdaSwitch.BodyTextContent);
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-1755130397, false, ContentLambdaSwitch.TitleRowContent);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-624343772, false, ContentLambdaSwitch.SubtitleContent);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(506442853, false, ContentLambdaSwitch.CompactTitleContent);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(572024191, false, ContentLambdaSwitch.BadgeContent);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(1702810816, false, ContentLambdaSwitch.CaptionContent);
        // lambda14, lambda16 and lambda22 wrap members of ComposeSlotLambda4 instead of
        // ContentLambdaSwitch; the wrapper call is otherwise the same.
        lambda14 = ComposableLambdaKt.composableLambdaInstance(-1690655072, false, ComposeSlotLambda4.lambda29);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(-1981090537, false, ContentLambdaSwitch.PriceTextContent);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(-1079294572, false, ComposeSlotLambda4.lambda27);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-1794801381, false, ContentLambdaSwitch.ClickableRowContent);
        lambda18 = ComposableLambdaKt.composableLambdaInstance(1659920708, false, ContentLambdaSwitch.SectionDividerContent);
        lambda19 = ComposableLambdaKt.composableLambdaInstance(-169095906, false, ContentLambdaSwitch.MarkdownListContent);
        lambda20 = ComposableLambdaKt.composableLambdaInstance(1027552049, false, ContentLambdaSwitch.SpacerContent);
        lambda21 = ComposableLambdaKt.composableLambdaInstance(-700682889, false, ContentLambdaSwitch.DividerContent);
        lambda22 = ComposableLambdaKt.composableLambdaInstance(-1347673484, false, ComposeSlotLambda4.lambda28);
    }
}
