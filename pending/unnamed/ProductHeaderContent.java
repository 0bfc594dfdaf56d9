/*
 * Holds the content of two different screens behind one Compose content lambda and picks between
 * them on each invoke. The first constructor stores plain strings, an optional image and three
 * callbacks; invoke then draws a full-screen column with the image and a close icon on top, a
 * title and subtitle, a primary button and a centered text link. The second constructor stores
 * product summary data, view events, screen actions and an interaction source; invoke then draws a
 * product header column with an offer or tag, title, tour operator link, price block, rating and
 * extra-charge links. Fields are typed loosely so both argument sets fit, and each branch casts
 * them back.
 */
package unnamed;

import com.velvizo.android.icons.Icon;
import com.velvizo.android.uicomponentscompose.util.UiText;

import java.io.Serializable;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Each instance keeps its constructor arguments unchanged. Nothing is computed until Compose calls
 * invoke with a composer and changed flags.
 */
public final class ProductHeaderContent implements Function2 {

    /**
     * Generic field types let the same slots hold strings in one layout and summary data, events
     * or actions in the other. What each slot means depends on flags.
     */
    public final Object firstText;
    public final Serializable secondText;
    public final Serializable thirdText;
    public final Serializable fourthText;
    public final Function0 onAction;
    public final Function0 onSelected;
    public final Object image;
    public final Object onClose;

    // Selects which of the two layouts invoke() renders.
    public final int flags;

    /**
     * Layout 0 mapping: firstText is the title, secondText the subtitle, thirdText the button
     * label with onSelected as its action, fourthText the link label with onAction, image the
     * optional header picture and onClose the close action.
     */
    public ProductHeaderContent(String firstText, String secondText, Function0 onSelected, String thirdText, Function0 onAction, String fourthText, ImageSource image, Function0 onClose) {
        this.flags = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onSelected = onSelected;
        this.thirdText = thirdText;
        this.onAction = onAction;
        this.fourthText = fourthText;
        this.image = image;
        this.onClose = onClose;
    }

