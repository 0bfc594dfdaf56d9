/*
 * Draws an item card's content as a Compose lambda whose kind, fixed at construction, picks the
 * layout. Kind 0 emits a full-width column: a headline title, an optional chip row built from the
 * state's items, spacers, and a large primary button wired to the state's onClick. Any other kind
 * delegates the whole card to ComposeHelpers.ItemCard. Both branches return Unit and skip all work
 * when the composer says nothing changed.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.util.UiText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;

public final class ErrorMessageContent implements Function2 {

    public final int kind;
    public final ItemCardState state;

    public ErrorMessageContent(ItemCardState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        int kind = this.kind;
        ItemCardState itemCardState = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    Composer skipCheck;
                    // When the low two bits of the changed flags equal 2 and the composer allows
                    // skipping, the previous output is kept and nothing below runs.
                    if ((((Number) intVal).intValue() & 3) == 2 && (skipCheck = (Composer) composer2).getSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        Modifier companion = Modifier.Companion;
                        Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        Composer composerImpl = (Composer) composer2;
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the column's layout node: a new node is created while inserting,
                        // and the existing one is reused on recomposition. endNode at the end of
                        // this branch must close it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Pushes measure policy, composition locals, key hash and modifier into
                        // the node. The setters run on every pass and apply only values that
                        // changed.
                        ShelfComposables.update(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ShelfComposables.update(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ShelfComposables.update(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUi.apply(composer2, ComposeUiNodeSetters.APPLY);
                        ShelfComposables.update(composer2, materialized, ComposeUiNode.Companion.getSetModifier());

                        // Only the bottom padding carries a value (medium spacing). The mask 7
                        // marks start, top and end as defaulted.
                        Modifier titleModifier = PaddingKt.padding(companion, 0.0f, 0.0f, 0.0f,
                                ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.medium, 7);
                        String title = itemCardState.title.resolve(composer2);
                        TextStyleSpec titleStyle = ((TypographyStyles) composerImpl.consume(WishlistScreenKt3.typographyLocal)).getHeadlineMedium();
                        ComposeUi.Text(title, titleModifier, ((TimingSource) composerImpl.consume(WishlistScreenKt3.colorsLocal)).getText(), 0L, null, 0L, null, new LocalTheme(5), 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65016);

                        // The replace group keeps the chip section's slots separate, so adding or
                        // removing the chip row does not disturb the state that follows it.
                        composerImpl.startReplaceGroup(885665029);
                        if (!itemCardState.items.isEmpty()) {
                            composerImpl.startReplaceGroup(885667252);
                            ArrayList listOfIdsToNames = new ArrayList(CollectionsKt.l(itemCardState.items));
                            int index = 0;
                            // Each chip's id is its zero-based position as a string, and its label
                            // is the resolved UiText. Example: items [A, B] give chips ("0", A)
                            // and ("1", B). The negative-index check catches int overflow past
                            // Integer.MAX_VALUE items.
                            for (Object obj2 : itemCardState.items) {
                                int int3 = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                String uiText2 = String.valueOf(index);
                                listOfIdsToNames.add(new ChipData2(uiText2, ((UiText) obj2).resolve(composer2), "", false));
                                index = int3;

                            }
                            composerImpl.endReplaceGroup();

                            SpacerKt.Spacer(SizeKt.height(companion, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.large), composer2, 0);
                            composerImpl.startReplaceGroup(-1633490746);

                            // The remembered selection callback is rebuilt only when the chip list
                            // instance or the state instance differs from the previous
                            // composition.
                            boolean z = composerImpl.changedInstance(listOfIdsToNames) |
                            composerImpl.changedInstance(itemCardState);
                            Object remembered = composerImpl.rememberedValue();
                            if (z || remembered == Composer.Companion.getEmpty()) {
                                remembered = new LambdaDispatcher9(26, listOfIdsToNames, itemCardState);
                                composerImpl.updateRememberedValue(remembered);
                            }

                            Function1 listOfIdsToNames2 = (Function1) remembered;
                            composerImpl.endReplaceGroup();

                            CommonComposablesKt.ChipRow(listOfIdsToNames, listOfIdsToNames2, null, false, 0, composer2, 24576, 12);
                        }

                        composerImpl.endReplaceGroup();
                        // This large spacer appears whether or not chips were drawn, so the button
                        // keeps a fixed gap below the title or the chips.
                        SpacerKt.Spacer(SizeKt.height(companion, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).spacing.large), composer2, 0);

                        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(companion, 1.0f);
                        ButtonAction obj3 = itemCardState.onClick;

                        UiText uiText = itemCardState.buttonText;
                        String uiText3 = uiText.resolve(composer2);

                        ButtonSize buttonSize = ButtonSize.LARGE;
                        // The button fills the width, uses the state's text resolved for this
                        // composition, and invokes the state's onClick action.
                        Buttons.button(obj3, uiText3, fillMaxWidth$default, ButtonStyle.PRIMARY, buttonSize, false, false, 0, null, null, false, null, composer2, 28032, 0, 4064);

                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) composer;
                    Composer skipCheck;
                    if ((((Number) intVal).intValue() & 3) == 2 && (skipCheck = (Composer) composer2).getSkipping()) {
                        skipCheck.skipToGroupEnd();
                    } else {
                        // Passes the same state to the shared card composable with no modifier.
                        ComposeHelpers.ItemCard(itemCardState, null, composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
