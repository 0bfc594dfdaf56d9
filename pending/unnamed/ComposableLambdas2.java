package unnamed;

/**
 * Composable lambda singletons built once, when the class is first loaded.
 */
public abstract class ComposableLambdas2 {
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
        // Each wrapper is created with tracking off and a fixed integer key. The composer uses
        // that key to recognise the same lambda across recompositions, so keys must stay unchanged
        // and must not repeat.
        lambda1 = new ComposableLambdaImpl(ContentLambdaSwitch.PlaceholderContent, false, 331152197);
        lambda2 = new ComposableLambdaImpl(ContentLambdaSwitch.TextFieldContent, false, 1752436318);
        lambda3 = new ComposableLambdaImpl(ContentLambdaSwitch.EmptyContent, false, 242326187);
        lambda4 = new ComposableLambdaImpl(ContentLambdaSwitch.ChipContent, false, -899602067);
        lambda5 = new ComposableLambdaImpl(ContentLambdaSwitch.IconRowContent, false, 1604122825);
        lambda6 = new ComposableLambdaImpl(ContentLambdaSwitch.LinkRowContent, false, -852522976);
        lambda7 = new ComposableLambdaImpl(ContentLambdaSwitch.HeadlineContent, false, 278263649);
        lambda8 = new ComposableLambdaImpl(ContentLambdaSwitch.BodyTextContent, false, 1409050274);
        lambda9 = new ComposableLambdaImpl(ContentLambdaSwitch.TitleRowContent, false, -1755130397);
        lambda10 = new ComposableLambdaImpl(ContentLambdaSwitch.SubtitleContent, false, -624343772);
        lambda11 = new ComposableLambdaImpl(ContentLambdaSwitch.CompactTitleContent, false, 506442853);
        lambda12 = new ComposableLambdaImpl(ContentLambdaSwitch.BadgeContent, false, 572024191);
        lambda13 = new ComposableLambdaImpl(ContentLambdaSwitch.CaptionContent, false, 1702810816);
        // lambda14, lambda16 and lambda22 wrap entries from ComposeSlotLambda4. Every other field
        // wraps a ContentLambdaSwitch entry, so field numbers do not follow one source.
        lambda14 = new ComposableLambdaImpl(ComposeSlotLambda4.lambda29, false, -1690655072);
        lambda15 = new ComposableLambdaImpl(ContentLambdaSwitch.PriceTextContent, false, -1981090537);
        lambda16 = new ComposableLambdaImpl(ComposeSlotLambda4.lambda27, false, -1079294572);
        lambda17 = new ComposableLambdaImpl(ContentLambdaSwitch.ClickableRowContent, false, -1794801381);
        lambda18 = new ComposableLambdaImpl(ContentLambdaSwitch.SectionDividerContent, false, 1659920708);
        lambda19 = new ComposableLambdaImpl(ContentLambdaSwitch.MarkdownListContent, false, -169095906);
        lambda20 = new ComposableLambdaImpl(ContentLambdaSwitch.SpacerContent, false, 1027552049);
        lambda21 = new ComposableLambdaImpl(ContentLambdaSwitch.DividerContent, false, -700682889);
        lambda22 = new ComposableLambdaImpl(ComposeSlotLambda4.lambda28, false, -1347673484);
    }
}
