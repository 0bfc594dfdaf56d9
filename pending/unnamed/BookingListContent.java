/*
 * Draws one of two pieces of booking-list UI as a Compose content lambda that takes a Composer and
 * a changed mask. The id field is fixed by whichever constructor ran, and it picks the branch. Id
 * 0 shows a text with links styled by a BubbleStyle. Id 1 lays out a full-size column whose
 * banner, title and body depend on the Condition subtype. The four Object fields are untyped slots
 * that each branch casts back to what its constructor stored, so a constructor and its branch must
 * agree on which slot holds what.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Every field is final, so an instance stays the same while invoke runs many times, once per
 * recomposition of the group that holds it.
 */
public final class BookingListContent implements Function2 {
   /**
    * Branch selector read by invoke: 0 comes from the bubble constructor and 1 from the condition
    * constructor, and any value other than 0 takes the column branch.
    */
   public final int id;
   /**
    * Holds the BubbleStyle for id 0 or the Condition for id 1.
    */
   public final Object content;
   public final int position;
   /**
    * For id 0, arg1, arg2 and arg3 hold the text, its link list and the ReferenceDispatcher2; for
    * id 1 they hold the view model, the AppNavigator and the NavigationController.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * Sets id 0; position is later passed to style.messageAutomationId to build the test tag.
    */
   public BookingListContent(BubbleStyle style, int position, String text, List links, ReferenceDispatcher2 dispatcher) {
      this.id = 0;
      this.content = style;
      this.position = position;
      this.arg1 = text;
      this.arg2 = links;
      this.arg3 = dispatcher;
   }

