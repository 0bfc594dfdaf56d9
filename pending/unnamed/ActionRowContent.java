/*
 * Renders the body of an activity details card as a composable lambda: variant 0 draws the content
 * itself, and any other variant hands the same details to DetailsComposables.activityDetails.
 * Variant 0 emits a spacer and the overview items, then the additional-information section, then a
 * column holding the message and call buttons, drawing each part only when its data is present.
 * Every optional part sits in its own replaceable group and the column is built as a reusable
 * node, so the start and end calls must stay paired and in this order for the composer's slots to
 * line up across recompositions. Spacing comes from the theme dimensions read through
 * ThemeLocals.dimens.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.icons.Icon;
import com.velvizo.android.uicomponentscompose.util.UiText;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ActionRowContent implements Function2 {
   /**
    * Selects the rendering branch: 0 for the full layout, any other value for the delegate.
    */
   public final int variant;
   /**
    * Data source for both branches, read on every invocation.
    */
   public final ActivityDetails details;

   public ActionRowContent(ActivityDetails details, int variant) {
      this.variant = variant;
      this.details = details;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      ActivityDetails details = this.details;
      switch (variant) {
         case 0:
            {
               Composer composer = (Composer) o;
               Composer skippable;
               // The second argument carries the change flags; when its low two bits equal 2
               // (flags 2 or 6, but not 3) and the composer reports skipping, the whole body is
               // skipped and the earlier output is kept.
               if ((((Number) o1).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
                  skippable.skipToGroupEnd();
               } else {
                  ProvidableCompositionLocal dimensKey = ThemeLocals.dimens;
                  // Standard spacing is read once and reused for the top spacer and the column's
                  // item spacing, while large spacing is read again at each place it is used.
                  float standard = ((DimensTokens) ((Composer) composer).consume(dimensKey)).spacing.standard;
                  EmptyUiModifier modifier = Modifier.Companion;
                  SpacerKt.Spacer(SizeModifiers.withHeight(modifier, standard), composer, 0);
                  Composer impl = (Composer) composer;
                  // The items block sits in its own group so its slots stay keyed even when the
                  // list switches between empty and non-empty.
                  impl.startReplaceableGroup(971490074);
                  Collection items = details.items;
                  AdditionalInformationData additionalInfo = details.additionalInfo;
                  BookingDetailsCtaButtonData callButton = details.callButton;
                  BookingDetailsCtaButtonData messageButton = details.messageButton;
                  if (!items.isEmpty()) {
                     ImmutableList itemList = details.items;
                     UiTextCompanion textCompanion = UiText.Companion;
                     ActivityItemsKt.OverviewItems(itemList, null, false, composer, 0, 6);
                     // The divider separates the items from what follows and is drawn only if at
                     // least one of additional info, message button or call button is present;
                     // items plus just a call button give a one-element list, so the divider
                     // appears.
                     if (!CollectionsKt.listOfNotNull(new Object[]{additionalInfo, messageButton, callButton}).isEmpty()) {
                        DividerComposables.divider(0.0F, 0, 6, 0L, composer, ModifierExtensions.fillWidth(
                              ActivityItemsKt.paddingVertical(modifier, 0.0F, ((DimensTokens) impl.consume(dimensKey)).spacing.large, 1)));
                     }
                  }
                  impl.endReplaceGroup();
                  impl.startReplaceableGroup(971505559);
                  // The additional-info section, and the large spacer below it when at least one
                  // button follows, appear only when additional info exists; without it nothing is
                  // emitted in this group.
                  if (additionalInfo != null) {
                     Modifier infoModifier = ModifierExtensions.fillWidth(modifier);
                     UiTextCompanion textCompanion = UiText.Companion;
                     SharedHelpers.additionalInfoSection(additionalInfo, infoModifier, composer, 0);
                     impl.startReplaceableGroup(971510633);
                     if (messageButton != null || callButton != null) {
                        SpacerKt.Spacer(SizeModifiers.withHeight(modifier, ((DimensTokens) impl.consume(dimensKey)).spacing.large), composer, 0);
                     }
                     impl.endReplaceGroup();
                     Unit unit = Unit.INSTANCE;
                  }
                  impl.endReplaceGroup();
                  VerticalArrangement arrangement = Arrangements.DEFAULT;
                  // The buttons are laid out in a column that spaces its children by the standard
                  // spacing and aligns them to the start.
                  MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(((DimensTokens) impl.consume(dimensKey)).spacing.standard), Alignment.Companion.getStart(), composer, 0);
                  int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                  CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  // Opens the column's layout node: a new node is created while the composer is
                  // inserting and the existing one is reused otherwise; endNode at the end closes
                  // it, so every button emitted in between becomes a child of this column.
                  impl.startReusableNode();
                  if (impl.getInserting()) {
                     impl.createNode(constructor);
                  } else {
                     impl.useNode();
                  }
                  // Each pass hands the measure policy, composition locals, key hash and
                  // materialized modifier to the node before its children are emitted.
                  ShelfComposables.update(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ShelfComposables.update(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  ShelfComposables.update(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                  ShelfComposables.update(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                  impl.startReplaceableGroup(1145878847);
                  Object empty = Composer.Companion.getEmpty();
                  // The message button is tertiary and small, tagged with its testId and stretched
                  // to full width.
                  if (messageButton != null) {
                     Modifier buttonModifier = ModifierExtensions.fillWidth(
                           ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(modifier, 1.0F), messageButton.testId));
                     UiText text = messageButton.text;
                     UiTextCompanion textCompanion = UiText.Companion;
                     String label = text.resolveComposable(composer);
                     ButtonStyle style = ButtonStyle.TERTIARY;
                     ButtonSize size = ButtonSize.SMALL;
                     Icon icon = messageButton.icon;
                     // Remembers the click handler: a new ActionClickHandler is built on first
                     // composition or when messageButton differs from last time, and otherwise the
                     // stored one is reused; variant 0 marks the message action.
                     impl.startReplaceableGroup(5004770);
                     boolean changed = impl.changed(messageButton);
                     Object remembered = impl.rememberedValue();
                     if (changed || remembered == empty) {
                        remembered = new ActionClickHandler(messageButton, 0);
                        impl.updateRememberedValue(remembered);
                     }
                     Function0 onClick = (Function0) remembered;
                     impl.endReplaceGroup();
                     Buttons.button(onClick, label, buttonModifier, style, size, false, false, 2, null, icon, false, null, composer, 12610560, 0, 3424);
                  }
                  impl.endReplaceGroup();
                  impl.startReplaceableGroup(1145896352);
                  // The call button mirrors the message button but uses the secondary style and
                  // ActionClickHandler variant 1.
                  if (callButton != null) {
                     Modifier buttonModifier = ModifierExtensions.fillWidth(
                           ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(modifier, 1.0F), callButton.testId));
                     UiText text = callButton.text;
                     UiTextCompanion textCompanion = UiText.Companion;
                     String label = text.resolveComposable(composer);
                     ButtonStyle style = ButtonStyle.SECONDARY;
                     ButtonSize size = ButtonSize.SMALL;
                     Icon icon = callButton.icon;
                     impl.startReplaceableGroup(5004770);
                     boolean changed = impl.changed(callButton);
                     Object remembered = impl.rememberedValue();
                     if (changed || remembered == empty) {
                        remembered = new ActionClickHandler(callButton, 1);
                        impl.updateRememberedValue(remembered);
                     }
                     Function0 onClick = (Function0) remembered;
                     impl.endReplaceGroup();
                     Buttons.button(onClick, label, buttonModifier, style, size, false, false, 2, null, icon, false, null, composer, 12610560, 0, 3424);
                  }
                  impl.endReplaceGroup();
                  impl.endNode();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) o;
               Composer skippable;
               if ((((Number) o1).intValue() & 3) == 2 && (skippable = (Composer) composer).getSkipping()) {
                  skippable.skipToGroupEnd();
               } else {
                  UiTextCompanion textCompanion = UiText.Companion;
                  // Any nonzero variant renders the whole details view through
                  // DetailsComposables.activityDetails, behind the same skip check.
                  DetailsComposables.activityDetails(details, null, composer, 0);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
