/*
 * Composes a search row: a padded, minimum-height Row node whose children are a back handler, a
 * text field and four launched effects. On each call it reads theme values from composition locals
 * and draws the text field from the current textState value. It rebuilds only those remembered
 * callbacks and effect blocks whose inputs changed. Trailing content appears only while that value
 * holds text. Each replace group is closed before the next opens, and endNode closes the node
 * opened by startReusableNode at the end, so the group structure stays the same across
 * compositions.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class TypeaheadInputContent implements Function2 {
    public final Function0 placeholder;
    public final Function0 trailingIcon;
    public final StateTracker colors;
    public final Function1 onQueryChange;
    public final int maxLines;
    public final MutableState textState;
    public final Function1 onSearch;
    public final String query;
    public final boolean singleLine;
    public final MutableState focusRequester;
    public final ActionCallback interactionSource;
    public final Reconfigurable shape;
    public final Function0 onClear;
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean isError;

    /**
     * All sixteen values are kept as given. invoke reads only these fields, so changing any of
     * them needs a new instance.
     */
    public TypeaheadInputContent(Function0 function0, Function0 function02, StateTracker stateTracker, Function1 function1, int i, MutableState mutableValueHolder, Function1 function12, String str, boolean z, MutableState mutableValueHolder2, ActionCallback actionCallback, Reconfigurable reconfigurable, Function0 function03, boolean z2, boolean z3, boolean z4) {
        this.placeholder = function0;
        this.trailingIcon = function02;
        this.colors = stateTracker;
        this.onQueryChange = function1;
        this.maxLines = i;
        this.textState = mutableValueHolder;
        this.onSearch = function12;
        this.query = str;
        this.singleLine = z;
        this.focusRequester = mutableValueHolder2;
        this.interactionSource = actionCallback;
        this.shape = reconfigurable;
        this.onClear = function03;
        this.readOnly = z2;
        this.enabled = z3;
        this.isError = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // Skip when the changed flags say nothing needs recomposing.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            // Example: flags 6 give 6 & 3 = 2, so if the composer is skipping, skipToGroupEnd
            // keeps the earlier output and no child runs. Flags 1 give 1, and the body always
            // runs.
            skippingComposer.skipToGroupEnd();
        } else {
            CompositionLocalKey localDimens = WishlistScreenKt.LocalDimens;
            Composer composerImpl = (Composer) composer;
            // The padding comes from the LocalDimens tokens and the minimum height from
            // resolveHeight on LocalScaleSize, so both follow whatever those locals hold where
            // this runs.
            float horizontalPadding = ((DimensTokens) composerImpl.consume(localDimens)).spacing.horizontalPadding;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.heightIn(PaddingModifiers.padding(modifierCompanion, horizontalPadding, 0.0F, 2), ComposeUiHelpers.resolveHeight((ScaleSize) composerImpl.consume(WishlistScreenKt.LocalScaleSize), composer), 0.0F, 2);
            VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
            // Children are placed from the start edge and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The key hash, the local map and the materialized modifier are read before the node
            // starts, then written onto it below.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BookingUiHelpers.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and createNode builds a fresh layout node.
            // On recomposition useNode reuses the node already in the slot table.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are each written
            // through their setter from ComposeUiNode.Companion. applyInit runs the
            // deactivated-node assertion.
            ShelfComposables.update(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.update(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Function0 placeholder = this.placeholder;
            boolean hasPlaceholder = placeholder != null;
            Function0 trailingIcon = this.trailingIcon;
            // backHandler gets true only when placeholder is set. Its callback is placeholder, or
            // trailingIcon when placeholder is null.
            MaterialTheme.backHandler(hasPlaceholder, placeholder == null ? trailingIcon : placeholder, composer, 0);
            MutableState textState = this.textState;
            TextFieldValue textFieldValue = (TextFieldValue) textState.getValue();
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            StateTracker colors = this.colors;
            Modifier trackedModifier = AppUtilsKt.withSemanticsModifier(fullWidthModifier, colors);
            // The query callback is rebuilt only when onQueryChange changes or no value is stored
            // yet. Otherwise the field modifier keeps the same callback across recompositions.
            composerImpl.startReplaceGroup(5004770);
            Function1 onQueryChange = this.onQueryChange;
            boolean queryChangeChanged = composerImpl.changed(onQueryChange);
            Object queryCallback = composerImpl.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            if (queryChangeChanged || queryCallback == empty) {
                queryCallback = new ValueCallbackLambda(4, onQueryChange);
                composerImpl.updateRememberedValue(queryCallback);
            }
            Function1 queryCallbackFunction = (Function1) queryCallback;
            composerImpl.endReplaceGroup();
            Modifier fieldModifier = ComposableLambdas.withCallback(trackedModifier, queryCallbackFunction);
            String testTag = Globals.TYPEAHEAD_INPUT.getId();
            CompositionLocalKey localTypography = WishlistScreenKt.LocalTypography;
            IconSpec overlineLarge = ((TypographyStyles) ((Composer) composer).consume(localTypography)).overlineLarge;
            // The optional lambda sits in its own replace group, so adding or dropping it does not
            // shift the groups that follow.
            composerImpl.startReplaceGroup(-334969289);
            // Example: empty text gives length 0, so trailingContent stays null and textField
            // receives null. After typing "a" the length is 1, and the lambda is composed with
            // textState and onSearch.
            int length = ((TextFieldValue) textState.getValue()).text.content.length();
            Function1 onSearch = this.onSearch;
            // Trailing content is shown only while the field holds text.
            ComposableLambda trailingContent = length > 0 ? ComposableLambdaKt.composableLambda(composer, 1567313292, true, new TrailingContentLambda(textState, onSearch)) : null;
            composerImpl.endReplaceGroup();
            KeyboardSettings keyboardSettings = new KeyboardSettings(2, 0, 3, 118);
            composerImpl.startReplaceGroup(-334926690);
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedTracker = composerImpl.rememberedValue();
            // The stored tracker is reused; only while the slot is still empty is one made with
            // StringHelpers.newSource.
            InteractionTracker interactionTracker = (InteractionTracker) (rememberedTracker == empty ? StringHelpers.newSource(composerImpl) : rememberedTracker);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1633490746);
            // The effect block is rebuilt when the tracker or trailingIcon changes, and
            // launchedEffect is keyed on the tracker.
            boolean trackerChanged = composerImpl.changed(interactionTracker) | composerImpl.changed(trailingIcon);
            Object interactionEffect = composerImpl.rememberedValue();
            if (trackerChanged || interactionEffect == empty) {
                interactionEffect = new WithLifecycleState(interactionTracker, trailingIcon, null, 12);
                composerImpl.updateRememberedValue(interactionEffect);
            }
            Function2 interactionEffectFunction = (Function2) interactionEffect;
            composerImpl.endReplaceGroup();
            ComposeEffectsKt.launchedEffect(composer, interactionTracker, interactionEffectFunction);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1746271574);
            int maxLines = this.maxLines;
            // The value-change callback depends on maxLines, textState and onSearch. A change in
            // any of them makes a new SwitchLambda; otherwise the stored one goes to the field.
            boolean valueChangeChanged = composerImpl.changed(maxLines) | composerImpl.changed(textState) | composerImpl.changed(onSearch);
            Object valueChange = composerImpl.rememberedValue();
            if (valueChangeChanged || valueChange == empty) {
                valueChange = new SwitchLambda(maxLines, onSearch, textState, 9);
                composerImpl.updateRememberedValue(valueChange);
            }
            Function1 valueChangeFunction = (Function1) valueChange;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(5004770);
            MutableState focusRequester = this.focusRequester;
            boolean focusChanged = composerImpl.changed(focusRequester);
            Object focusCallback = composerImpl.rememberedValue();
            // The focus callback is rebuilt only when focusRequester changes.
            if (focusChanged || focusCallback == empty) {
                focusCallback = new ValueSetterFunction(focusRequester, 27);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Function1 focusCallbackFunction = (Function1) focusCallback;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1746271574);
            ActionCallback interactionSource = this.interactionSource;
            boolean sourceChanged = composerImpl.changed(interactionSource);
            Reconfigurable shape = this.shape;
            // shape is compared with changedInstance, by reference, while interactionSource and
            // onClear use changed. A change in any of them rebuilds the actions callback.
            boolean shapeChanged = sourceChanged | composerImpl.changedInstance(shape);
            Function0 onClear = this.onClear;
            boolean actionsChanged = shapeChanged | composerImpl.changed(onClear);
            Object actions = composerImpl.rememberedValue();
            if (actionsChanged || actions == empty) {
                actions = new SearchBarActions(interactionSource, shape, onClear, 1);
                composerImpl.updateRememberedValue(actions);
            }
            Function1 actionsFunction = (Function1) actions;
            composerImpl.endReplaceGroup();
            // The field gets the current TextFieldValue, the remembered callbacks and tracker, the
            // query and singleLine fields, the trailing lambda or null, and the overlineLarge
            // style.
            MaterialTheme.textField(textFieldValue, valueChangeFunction, fieldModifier, query, testTag, false, singleLine, true, focusCallbackFunction, actionsFunction, trailingContent, keyboardSettings, null, interactionTracker, overlineLarge, null, composer, 805502976);
            composerImpl.startReplaceGroup(-1633490746);
            boolean readOnly = this.readOnly;
            boolean readOnlyChanged = composerImpl.changed(readOnly);
            Object readOnlyEffect = composerImpl.rememberedValue();
            // The read-only effect is rebuilt when readOnly changes, but launchedEffect is keyed
            // on colors.
            if (readOnlyChanged || readOnlyEffect == empty) {
                readOnlyEffect = new BattleResults(readOnly, colors, null, 21);
                composerImpl.updateRememberedValue(readOnlyEffect);
            }
            Function2 readOnlyEffectFunction = (Function2) readOnlyEffect;
            composerImpl.endReplaceGroup();
            ComposeEffectsKt.launchedEffect(composer, colors, readOnlyEffectFunction);
            boolean enabled = this.enabled;
            // enabled is boxed so it can serve as the effect key. The block also captures shape
            // and is rebuilt when either one changes.
            Boolean enabledKey = enabled;
            composerImpl.startReplaceGroup(-1633490746);
            boolean enabledChanged = composerImpl.changed(enabled) | composerImpl.changedInstance(shape);
            Object enabledEffect = composerImpl.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new ButtonTestTags(enabled, shape, null);
                composerImpl.updateRememberedValue(enabledEffect);
            }
            Function2 enabledEffectFunction = (Function2) enabledEffect;
            composerImpl.endReplaceGroup();
            ComposeEffectsKt.launchedEffect(composer, enabledKey, enabledEffectFunction);
            boolean isError = this.isError;
            Boolean errorKey = isError;
            composerImpl.startReplaceGroup(-1746271574);
            // The error effect depends on isError, textState and onSearch, and launchedEffect is
            // keyed on isError.
            boolean errorChanged = composerImpl.changed(isError) | composerImpl.changed(textState) | composerImpl.changed(onSearch);
            Object errorEffect = composerImpl.rememberedValue();
            if (errorChanged || errorEffect == empty) {
                ErrorStateEffect effect = new ErrorStateEffect(isError, onSearch, textState, null, 7);
                composerImpl.updateRememberedValue(effect);
                errorEffect = effect;
            }
            Function2 errorEffectFunction = (Function2) errorEffect;
            composerImpl.endReplaceGroup();
            ComposeEffectsKt.launchedEffect(composer, errorKey, errorEffectFunction);
            // Closes the node opened by startReusableNode. A child emitted below this line would
            // fall outside the Row.
            composerImpl.endNode();
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
