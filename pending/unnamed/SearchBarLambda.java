package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;

/**
 * One Function2 holding two composable bodies, picked by mode. Fields change type per mode: in
 * mode 0 visibleState is a MutableState, in mode 1 it is the back action. Likewise colors is
 * dialog properties in mode 0 but the filter test tag in mode 1.
 */
public final class SearchBarLambda implements Function2 {
    public final int mode;
    public final Object visibleState;
    public final String placeholder;
    public final boolean compact;
    public final String label;
    public final Object widthState;
    public final Object textState;
    public final Object colors;
    public final Object items;
    public final Function contentSlot;
    public final boolean isSelected;
    public final Object onDismiss;

    public SearchBarLambda(Function0 visibleState, String placeholder, boolean compact, String label, Function0 widthState,
            Function0 textState, String colors, String items, Function0 contentSlot, boolean isSelected,
            ReadOnlyValueList onDismiss) {
        // Mode 1 is handled by the default branch of invoke, which casts each field to the types
        // taken here.
        this.mode = 1;
        this.visibleState = visibleState;
        this.placeholder = placeholder;
        this.compact = compact;
        this.label = label;
        this.widthState = widthState;
        this.textState = textState;
        this.colors = colors;
        this.items = items;
        this.contentSlot = contentSlot;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 falls to the default branch, so only 0 and 1 are meaningful.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MutableState widthHolder = (MutableState) this.widthState;
                MutableState visibleHolder = (MutableState) this.visibleState;
                Composer skippingComposer;
                // Nothing changed since the last composition: skip this group
                if ((changed & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    Composer impl = (Composer) composer;
                    // rememberedValue returns the marker held in empty when the slot is new. Only
                    // then is the setter built and stored.
                    impl.startReplaceableGroup(5004770);
                    Object remembered = impl.rememberedValue();
                    InterpolatorValue empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // There is no changed() check, so this callback is created once and kept
                        // across recompositions.
                        remembered = new ValueSetterFunction(widthHolder, 22);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onSized = (Function1) remembered;
                    impl.endReplaceGroup();
                    // This modifier reports the bar's size into widthHolder. The dropdown width
                    // below is read back from that holder.
                    Modifier sizedModifier = IoUtils.composeWith(fillModifier, onSized);
                    boolean isSelected = this.isSelected;
                    boolean compact = this.compact;
                    long backgroundColor;
                    // compact is checked before isSelected, so a compact bar always uses the
                    // selected color whatever isSelected says. Each branch has its own group key,
                    // so switching branches replaces the group instead of reusing its slots.
                    if (compact) {
                        impl.startReplaceableGroup(-489533832);
                        backgroundColor = ((TimingSource) impl.consume(WishlistScreenKt3.colorsLocal)).selectedColor();
                        impl.endReplaceGroup();
                    } else if (!isSelected) {
                        impl.startReplaceableGroup(-489411103);
                        backgroundColor = ((TimingSource) impl.consume(WishlistScreenKt3.colorsLocal)).unselectedColor();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(-489310973);
                        backgroundColor = ((TimingSource) impl.consume(WishlistScreenKt3.colorsLocal)).pressedColor();
                        impl.endReplaceGroup();
                    }
                    BrushStyle brushStyle = AppUtilsKt.defaultPool;
                    Modifier paddedModifier = PaddingModifiers.padding(
                            AgeGroupMapper.background(sizedModifier, backgroundColor, brushStyle),
                            MaterialTheme.getSpacing(impl).large);
                    ButtonColors arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
                    ValueHolder textHolder = (MutableState) this.textState;
                    MeasurePolicyResult measurePolicy = RememberHelper.remember(arrangement, alignment, impl, 54);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localScope = impl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(impl, paddedModifier);
                    ComposeNodeComposables.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The row node is created only while inserting. Otherwise the existing node is
                    // reused and the setters below apply only what changed.
                    impl.startDefaults();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ShelfComposables.update(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(impl, localScope, ComposeUiNode.Companion.getSetModifier());
                    ShelfComposables.applyIfInserting(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(impl, nodeModifier, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // Show the placeholder while no text is entered
                    String text;
                    if (StringsKt.isBlank((String) textHolder.getValue())) {
                        text = this.placeholder;
                        // A blank entry with a null placeholder shows an empty string rather than
                        // passing null to the text.
                        if (text == null) {
                            text = "";
                        }
                    } else {
                        text = (String) textHolder.getValue();
                    }
                    TextStyle textStyle = MaterialTheme.getTypography(impl).bodyText;
                    long textColor;
                    // The order matters here. Compact gives subtle. Unselected gives the
                    // unselected color. Selected with blank text gives subtle, because the
                    // placeholder is shown. Only selected with real text gives primary.
                    if (compact) {
                        impl.startReplaceableGroup(-1430260935);
                        textColor = MaterialTheme.getColors(impl).textSubtle();
                        impl.endReplaceGroup();
                    } else if (!isSelected) {
                        impl.startReplaceableGroup(-1430258293);
                        textColor = MaterialTheme.getColors(impl).textUnselected();
                        impl.endReplaceGroup();
                    } else if (StringsKt.isBlank((String) textHolder.getValue())) {
                        impl.startReplaceableGroup(-1430255623);
                        textColor = MaterialTheme.getColors(impl).textSubtle();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(-1430253110);
                        textColor = MaterialTheme.getColors(impl).textPrimary();
                        impl.endReplaceGroup();
                    }
                    ShelfComposables.StyledText(text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            textStyle, impl, 0, 3072, 57338);
                    String label = this.label;
                    // A null label becomes an empty test tag.
                    Modifier taggedModifier = JsonMapper.withFilter(
                            ModifierExtensions.withTestTag(modifierCompanion, label == null ? "" : label),
                            ColorFilter2.Unspecified);
                    Modifier alignedModifier = MiscUtils.chainModifier(Alignment.Companion.getTopStart(), taggedModifier);
                    float thickness = MaterialTheme.getDimensions(impl).dividerThickness;
                    long lineColor;
                    // Unlike the text color, the line color does not depend on whether text is
                    // entered.
                    if (compact) {
                        impl.startReplaceableGroup(-1430238631);
                        lineColor = MaterialTheme.getColors(impl).textSubtle();
                        impl.endReplaceGroup();
                    } else if (!isSelected) {
                        impl.startReplaceableGroup(-1430235989);
                        lineColor = MaterialTheme.getColors(impl).borderUnselected();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(-1430233910);
                        lineColor = MaterialTheme.getColors(impl).borderSelected();
                        impl.endReplaceGroup();
                    }
                    // The divider shows while visibleHolder is true. The holder must contain a
                    // Boolean or the cast fails.
                    MaterialTheme.DividerLine((Boolean) visibleHolder.getValue(), alignedModifier, new Dimension(thickness),
                            lineColor, impl, 0, 0);
                    // Closes the row node. The text and divider emitted above are its content.
                    impl.endNode();
                    Context context = (Context) impl.consume(LocalContext.current);
                    // The dropdown may take up to 46% of the available height
                    float maxHeight = AppUtilsKt2.pxToDp(
                            (int) (((LazyColorState) (PackedValue) impl.consume(CompositionLocals.LocalPackedValue)).resolvedValue()
                                    & 0xffffffffL),
                            context) * 0.46F;
                    boolean expanded = (Boolean) visibleHolder.getValue();
                    impl.startReplaceableGroup(5004770);
                    // The toggle is rebuilt when a different visibleHolder is passed, so it never
                    // flips a stale holder.
                    boolean visibleChanged = impl.changed(visibleHolder);
                    Object rememberedToggle = impl.rememberedValue();
                    if (visibleChanged || rememberedToggle == empty) {
                        rememberedToggle = new ToggleHandler(visibleHolder, 7);
                        impl.updateRememberedValue(rememberedToggle);
                    }
                    Function0 onToggle = (Function0) rememberedToggle;
                    impl.endReplaceGroup();
                    // The upper 32 bits of the packed size are the float bits of the measured
                    // width in px. They are converted to dp so the dropdown matches the bar. The
                    // items, content slot, holders and onDismiss are passed on to the dropdown
                    // content.
                    ChipComposable.Chip(expanded, onToggle,
                            AgeGroupMapper.background(SizeModifiers.width(SizeModifiers.widthIn(modifierCompanion,
                                    ((Density) impl.consume(CompositionLocalsKt.getLocalDensity())).toDp(
                                            Float.intBitsToFloat((int) (((PackedSize) widthHolder.getValue()).packed >> 32)))),
                                    maxHeight),
                                    MaterialTheme.getColors(impl).getSurfaceColor(), brushStyle),
                            0L, null, (WindowDialogProperties) this.colors,
                            ComposableLambdaKt.composableLambda(impl, 1459839951, true, new ComposeContentLambda8((List) this.items, (Function2) this.contentSlot,
                                            (MutableState) this.visibleState, (Function1) this.onDismiss,
                                            (MutableState) this.textState, 9)),
                            impl, 1572864, 24);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1: a row with a leading icon, then a title or search hints, then a date
                // chip or filter icon.
                Composer composer = (Composer) composerArg;
                Composer skippingComposer;
                // Nothing changed since the last composition: skip this group
                if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    HorizontalArrangement arrangement = Arrangement.INSTANCE.getStart();
                    VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
                    float iconSize = ComposeUiHelpers.getIconSizeDp(MaterialTheme.getSizes(composer), composer);
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier rowModifier = SizeModifiers.width(modifierCompanion, iconSize);
                    Function0 onBack = (Function0) this.visibleState;
                    Function0 onDateClick = (Function0) this.widthState;
                    Function0 onFilter = (Function0) this.textState;
                    String filterTag = (String) this.colors;
                    String backTag = (String) this.items;
                    Function0 onSearch = (Function0) this.contentSlot;
                    ReadOnlyValueList hints = (ReadOnlyValueList) this.onDismiss;
                    MeasurePolicyResult measurePolicy = RememberHelper.remember(arrangement, alignment, composer, 54);
                    Composer impl = (Composer) composer;
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localScope = impl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeNodeComposables.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    impl.startDefaults();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ShelfComposables.update(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(composer, localScope, ComposeUiNode.Companion.getSetModifier());
                    ShelfComposables.applyIfInserting(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(composer, nodeModifier, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    SpacerKt.Spacer(SizeModifiers.heightIn(modifierCompanion, MaterialTheme.getSpacing(composer).small), composer, 0);
                    impl.startReplaceableGroup(-286000541);
                    Unit backShown;
                    // A null back action means no back icon. backShown stays null, and that picks
                    // the search icon next.
                    if (onBack == null) {
                        backShown = null;
                    } else {
                        Modifier backModifier = ModifierExtensions.withTestTag(modifierCompanion, backTag);
                        ActionIconButtons.actionIcon(NavIconType.BACK_ARROW, onBack, backModifier, null, 0L,
                                ColorValue.DefaultTint, false, false, composer, 196614, 216);
                        backShown = Unit.INSTANCE;
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceableGroup(-286000866);
                    // Without a back action, a search icon is shown instead
                    if (backShown == null) {
                        ActionIconButtons.actionIcon(NavIconType.SEARCH, onSearch, null, null, 0L, ColorValue.DefaultTint,
                                false, false, composer, 1769478, 156);
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceableGroup(-285981861);
                    String placeholder = this.placeholder;
                    boolean compact = this.compact;
                    Unit titleShown;
                    // A null placeholder means no title. titleShown stays null, and that makes
                    // room for the hints below.
                    if (placeholder == null) {
                        titleShown = null;
                    } else {
                        TextStyle textStyle = MaterialTheme.getTypography(composer).bodyText;
                        long titleColor;
                        // Title color depends only on isSelected. compact affects the line count,
                        // not the color.
                        if (this.isSelected) {
                            impl.startReplaceableGroup(358033751);
                            titleColor = MaterialTheme.getColors(composer).textSelected();
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceableGroup(358035699);
                            titleColor = MaterialTheme.getColors(composer).textPrimary();
                            impl.endReplaceGroup();
                        }
                        // A compact bar allows the title two lines, otherwise one.
                        int maxLines = compact ? 2 : 1;
                        // The weight is the constant 1, so this check never reports. The title
                        // takes the remaining row width.
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.reportFailure("invalid weight; must be greater than zero");
                        }
                        ShelfComposables.StyledText(placeholder,
                                WeightModifierKt.WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), titleColor, 0L,
                                null, 0L, null, null, 0L, maxLines, false, 1, 0, null, textStyle, composer, 0, 3072, 55288);
                        titleShown = Unit.INSTANCE;
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceableGroup(-285981801);
                    // Without a title, animated search hints fill the space
                    if (titleShown == null) {
                        Modifier hintModifier = SizeKt.fillMaxHeight(modifierCompanion, 1.0F);
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.reportFailure("invalid weight; must be greater than zero");
                        }
                        ComposeUiHelpers.AnimatedSearchHints(hints,
                                hintModifier.then(WeightModifierKt.WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                                composer, 0);
                    }
                    impl.endReplaceGroup();
                    // compact takes precedence. The date chip shows the label and replaces the
                    // filter icon even when onFilter is set.
                    if (compact) {
                        impl.startReplaceableGroup(-285955770);
                        ComposeUiHelpers.DateRangeChip(0, composer,
                                ModifierExtensions.withTestTag(
                                        PaddingModifiers.paddingSides(modifierCompanion, MaterialTheme.getSpacing(composer).medium,
                                                0.0F, MaterialTheme.getSpacing(composer).large, 0.0F, 10),
                                        ButtonTestId.TEXT_FIELD_TRAILING_DATE.getId()),
                                this.label, onDateClick);
                        impl.endReplaceGroup();
                    } else if (onFilter != null) {
                        impl.startReplaceableGroup(-274163494);
                        Modifier filterModifier = ModifierExtensions.withTestTag(modifierCompanion, filterTag);
                        NavIconType filterIcon = NavIconType.FILTER;
                        long tint = ColorValue.DefaultTint;
                        impl.startReplaceableGroup(5004770);
                        // The click handler is rebuilt only when a different onFilter arrives.
                        boolean filterChanged = impl.changed(onFilter);
                        Object remembered = impl.rememberedValue();
                        if (filterChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ClickHandlerWrapper(24, onFilter);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 onFilterClick = (Function0) remembered;
                        impl.endReplaceGroup();
                        ActionIconButtons.actionIcon(filterIcon, onFilterClick, filterModifier, null, 0L, tint, false, false,
                                composer, 196614, 216);
                        SpacerKt.Spacer(SizeModifiers.heightIn(modifierCompanion, MaterialTheme.getSpacing(composer).medium), composer, 0);
                        impl.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot layout the same shape whichever branch
                        // runs.
                        impl.startReplaceableGroup(-273740220);
                        impl.endReplaceGroup();
                    }
                    // Closes the row node opened at the top of this branch.
                    impl.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0: the dropdown search field, handled by case 0 of invoke.
     */
    public SearchBarLambda(boolean compact, boolean isSelected, MutableState visibleState, WindowDialogProperties colors,
            MutableState widthState, String placeholder, String label, MutableState textState, List items,
            Function2 contentSlot, Function1 onDismiss) {
        this.mode = 0;
        this.compact = compact;
        this.isSelected = isSelected;
        this.visibleState = visibleState;
        this.colors = colors;
        this.widthState = widthState;
        this.placeholder = placeholder;
        this.label = label;
        this.textState = textState;
        this.items = items;
        this.contentSlot = contentSlot;
        this.onDismiss = onDismiss;
    }
}
