/*
 * Packs a composable call into a two-argument function so it can be invoked again with a Composer
 * and a changed-flags Integer. A switch index picks the target composable, five untyped captured
 * objects become its arguments, and a captured int feeds the changed and extra flags. Each
 * constructor fixes the index or takes it as a parameter, and it stores its values in the field
 * slots that invoke's matching case casts. Every call returns Unit.INSTANCE.
 */
package unnamed;

import com.salesforce.android.smi.common.api.Result;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.velvizo.android.login.ui.landing.LandingFragment;
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld;
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LambdaWrapper implements Function2 {
   /**
    * Selects the case in invoke. Indices 0 to 21 have their own case, and any other value,
    * including the 22 set by the gallery constructor, takes the default branch.
    */
   public final int switchIndex;
   /**
    * The captured slots are untyped and cast per case, so storing a value in the wrong slot fails
    * with ClassCastException only when invoke runs.
    */
   public final Object receiver;
   public final Object arg1;
   public final Object arg3;
   public final Object arg4;
   /**
    * Slot names do not match call positions. Many cases pass arg1, arg3, arg4, arg2 in that order,
    * and others start from receiver.
    */
   public final Object arg2;
   /**
    * Most cases send flags | 1 through updateChangedFlags. Case 3 sets the low bit after the
    * update, and cases 17 and 21 pass flags unchanged as a separate argument.
    */
   public final int flags;

   // Each switch index re-invokes a different composable with its captured arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      Unit result;
      switch(this.switchIndex) {
      case 0:
         Modifier bottomSheetModifier = (Modifier)this.receiver;
         AllTravellersViewState allTravellersState = (AllTravellersViewState)this.arg1;
         Function0 bottomSheetFirstAction = (Function0)this.arg3;
         Function0 bottomSheetSecondAction = (Function0)this.arg4;
         Function2 bottomSheetSlot = (Function2)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Example: with flags 6, the value handed to updateChangedFlags is 6 | 1 = 7.
         AppUtils2.BottomSheetContent(bottomSheetModifier, allTravellersState, bottomSheetFirstAction, bottomSheetSecondAction, bottomSheetSlot, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 1:
         Function1 attachmentCallback = (Function1)this.receiver;
         AnimationTarget attachmentTarget = (AnimationTarget)this.arg1;
         AttachmentState attachmentState = (AttachmentState)this.arg3;
         String attachmentText = (String)this.arg4;
         AttachmentsViewModel attachmentsViewModel = (AttachmentsViewModel)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         AttachmentScreens.AttachmentRoute(attachmentCallback, attachmentTarget, attachmentState, attachmentText, attachmentsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 2:
         Modifier animationModifier = (Modifier)this.receiver;
         Object animationValue = this.arg1;
         Function1 animationCallback = (Function1)this.arg4;
         Function0 animationAction = (Function0)this.arg3;
         String animationLabel = (String)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int animationChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         AnimationFactory.create(animationModifier, animationValue, animationCallback, animationAction, animationLabel, composer, animationChanged);
         result = Unit.INSTANCE;
         break;
      case 3:
         ComposableLambda lambda = (ComposableLambda)this.receiver;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int lambdaFlags = this.flags;
         // Unlike the other cases, the raw flags go through updateChangedFlags first and 1 is OR'd
         // into the result. Flags 6 thus reach the update unchanged.
         int lambdaChanged = RecomposeScopeImplKt.updateChangedFlags(lambdaFlags) | 1;
         // The four captured objects are passed uncast, in the order arg1, arg3, arg4, arg2.
         lambda.e(this.arg1, this.arg3, this.arg4, this.arg2, composer, lambdaChanged);
         result = Unit.INSTANCE;
         break;
      case 4:
         EditTravellersViewState editTravellersState = (EditTravellersViewState)this.arg1;
         Function0 editFirstAction = (Function0)this.arg3;
         Function0 editSecondAction = (Function0)this.arg4;
         Function2 editContent = (Function2)this.arg2;
         Modifier editModifier = (Modifier)this.receiver;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         AtomicHelper.EditTravellersContent(editTravellersState, editFirstAction, editSecondAction, editContent, editModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 5:
         Input.DatePickerInput datePickerInput = (Input.DatePickerInput)this.receiver;
         Long firstDate = (Long)this.arg1;
         Long secondDate = (Long)this.arg3;
         Long thirdDate = (Long)this.arg4;
         Input.ValidationError dateValidationError = (Input.ValidationError)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         DatePickerKt.DatePickerInput(datePickerInput, firstDate, secondDate, thirdDate, dateValidationError, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 6:
         NavBackStackEntry chatTarget = (NavBackStackEntry)this.receiver;
         Function1 chatCallback = (Function1)this.arg1;
         SharedChatViewModel chatFeedState = (SharedChatViewModel)this.arg3;
         String chatText = (String)this.arg4;
         FormEntryViewModel formEntryViewModel = (FormEntryViewModel)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ChatFeedNavigationKt.ChatFeedEntryScreen(chatTarget, chatCallback, chatFeedState, chatText, formEntryViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 7:
         List singleOptions = (List)this.receiver;
         OptionItem.TypedOptionItem.TitleOptionItem titleOptionItem = (OptionItem.TypedOptionItem.TitleOptionItem)this.arg1;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         OptionItemsComposables.SingleOptionItemSelector(singleOptions, titleOptionItem, (Input.ValidationError)this.arg3, (ReadResult)this.arg4, (Function1)this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 8:
         List optionItems = (List)this.receiver;
         List selectedOptionItems = (List)this.arg1;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         OptionItemsComposables.OptionItemsList(optionItems, selectedOptionItems, (Input.ValidationError)this.arg3, (ReadResult)this.arg4, (Function1)this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      // Cases 9 and 10 read the slots in the layout of the Modifier, view model, fragment, enum
      // and action constructor.
      case 9:
         Modifier landingModifier = (Modifier)this.receiver;
         LandingViewModel landingViewModel = (LandingViewModel)this.arg1;
         LandingFragment landingFragment = (LandingFragment)this.arg4;
         LandingTarget landingTarget = (LandingTarget)this.arg2;
         Function0 landingAction = (Function0)this.arg3;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ComposeScreens.LandingContent(landingModifier, landingViewModel, landingFragment, landingTarget, landingAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 10:
         Modifier loginModifier = (Modifier)this.receiver;
         LoginViewModel2 loginViewModel = (LoginViewModel2)this.arg1;
         LandingFragmentOld landingFragmentOld = (LandingFragmentOld)this.arg4;
         TitleVariant landingOldUiState = (TitleVariant)this.arg2;
         Function0 loginAction = (Function0)this.arg3;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ListFactory.LoginHeader(loginModifier, loginViewModel, landingFragmentOld, landingOldUiState, loginAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 11:
         String optionsTitle = (String)this.receiver;
         String optionsSubtitle = (String)this.arg1;
         List optionsList = (List)this.arg3;
         Message optionsMessage = (Message)this.arg4;
         Function1 optionsCallback = (Function1)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int optionsChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ChoicesResponseComposables.OptionsCard(optionsTitle, optionsSubtitle, optionsList, optionsMessage, optionsCallback, composer, optionsChanged);
         result = Unit.INSTANCE;
         break;
      case 12:
         CoroutineScope actionScope = (CoroutineScope)this.arg1;
         Function0 firstSheetAction = (Function0)this.arg3;
         Function0 secondSheetAction = (Function0)this.arg4;
         Function0 thirdSheetAction = (Function0)this.arg2;
         Modifier actionsModifier = (Modifier)this.receiver;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ActionSheet.ShowActions(actionScope, firstSheetAction, secondSheetAction, thirdSheetAction, actionsModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 13:
         Modifier rowModifier = (Modifier)this.receiver;
         Function0 rowFirstAction = (Function0)this.arg3;
         Function0 rowSecondAction = (Function0)this.arg4;
         String rowTitle = (String)this.arg1;
         String rowSubtitle = (String)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // This callee takes the changed flags and composer before the modifier, title, subtitle
         // and both actions.
         Descriptors.DescriptorRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, rowModifier, rowTitle, rowSubtitle, rowFirstAction, rowSecondAction);
         result = Unit.INSTANCE;
         break;
      case 14:
         Modifier expiryModifier = (Modifier)this.receiver;
         LoginViewModel7 expiryViewModel = (LoginViewModel7)this.arg1;
         String expiryText = (String)this.arg3;
         ContinuationOwner3 expiryOwner = (ContinuationOwner3)this.arg4;
         MagicLinkExpiryFragment expiryFragment = (MagicLinkExpiryFragment)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         MiscUtils4.MagicLinkExpiryContent(expiryModifier, expiryViewModel, expiryText, expiryOwner, expiryFragment, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 15:
         ThemePalette themePalette = (ThemePalette)this.receiver;
         SpatialHolder spatialHolder = (SpatialHolder)this.arg1;
         goh themeShapes = (goh)this.arg3;
         Typography2 typography = (Typography2)this.arg4;
         ComposableLambda cardContent = (ComposableLambda)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ThemedSurfaces.ThemedCard(themePalette, spatialHolder, themeShapes, typography, cardContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 16:
         PdpContactCsData contactCsData = (PdpContactCsData)this.arg1;
         Function0 contactFirstAction = (Function0)this.arg3;
         Function0 contactSecondAction = (Function0)this.arg4;
         Function0 contactThirdAction = (Function0)this.arg2;
         Modifier contactModifier = (Modifier)this.receiver;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         VelvizoUiHelpers2.ContactSupportButtons(contactCsData, contactFirstAction, contactSecondAction, contactThirdAction, contactModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 17:
         String priceText = (String)this.arg1;
         Modifier priceModifier = (Modifier)this.receiver;
         jv3 priceStyle = (jv3)this.arg3;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Here the changed value is always updateChangedFlags(1). The captured flags travel as a
         // trailing int, so they are not OR'd with 1.
         ShelfComposables.PriceLabel(priceText, priceModifier, priceStyle, (IconSpec)this.arg4, (String)this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
         result = Unit.INSTANCE;
         break;
      case 18:
         String firstLine = (String)this.arg1;
         String secondLine = (String)this.arg3;
         String thirdLine = (String)this.arg4;
         String fourthLine = (String)this.arg2;
         Modifier summaryModifier = (Modifier)this.receiver;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         ScreenComposablesKt.PriceSummary(firstLine, secondLine, thirdLine, fourthLine, summaryModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 19:
         Result transcriptResult = (Result)this.receiver;
         String transcriptText = (String)this.arg1;
         Function0 transcriptAction = (Function0)this.arg3;
         Function1 transcriptCallback = (Function1)this.arg4;
         Function2 transcriptContent = (Function2)this.arg2;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         TranscriptComposables.TranscriptBody(transcriptResult, transcriptText, transcriptAction, transcriptCallback, transcriptContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
         break;
      case 20:
         l9j transitionScope = (l9j)this.receiver;
         ValueEntry transitionEntry = (ValueEntry)this.arg1;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int transitionFlags = this.flags;
         int transitionChanged = RecomposeScopeImplKt.updateChangedFlags(transitionFlags | 1);
         AnimationUtilsKt.renderTransitionItem(transitionScope, transitionEntry, this.arg3, this.arg4, (AnimationState4)this.arg2, composer, transitionChanged);
         result = Unit.INSTANCE;
         break;
      case 21:
         Condition chipCondition = (Condition)this.arg1;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int chipChanged = RecomposeScopeImplKt.updateChangedFlags(1);
         // The captured flags go in as the second argument, and the changed value is fixed at
         // updateChangedFlags(1).
         ChipKt.ChipRow(chipCondition, this.flags, (NavController)this.arg3, (Navigator2)this.arg4, (BookingsListViewModel2)this.arg2, (Modifier)this.receiver, composer, chipChanged);
         result = Unit.INSTANCE;
         break;
      // This branch reached by index 22 and by any index outside 0 to 21, so an unexpected index
      // still casts its slots as gallery arguments.
      default:
         PagedGalleryData galleryData = (PagedGalleryData)this.arg1;
         ImageFallback galleryFallback = (ImageFallback)this.arg2;
         Function0 galleryFirstAction = (Function0)this.arg3;
         Modifier galleryModifier = (Modifier)this.receiver;
         Function0 gallerySecondAction = (Function0)this.arg4;
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         GalleryComposables.PagedGallery(galleryData, galleryFallback, galleryFirstAction, galleryModifier, gallerySecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Fits cases 9 and 10: receiver holds the Modifier, arg1 the view model, arg4 the fragment,
    * arg2 the enum state and arg3 the action.
    */
   public LambdaWrapper(Modifier receiver, androidx.lifecycle.ViewModel arg1, ComposeFragment3 arg4, Enum arg2, Function0 arg3, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.receiver = receiver;
      this.arg1 = arg1;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.flags = flags;
   }

   /**
    * Fits cases whose call ends with the Modifier, such as 4, 12, 16 and 18. The parameters arrive
    * already in the arg1, arg3, arg4, arg2 call order.
    */
   public LambdaWrapper(Object arg1, Object arg3, Object arg4, Object arg2, Modifier receiver, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.arg1 = arg1;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.receiver = receiver;
      this.flags = flags;
   }

   /**
    * General layout for cases that pass receiver first and then arg1, arg3, arg4, arg2, for
    * example cases 0, 1, 5, 6, 11 and 19.
    */
   public LambdaWrapper(Object receiver, Object arg1, Object arg3, Object arg4, Object arg2, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.receiver = receiver;
      this.arg1 = arg1;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.flags = flags;
   }

   /**
    * Fixes index 2. arg4 is stored before arg3 because create takes the callback before the
    * action.
    */
   public LambdaWrapper(Modifier receiver, Object arg1, Function1 arg4, Function0 arg3, String arg2, int flags) {
      this.switchIndex = 2;
      this.receiver = receiver;
      this.arg1 = arg1;
      this.arg4 = arg4;
      this.arg3 = arg3;
      this.arg2 = arg2;
      this.flags = flags;
   }

   /**
    * Fixes index 13. The two strings are stored in arg1 and arg2, which the row call passes after
    * the modifier.
    */
   public LambdaWrapper(Modifier receiver, Function0 arg3, Function0 arg4, String arg1, String arg2, int flags) {
      this.switchIndex = 13;
      this.receiver = receiver;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.flags = flags;
   }

   /**
    * Fixes index 22, which no case lists, so the default gallery branch handles it.
    */
   public LambdaWrapper(PagedGalleryData arg1, ImageFallback arg2, Function0 arg3, Modifier receiver, Function0 arg4, int flags) {
      this.switchIndex = 22;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.receiver = receiver;
      this.arg4 = arg4;
      this.flags = flags;
   }

   /**
    * Fixes index 21. flags comes from the second parameter, and the last int is not stored.
    */
   public LambdaWrapper(Condition arg1, int flags, NavController arg3, Navigator2 arg4, BookingsListViewModel2 arg2, Modifier receiver, int unused) {
      this.switchIndex = 21;
      this.arg1 = arg1;
      this.flags = flags;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.receiver = receiver;
   }

   /**
    * Fixes index 17. flags is taken from the last int, which case 17 passes as the trailing
    * argument.
    */
   public LambdaWrapper(String arg1, Modifier receiver, jv3 arg3, IconSpec arg4, String arg2, int unused, int flags) {
      this.switchIndex = 17;
      this.arg1 = arg1;
      this.receiver = receiver;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.flags = flags;
   }
}