    /**
     * Layout 1 mapping: firstText is the summary data; secondText and thirdText are the tag and
     * disclaimer events; fourthText, onAction and image are the tour-operator, extra-charges and
     * lowest-price actions; onClose is the rating's interaction source; onSelected is the reviews
     * click.
     */
    public ProductHeaderContent(PdpProductSummaryData firstText, ViewEventFunction secondText, ViewEventFunction thirdText, ScreenActionFunction fourthText, ScreenActionFunction onAction, MutableInteractionSource onClose, Function0 onSelected, ScreenActionFunction image) {
        this.flags = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onSelected = onSelected;
        this.image = image;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any value other than 0 falls to the default branch, which the second constructor selects
        // by setting 1.
        switch (this.flags) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Low changed bits equal to 2 mean no argument changed. When the composer also
                // allows skipping, the whole group is kept as it was.
                if (((((Number) changedObj).intValue()) & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                }
                else {
                    // The column takes all available space, which gives the two weighted spacers
                    // below room to grow.
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

                    // These casts hold because only the first constructor sets flags to 0, and it
                    // stores exactly these types in these fields.
                    Function0 function0 = (Function0) this.onClose;
                    String first_text = (String) this.firstText;
                    String second_text = (String) this.secondText;
                    String third_text = (String) this.thirdText;
                    String fourth_text = (String) this.fourthText;
                    ImageSource second_unit = (ImageSource) this.image;
                    // Inlined Column: the measure policy, compound key hash, current locals and
                    // materialized modifier are all read before the node starts, then written onto
                    // it in the steps below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(((Composer) composer).getCompoundKeyHash());
                    CompositionLocalMap localMap = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier col_modifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    ((Composer) composer).startReusableNode();
                    Function0 function1 = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new layout node is created from the factory. On
                    // recomposition the existing node at this slot is reused instead.
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(function1);
                    }
                    else {
                        ((Composer) composer).useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ShelfComposables.update(composer, columnPolicy, setMeasurePolicy);
                    Function2 setApplier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ShelfComposables.update(composer, localMap, setApplier);

                    Integer boxed_hash = hash;
                    Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Unlike the measure policy and the locals, the key hash goes through the
                    // inserting-only path, so a reused node keeps the value it was created with.
                    ShelfComposables.applyIfInserting(composer, boxed_hash, setHashCode);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ShelfComposables.applyInit(composer, initNode);

                    Function2 consumer6 = ComposeUiNode.Companion.getSetModifier();
                    ShelfComposables.update(composer, col_modifier, consumer6);
                    Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Inner Box at full width, aligned top start, that stacks the optional image
                    // and then the close icon. Because the icon is emitted later, it is drawn over
                    // the image.
                    MeasurePolicy3 callback8 = ModifierSpecsKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = Long.hashCode(((Composer) composer).getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = ((Composer) composer).getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ((Composer) composer).startReusableNode();
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(function1);
                    }
                    else {
                        ((Composer) composer).useNode();
                    }

                    ShelfComposables.update(composer, callback8, setMeasurePolicy);
                    ShelfComposables.update(composer, boxLocalMap, setApplier);
                    // One helper applies both the key hash and the node init for the box, the two
                    // steps the column performed separately.
                    StringHelpers.applyPair(boxHash, composer, setHashCode, composer, initNode);
                    ShelfComposables.update(composer, boxMaterialized, consumer6);
                    ((Composer) composer).startReplaceGroup(292331169);
                    if (second_unit != null) {
                        // Compose aspect ratios are width over height, so a 360-wide image is
                        // about 324 tall (360 / 1.11).
                        ComposableScreensKt.image(second_unit, ActionIconResolver.aspectRatio(Modifier.Companion, 1.11f), null, null, null, null, null, 0.0f, null, composer, 48, 1020);
                    }

                    ((Composer) composer).endReplaceGroup();

                    WeakHashMap insetViews = WindowInsetsHolder.viewMap;
                    // The close icon is aligned to the box's top end and offset below the status
                    // bar insets, then padded with the theme's large spacing. This keeps it clear
                    // of the system bar while it sits over the image.
                    ActionIconButtons.actionIcon(NavIconType.CLOSE, function0, PaddingModifiers.paddingSides(ClickableModifier.INSTANCE.align(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowInsetsProvider.current(composer).statusBars), Alignment.Companion.getTopEnd()), 0.0f, AppTheme.spacing(composer).large, AppTheme.spacing(composer).large, 0.0f, 9), null, 0L, 0L, false, false, composer, 6, 248);

                    ((Composer) composer).endNode();

                    // This weighted spacer and the one after the subtitle are built identically,
                    // so they split the spare height evenly and keep the text block between the
                    // image and the button.
                    SpacerKt.Spacer(CardScope.fillWeight(Modifier.Companion), composer, 0);
                    TextStyle titleStyle = AppTheme.typography(composer).heading;
                    // Title and subtitle both use full width with large horizontal padding. They
                    // differ only in text and typography style.
                    ShelfComposables.StyledText(first_text, PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.spacing(composer).large, 0.0f, 2), 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);

                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 3), composer, 0);
                    TextStyle subtitleStyle = AppTheme.typography(composer).body;
                    ShelfComposables.StyledText(second_text, PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.spacing(composer).large, 0.0f, 2), 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65020);

                    SpacerKt.Spacer(CardScope.fillWeight(Modifier.Companion), composer, 0);
                    Modifier buttonModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.spacing(composer).large, 0.0f, 2);

                    // Primary large button labelled with thirdText; tapping it runs onSelected.
                    Buttons.button(this.onSelected, third_text, buttonModifier, ButtonStyle.PRIMARY, ButtonSize.LARGE, false, false, 0, null, null, false, null, composer, 27648, 0, 4064);

                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, AppTheme.spacing(composer).small), composer, 0);
                    HorizontalAlignment linkAlignment = Alignment.Companion.getCenterHorizontally();
                    HorizontalAlignElement alignElement = new HorizontalAlignElement(linkAlignment);
                    // The link is centered by a horizontal align element rather than a fill-width
                    // modifier. It runs onAction and shows fourthText as its label.
                    TextLinkButtons.ActionButton(this.onAction, fourth_text, alignElement, null, null, null, null, null, false, false, false, false, composer, 0, 0, 4088);

                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, AppTheme.spacing(composer).extraLarge), composer, 0);
                    ((Composer) composer).endNode();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if (((3 & ((Number) changedObj).intValue())) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                }
                else {
                    // The casts follow the second constructor's argument order; only that
                    // constructor sets flags to 1.
                    PdpProductSummaryData productSummaryData = (PdpProductSummaryData) this.firstText;
                    ViewEventFunction first_event = (ViewEventFunction) this.secondText;
                    ViewEventFunction second_event = (ViewEventFunction) this.thirdText;
                    ScreenActionFunction first_action = (ScreenActionFunction) this.fourthText;
                    ScreenActionFunction second_action = (ScreenActionFunction) this.onAction;
                    MutableInteractionSource alignment_function = (MutableInteractionSource) this.onClose;
                    ScreenActionFunction third_action = (ScreenActionFunction) this.image;

                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    Composer composerImpl = (Composer) composer;
                    int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier companion = Modifier.Companion;
                    // This column gets no fill modifier, so it takes only the size its children
                    // need.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ShelfComposables.update(composer, columnPolicy, setMeasurePolicy);
                    Function2 setApplier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ShelfComposables.update(composer, localMap, setApplier);
                    Integer boxed_hash = hash;
                    Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ShelfComposables.applyIfInserting(composer, boxed_hash, setHashCode);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ShelfComposables.applyInit(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ShelfComposables.update(composer, columnModifier, setModifier);

                    // Summary fields are read once here. extraCharges gates both the extra-charges
                    // link and the lowest-price link further down.
                    PdpSpecialOfferExpirationData discountPrice = productSummaryData.specialOffer;
                    String label = productSummaryData.extraCharges;
                    ChargeUnitType charge_unit_type = productSummaryData.chargeUnit;
                    Integer discountedPercentage = productSummaryData.discount;
                    // Compose's empty marker: a remembered slot still holding it has never been
                    // written. Each remember block below uses it to create its value on the first
                    // pass.
                    EmptyValue empty = Composer.Companion.getEmpty();
                    // Stays null unless the review count is positive, and the rating block needs
                    // it non-null.
                    Number reviews = null;

                    // At most one of offer and tag is shown: a special offer wins even when a tag
                    // is also set.
                    if (discountPrice != null) {
                        composerImpl.startReplaceGroup(-49202409);
                        UiText startText = discountPrice.start_date_display_text;
                        UiTextCompanion uiTextCompanion = UiText.Companion;
                        // The offer's start text is resolved to a string inside composition, so it
                        // follows the current locale and resources.
                        String special_offer = startText.resolve(composer);
                        UiText special_offer_dis = discountPrice.end_date_disclaimer;
                        composerImpl.startReplaceGroup(1660988161);
                        Function0 onDisclaimerClick;
                        // Without a disclaimer, no click action is built and the icon tag receives
                        // null.
                        if (special_offer_dis == null) {
                            onDisclaimerClick = null;
                        }
                        else {
                            composerImpl.startReplaceGroup(-1633490746);
                            // The remembered action is rebuilt only when the event instance or the
                            // disclaimer changes, or on first composition when the slot still
                            // holds the empty marker.
                            boolean changed = composerImpl.changedInstance(second_event) | composerImpl.changed(special_offer_dis);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new DispatchingAction(8, second_event, special_offer_dis);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            onDisclaimerClick = (Function0) remembered;
                            composerImpl.endReplaceGroup();
                        }

                        composerImpl.endReplaceGroup();
                        UiHelpersKt.iconTag(special_offer, ModifierExtensions.testTag(companion, "pdp_header_tag_special_offer"), Icon.STOPWATCH, onDisclaimerClick, composer, 3072, 16);
                        CompositionLocalKey dimensLocal = WishlistScreenKt3.shapesLocal;
                        // Small spacing is read from the dimension tokens in the local named
                        // shapesLocal and used as the gap below the offer tag.
                        SpacerKt.Spacer(SizeModifiers.height(companion, ((DimensTokens) ((Composer) composer).consume(dimensLocal)).spacing.small), composer, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else if (productSummaryData.tag != null) {
                        composerImpl.startReplaceGroup(-48613099);
                        // The label tag gets the first view event as its handler.
                        UiHelpersKt.labelTag(productSummaryData.tag, ModifierExtensions.testTag(companion, "pdp_header_label"), null, null, first_event, composer, 0, 12);
                        CompositionLocalKey dimensLocal = WishlistScreenKt3.shapesLocal;
                        SpacerKt.Spacer(SizeModifiers.height(companion, ((DimensTokens) ((Composer) composer).consume(dimensLocal)).spacing.small), composer, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        // The empty group keeps a keyed group in every branch, so switching
                        // between offer, tag and neither replaces one group instead of misaligning
                        // the slots after it.
                        composerImpl.startReplaceGroup(-48307501);
                        composerImpl.endReplaceGroup();
                    }

                    String description = productSummaryData.title;
                    TextStyle titleStyle = AppTheme.typography(composer).heading;
                    ShelfComposables.StyledText(description, ModifierExtensions.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "pdp_product_summary_title"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                    String msg = productSummaryData.tourOperatorName;
                    composerImpl.startReplaceGroup(1661021250);

                    // The tour operator link appears only when a name is present. The name is
                    // formatted into a string resource and drawn as a small text button.
                    if (msg != null) {
                        Modifier modifier10 = ModifierExtensions.testTag(PaddingModifiers.paddingSides(companion, 0.0f, AppTheme.spacing(composer).small, 0.0f, 0.0f, 13), "pdp_tour_operator_info_btn");
                        ButtonSize button_size = ButtonSize.SMALL;
                        String s_telephone = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_tour_operator_name, new Object[]{msg}, composer, 0);
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(first_action);
                        Object remembered = composerImpl.rememberedValue();
                        // Rebuilt only when the tour-operator action instance changes, so
                        // recompositions keep the same click lambda.
                        if (changed || remembered == empty) {
                            remembered = new ScreenActionInvoker(first_action, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onTourOperatorClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        TextLinkButtons.ActionButton(onTourOperatorClick, s_telephone, modifier10, null, null, null, null, button_size, false, false, false, false, composer, 12582912, 54, 888);

                        Unit composer_builtins2 = Unit.INSTANCE;
                    }

                    composerImpl.endReplaceGroup();

                    // A discount uses the discounted-price composable with the from price, charge
                    // unit and comparison price. Otherwise the plain from-price block and an
                    // optional comparison line are drawn.
                    if (discountedPercentage != null) {
                        composerImpl.startReplaceGroup(-47347803);
                        ThreeLetterCurrencyHolder.discountedPrice(discountedPercentage, productSummaryData.fromPrice, productSummaryData.chargeUnit, productSummaryData.comparisonPrice, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-46979802);
                        String min_price = productSummaryData.fromPrice;
                        composerImpl.startReplaceGroup(1661052952);
                        if (min_price != null) {
                            TextStyle priceStyle = AppTheme.typography(composer).heading;
                            SpacerKt.Spacer(SizeModifiers.height(companion, AppTheme.spacing(composer).small), composer, 0);
                            composerImpl.startReplaceGroup(1661061017);
                            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                            // The prefix is the from-price resource formatted with an empty
                            // argument, then passed through the word-joining helper.
                            builder.append(AbstractParser3.joinWordsNonBreaking(StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.from_price, new Object[]{""}, composer, 0), true));
                            SpanStyle spanStyle = priceStyle.toSpanStyle();
                            FontWeight fontWeight = spanStyle.getFontWeight();
                            long fontSize = spanStyle.fontSize;
                            long color = priceStyle.color();
                            // Only the price gets the heading style's color, font size and weight.
                            // pop in finally closes the style even if append throws.
                            int styleIndex = builder.pushStyle(new SpanStyle(color, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                            try {
                                builder.append(min_price);
                                Unit unit = Unit.INSTANCE;
                            }
                            finally {
                                builder.pop(styleIndex);
                            }

                            composerImpl.startReplaceGroup(1661083497);
                            // Only per-person and per-group units add a suffix, joined by a
                            // no-break space. The result reads prefix, price, then the unit's
                            // text; any other unit leaves the price bare.
                            if (charge_unit_type == ChargeUnitType.PER_PERSON || charge_unit_type == ChargeUnitType.PER_GROUP) {
                                builder.append("\u00a0");
                                builder.append(StringResources_androidKt.stringResource(charge_unit_type.getTextRes(), composer, 0));
                            }
                            composerImpl.endReplaceGroup();

                            // The string is built after the unit group closes, so it includes the
                            // suffix whenever one was appended.
                            MutableValue priceText = builder.build();
                            composerImpl.endReplaceGroup();

                            TextStyle bodyStyle = AppTheme.typography(composer).body;
                            // The annotated string is drawn in body style and secondary text
                            // color, while its span keeps the price in heading style.
                            ShelfComposables.StyledTextBlock(0, 0, 0, 0, 65528, AppTheme.colors(composer).secondaryText(), 0L, 0L, 0L, priceText, composer, null, ModifierExtensions.testTag(companion, "pdp_product_summary_from_price_value"), null, bodyStyle, null, null, false);
                        }

                        composerImpl.endReplaceGroup();

                        // The comparison line needs both price and label; if either is null, it is
                        // hidden.
                        if (productSummaryData.comparisonPrice != null && productSummaryData.comparisonLabel != null) {
                            SpacerKt.Spacer(SizeModifiers.height(companion, AppTheme.spacing(composer).extraSmall), composer, 0);
                            String comparisonPrice = productSummaryData.comparisonPrice;
                            String comparisonLabel = productSummaryData.comparisonLabel;
                            TextStyle comparisonStyle = AppTheme.typography(composer).bodySmall;
                            ComposeUiHelpers.comparisonPrice(0, 0, 0, 48, composer, ModifierExtensions.testTag(companion, "pdp_header_txt_comparison_price"), comparisonStyle, comparisonPrice, comparisonLabel);
                        }

                        composerImpl.endReplaceGroup();
                    }

                    composerImpl.startReplaceGroup(1661125227);
                    // The group-size note is drawn in secondary color with extra-small vertical
                    // padding.
                    if (productSummaryData.priceVariesByGroupSize) {
                        Modifier variesModifier = PaddingModifiers.paddingSymmetric(companion, 0.0f, AppTheme.spacing(composer).extraSmall, 1);
                        String variesText = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_price_varies_by_group_size, composer, 0);
                        TextStyle bodyStyle = AppTheme.typography(composer).body;
                        ShelfComposables.StyledText(variesText, variesModifier, AppTheme.colors(composer).secondaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
                    }

                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(1661140787);
                    // A non-null extra charges string shows an info-icon link. Its remembered
                    // action wraps the extra-charges action and is rebuilt only when that action
                    // changes.
                    if (label != null) {
                        String value = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_paid_in_destination, new Object[]{label}, composer, 0);
                        Icon icon = Icon.INFO;
                        TextStyle linkStyle = AppTheme.typography(composer).link;
                        Modifier extraChargesModifier = ModifierExtensions.testTag(PaddingModifiers.paddingSymmetric(companion, 0.0f, AppTheme.spacing(composer).extraSmall, 1), "pdp_extra_charges_value");
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(second_action);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ScreenActionCallback(second_action, 7);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onExtraChargesClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        TextLinkButtons.ActionButton(onExtraChargesClick, value, extraChargesModifier, null, linkStyle, icon, null, null, false, false, false, false, composer, 100859904, 54, 712);

                        Unit composer_builtins3 = Unit.INSTANCE;
                    }

                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(1661166666);
                    // Rating is shown only from 1.0 and with at least one review.
                    float ratingValue = productSummaryData.rating;
                    Number rating = ratingValue;
                    // The negated comparison also drops NaN. A rating of 0.5 or NaN becomes null,
                    // while 4.6 with 12 reviews is shown as 4.6 over 12 reviews.
                    if (!(ratingValue >= 1.0f)) {
                        rating = null;
                    }
                    int reviewCountValue = productSummaryData.reviewCount;
                    Number reviewCount = reviewCountValue;
                    if (reviewCountValue > 0) {
                        reviews = reviewCount;
                    }
                    if (rating != null && reviews != null) {
                        int intValue = reviews.intValue();
                        float floatValue = rating.floatValue();
                        boolean ratingClickable = productSummaryData.ratingClickable;
                        Function0 onReviewsClick = this.onSelected;
                        // Clickable ratings use the shared rating row, given the interaction
                        // source and a remembered wrapper around onSelected. Otherwise a plain row
                        // is built inline.
                        if (ratingClickable) {
                            composerImpl.startReplaceGroup(-1936974993);
                            TextStyle ratingStyle = AppTheme.typography(composer).labelMedium;
                            TextStyle bodyStyle = AppTheme.typography(composer).body;
                            Modifier ratingModifier = PaddingModifiers.paddingSymmetric(companion, 0.0f, AppTheme.spacing(composer).small, 1);
                            composerImpl.startReplaceGroup(5004770);
                            boolean changed = composerImpl.changedInstance(onReviewsClick);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                // The wrapper is rebuilt only when the onSelected instance
                                // changes.
                                remembered = new SwitchedFunction0(9, onReviewsClick);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function0 onRatingClick = (Function0) remembered;
                            composerImpl.endReplaceGroup();
                            TravelerComposables.RatingRow(floatValue, androidx.compose.foundation.b.b(ratingModifier, alignment_function, null, false, null, onRatingClick, 28), intValue, 0.0f, 0L, ratingStyle, 0L, bodyStyle, "pdp_header_star_reviews", "pdp_header_txt_reviews", composer, 0, 88);
                            composerImpl.endReplaceGroup();
                        }
                        else {
                            // Inlined Row, centered vertically, holding the stars, the numeric
                            // rating and a reviews link that calls onSelected directly.
                            composerImpl.startReplaceGroup(-1936022673);
                            VerticalAlignment rowAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            ShelfComposables.update(composer, rowPolicy, setMeasurePolicy);
                            ShelfComposables.update(composer, rowLocalMap, setApplier);
                            StringHelpers.applyPair(rowHash, composer, setHashCode, composer, initNode);
                            ShelfComposables.update(composer, rowModifier, setModifier);
                            RatingStars.stars(floatValue, null, StarSize.MEDIUM, composer, 384, 2);
                            SpacerKt.Spacer(SizeModifiers.width(companion, AppTheme.spacing(composer).small), composer, 0);
                            // String.valueOf prints the float as is: 4.5f becomes 4.5 and 4.0f
                            // becomes 4.0.
                            String ratingText = String.valueOf(floatValue);
                            TextStyle ratingTextStyle = AppTheme.typography(composer).labelLarge;
                            long ratingColor = AppTheme.colors(composer).primaryText();
                            ShelfComposables.StyledText(ratingText, ModifierExtensions.testTag(companion, "pdp_header_star_reviews"), ratingColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ratingTextStyle, composer, 0, 0, 65528);
                            SpacerKt.Spacer(SizeModifiers.width(companion, AppTheme.spacing(composer).extraSmall), composer, 0);
                            // The review count is both the plural quantity and the format
                            // argument, so counts such as 1 and 12 can pick different plural
                            // forms.
                            TextLinkButtons.ActionButton(onReviewsClick, StringResources_androidKt.pluralStringResource(com.velvizo.mobile.android.R.plurals.mobile_reviews_plural_uppercase_2, intValue, new Object[]{intValue}, composer, 0), ModifierExtensions.testTag(companion, "pdp_header_txt_reviews"), null, null, null, null, null, false, false, false, false, composer, 0, 0, 4088);
                            // Closes the row node before leaving the non-clickable group.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                        Unit unit = Unit.INSTANCE;
                    }

                    composerImpl.endReplaceGroup();

                    composerImpl.startReplaceGroup(1661245588);
                    // The lowest-price link uses the same extraCharges check as the extra-charges
                    // link and runs the third action.
                    if (label != null) {
                        String guaranteeText = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.orion_lowest_price_guarantee, composer, 0);
                        TextStyle linkStyle = AppTheme.typography(composer).link;
                        TextLinkButtons.ActionButton(third_action, guaranteeText, ModifierExtensions.testTag(PaddingModifiers.paddingSides(companion, 0.0f, AppTheme.spacing(composer).small, 0.0f, 0.0f, 13), "pdp_extra_charges_lowest_price_link"), null, linkStyle, null, null, null, false, false, false, false, composer, 0, 54, 1000);

                        Unit composer_builtins4 = Unit.INSTANCE;
                    }

                    composerImpl.endReplaceGroup();
                    // Closes the column node opened at the start of this branch.
                    composerImpl.endNode();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
