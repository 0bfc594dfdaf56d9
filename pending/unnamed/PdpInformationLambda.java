/*
 * Composes one of two product-page blocks from a stored AdvanceBookingInfo, chosen by kind. Kind 0
 * emits three nested layout nodes by hand: a bordered, rounded row, a box holding an info icon,
 * and a column with a title and a subtitle that shows the days-in-advance value. Any other kind
 * passes the same info to FeatureComposables.PhotoPreview. Both branches skip their whole group
 * when the change mask and the composer say nothing needs redrawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.google.android.material.resources.TextAppearance;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class PdpInformationLambda implements Function2 {
    /**
     * Only 0 selects the booking-info card. Every other value falls to the photo-preview branch.
     */
    public final int kind;
    public final AdvanceBookingInfo departure;

    public PdpInformationLambda(AdvanceBookingInfo departure, int i) {
        this.kind = i;
        this.departure = departure;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // The card's surface color, corner radius and 1-unit border width are reused
                    // below for the icon box.
                    long surface = ThemeValues.colors(composer).surface();
                    float cornerRadius = 8;
                    RoundedShape shape = RoundedShapes.rounded(cornerRadius);
                    Modifier modifier = Modifier.Companion;
                    Modifier background = BackgroundModifiers.background(modifier, surface, shape);
                    float borderWidth = 1;
                    // The modifiers run outward to inward: background, border, then padding inside
                    // the border. After that comes the row's height, set to its minimum intrinsic
                    // height, then full width. The order decides whether the padding falls inside
                    // or outside the border.
                    Modifier rowModifier = SizeKt.fillMaxWidth(PaddingModifier.intrinsicHeight(PaddingModifier.padding(
                            BorderModifiers.border(background, borderWidth, ThemeValues.colors(composer).outline(), RoundedShapes.rounded(cornerRadius)),
                            ThemeValues.spacing(composer).medium), IntrinsicSizeKind.Min), 1.0F);
                    // Outer row: icon box followed by the title/subtitle column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    Composer impl = (Composer) composer;
                    // The compound key hash and the current locals are read before startNode, so
                    // they belong to the enclosing position of this node.
                    int rowKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Each node follows the same order: start it, create it while inserting or
                    // reuse it when recomposing, then set its measure policy, locals, key hash and
                    // modifier. The constructor and setter functions fetched here are reused for
                    // all three nodes.
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ShelfComposables.update(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ShelfComposables.update(composer, rowLocals, setLocalMap);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ShelfComposables.update(composer, rowKeyHashValue, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ShelfComposables.applyInit(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ShelfComposables.update(composer, rowMaterialized, setModifier);
                    // Bordered box holding the info icon.
                    Modifier iconBoxModifier = SizeModifiers.size(BorderModifiers.border(BackgroundModifiers.background(
                            PaddingModifier.paddingEdges(modifier, ThemeValues.spacing(composer).medium, 0.0F, ThemeValues.spacing(composer).large, 0.0F, 10),
                            ThemeValues.colors(composer).surfaceVariant(), RoundedShapes.rounded(cornerRadius)),
                            borderWidth, ThemeValues.colors(composer).outline(), RoundedShapes.rounded(10)), ThemeValues.spacing(composer).extraLarge);
                    // The box uses a top-start policy, and the icon is placed by its own align
                    // modifier, not by that policy.
                    BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ShelfComposables.update(composer, boxPolicy, setMeasurePolicy);
                    ShelfComposables.update(composer, boxLocals, setLocalMap);
                    // Passes the same key-hash setter and init function that the row used
                    // separately.
                    StringHelpers.applyPair(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ShelfComposables.update(composer, boxMaterialized, setModifier);
                    // The icon is drawn through IconImages.image at the medium icon size with a
                    // test tag. The remaining parameters are left at defaults.
                    InfoIconPainter icon = new InfoIconPainter();
                    Modifier iconModifier = SizeModifiers.size(modifier, ThemeValues.iconSizes(composer).medium);
                    BoxAlignment iconAlignment = Alignments.iconAlignment;
                    IconImages.image(icon, TestTags.tag(BoxScopeImpl.INSTANCE.align(iconModifier, iconAlignment), "pdp_information_view_icon"), null, null, null, null, null,
                            0.0F, null, composer, 0, 1020);
                    // Closes the icon box before the column begins, which makes the column the
                    // row's second child rather than the box's child.
                    impl.endNode();
                    // Column with the title and the subtitle.
                    Modifier columnModifier = SizeKt.fillMaxHeight(modifier, 1.0F);
                    // The column fills the row's height. Because the row's height is set to its
                    // minimum intrinsic height, the column and icon box share one height.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ShelfComposables.update(composer, columnPolicy, setMeasurePolicy);
                    ShelfComposables.update(composer, columnLocals, setLocalMap);
                    StringHelpers.applyPair(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ShelfComposables.update(composer, columnMaterialized, setModifier);
                    // The primary text gets small spacing below it through paddingEdges and has
                    // its own test tag.
                    Modifier primaryModifier = TestTags.tag(PaddingModifier.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, ThemeValues.spacing(composer).small, 7),
                            "pdp_information_view_primary_text");
                    String title = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_features_average_booking_days_in_advance_title, composer, 0);
                    TextAppearance titleStyle = ThemeValues.typography(composer).heading;
                    ShelfComposables.TextLine(title, primaryModifier, ThemeValues.colors(composer).onSurface(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            65528);
                    Modifier secondaryModifier = TestTags.tag(modifier, "pdp_information_view_secondary_text");
                    // The subtitle resource is formatted with departure.daysInAdvance as its
                    // single argument. Both texts use the onSurface color.
                    String subtitle = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_features_average_booking_days_in_advance_subtitle, new Object[]{this.departure.daysInAdvance}, composer, 0);
                    TextAppearance bodyStyle = ThemeValues.typography(composer).body;
                    ShelfComposables.TextLine(subtitle, secondaryModifier, ThemeValues.colors(composer).onSurface(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65528);
                    // The first endNode closes the column and the second closes the outer row.
                    // Removing either would leave later nodes nested in the wrong parent.
                    impl.endNode();
                    impl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // The photo preview receives the same AdvanceBookingInfo with a null second
                    // argument and a zero change mask.
                    FeatureComposables.PhotoPreview(this.departure, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
