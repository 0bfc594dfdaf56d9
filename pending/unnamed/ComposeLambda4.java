/*
 * Composable body chosen by an integer index: invoke takes a Composer and an integer of changed
 * flags, and switchIndex picks one of twenty-nine numbered cases or the default. Most cases draw a
 * ScreenTopBar whose navigation slot is a composableLambda wrapping TopNavBarContent or
 * NavBarContentLambda around the stored content callback. The other cases draw a column with a
 * button, a button, a text button, an action icon or an icon button that takes content as its
 * first argument, either directly or through a remembered TopBarLambda, or they hand content on to
 * another composable. The index is fixed when the object is built, so one instance renders the
 * same case on every recomposition, and every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeLambda4
        implements Function2 {

    /**
     * Selects the case in invoke. Values outside 0 to 28 fall through to the default case, which
     * delegates to ComposeRuntime.screenContent.
     */
    public final int switchIndex;
    /**
     * The callback that each case hands to what it draws. Cases 16, 19 and 28 wrap it in a
     * remembered TopBarLambda. The other cases pass it as it is, or inside a navigation-content
     * lambda.
     */
    public final Function0 content;

    /**
     * Both values are stored unchanged and the index is not checked here, so an unknown index
     * still renders through the default case.
     */
    public ComposeLambda4(int index, Function0 function0) {
        switchIndex = index;
        content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = switchIndex;
        // Sentinel that cases 16, 19 and 28 compare with rememberedValue, to tell a slot that has
        // never been written from one that already holds a wrapper lambda.
        Object empty = Composer.Companion.getEmpty();
        // Bare modifier that the cases start their modifier chains from.
        Modifier modifierCompanion = Modifier.Companion;
        Function0 content = this.content;
        // every case skips its body when the inputs are unchanged and the composer may skip
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // The changed flags arrive as the second argument. With flags 6, 6 & 3 is 2, so
                // the body is skipped whenever the composer reports skipping. Flags 3 or 1 give 3
                // or 1, which forces the body to run.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Cases 0, 8 and 18 pass a modifier from ReaderErrors.topBarModifier. Case 24
                    // passes a fillMaxWidth modifier, and every other ScreenTopBar call here
                    // passes null in that position.
                    Modifier w = ReaderErrors.topBarModifier(modifierCompanion);
                    String stringResource = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_cart_added_title, composer, 0);
                    // The integer given to composableLambda is the group key that keeps this
                    // lambda's identity across recompositions. Every case that builds one uses a
                    // different key, so a copied case needs a new key. The two trailing integers
                    // are the flag arguments passed to ScreenTopBar, and they differ between cases
                    // with the arguments supplied.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -1403351993, true, new TopNavBarContent(2, content)), w, stringResource, null, 0L, 0L, false, false, null, composer, 1572870, 440);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Cases 1, 7, 12, 13 and 14 share one shape: a resource title, a null
                    // modifier, a null fourth argument, navigation content holding content, and
                    // the flag pair 6 and 506.
                    String str = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_allTravellers_title, composer, 0);
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 1146024953, true, new TopNavBarContent(5, content)), null, str, null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The horizontal and vertical padding both come from the AdaptiveDimens
                    // provided through WishlistScreenKt3.iconsLocal. They are read from the
                    // current composition, so they follow whatever value an enclosing provider
                    // sets.
                    ProvidableCompositionLocal spacingLocal = WishlistScreenKt3.iconsLocal;
                    Composer impl = (Composer) composer;
                    Modifier modifier3 = PaddingModifiers.symmetricPadding(modifierCompanion, ((AdaptiveDimens) impl.consume(spacingLocal)).horizontalPadding(), ((AdaptiveDimens) impl.consume(spacingLocal)).verticalPadding());
                    GraphQlAdapters gVar2 = Arrangements.defaultArrangement;
                    // Children are placed from the start edge and separated by the itemSpacing of
                    // the DimensTokens provided through WishlistScreenKt3.shapesLocal.
                    MeasurePolicy b = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(((DimensTokens) impl.consume(WishlistScreenKt3.shapesLocal)).spacing.itemSpacing), Alignment.Companion.getStart(), composer, 0);
                    // Hash of the composer's compound key. It is applied to the node only through
                    // applyIfInserting.
                    int b3 = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier C = ComposedModifierKt.materializeModifier(composer, modifier3);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Node emission has to keep this order: startReusableNode, then createNode
                    // when inserting or useNode when reusing, then the property setters, the
                    // children and finally endNode. Reordering these steps or leaving out endNode
                    // breaks the composer's node bookkeeping.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy, the resolved composition locals and the materialized
                    // modifier are written to the node through update. The key hash goes through
                    // applyIfInserting instead, and applyInit runs the deactivated-node assertion.
                    ShelfComposables.update(composer, b, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ShelfComposables.applyIfInserting(composer, b3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(composer, C, ComposeUiNode.Companion.getSetModifier());
                    // The only child is a full-width primary button tagged
                    // cancel_booking_btn_done. It receives content directly, with no remembered
                    // wrapper.
                    Modifier modifier11 = ModifierExtensions.withTestTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "cancel_booking_btn_done");
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    String doneText = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_cancellation_successDoneCta, composer, 0);
                    Buttons.button(content, doneText, modifier11, style, null, false, false, 0, null, null, false, null, composer, 3072, 0, 4080);
                    impl.endNode();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Cases 3, 4 and 5 only forward content with zero flags, to
                    // AppUtilsKt2.clickableContent, Delays.actionContent and
                    // Delays.secondaryActionContent respectively.
                    AppUtilsKt2.clickableContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Delays.actionContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Delays.secondaryActionContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The title comes from a string resource, and the fourth argument is the id of
                    // PersonalInfoButtonId.PERSONAL_INFO_UPDATE_SCREEN_TITLE. With that argument
                    // present the flags become 3078 and 498, the same pair that cases 15 and 23
                    // pass.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -1818186428, true, new TopNavBarContent(10, content)), null,
                            StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_account_profile_phone_country_prefix, composer, 0),
                            PersonalInfoButtonId.PERSONAL_INFO_UPDATE_SCREEN_TITLE.getId(), 0L, 0L, false, false, null, composer, 3078, 498);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str3 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.orion_userAccount_account_currency, composer, 0);
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -1248069547, true, new TopNavBarContent(12, content)), null, str3, null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier modifier4 = ReaderErrors.topBarModifier(modifierCompanion);
                    // The title is a fixed literal rather than a string resource, so it does not
                    // change with the app's locale.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 1972616420, true, new TopNavBarContent(13, content)), modifier4, "Request headers override", null, 0L, 0L,
                            false, false, null, composer, 390, 504);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda71 = ButtonLabelContents.second;
                    // Text button whose label is the shared ButtonLabelContents.second lambda,
                    // with content as its first argument and every other optional argument left
                    // null or false.
                    IoUtils.textButton(content, null, false, null, null, null, null, null, composableLambda71, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda5 = NavigationIconContents.first;
                    // Cases 10, 11, 20 and 21 differ only in the icon lambda passed to iconButton:
                    // NavigationIconContents.first, NavigationIconContents.second,
                    // ToolbarIconContents.first or ToolbarIconContents.second.
                    AppUtilsKt2.iconButton(content, null, null, composableLambda5, composer, 510);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda4 = NavigationIconContents.second;
                    AppUtilsKt2.iconButton(content, null, null, composableLambda4, composer, 510);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The navigation content here is TopNavBarContent(16, content). The number
                    // inside these wrappers selects their behaviour and is separate from the group
                    // key passed to composableLambda.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 685260800, true, new TopNavBarContent(16, content)), null,
                            StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_editTraveller_title, composer, 0),
                            null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str11 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_edit_travellers_title, composer, 0);
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 1574108285, true, new TopNavBarContent(17, content)), null, str11, null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str13 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.affiliates_faqs_title, composer, 0);
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 1240056015, true, new TopNavBarContent(21, content)), null, str13, null, 0L, 0L, false, false, null, composer, 6, 506);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str6 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.phoenix_reviews_report_a_review_header, composer, 0);
                    // Case 23 draws the same title and the same report_lbl_title argument. The two
                    // cases differ only in the navigation-content type, NavBarContentLambda(1,
                    // content), and its group key.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 2003537690, true, new TopNavBarContent(24, content)), null, str6, "report_lbl_title", 0L, 0L, false, false,
                            null, composer, 3078, 498);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The padding around the close button mixes two sources. sidePadding receives
                    // the iconsLocal horizontal padding, the shapesLocal top spacing, the
                    // horizontal padding again and the iconsLocal vertical padding, in that order.
                    Modifier modifier5 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    ProvidableCompositionLocal spacingLocal = WishlistScreenKt3.iconsLocal;
                    Composer composerImpl2 = (Composer) composer;
                    float hPadding = ((AdaptiveDimens) composerImpl2.consume(spacingLocal)).horizontalPadding();
                    float hPadding2 = ((AdaptiveDimens) composerImpl2.consume(spacingLocal)).horizontalPadding();
                    Modifier modifier8 = ModifierExtensions.withTestTag(PaddingModifiers.sidePadding(modifier5, hPadding, ((DimensTokens) composerImpl2.consume(WishlistScreenKt3.shapesLocal)).spacing.topSpacing, hPadding2, ((AdaptiveDimens) composerImpl2.consume(spacingLocal)).verticalPadding()),
                            "report_denied_btn_close");
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    // Unlike the button in case 2, this button also passes ButtonSize.LARGE, and
                    // it receives a remembered wrapper instead of content itself.
                    ButtonSize size = ButtonSize.LARGE;
                    String string2222 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_native_close, composer, 0);
                    // the click handler is remembered until the content callback changes
                    composerImpl2.startReplaceGroup(5004770);
                    boolean z = composerImpl2.changed(content);
                    Object obj8 = composerImpl2.rememberedValue();
                    if (z || obj8 == empty) {
                        // A new TopBarLambda(8, content) is built only when content has changed or
                        // the slot is still empty. While content stays the same, the stored
                        // instance is reused, so the button keeps getting the same callback
                        // object.
                        obj8 = new TopBarLambda(8, content);
                        composerImpl2.updateRememberedValue(obj8);
                    }
                    Function0 function = (Function0) obj8;
                    composerImpl2.endReplaceGroup();
                    Buttons.button(function, string2222, modifier8, style, size, false, false, 0, null, null, false, null, composerImpl2, 27648, 0, 4064);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str8 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.orion_product_itinerary, composer, 0);
                    // Besides the title, this bar passes itinerary_txt_page_title as its fourth
                    // argument, with the flag pair 6 and 498.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -526273614, true, new TopNavBarContent(25, content)), null, str8, "itinerary_txt_page_title", 0L, 0L, false,
                            false, null, composer, 6, 498);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // No title is passed here. Only the modifier and the navigation content are
                    // set.
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, -1377228496, true, new TopNavBarContent(27, content)), ReaderErrors.topBarModifier(modifierCompanion), null, null, 0L, 0L, false, false, null,
                            composer, 6, 508);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Composer composer13 = (Composer) composer;
                    // This case uses the same remember group key as cases 16 and 28, but the
                    // wrapper it stores is TopBarLambda(19, content), which feeds an icon button
                    // showing HeaderIconContents.second.
                    composer13.startReplaceGroup(5004770);
                    boolean changed = composer13.changed(content);
                    Object integer6 = composer13.rememberedValue();
                    if (changed || integer6 == empty) {
                        integer6 = new TopBarLambda(19, content);
                        composer13.updateRememberedValue(integer6);
                    }
                    Function0 function = (Function0) integer6;
                    composer13.endReplaceGroup();
                    AppUtilsKt2.iconButton(function, null, null, HeaderIconContents.second, composer13, 510);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposableLambda iconContent = ToolbarIconContents.first;
                    AppUtilsKt2.iconButton(content, null, null, iconContent, composer, 510);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposableLambda iconContent = ToolbarIconContents.second;
                    AppUtilsKt2.iconButton(content, null, null, iconContent, composer, 510);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((3 & ((Number) obj2).intValue()) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Lock action icon with content as its second argument and null for the
                    // modifier.
                    ActionIconButtons.actionIcon(NavIconType.LOCK, content, null, null, 0L, 0L, false, false, composer, 6, 252);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str4 = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.phoenix_reviews_report_a_review_header, composer, 0);
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 2075621141, true, new NavBarContentLambda(1, content)), null, str4, "report_lbl_title", 0L, 0L, false, false,
                            null, composer, 3078, 498);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    String filtersTitle = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.ta_filters, composer, 0);
                    // The only top bar here with a fillMaxWidth modifier. Its title is the
                    // ta_filters resource and its navigation content is NavBarContentLambda(3,
                    // content).
                    TopBarComponents.ScreenTopBar(ComposableLambdaKt.composableLambda(composer, 734247134, true, new NavBarContentLambda(3, content)), fullWidth, filtersTitle, null, 0L, 0L, false, false, null, composer, 54,
                            504);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    NavIconType navIconType2 = NavIconType.FILTER;
                    // Filter action icon tagged reviews_btn_filters. Case 26 follows the same
                    // pattern with the close icon.
                    Modifier objectHolder = ModifierExtensions.withTestTag(modifierCompanion, "reviews_btn_filters");
                    ActionIconButtons.actionIcon(navIconType2, content, objectHolder, null, 0L, 0L, false, false, composer, 6, 248);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    NavIconType navIconType3 = NavIconType.CLOSE;
                    long value4 = PaletteColors.iconTint;
                    Modifier objectValue3 = ModifierExtensions.withTestTag(modifierCompanion, "search_close_button");
                    // PaletteColors.iconTint takes the place of the second 0L that the other
                    // actionIcon calls pass, and the icon is tagged search_close_button.
                    ActionIconButtons.actionIcon(navIconType3, content, objectValue3, null, 0L, value4, false, false, composer, 196614, 216);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The tag comes from Delays.withTag rather than
                    // ModifierExtensions.withTestTag, and the icon drawn is
                    // SearchIconContents.second.
                    Modifier composeModifier = Delays.withTag(modifierCompanion, "close_search_bar_tag");
                    ComposableLambda iconContent = SearchIconContents.second;
                    TintedIcon.clickableIcon(content, composeModifier, false, iconContent, composer, 24624, 12);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Composer setter1 = (Composer) composer;
                    // The same remember pattern is used again, this time with TopBarLambda.
                    // Dropping either the group start or the group end would unbalance the groups.
                    setter1.startReplaceGroup(5004770);
                    boolean z2 = setter1.changed(content);
                    Object obj10 = setter1.rememberedValue();
                    if (z2 || obj10 == empty) {
                        // Uses the same TopBarLambda index 8 as case 16, so both cases build the
                        // same kind of wrapper around content. Here it drives an icon button
                        // showing ActionIconContents.second.
                        obj10 = new TopBarLambda(8, content);
                        setter1.updateRememberedValue(obj10);
                    }
                    Function0 function = (Function0) obj10;
                    setter1.endReplaceGroup();
                    AppUtilsKt2.iconButton(function, null, null, ActionIconContents.second, setter1, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Any index other than 0 to 28 lands here and hands content to
                    // ComposeRuntime.screenContent with zero flags.
                    ComposeRuntime.screenContent(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
