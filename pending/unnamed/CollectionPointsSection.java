/*
 * Renders one of two composable pieces for a product's redemption points, picked by which
 * constructor built the instance. Kind 0 draws a full-width secondary button with a test tag, top
 * padding from the spacing tokens and a localized label; its click action wraps onClick together
 * with the redemption data. Any other kind draws the redemption section, but only when the point
 * list is not empty. Both branches skip the body when nothing changed and the composer allows it,
 * and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class CollectionPointsSection implements Function2 {
    /**
     * Set only by the constructors. The (data, callback) order gives 1 and the (callback, data)
     * order gives 0, so argument order alone selects the branch.
     */
    public final int kind;

    public final PdpRedemptionPointInfoData collectionPoints;

    public final Function1 onClick;

    public CollectionPointsSection(PdpRedemptionPointInfoData redemptionModel, Function1 onQrRedemptionClicked) {
        this.kind = 1;
        this.collectionPoints = redemptionModel;
        this.onClick = onQrRedemptionClicked;
    }

    public CollectionPointsSection(Function1 onCollectionPointsCtaClicked, PdpRedemptionPointInfoData redemptionModel) {
        this.kind = 0;
        this.onClick = onCollectionPointsCtaClicked;
        this.collectionPoints = redemptionModel;
    }

    /**
     * Draws the collection points button (kind 0) or the redemption points section (otherwise).
     *
     * @param p1 The [Composer] for the composition.
     * @param p2 The composition flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer $composer = (Composer) p1;
                // The low two flag bits equal 2 when the inputs are unchanged. When skipping is
                // also allowed, the composer jumps to the group end and keeps the earlier output.
                if ((((Number) p2).intValue() & 3) != 2 || !((Composer) $composer).getSkipping()) {
                    float top = ((DimensTokens) ((Composer) $composer).consume(WishlistScreenKt3.shapesLocal)).spacing.topPadding;
                    Modifier modifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(PaddingModifiers.padding(Modifier.Companion, 0, top, 0, 0, 13), 1.0f), "pdp_redemptions_point_collection_points_btn");
                    ButtonStyle buttonStyle2 = ButtonStyle.SECONDARY;
                    String label = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_redemption_collection_points_cta, $composer, 0);
                    ((Composer) $composer).startReplaceGroup(-1633490746);
                    Function1 function1 = this.onClick;
                    // The remembered click action is rebuilt only when onClick changed, the data
                    // instance changed or nothing is stored yet, so the same Function0 reaches the
                    // button across recompositions.
                    boolean changed = ((Composer) $composer).changed(function1);
                    PdpRedemptionPointInfoData pdpRedemptionPointInfoData = this.collectionPoints;
                    boolean invalid = changed | ((Composer) $composer).changedInstance(pdpRedemptionPointInfoData);
                    Object obj = ((Composer) $composer).rememberedValue();
                    if (invalid || obj == Composer.Companion.getEmpty()) {
                        obj = new DispatchingAction(9, function1, pdpRedemptionPointInfoData);
                        ((Composer) $composer).updateRememberedValue(obj);
                    }
                    Function0 function0 = (Function0) obj;
                    ((Composer) $composer).endReplaceGroup();
                    Buttons.button(function0, label, modifier, buttonStyle2, null, false, false, 0, null, null, false, null, (Composer) $composer, 3072, 0, 4080);
                } else {
                    ((Composer) $composer).skipToGroupEnd();
                }
                p1 = Unit.INSTANCE;
            }
            default -> {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((Composer) $composer).getSkipping()) {
                    PdpRedemptionPointInfoData pdpRedemptionPointInfoData = this.collectionPoints;
                    // An empty point list draws nothing, and the branch still returns Unit.
                    if (!pdpRedemptionPointInfoData.points.isEmpty()) {
                        FlowHelpersComposablesKt.RedemptionSection(FlowHelpers.Companion, pdpRedemptionPointInfoData, this.onClick, null, $composer, 0);
                    }
                } else {
                    ((Composer) $composer).skipToGroupEnd();
                }
                p1 = Unit.INSTANCE;
            }
        }
        return p1;
    }
}
