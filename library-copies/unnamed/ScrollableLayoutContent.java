// Library copy of Compose foundation's CoreTextField decoration-box content lambda (textFieldScroll with Horizontal/VerticalScrollLayoutModifier, selection edge tracking); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for a scrollable text field. invoke reads height, scroll axis and selection from
 * the captured state objects, chains pointer-input, scroll and captured modifiers, and emits a
 * ContentBox whose content is a remembered ScrollableFieldContent. The constructor fixes every
 * captured value; state that changes between compositions lives in source, animation and
 * pagerState.
 */
public final class ScrollableLayoutContent implements Function2 {
    public final Source2 source;
    public final IconSpec verticallySnappingHandler;
    public final int selectedIndex;
    public final int itemCount;
    public final Animation2 animation;
    /**
     * Read for its packed selection and its text, and passed on unchanged to the content lambda.
     */
    public final EditableTextValue pagerState;
    public final Creator innerPadding;
    public final Modifier2 snapController;
    public final Modifier2 baseModifier;
    public final Modifier2 layoutManager;
    public final Modifier2 verticalModifier;
    public final EventDispatcher edgeEffect1;
    public final ImeState imeState;
    public final boolean reverseScroll;
    public final boolean quickAccessBar;
    public final Function1 onAction;
    public final IntTransform textFieldValue;
    public final ScreenDensity value;

    public ScrollableLayoutContent(Source2 source, IconSpec icon, int selectedIndex, int itemCount, Animation2 animation, EditableTextValue textFieldValue, Creator innerPadding, Modifier2 snapController, Modifier2 baseModifier, Modifier2 contentModifier, Modifier2 verticalModifier, EventDispatcher edgeEffect, ImeState imeState, boolean reverseScroll, boolean quickAccessBar, Function1 onAction, IntTransform intTransform, ScreenDensity density) {
        this.source = source;
        this.verticallySnappingHandler = icon;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.animation = animation;
        this.pagerState = textFieldValue;
        this.innerPadding = innerPadding;
        this.snapController = snapController;
        this.baseModifier = baseModifier;
        this.layoutManager = contentModifier;
        this.verticalModifier = verticalModifier;
        this.edgeEffect1 = edgeEffect;
        this.imeState = imeState;
        this.reverseScroll = reverseScroll;
        this.quickAccessBar = quickAccessBar;
        this.onAction = onAction;
        this.textFieldValue = intTransform;
        this.value = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits of the changed flags equal 2. shouldRun receives z
        // and the lowest bit and chooses between composing the body and skipGroup.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRun(i, z)) {
            Source2 source = this.source;
            float f = ((Dimension) ((MutableStateHolder) source.heightState).getValue()).value;
            Modifier2 sizedModifier = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, f, 0.0f, 2);
            DispatchLambda13 pointerInputModifier = FloatAnimation.spec;
            int itemCount = this.itemCount;
            IconSpec icon = this.verticallySnappingHandler;
            // FloatAnimation.spec keys both pointer-input modifiers. This one also carries an
            // IndexRangeKey built from selectedIndex, itemCount and icon.
            Modifier2 inputModifier = BookingUiHelpers.pointerInputModifier(sizedModifier, pointerInputModifier, new IndexRangeKey(this.selectedIndex, itemCount, icon));

            boolean changed = impl.hasChanged(source);
            Object N = impl.storedValue();
            // The DeferredAction3 is rebuilt only when source changed or the slot still holds the
            // identity-compared empty sentinel. Otherwise recompositions reuse the same Function0.
            if (changed || N == InterpolatorHolder.fontScaleInterpolator) {
                N = new DeferredAction3(source, 21);
                impl.storeValue(N);
            }

            Function0 onRefresh = (Function0) N;
            Animation2 animation = this.animation;
            ScrollAxis nestedScrollDirection = (ScrollAxis) ((MutableStateHolder) animation.axisState).getValue();
            EditableTextValue textState = this.pagerState;

            long selection = textState.selection;
            int defaultIndex = TextSpanUtils.defaultIndex;
            // Selection holds two ints, in the high and low 32 bits. For example, with last (3,5)
            // and new (3,8), the high edge is unchanged, so a becomes 8. With last (3,5) and new
            // (4,5), a stays 4.
            int a = (int) (selection >> 32);
            long lastSelection = animation.lastSelection;

            // Pick the selection edge that moved since the last composition.
            if (a == (int) (lastSelection >> 32)) {
                a = (int) (selection & 4294967295L);
                if (a == (int) (lastSelection & 4294967295L)) {
                    // Neither edge moved, for example both last and new are (3,5), so a comes from
                    // TextSpanUtils.maxOf(selection).
                    a = TextSpanUtils.maxOf(selection);
                }
            }

            // This is stored only after the comparison so the next composition compares against
            // this selection. Storing it earlier would make both edges always look unchanged.
            animation.lastSelection = textState.selection;

            MutableValue textValue = textState.text;
            TransformedValue transformedText = TextTransforms.apply(this.innerPadding, textValue);

            Modifier2 scrollModifier;
            // The axis from animation's state picks the scroll layout modifier. Either one
            // receives the chosen edge a, the transformed text and the remembered callback, and
            // any other axis value throws.
            switch (nestedScrollDirection) {
                case Vertical:
                    scrollModifier = new VerticalScrollLayoutModifier(animation, a, transformedText, onRefresh);
                    break;
                case Horizontal:
                    scrollModifier = new HorizontalScrollLayoutModifier(animation, a, transformedText, onRefresh);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The order of the then calls fixes how the modifiers wrap each other. The scroll
            // modifier follows the sized pointer-input modifier and precedes snapController and
            // baseModifier.
            Modifier2 composed = JsonMapper.wrap(inputModifier).then(scrollModifier).then(this.snapController).then(this.baseModifier);
            DispatchingFunction3 effectLambda = new DispatchingFunction3(icon, 17);

            // layoutManager and verticalModifier come after the second pointer-input modifier, and
            // edgeEffect1 is attached last, over the whole chain.
            Modifier2 finalModifier = ModifierExtensions.attach(BookingUiHelpers.pointerInputModifier(composed, pointerInputModifier, effectLambda).then(this.layoutManager).then(this.verticalModifier), this.edgeEffect1);

            // Remembered under a fixed key through the composer, the content lambda receives the
            // IME state, source, both flags, onAction, the text state, transform, density and
            // itemCount.
            ComposableBlock contentLambda = ComposableLambdas.rememberLambda(1412697320, impl, new ScrollableFieldContent(
                    this.imeState, source, this.reverseScroll, this.quickAccessBar,
                    this.onAction, textState, this.textFieldValue,
                    this.value, itemCount));

            ComposeHelpers2.ContentBox(finalModifier, contentLambda, impl, 48);
        } else {
            impl.skipGroup();
        }

        return Unit.INSTANCE;
    }
}