   /**
    * Sets id 1; position is forwarded to the empty-state, list and messaging composables.
    */
   public BookingListContent(Condition condition, BookingsListViewModel2 viewModel, int position, AppNavigator navigator, NavigationController navController) {
      this.id = 1;
      this.content = condition;
      this.arg1 = viewModel;
      this.position = position;
      this.arg2 = navigator;
      this.arg3 = navController;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0 -> {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            BubbleStyle style = (BubbleStyle) this.content;
            // When the low two bits of the changed mask equal 2 and the composer reports it may
            // skip, the whole group is skipped, and nothing is read from the style or the locals.
            if ((changed & 3) == 2) {
               Composer skippingComposer = (Composer) composer;
               if (skippingComposer.getSkipping()) {
                  skippingComposer.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }

            ProvidableCompositionLocal typographyKey = WishlistScreenKt3.typographyLocal;
            Composer composerImpl = (Composer) composer;
            // Typography and spacing come from composition locals, so the text picks up whatever
            // theme values are provided above this lambda.
            IconSpec textStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).captionSmall;
            long textColor = style.textColor_WaAFU9c(composer, 0);
            float padding = ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.medium;
            // Padding is applied before the test tag, and the tag string depends on position, so
            // each message gets its own id.
            Modifier modifier = ModifierExtensions.withTestTag(PaddingModifiers.padding(Modifier.Companion, padding), style.messageAutomationId(this.position));
            LinkedTextUtils.annotateLinks((String) this.arg1, (List) this.arg2, (ReferenceDispatcher2) this.arg3, modifier, textColor, 0L, 0L, 0L, 0, false, 0, null, textStyle, composer, 0);
         }
         default -> {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 3) == 2) {
               Composer skippingComposer = (Composer) composer;
               if (skippingComposer.getSkipping()) {
                  skippingComposer.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }

            Modifier companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0F);
            Condition condition = (Condition) this.content;
            BookingsListViewModel2 viewModel = (BookingsListViewModel2) this.arg1;
            AppNavigator navigator = (AppNavigator) this.arg2;
            NavigationController navController = (NavigationController) this.arg3;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementValues.top, Alignment.Companion.getStart(), composer, 0);
            Composer composerImpl = (Composer) composer;
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts; the setter calls below then write them into the node.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the column node that holds the list content.
            composerImpl.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused.
            if (composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            // These setters configure the node after it starts and before any child is emitted, so
            // the children below are placed under this measure policy and modifier.
            ShelfComposables.update(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(1139750321);
            // The offline banner appears only when the condition reports offline and is a list or
            // empty state; for example, an offline ListCondition shows the banner above the list,
            // while an offline MessageCondition does not.
            if (!condition.isOnline() && (condition instanceof ListCondition || condition instanceof EmptyCondition)) {
               BannerComposables.OfflineBanner(null, false, false, composer, 0, 7);
            }

            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1139758522);
            boolean isAction = condition instanceof ActionCondition;
            // The title is drawn for the action, upcoming-offline and blank states, padded by the
            // large spacing token and set in the display-medium style.
            if (isAction || condition instanceof UpcomingOfflineEvent || condition instanceof BlankCondition) {
               Modifier widthModifier = ModifierExtensions.withSize(companion);
               ProvidableCompositionLocal shapesKey = WishlistScreenKt3.shapesLocal;
               Composer titleComposer = (Composer) composer;
               Modifier titleModifier = PaddingModifiers.paddingWithDefaults(widthModifier, 0.0F, ((DimensTokens) titleComposer.consume(shapesKey)).spacing.large, 0.0F, 0.0F, 13);
               ShelfComposables.StyledText(StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.orion_booking_list, composer, 0), titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) titleComposer.consume(WishlistScreenKt3.typographyLocal)).getDisplayMedium(), composer, 0, 0, 65532);
            }

            composerImpl.endReplaceGroup();
            boolean isEmpty = condition instanceof EmptyCondition;
            // Each remembered callback below is rebuilt only when the view model instance changes
            // or its slot still holds the empty marker; otherwise the stored instance is reused,
            // so children get the same callback object on every recomposition.
            Object emptyMarker = Composer.Companion.getEmpty();
            int position = this.position;
            // Exactly one of the following branches runs, each inside its own replace group, so a
            // switch between states replaces the previous body rather than mixing slot contents.
            if (isEmpty) {
               composerImpl.startReplaceGroup(973487793);
               ModifierSet modifierSet = viewModel.getModifierSet();
               composerImpl.startReplaceGroup(5004770);
               boolean keyChanged = composerImpl.changedInstance(viewModel);
               Object remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 3);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 firstAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 9);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 secondAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 10);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 thirdAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 11);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 fourthAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               // The four callbacks, built with selectors 3, 9, 10 and 11, are passed in the order
               // they were built, with position placed between the third and the fourth.
               ComposeUtils2.EmptyBookingsState(null, firstAction, secondAction, thirdAction, position, fourthAction, modifierSet, composer, 0);
               composerImpl.endReplaceGroup();
            } else if (condition instanceof UpcomingOfflineEvent) {
               composerImpl.startReplaceGroup(1139807333);
               // Only the active flag of the event is passed on, together with one remembered
               // callback.
               boolean active = ((UpcomingOfflineEvent) condition).active;
               composerImpl.startReplaceGroup(5004770);
               boolean keyChanged = composerImpl.changedInstance(viewModel);
               Object remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 12);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 action = (Function0) remembered;
               composerImpl.endReplaceGroup();
               AccessToken2.showPlaceholder(active, action, composer, 0);
               composerImpl.endReplaceGroup();
            } else if (condition instanceof ListCondition) {
               composerImpl.startReplaceGroup(1139819490);
               ListCondition listCondition = (ListCondition) condition;
               // The list entries and the loading flag come straight from the condition.
               ArrayList entries = listCondition.data.items;
               boolean loading = listCondition.loading;
               composerImpl.startReplaceGroup(-1746271574);
               // The click handlers also hold the navigator and the navigation controller, so a
               // change in any of the three rebuilds them; the two handlers differ only in their
               // last argument, 1 here and 0 below.
               boolean keyChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(navController);
               Object remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ListItemClickHandler(viewModel, navigator, navController, 1);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function2 itemHandler = (Function2) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 4);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 firstAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 5);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 secondAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               ModifierSet modifierSet = viewModel.getModifierSet();
               composerImpl.startReplaceGroup(-1746271574);
               keyChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(navController);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ListItemClickHandler(viewModel, navigator, navController, 0);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function2 secondItemHandler = (Function2) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 6);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 thirdAction = (Function0) remembered;
               composerImpl.endReplaceGroup();
               composerImpl.startReplaceGroup(5004770);
               keyChanged = composerImpl.changedInstance(viewModel);
               remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  // itemContent is a three-argument function built from the view model with
                  // selector 20.
                  remembered = new DispatchingFunction3(viewModel, 20);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function3 itemContent = (Function3) remembered;
               // The item key function captures nothing, so after it is first created it is reused
               // from its slot whatever happens to the view model.
               Object keyFactory = MiscUtils2.nextRememberedValue(1849434622, composerImpl, false);
               if (keyFactory == emptyMarker) {
                  keyFactory = new SwitchingFunction2(9, (byte) 0);
                  composerImpl.updateRememberedValue(keyFactory);
               }

               Function2 itemKey = (Function2) keyFactory;
               composerImpl.endReplaceGroup();
               UiHelpers4.bookingsList(null, entries, loading, itemHandler, firstAction, secondAction, modifierSet, secondItemHandler, position, thirdAction, itemContent, itemKey, composer, 0);
               composerImpl.endReplaceGroup();
            } else if (condition instanceof MessageCondition) {
               composerImpl.startReplaceGroup(1139877688);
               composerImpl.startReplaceGroup(5004770);
               boolean keyChanged = composerImpl.changedInstance(viewModel);
               Object remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 7);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 action = (Function0) remembered;
               composerImpl.endReplaceGroup();
               UiUtilsKtPending.MessagingSection(null, position, action, composer, 0);
               composerImpl.endReplaceGroup();
            } else if (isAction) {
               composerImpl.startReplaceGroup(1139889001);
               composerImpl.startReplaceGroup(5004770);
               boolean keyChanged = composerImpl.changedInstance(viewModel);
               Object remembered = composerImpl.rememberedValue();
               if (keyChanged || remembered == emptyMarker) {
                  remembered = new ViewModelAction(viewModel, 8);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 action = (Function0) remembered;
               composerImpl.endReplaceGroup();
               // ActionPrompt takes its arguments as flags, composer, modifier and then the
               // callback, which is a different order from the other calls here.
               ActionPrompts.ActionPrompt(0, composer, null, action);
               composerImpl.endReplaceGroup();
            } else {
               // A Condition subtype with no branch above ends composition with the exception from
               // noWhenBranch, so a new subtype needs its own branch; BlankCondition draws nothing
               // beyond the title.
               if (!(condition instanceof BlankCondition)) {
                  throw ObjectHelpersKt.noWhenBranch(1139782009, composerImpl, false);
               }

               composerImpl.startReplaceGroup(1139896722);
               composerImpl.endReplaceGroup();
            }

            // Closes the column node opened by startReusableNode; it must come after every child
            // so that all of them land inside the column.
            composerImpl.endNode();
         }
      }

      return Unit.INSTANCE;
   }
}
