/*
 * Holds the two arguments and two int flags of a composable call so the Compose runtime can invoke
 * it again with a composer; kind chooses which of twelve composables runs. Each branch casts first
 * and second to that composable's parameter types, passes the composer given to invoke, and ORs
 * bit 0 into one of the stored ints before updateChangedFlags. The changedArg value passed to
 * invoke is not read; every flag comes from the stored fields. Two argument layouts exist,
 * described at the branches below.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.bars.SnackbarData;
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda2 implements Function2 {
   /**
    * kind selects the branch in invoke; the last constructor fixes it at 11, and any value not
    * matched by cases 0 to 10 reaches default.
    */
   public final int kind;
   public final int changed;
   public final int other;
   public final Object first;
   public final Object second;

   public ComposeLambda2(Object first, Object second, int changed, int other, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.other = other;
   }

   /**
    * Sets the same fields as the first constructor; only the order of the parameters differs, with
    * changed taken first.
    */
   public ComposeLambda2(int changed, Object first, Object second, int other, int kind) {
      this.kind = kind;
      this.changed = changed;
      this.first = first;
      this.second = second;
      this.other = other;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            // Kinds 0, 1, 4, 5 and 6 pass changed as a plain argument of the composable and derive
            // the flags from other: for other = 6, 6 | 1 = 7 goes to updateChangedFlags.
            AccertifyTransactionHistoryItemData data = (AccertifyTransactionHistoryItemData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.other | 1);
            BookingUiUtils2.TransactionItemRow(this.changed, data, modifier, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            List items = (List) this.first;
            Function1 onItem = (Function1) this.second;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.other | 1);
            DestinationComposable.DestinationList(this.changed, items, onItem, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            String string = (String) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            // Kinds 2, 3 and 7 to 11 instead derive the flags from changed and pass other
            // unchanged as the last argument; for changed = 4, 4 | 1 = 5 is normalized.
            LoginScreenKt.LoginScreen(string, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         case 3: {
            LongCombiner longCombiner = (LongCombiner) this.first;
            CombinerStyle style = (CombinerStyle) this.second;
            Composer composer = (Composer) composerArg;
            VelvizoUiHelpers2.CombinerContent(longCombiner, style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         case 4: {
            List items = (List) this.first;
            Function0 action = (Function0) this.second;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.other | 1);
            AppUtilsKt4.ItemsSection(this.changed, items, action, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            ProductGridCardData cardData = (ProductGridCardData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.other | 1);
            // SavedItemCard takes the TravelerComposables companion as its first argument and
            // changed fourth, after the card data and modifier.
            TravelerComposablesScreensPendingKt.SavedItemCard(TravelerComposables.Companion, cardData, modifier, this.changed, composer, flags);
            return Unit.INSTANCE;
         }
         case 6: {
            TypeaheadUiState state = (TypeaheadUiState) this.first;
            TypeaheadResponse.Result result = (TypeaheadResponse.Result) this.second;
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.other | 1);
            // ResultItem takes the state and result before changed, so this kind stores no
            // Modifier.
            TypeaheadContent.ResultItem(state, result, this.changed, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            SnackbarData snackbarData = (SnackbarData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            SnackbarUi.Snackbar(snackbarData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         case 8: {
            ClassicCardData classicCardData = (ClassicCardData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            ComposeUtils3.ClassicCard(classicCardData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         case 9: {
            EmptyStateData emptyStateData = (EmptyStateData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            EmptyStateComposables.EmptyState(emptyStateData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         case 10: {
            SectionData section = (SectionData) this.first;
            Modifier modifier = (Modifier) this.second;
            Composer composer = (Composer) composerArg;
            ComposeHelpers2.SectionContent(section, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
         // Kind 11 and any unmatched kind land here; HeaderContent takes the modifier first, and
         // the kind-11 constructor stores it in second and the header in first to match these
         // casts.
         default: {
            Modifier modifier = (Modifier) this.second;
            HeaderData header = (HeaderData) this.first;
            Composer composer = (Composer) composerArg;
            ComposeHelpers2.HeaderContent(modifier, header, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.other);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind at 11 so invoke takes the default branch.
    */
   public ComposeLambda2(Modifier modifier, HeaderData header, int changed, int other) {
      this.kind = 11;
      this.second = modifier;
      this.first = header;
      this.changed = changed;
      this.other = other;
   }
}
