/*
 * Holds thirty shared Function2 instances, built with fixed indexes 0 to 29, whose invoke takes a
 * Composer and a boxed change mask and draws the Compose fragment that screenIndex selects. Nearly
 * every branch first tests the low two bits of the mask against Composer.getSkipping and skips to
 * the group end when allowed. Otherwise a branch emits one of several things: localized text
 * styled from the typography composition local, a tinted icon, a row or column of placeholder bars
 * built directly on layout nodes, or a pointer-aware box backed by remembered state. Branch 0
 * alone returns a colour value instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.velvizo.android.icons.Icon;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

// Composable content lambdas; screenIndex selects which fragment is rendered.
public final class ComposeScreenLambda implements Function2 {
   /**
    * Each constant fixes screenIndex to its constructor argument, and invoke's switch maps that
    * number to a fragment, so renumbering a constant changes what it draws no matter what the
    * constant is called.
    */
   public static final ComposeScreenLambda bookingNavigation = new ComposeScreenLambda(0);
   public static final ComposeScreenLambda cancelBookingLambda = new ComposeScreenLambda(1);
   public static final ComposeScreenLambda amendmentConfirmed = new ComposeScreenLambda(2);
   /**
    * Indexes 3, 4, 6 and 22 have identical bodies: they run the skip check and emit no nodes, so
    * composing them leaves nothing on screen.
    */
   public static final ComposeScreenLambda lambdaChecked = new ComposeScreenLambda(3);
   public static final ComposeScreenLambda loadingLambda = new ComposeScreenLambda(4);
   public static final ComposeScreenLambda themedContent = new ComposeScreenLambda(5);
   public static final ComposeScreenLambda blankContent = new ComposeScreenLambda(6);
   public static final ComposeScreenLambda progressIndicator = new ComposeScreenLambda(7);
   public static final ComposeScreenLambda cartDeleteTitle = new ComposeScreenLambda(8);
   public static final ComposeScreenLambda cartDeleteText = new ComposeScreenLambda(9);
   public static final ComposeScreenLambda avatarPlaceholder = new ComposeScreenLambda(10);
   /**
    * Indexes 11, 17 and 20 also draw nothing; they only honour a skip request using a nested form
    * of the same test.
    */
   public static final ComposeScreenLambda skippedContent = new ComposeScreenLambda(11);
   public static final ComposeScreenLambda binIcon = new ComposeScreenLambda(12);
   public static final ComposeScreenLambda dateOfBirthLabel = new ComposeScreenLambda(13);
   public static final ComposeScreenLambda downloadWarningTitle = new ComposeScreenLambda(14);
   public static final ComposeScreenLambda mailIcon = new ComposeScreenLambda(15);
   public static final ComposeScreenLambda restartNotice = new ComposeScreenLambda(16);
   public static final ComposeScreenLambda noOpContent = new ComposeScreenLambda(17);
   /**
    * Indexes 18 and 24 both draw the no-photo placeholder, and indexes 19 and 25 both draw the
    * centred progress, so each pair renders the same content from separate instances.
    */
   public static final ComposeScreenLambda noPhotoPlaceholder = new ComposeScreenLambda(18);
   public static final ComposeScreenLambda progressIndicatorPreview = new ComposeScreenLambda(19);
   public static final ComposeScreenLambda idleContent = new ComposeScreenLambda(20);
   public static final ComposeScreenLambda textSkeleton = new ComposeScreenLambda(21);
   public static final ComposeScreenLambda placeholderSlot = new ComposeScreenLambda(22);
   public static final ComposeScreenLambda pointerBox = new ComposeScreenLambda(23);
   public static final ComposeScreenLambda secondaryNoPhotoPlaceholder = new ComposeScreenLambda(24);
   public static final ComposeScreenLambda secondaryProgressIndicatorPreview = new ComposeScreenLambda(25);
   public static final ComposeScreenLambda passwordLabel = new ComposeScreenLambda(26);
   public static final ComposeScreenLambda passwordText = new ComposeScreenLambda(27);
   public static final ComposeScreenLambda logoutConfirmHeader = new ComposeScreenLambda(28);
   public static final ComposeScreenLambda logoutConfirmMessage = new ComposeScreenLambda(29);
   /**
    * Read once at the top of invoke to pick the switch branch; being final, an instance never
    * changes which fragment it renders after construction.
    */
   public final int screenIndex;

   /**
    * Any int is accepted here; a value outside 0 to 28 is not rejected but falls through to the
    * default branch when invoked.
    */
   public ComposeScreenLambda(int screenIndex) {
      this.screenIndex = screenIndex;
   }

   // (changed & 3) == 2 means no argument changed, so the group may be skipped.
   @Override
   public final Object invoke(Object p0, Object p1) {
      // Every branch casts p0 to Composer and p1 to Number, so callers must pass the composer
      // first and the change bits as a boxed number; any other argument types throw
      // ClassCastException at the cast.
      switch(this.screenIndex) {
         case 0: {
            Composer it = (Composer)p0;
            ((Number)p1).intValue();
            Composer composer = (Composer)it;
            // The colour read is wrapped in its own replaceable group so the slot table stays
            // aligned for the surrounding composition; the group must be closed before returning,
            // which the next call does.
            composer.startReplaceableGroup(1709991668);
            // consume reads the value from the colors composition local and subscribes this scope
            // to it, so providing different colors higher up causes this read to run again.
            long value = ((TimingSource)composer.consume(WishlistScreenKt3.colorsLocal)).getValue();
            composer.endReplaceGroup();
            // The raw long is wrapped in ColorValue and returned, so a caller of this instance
            // receives a colour result, not Unit as with every other index.
            return new ColorValue(value);
         }
         case 1: {
            Composer it = (Composer)p0;
            Composer composer;
            // The && short-circuits, so the composer cast and getSkipping run only when the low
            // bits equal 2; for example a mask of 2 with skipping true skips, while masks 0, 1 or
            // 3 always render.
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // All drawing is delegated to RnplDisclaimer; this branch adds no layout of its own
               // around it.
               RnplDisclaimerKt.RnplDisclaimer(0, 1, it, null);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The string resource is resolved on each recomposition that reaches this call, so
               // a configuration or locale change shows the new text without any other step.
               TopBarComponents.SectionTitle(StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_amendmentConfirmation_changeConfirmed, it, 0),
                     null, false, 0L, null, it, 0, 30);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer it = (Composer)p0;
            int changed = ((Number)p1).intValue();
            // shouldRun is true whenever the low two bits are not exactly 2; for example changed =
            // 6 gives 6 & 3 = 2, so shouldRun is false, while changed = 5 gives 1 and shouldRun is
            // true.
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            Composer composer = (Composer)it;
            // Skips only when shouldRun is false and the composer reports skipping; in every other
            // case the branch returns Unit with nothing emitted.
            if(!(shouldRun || !composer.getSkipping())) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Behaves exactly like index 3: the same skip rule and no content.
         case 4: {
            Composer it = (Composer)p0;
            int changed = ((Number)p1).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            Composer composer = (Composer)it;
            if(!(shouldRun || !composer.getSkipping())) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Renders the shared content lambda from ShelfComposableSingletons through
               // ThemedContent, with no layout added in this branch.
               ComposeHelpers2.ThemedContent(ShelfComposableSingletons.content, it, 6);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            Composer it = (Composer)p0;
            int changed = ((Number)p1).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            Composer composer = (Composer)it;
            if(!(shouldRun || !composer.getSkipping())) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Composer it = (Composer)p0;
            int changed = ((Number)p1).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            Composer composer = (Composer)it;
            // The condition is written the other way round from most branches: it renders when
            // shouldRun is true or the composer is not skipping, and skips otherwise, which is the
            // same rule restated.
            if((shouldRun || !composer.getSkipping())) {
               // Draws the indicator from ProgressIndicators.defaults with null and zero for its
               // leading arguments, using the composer received by invoke.
               ProgressIndicators.defaults.indicator(null, 0.0F, 0.0F, null, 0L, composer, 196608);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Full-width modifier carrying the tag cart_delete_lbl_title; index 9 builds the
               // same modifier with the sibling tag cart_delete_lbl_text, so anything locating
               // these nodes by tag depends on both strings staying unchanged.
               Modifier modifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "cart_delete_lbl_title");
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_cart_delete_cart_item_header, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // Only the text, modifier and style are set; the remaining parameters are zeros or
               // nulls and the trailing ints are forwarded unchanged. The style is the
               // headline-small entry read from the typography composition local.
               ShelfComposables.StyledText(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles)((Composer)it).consume(typographyLocal)).getHeadlineSmall(),
                     it, 0, 0, 65532);
            }
            return Unit.INSTANCE;
         }
         case 9: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "cart_delete_lbl_text");
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_cart_delete_cart_item_text, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // Same layout as index 8, but the style comes from the overlineMedium field of the
               // typography rather than a headline getter.
               ShelfComposables.StyledText(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles)((Composer)it).consume(typographyLocal)).overlineMedium,
                     it, 0, 0, 65532);
            }
            return Unit.INSTANCE;
         }
         case 10: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Builds a row holding a square placeholder, a spacer of spacingLarge, and a nested
               // column of three bars whose third arguments fall 1.0, 0.75 and 0.5, all padded by
               // spacingMedium on the outer row.
               VerticalAlignmentSpec alignment = Alignment.Companion.getCenter();
               float spacing = AppTheme.dimens(it).spacingMedium;
               Modifier empty = Modifier.Companion;
               Modifier padded = PaddingModifiers.padding(empty, spacing);
               // Start arrangement and centre alignment feed the row's measure policy, obtained
               // through RememberHelper.remember with the composer passed in.
               RowMeasurePolicy rowPolicy = RememberHelper.remember(Arrangement.INSTANCE.getStart(), alignment, it, 48);
               Composer composer1 = (Composer)it;
               // The compound key hash identifies this position in the composition; it is applied
               // to the node only on insertion, through applyIfInserting below.
               int hashCode = Long.hashCode(composer1.getCompoundKeyHash());
               CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
               // materializeModifier resolves any composed modifiers against this composer before
               // the result is set on the node.
               Modifier materialized = ComposedModifierKt.materializeModifier(it, padded);
               ComposeNodeComposables.INSTANCE.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Row node
               composer1.startReusableNode();
               // On first composition a new layout node is created from the factory; on
               // recomposition the existing node is reused. startReusableNode must be balanced by
               // an endNode, which comes after the nested column.
               if(composer1.getInserting()) {
                  composer1.createNode(factory);
               } else {
                  composer1.useNode();
               }
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               // The node receives its measure policy, resolved locals, key hash, deactivation
               // assertion and modifier in that order, the same sequence each node-building branch
               // in this class follows.
               ShelfComposables.update(it, rowPolicy, setMeasurePolicy);
               Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
               ShelfComposables.update(it, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer integer = hashCode;
               Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               ShelfComposables.applyIfInserting(it, integer, setCompositeKeyHash);
               Function2 setCompositionLocal = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ShelfComposables.applyInit(it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ShelfComposables.update(it, materialized, setModifier);
               // Square placeholder: the size from ColorFilter2.of(3), then spacingSmall through
               // withPadding, then the width-to-height ratio of AspectRatio.ONE_BY_ONE, which
               // gives a 1:1 box.
               ComposeUtilsKt.SliderTrack(ActionIconResolver.aspectRatio(SizeModifiers.withPadding(JsonMapper.sized(empty, ColorFilter2.of(3)), AppTheme.sizing(it).spacingSmall), AspectRatio.ONE_BY_ONE.getWidthByHeightRatio()),
                     false, 0.0F, 0.0F, 0.0F, 0.0F, it, 0, 62);
               SpacerKt.Spacer(SizeModifiers.withPadding(empty, AppTheme.dimens(it).spacingLarge), it, 0);
               HorizontalAlignmentSpec alignmentSpec = Alignment3.alignmentSpec;
               // The nested column uses centred vertical arrangement and the horizontal alignment
               // held in Alignment3.alignmentSpec.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignmentSpec, it, 48);
               // A fresh compound key hash is read after the row node has been started, so the
               // column gets its own key rather than the row's.
               int columnHash = Long.hashCode(composer1.getCompoundKeyHash());
               CompositionLocalMap columnLocalMap = composer1.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(it, empty);
               // Column node nested in the row
               composer1.startReusableNode();
               if(composer1.getInserting()) {
                  composer1.createNode(factory);
               } else {
                  composer1.useNode();
               }
               ShelfComposables.update(it, columnPolicy, setMeasurePolicy);
               ShelfComposables.update(it, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               // applyPair receives the key hash, its setter and the deactivation assertion that
               // the row applied through two separate calls.
               StringHelpers.applyPair(columnHash, it, setCompositeKeyHash, it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ShelfComposables.update(it, columnModifier, setModifier);
               ComposeUtilsKt.SliderTrack(null, false, 1.0F, AppTheme.dimens(it).spacingSmall, 0.0F, 0.0F, it, 384, 51);
               ComposeUtilsKt.SliderTrack(null, false, 0.75F, AppTheme.dimens(it).spacingSmall, 0.0F, 0.0F, it, 384, 51);
               ComposeUtilsKt.SliderTrack(null, false, 0.5F, AppTheme.dimens(it).spacingSmall, 0.0F, 0.0F, it, 384, 51);
               // The first endNode closes the column and the second closes the row; leaving out
               // either one leaves the composer's node stack unbalanced for whatever is composed
               // next.
               composer1.endNode();
               composer1.endNode();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            Composer it = (Composer)p0;
            // Nested form of the skip test; when nothing is skipped the branch still emits
            // nothing.
            if((((Number)p1).intValue() & 3) == 2) {
               Composer composer = (Composer)it;
               if(composer.getSkipping()) {
                  composer.skipToGroupEnd();
               }
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Icon icon = Icon.BIN;
               ThemeLocal colorsLocal = WishlistScreenKt3.colorsLocal;
               Composer composer1 = (Composer)it;
               // Tint comes from getTintPrimary on the colors local; index 15 repeats this layout
               // with the mail icon and getTintSecondary.
               long tint = ((TimingSource)composer1.consume(colorsLocal)).getTintPrimary();
               ThemeLocal shapesLocal = WishlistScreenKt3.shapesLocal;
               // The same shapesLocal object supplies both the icon size and the spacing tokens,
               // read from separate fields of DimensTokens.
               float iconSize = ((DimensTokens)composer1.consume(shapesLocal)).iconSizing.iconSize;
               // The icon-size modifier is built first and spacingSmall padding is chained onto
               // it; the local is consumed twice, which returns the same provided value within one
               // composition.
               ScreenComposablesKt.IconImage(icon, PaddingModifiers.padding(SizeModifiers.withPadding(Modifier.Companion, iconSize), ((DimensTokens)composer1.consume(shapesLocal)).spacing.spacingSmall), null, tint, 0.0F, it, 6, 20);
            }
            return Unit.INSTANCE;
         }
         case 13: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Uppercased with Locale.ROOT so the result does not follow the device locale's
               // casing rules; under a Turkish locale, for example, a lowercase i would otherwise
               // become a dotted capital.
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_profile_personalInformation_dateOfBirth, it, 0)
                     .toUpperCase(Locale.ROOT);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               Composer composer1 = (Composer)it;
               TextStyleSpec style = ((TypographyStyles)composer1.consume(typographyLocal)).getBodySmall();
               // Padding is spacingLarge from the spacing tokens of the shapes local, applied
               // through PaddingModifiers.padding to an empty modifier.
               float padding = ((DimensTokens)composer1.consume(WishlistScreenKt3.shapesLocal)).spacing.spacingLarge;
               ShelfComposables.StyledText(text, PaddingModifiers.padding(Modifier.Companion, padding), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it, 0, 0,
                     65532);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_messaging_download_warning_title, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // Unlike index 8, this title carries no test tag and passes 48 instead of 0 as the
               // first trailing int.
               ShelfComposables.StyledText(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles)((Composer)it).consume(typographyLocal)).getHeadlineSmall(),
                     it, 48, 0, 65532);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Icon icon = Icon.MAIL;
               ThemeLocal colorsLocal = WishlistScreenKt3.colorsLocal;
               Composer composer1 = (Composer)it;
               long tint = ((TimingSource)composer1.consume(colorsLocal)).getTintSecondary();
               ThemeLocal shapesLocal = WishlistScreenKt3.shapesLocal;
               float iconSize = ((DimensTokens)composer1.consume(shapesLocal)).iconSizing.iconSize;
               ScreenComposablesKt.IconImage(icon, PaddingModifiers.padding(SizeModifiers.withPadding(Modifier.Companion, iconSize), ((DimensTokens)composer1.consume(shapesLocal)).spacing.spacingSmall), null, tint, 0.0F, it, 6, 20);
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.restart_the_app_for_changes_to_take_effect, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // The modifier is null here, and the last argument is 65534 rather than the 65532
               // used by the branches that pass a modifier; the style is captionSmall.
               ShelfComposables.StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographyStyles)((Composer)it).consume(typographyLocal)).captionSmall, it, 0, 0, 65534);
            }
            return Unit.INSTANCE;
         }
         case 17: {
            Composer it = (Composer)p0;
            if((((Number)p1).intValue() & 3) == 2) {
               Composer composer = (Composer)it;
               if(composer.getSkipping()) {
                  composer.skipToGroupEnd();
               }
            }
            return Unit.INSTANCE;
         }
         case 18: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Delegates entirely to NoPhotoPlaceholder; index 24 makes the identical call.
               PhotoPlaceholders.NoPhotoPlaceholder(it, 0);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Delegates entirely to CenteredProgress; index 25 makes the identical call.
               FlowHelpers.CenteredProgress(it, 0);
            }
            return Unit.INSTANCE;
         }
         case 20: {
            Composer it = (Composer)p0;
            if((((Number)p1).intValue() & 3) == 2) {
               Composer composer = (Composer)it;
               if(composer.getSkipping()) {
                  composer.skipToGroupEnd();
               }
            }
            return Unit.INSTANCE;
         }
         case 21: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Builds one padded column of three SliderTrack bars separated by two spacingMedium
               // spacers, with no nested node.
               float spacing = AppTheme.dimens(it).spacingMedium;
               Modifier empty = Modifier.Companion;
               Modifier padded = PaddingModifiers.padding(empty, spacing);
               // This column is the outer node, so only one startReusableNode/endNode pair is
               // needed, unlike the row-plus-column shape of index 10.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment3.alignmentSpec, it, 0);
               Composer composer1 = (Composer)it;
               int hashCode = Long.hashCode(composer1.getCompoundKeyHash());
               CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(it, padded);
               ComposeNodeComposables.INSTANCE.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer1.startReusableNode();
               if(composer1.getInserting()) {
                  composer1.createNode(factory);
               } else {
                  composer1.useNode();
               }
               ShelfComposables.update(it, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ShelfComposables.update(it, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ShelfComposables.applyIfInserting(it, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
               ShelfComposables.applyInit(it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ShelfComposables.update(it, materialized, ComposeUiNode.Companion.getSetModifier());
               // The first bar passes only the third float 1.0; the second adds spacingXLarge and
               // spacingXSmall from the dimens tokens.
               ComposeUtilsKt.SliderTrack(null, false, 1.0F, 0.0F, 0.0F, 0.0F, it, 384, 59);
               SpacerKt.Spacer(SizeModifiers.withPadding(empty, AppTheme.dimens(it).spacingMedium), it, 0);
               float spacingXSmall = AppTheme.dimens(it).spacingXSmall;
               ComposeUtilsKt.SliderTrack(null, false, 1.0F, AppTheme.dimens(it).spacingXLarge, 0.0F, spacingXSmall, it, 384, 19);
               SpacerKt.Spacer(SizeModifiers.withPadding(empty, AppTheme.dimens(it).spacingMedium), it, 0);
               // The third bar passes a literal 30 where the second passed spacingXLarge, and its
               // flag value changes from 384 to 3456.
               ComposeUtilsKt.SliderTrack(null, false, 1.0F, 30, 0.0F, AppTheme.dimens(it).spacingXSmall, it, 3456, 19);
               // Closes the single column node opened above.
               composer1.endNode();
            }
            return Unit.INSTANCE;
         }
         case 22: {
            Composer it = (Composer)p0;
            int changed = ((Number)p1).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            Composer composer = (Composer)it;
            if(!(shouldRun || !composer.getSkipping())) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 23: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               Composer composer1 = (Composer)it;
               // Two replaceable groups are opened; the inner one closes at once, and the outer
               // one is closed by the endReplaceGroup after the Box call.
               composer1.startReplaceableGroup(-1003410150);
               composer1.startReplaceableGroup(212064437);
               composer1.endReplaceGroup();
               // Density from the composition local seeds DensityState only when that state is
               // first created; a later density change does not replace the remembered instance.
               Density density = (Density)composer1.consume(CompositionLocalsKt.LocalDensity);
               // Each value is created once and kept in the composition's slot table.
               Object stateValue = composer1.rememberedValue();
               // Each rememberedValue call reads the next slot in order, so these blocks must keep
               // the same order and count on every recomposition or values will be read from the
               // wrong slot and the casts below will fail.
               Object empty = Composer.Companion.getEmpty();
               if(stateValue == empty) {
                  stateValue = new DensityState(density);
                  composer1.updateRememberedValue(stateValue);
               }
               DensityState state = (DensityState)stateValue;
               Object transitionValue = composer1.rememberedValue();
               if(transitionValue == empty) {
                  transitionValue = new TransitionHolder();
                  composer1.updateRememberedValue(transitionValue);
               }
               TransitionHolder transitionHolder = (TransitionHolder)transitionValue;
               Object visibleValue = composer1.rememberedValue();
               if(visibleValue == empty) {
                  // visible starts as false; since it is snapshot state, any write to it
                  // invalidates the code that reads it.
                  visibleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                  composer1.updateRememberedValue(visibleValue);
               }
               MutableState visible = (MutableState)visibleValue;
               Object handlerValue = composer1.rememberedValue();
               if(handlerValue == empty) {
                  // The handler runner wraps the same TransitionHolder that the content lambda
                  // receives later, so both work on one instance.
                  handlerValue = new HandlerTaskRunner(transitionHolder);
                  composer1.updateRememberedValue(handlerValue);
               }
               HandlerTaskRunner handler = (HandlerTaskRunner)handlerValue;
               Object invalidationValue = composer1.rememberedValue();
               if(invalidationValue == empty) {
                  // The state holds Unit, so its value carries no data; it is shared by the
                  // measure policy and the content lambda and acts only as a change signal between
                  // them.
                  invalidationValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, MultiTypeAdapter2.ADAPTER_8);
                  composer1.updateRememberedValue(invalidationValue);
               }
               MutableState invalidation = (MutableState)invalidationValue;
               // The policy is rebuilt when state differs from the previous composition or when
               // 257 is reported as changed. The non-short-circuit | makes both changed calls run
               // every time, keeping slot usage the same on each pass.
               boolean policyChanged = composer1.changed(state) | composer1.changed(257);
               Object policyValue = composer1.rememberedValue();
               if(policyChanged || policyValue == empty) {
                  // The measure policy bundles the invalidation signal, density state, handler and
                  // visible flag; the trailing 2 is forwarded unchanged.
                  policyValue = new LayoutMeasurePolicy(invalidation, state, handler, visible, 2);
                  composer1.updateRememberedValue(policyValue);
               }
               MeasurePolicy3 measurePolicy = (MeasurePolicy3)policyValue;
               Object hideValue = composer1.rememberedValue();
               if(hideValue == empty) {
                  // Remembered once with no keys, so it keeps the visible state and handler from
                  // its first composition; both are remembered too and stay the same objects.
                  hideValue = new ToggleFlagAction(visible, handler, 2);
                  composer1.updateRememberedValue(hideValue);
               }
               Function0 hide = (Function0)hideValue;
               boolean stateChanged = composer1.changed(state);
               Object pointerValue = composer1.rememberedValue();
               // Rebuilt whenever state changes, so the pointer callback always refers to the
               // current DensityState instead of a stale one.
               if(stateChanged || pointerValue == empty) {
                  pointerValue = new ConfigurationLambda(state, 2);
                  composer1.updateRememberedValue(pointerValue);
               }
               // composableLambda under a fixed key keeps the content lambda's identity across
               // recompositions; it gets the invalidation signal, transition holder and hide
               // action, and the Box uses the remembered measure policy.
               LoginScreenKt.Box(ModifierHelpers.withPointerCallback(fullWidth, false, (Function1)pointerValue), ComposableLambdaKt.composableLambda(composer1, 1200550679, true, new ScreenContentLambda(invalidation, transitionHolder, hide, 1)),
                     measurePolicy, composer1, 48);
               composer1.endReplaceGroup();
            }
            return Unit.INSTANCE;
         }
         case 24: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PhotoPlaceholders.NoPhotoPlaceholder(it, 0);
            }
            return Unit.INSTANCE;
         }
         case 25: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FlowHelpers.CenteredProgress(it, 0);
            }
            return Unit.INSTANCE;
         }
         case 26: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Row with a weighted left pane and a weighted right column, weights 0.4 and 0.6 (a
               // 2:3 ratio), both built directly on layout nodes like index 10.
               RowMeasurePolicy rowPolicy = RememberHelper.remember(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenter(), it, 0);
               Composer composer1 = (Composer)it;
               int hashCode = Long.hashCode(composer1.getCompoundKeyHash());
               CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
               Modifier empty = Modifier.Companion;
               Modifier materialized = ComposedModifierKt.materializeModifier(it, empty);
               ComposeNodeComposables.INSTANCE.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer1.startReusableNode();
               if(composer1.getInserting()) {
                  composer1.createNode(factory);
               } else {
                  composer1.useNode();
               }
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ShelfComposables.update(it, rowPolicy, setMeasurePolicy);
               Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
               ShelfComposables.update(it, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer integer = hashCode;
               Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               ShelfComposables.applyIfInserting(it, integer, setCompositeKeyHash);
               Function2 setCompositionLocal = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ShelfComposables.applyInit(it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ShelfComposables.update(it, materialized, setModifier);
               // A weight that is not greater than zero calls ArgumentChecks.fail with the message
               // shown; the literal 0.4 passes, so the pane is built.
               if(!(0.4F > 0.0)) {
                  ArgumentChecks.fail("invalid weight; must be greater than zero");
               }
               // coerceAtMost caps the weight at Float.MAX_VALUE, so 0.4 is kept as is; the pane
               // then receives a size of 220 through withSize.
               Modifier leftPane = SizeModifiers.withSize(new WeightModifier(RangesKt.coerceAtMost(0.4F, Float.MAX_VALUE), true), 220);
               ThemeLocal shapesLocal = WishlistScreenKt3.shapesLocal;
               Composer composer2 = (Composer)it;
               // The left pane is a single SliderTrack with spacingTiny from the shapes local's
               // spacing tokens as its sixth argument.
               ComposeUtilsKt.SliderTrack(leftPane, false, 0.0F, 0.0F, 0.0F, ((DimensTokens)composer2.consume(shapesLocal)).spacing.spacingTiny, it, 0, 30);
               if(!(0.6F > 0.0)) {
                  ArgumentChecks.fail("invalid weight; must be greater than zero");
               }
               // The right pane's weight modifier is padded by spacingMedium and becomes the
               // nested column's modifier.
               Modifier rightPane = PaddingModifiers.padding(new WeightModifier(RangesKt.coerceAtMost(0.6F, Float.MAX_VALUE), true),
                     ((DimensTokens)composer2.consume(shapesLocal)).spacing.spacingMedium);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment3.alignmentSpec, it, 0);
               int columnHash = Long.hashCode(composer1.getCompoundKeyHash());
               CompositionLocalMap columnLocalMap = composer1.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(it, rightPane);
               composer1.startReusableNode();
               if(composer1.getInserting()) {
                  composer1.createNode(factory);
               } else {
                  composer1.useNode();
               }
               ShelfComposables.update(it, columnPolicy, setMeasurePolicy);
               ShelfComposables.update(it, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               StringHelpers.applyPair(columnHash, it, setCompositeKeyHash, it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ShelfComposables.update(it, columnModifier, setModifier);
               // The loop runs exactly twice inside its own replaceable group, emitting two bars
               // with all-default arguments.
               composer1.startReplaceableGroup(-507168459);
               for(int index = 0; index < 2; index++) {
                  ComposeUtilsKt.SliderTrack(null, false, 0.0F, 0.0F, 0.0F, 0.0F, it, 0, 63);
               }
               composer1.endReplaceGroup();
               ComposeUtilsKt.SliderTrack(null, false, 0.7F, 0.0F, 0.0F, 0.0F, it, 384, 59);
               ThemeLocal dimensLocal = WishlistScreenKt3.shapesLocal;
               SpacerKt.Spacer(SizeModifiers.withSize(empty, ((DimensTokens)composer2.consume(dimensLocal)).spacing.spacingSmall), it, 0);
               // A literal 18 is used as the second float for the next three bars, whose third
               // arguments fall 0.5, 0.4 and 0.7.
               float lineHeight = 18;
               ComposeUtilsKt.SliderTrack(null, false, 0.5F, lineHeight, 0.0F, 0.0F, it, 3456, 51);
               ComposeUtilsKt.SliderTrack(null, false, 0.4F, lineHeight, 0.0F, 0.0F, it, 3456, 51);
               ComposeUtilsKt.SliderTrack(null, false, 0.7F, lineHeight, 0.0F, 0.0F, it, 3456, 51);
               SpacerKt.Spacer(SizeModifiers.withSize(empty, ((DimensTokens)composer2.consume(dimensLocal)).spacing.spacingMedium), it, 0);
               HorizontalAlignmentSpec endAlignment = Alignment.Companion.getEnd();
               // HorizontalAlignElement with end alignment places these two bars at the end edge
               // of the column; their second floats are 16 and 28.
               ComposeUtilsKt.SliderTrack(new HorizontalAlignElement(endAlignment), false, 0.2F, 16, 0.0F, 0.0F, it, 3456, 50);
               ComposeUtilsKt.SliderTrack(new HorizontalAlignElement(endAlignment), false, 0.5F, 28, 0.0F, 0.0F, it, 3456, 50);
               // Closes the column and then the row, matching the two startReusableNode calls in
               // reverse order.
               composer1.endNode();
               composer1.endNode();
            }
            return Unit.INSTANCE;
         }
         case 27: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // Uses the literal "Password" instead of a string resource, so this text is the
               // same in every locale; it passes 6 rather than 0 as the first trailing int.
               ShelfComposables.StyledText("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographyStyles)((Composer)it).consume(typographyLocal)).captionSmall, it, 6, 0, 65534);
            }
            return Unit.INSTANCE;
         }
         case 28: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_logout_confirm_header, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               // The header uses getTitleLarge from the typography local, while the default branch
               // uses captionSmall for the message.
               ShelfComposables.StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographyStyles)((Composer)it).consume(typographyLocal)).getTitleLarge(), it, 0, 0, 65534);
            }
            return Unit.INSTANCE;
         }
         // Covers index 29 and any index not listed above, so an out-of-range screenIndex renders
         // the logout message instead of throwing.
         default: {
            Composer it = (Composer)p0;
            Composer composer;
            if((((Number)p1).intValue() & 3) == 2 && (composer = (Composer)it).getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_logout_confirm_msg, it, 0);
               ThemeLocal typographyLocal = WishlistScreenKt3.typographyLocal;
               ShelfComposables.StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographyStyles)((Composer)it).consume(typographyLocal)).captionSmall, it, 0, 0, 65534);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
