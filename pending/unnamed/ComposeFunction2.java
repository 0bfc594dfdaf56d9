/*
 * Wraps one of many composable calls in a single Function2 that Compose can call again with a
 * Composer and an Integer. The constructor stores a kind selector, up to three captured objects
 * and one captured int. invoke switches on kind, casts the objects to the types that branch
 * expects, and calls its target. Most branches build the changed-flags argument from capturedInt.
 * Kinds 3, 8, 9, 11, 13, 19, 24 and 26 instead pass capturedInt as an ordinary argument and use a
 * fixed flag constant. All fields are final and set once, so an instance always runs the same
 * branch with the same arguments. The Integer given to invoke is only cast and checked, never used
 * as a value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.net.Uri;
import android.view.View;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ComposeFunction2 implements Function2 {
    /**
     * Branch selector read by invoke and fixed for the life of the instance. Several constructors
     * hard-code it instead of taking it as a parameter.
     */
    public final int kind;
    /**
     * The three captured arguments are stored as Object and cast only inside invoke. A value of
     * the wrong type for the chosen kind is accepted at construction and throws ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds one of two things. In most branches it is the raw changed mask that invoke normalizes
     * with updateChangedFlags. For kinds 3, 8, 9, 11, 13, 19, 24 and 26 it is an ordinary argument
     * handed to the target composable.
     */
    public final int capturedInt;
    public final Object third;

    /**
     * The second int parameter is not stored. kind comes from the third parameter, and capturedInt
     * from the first.
     */
    public ComposeFunction2(int capturedInt, int ignored, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.capturedInt = capturedInt;
        this.third = third;
    }

    /**
     * Runs the branch for kind and always returns Unit.INSTANCE. composerArg must be a Composer
     * and changedArg an Integer, or the casts throw ClassCastException. A null changedArg passes
     * the cast but then throws NullPointerException from getClass or intValue.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // Each branch casts all of its captured objects before making the call, so a
                    // mismatched object fails before the target composable starts.
                    AddToCartConfirmationData firstArg = (AddToCartConfirmationData) first;
                    Function0 secondArg = (Function0) this.second;
                    Function0 thirdArg = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets the lowest bit of capturedInt before normalizing. For example, a
                    // capturedInt of 6 reaches updateChangedFlags as 6 | 1 = 7, and an odd value
                    // such as 5 is passed unchanged.
                    AddToCartKt.AddToCartConfirmation(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SearchState firstArg = (SearchState) first;
                    Function0 secondArg = (Function0) this.second;
                    Modifier thirdArg = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AnimationFactory.SearchContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BookingState firstArg = (BookingState) first;
                    ListState2 secondArg = (ListState2) this.second;
                    SharedFlow thirdArg = (SharedFlow) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposableLambdas.CompareContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 secondArg = (Function0) this.second;
                    Function0 thirdArg = (Function0) this.third;
                    DialogConfig firstArg = (DialogConfig) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Uses the fixed mask 385 rather than capturedInt. capturedInt goes to
                    // ConfirmDialog as its third argument, and the call order is second, third,
                    // capturedInt, first.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    AppUtilsKt.ConfirmDialog(secondArg, thirdArg, capturedInt, firstArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentState firstArg = (ContentState) first;
                    ContentActions secondArg = (ContentActions) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ContentScreensKt.StateContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier firstArg = (Modifier) first;
                    androidx.compose.runtime.e secondArg = (androidx.compose.runtime.e) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ProvidedContentKt.ProvidedContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ListScope firstArg = (ListScope) first;
                    List secondArg = (List) this.second;
                    ListItemContent thirdArg = (ListItemContent) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // This branch and several others read changedArg through intValue rather than
                    // getClass. Both forms only check that it is a non-null Integer.
                    BookingUiUtils2.ItemList(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function0 secondArg = (Function0) this.second;
                    Function1 firstArg = (Function1) first;
                    Modifier thirdArg = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Passes capturedInt first, then second before first, using the fields as the
                    // kind 8 constructor fills them. The mask is the constant 1.
                    AnimationFactory.IndexedSearchContent(capturedInt, secondArg, firstArg, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Uri firstArg = (Uri) first;
                    String secondArg = (String) this.second;
                    Function1 thirdArg = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // capturedInt leads the argument list, followed by the three captured objects
                    // in field order. The changed mask is fixed at 1.
                    UriContentKt.UriContent(capturedInt, firstArg, secondArg, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposableLambda firstArg = (ComposableLambda) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Unlike the other branches, the lowest bit is set after updateChangedFlags
                    // rather than before. Bit 0 of the result is therefore always set, whatever
                    // the normalization returns.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(capturedInt) | 1;
                    // second and third are passed without a cast, so their runtime types are
                    // checked only by the ComposableLambda they are handed to.
                    firstArg.call(this.second, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Modifier firstArg = (Modifier) first;
                    CardItem secondArg = (CardItem) this.second;
                    Function1 thirdArg = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The normalized constant mask comes fifth, right after the Composer, and
                    // capturedInt comes sixth, last in the call.
                    CardComposables.ClickableCard(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1), capturedInt);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    CardItem firstArg = (CardItem) first;
                    Modifier secondArg = (Modifier) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CardComposables.CardContainer(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Modifier firstArg = (Modifier) first;
                    Function1 secondArg = (Function1) this.second;
                    SlotContent thirdArg = (SlotContent) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    // capturedInt sits between the Modifier and the Function1 in this call. The
                    // mask is the fixed value 7.
                    SlotLayoutKt.SlotLayout(firstArg, capturedInt, secondArg, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DebugViewState firstArg = (DebugViewState) first;
                    DebugViewCallbacks secondArg = (DebugViewCallbacks) this.second;
                    Modifier thirdArg = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppUtilsKt.DebugMenuScreen(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Closeable3 firstArg = (Closeable3) first;
                    ResultSource thirdArg = (ResultSource) this.third;
                    Function0 secondArg = (Function0) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Arguments go out as first, third, second. The constructor with parameters
                    // (first, third, second, capturedInt, kind) fills the fields for this layout.
                    ResultContentKt.ResultContent(firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function1 firstArg = (Function1) first;
                    Function0 secondArg = (Function0) this.second;
                    LocalDate thirdArg = (LocalDate) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ActionIconResolver.DateSelection(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Long firstArg = (Long) first;
                    Function0 secondArg = (Function0) this.second;
                    Function0 thirdArg = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    BookingUiUtils.FileSizeDialog(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    View firstArg = (View) first;
                    Density thirdArg = (Density) this.third;
                    Function0 secondArg = (Function0) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // As in kind 15, the captured objects are passed as first, third, then second.
                    AppUtilsKt4.AttachOnBackPressed(firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ItemScope firstArg = (ItemScope) first;
                    Function2 secondArg = (Function2) this.second;
                    Modifier thirdArg = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    // capturedInt is the third argument and the mask is the fixed value 9.
                    AccessToken2.ScopedContent(firstArg, secondArg, capturedInt, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Modifier firstArg = (Modifier) first;
                    InputSection secondArg = (InputSection) this.second;
                    Input.ValidationError thirdArg = (Input.ValidationError) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FormInputKt.InputSectionContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    String firstArg = (String) first;
                    String secondArg = (String) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FormEntryComposables.formDialog(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Input firstArg = (Input) first;
                    Input.ValidationError thirdArg = (Input.ValidationError) this.third;
                    Function0 secondArg = (Function0) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Same first, third, second order as kinds 15 and 18, with capturedInt
                    // supplying the changed mask.
                    InputFieldKt.RenderInput(firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Modifier firstArg = (Modifier) first;
                    androidx.fragment.app.a0 secondArg = (androidx.fragment.app.a0) this.second;
                    Function2 thirdArg = (Function2) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ExploreUtils.FragmentTransactionEffect(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Modifier firstArg = (Modifier) first;
                    String secondArg = (String) this.second;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The mask is the fixed 385 and capturedInt comes after it as the final
                    // argument, the same layout as kind 11.
                    AccessToken2.LabeledContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(385), capturedInt);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    LoginUiState firstArg = (LoginUiState) first;
                    Function0 secondArg = (Function0) this.second;
                    LoginEvents thirdArg = (LoginEvents) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LoginScreenKt.LoginContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ItemModel firstArg = (ItemModel) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // second and third are passed uncast on either side of capturedInt, and the
                    // mask is the fixed value 1.
                    AppUtilsKt4.RenderItem(firstArg, this.second, capturedInt, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Renderable firstArg = (Renderable) first;
                    ComposableLambda thirdArg = (ComposableLambda) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1);
                    // The call goes to a method on the captured first object itself rather than to
                    // a static composable. second is passed through uncast.
                    firstArg.render(this.second, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    StateHolder secondArg = (StateHolder) this.second;
                    Function1 thirdArg = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1);
                    // first is passed uncast, so HolderContent receives whatever object the
                    // instance captured.
                    StateHolderKt.HolderContent(first, secondArg, thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every kind outside 0 to 28, including negative ones, and kind 6 end up here.
            default:
                {
                    StateHolder firstArg = (StateHolder) first;
                    StateObserver secondArg = (StateObserver) this.second;
                    Function1 thirdArg = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The default branch requires first to be a StateHolder and second a
                    // StateObserver. An instance built for kind 6 with other types fails here with
                    // ClassCastException.
                    StateHolderKt.ObservedContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor taking capturedInt, then kind, then the three objects in field order.
     */
    public ComposeFunction2(int capturedInt, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    /**
     * Fixes kind 9 for the UriContent branch. The trailing int is not stored.
     */
    public ComposeFunction2(int capturedInt, Uri first, String second, Function1 third, int ignored) {
        this.kind = 9;
        this.capturedInt = capturedInt;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 8. The Function0 fills second and the Function1 fills first, matching how that
     * branch reads them, and the trailing int is dropped.
     */
    public ComposeFunction2(int capturedInt, Function0 second, Function1 first, Modifier third, int ignored) {
        this.kind = 8;
        this.capturedInt = capturedInt;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 0. Here capturedInt becomes the changed mask for AddToCartConfirmation.
     */
    public ComposeFunction2(AddToCartConfirmationData first, Function0 second, Function0 third, int capturedInt) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    /**
     * Fixes kind 2. capturedInt becomes the changed mask for CompareContent.
     */
    public ComposeFunction2(BookingState first, ListState2 second, SharedFlow third, int capturedInt) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    /**
     * Fixes kind 13. capturedInt is stored as the plain argument passed to SlotLayout, and the
     * trailing int is dropped.
     */
    public ComposeFunction2(Modifier first, int capturedInt, Function1 second, SlotContent third, int ignored) {
        this.kind = 13;
        this.first = first;
        this.capturedInt = capturedInt;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes kind as the last parameter and drops the int that comes just before capturedInt.
     */
    public ComposeFunction2(Modifier first, Object second, Function third, int ignored, int capturedInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    /**
     * Lists third before second in its parameters, the same order in which kinds 15, 18 and 22
     * pass them to their targets, each of which expects a Function0 in second.
     */
    public ComposeFunction2(Object first, Object third, Function0 second, int capturedInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.capturedInt = capturedInt;
    }

    /**
     * Fixes kind 3. capturedInt is stored as the plain argument ConfirmDialog receives, and the
     * trailing int is dropped.
     */
    public ComposeFunction2(Function0 second, Function0 third, int capturedInt, DialogConfig first, int ignored) {
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.capturedInt = capturedInt;
        this.first = first;
    }
}
