/*
 * Compose screens and state helpers written against the Composer. Each composable opens a restart
 * group and folds its parameters into a dirty mask of three-bit slots: bit 0 forces a rerun, and
 * in the first slot 2 means same, 4 different and 6 static. It skips its body when every slot
 * reads same and the composer is skipping; otherwise it emits layout nodes by hand or calls shared
 * components, then registers how to rerun itself. rememberSaveable keeps a SaveableHolder in the
 * slot table and refreshes it from a SideEffect, and ExpandableText reaches it through
 * rememberSaveableAuto. Other helpers find a view holder, place a cursor, build a chat colour
 * theme and read a text layout.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
// TravelerComposables' members that nothing on the start's path calls, moved here unchanged from
// TravelerComposablesScreens.kt (their types and helpers are written nowhere yet).
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileNotFoundException
import java.text.NumberFormat
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import com.velvizo.android.reviews.data.dtos.ReviewSortOption as ReviewSortOrder
import unnamed.TypographyStyles as Typography

/**
 * Calls rememberSaveable with a copy of inputs, so later writes to the caller's array cannot alter
 * the stored inputs that Arrays.equals compares. It also passes AutoSaver.INSTANCE and no key. The
 * caller's init slot (0x70) is shifted left 6 into rememberSaveable's init slot (0x1c00), and
 * 0x180 marks the null key as static. For example, ExpandableText passes 48, which becomes 0xc00,
 * a static init.
 */
fun TravelerComposables.Companion.rememberSaveableAuto(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? {
    return rememberSaveable(inputs.copyOf(), AutoSaver.INSTANCE, null, init, composer, ((changed shl 6) and 0x1c00) or 0x180, 0)
}

/**
 * Does a linear scan over layoutNodeToHolder for the first entry whose layout node has this
 * semanticsId, and returns that entry's holder, or null when no node matches. If two nodes shared
 * an id, the map's iteration order would decide which holder comes back.
 */
fun TravelerComposables.Companion.findHolderBySemanticsId(handler: AndroidViewsHandler, semanticsId: Int): AndroidViewHolder? {
    val entry = handler.layoutNodeToHolder.entries.firstOrNull {
        it.key.semanticsId == semanticsId
    }
    return entry?.value
}

/**
 * Draws one saved-product card. A clickable, tagged column holds a box with the 3:2 image and a
 * save button on its top-end corner, then divider, badges, title, rating, price and footer, each
 * with small bottom padding. Every test tag is automationId plus a role suffix plus index: with
 * automationId "saved" and index 2 the card is "saved_item_2" and the save button
 * "saved_card_btn_save_2".
 */
fun TravelerComposables.Companion.SavedItemCard(data: ProductGridCardData, modifier: Modifier, index: Int, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1848936804)
    // Data owns the low slot, modifier the next and index the third. When the caller already
    // filled a slot, its bits are kept and no comparison is made. Otherwise impl.changed records
    // the argument and the slot gets 4 (different) or 2 (same), shifted into place.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    // Skip test: 0x93 keeps bit 0 and the "same" bit of each of the three slots, so only 2 | 16 |
    // 128 = 146 with a skipping composer skips. If index changed, 256 replaces 128, the masked
    // value drops to 18 and the card recomposes.
    if (((if ((changed and 0x180) == 0) dirty or (if (impl.changed(index)) 256 else 128) else dirty) and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val automationId = data.automationId
        // The click handler is applied to the caller's modifier before the test tag, so the tagged
        // node is the clickable one.
        val cardModifier = ModifierExtensions.testTag(Clickables.clickable(modifier, data.onCardClick, null), automationId + "_item_" + index)
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(cardModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Node emission: createNode builds a new layout node only while inserting; otherwise
        // useNode moves onto the node from the last composition. Updater.set then applies measure
        // policy, composition locals, key hash and modifier, each only when inserting or when the
        // value differs from the stored one. Every startReusableNode needs its own endNode; this
        // column's is the last call in the branch, after the footer.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        // Unlike set, reconcile runs its block on the node every pass without comparing a value.
        Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)
        val imageSpacing = UiExtensions.spacing(impl).xSmall
        val emptyModifier = Modifier
        // The xSmall bottom padding separates the image box from the divider below it.
        val imageBoxModifier = emptyModifier.padding(bottom = Dp(imageSpacing))
        // TopStart alignment, and false for propagateMinConstraints so the box's children are
        // measured without its minimum size.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxMaterialized = impl.materialize(imageBoxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        // Same setup as the column, reusing its node factory and setter keys for the nested box.
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(boxLocalMap, setLocalMap)
        Updater<ComposeUiNode>(impl).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
        Updater<ComposeUiNode>(impl).set(boxMaterialized, setModifier)
        val image = data.image
        val aspectRatio = AspectRatio.THREE_BY_TWO
        ComposeHelpers.CardImage(image, data.imageDescription, aspectRatio, null, impl, 384, 8)
        val isSaved = data.isSaved
        val onSaveClick = data.onSaveClick
        val saveSize = SaveButtonSize.SMALL
        val saveTag = automationId + "_card_btn_save_" + index
        val topEnd = Alignment.TopEnd
        // Aligned TopEnd through BoxScopeInstance, so the button overlays the image's top-right
        // corner instead of following it in the flow.
        ShelfComposables.SaveButton(isSaved, onSaveClick, BoxScopeInstance.INSTANCE.align(emptyModifier, topEnd), saveSize, saveTag, impl, 3072, 0)
        // Closes the box; everything after this is a direct child of the column again.
        impl.endNode()
        ComposeHelpers.CardDivider(emptyModifier.padding(bottom = Dp(UiExtensions.spacing(impl).xSmall)), impl, 0)
        ComposeHelpers.CardBadges(data.badges, emptyModifier.padding(bottom = Dp(UiExtensions.spacing(impl).xSmall)), impl, 0)
        val title = data.title
        val titleStyle = UiExtensions.typography(impl).bodySmall
        val titleModifier = emptyModifier.padding(bottom = Dp(UiExtensions.spacing(impl).xxSmall))
        val titleMaxLines = data.titleMaxLines
        ComposeHelpers.TitleText(titleMaxLines, titleMaxLines, 0, 0, impl, titleModifier, titleStyle, title, automationId + "_card_lbl_title_" + index)
        ComposeHelpers.CardRating(data.rating, data.reviewCount, data.ratingInfo, emptyModifier.padding(bottom = Dp(UiExtensions.spacing(impl).xxSmall)), impl, 0, 0)
        val fromPrice = data.fromPrice
        val priceData = data.priceData
        ComposeHelpers.CardPrice(fromPrice, emptyModifier.padding(bottom = Dp(UiExtensions.spacing(impl).xxSmall)), priceData, null, automationId + "_card_lbl_from_price_" + index, impl, 0, 8)
        ComposeHelpers.CardFooter(emptyModifier.fillMaxWidth(1.0f), impl, 48)
        impl.endNode()
    }
    // A null scope means there is nothing to register. Otherwise the scope gets an object that
    // reruns the card with the same data, modifier, index and changed.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambda2(data, modifier, index, changed, 5))
    }
}

/**
 * A full-width row with a circular avatar, then either the user's name and email in a column when
 * logged in, or a sign-in/sign-up link button when not. The avatar is always the placeholder
 * drawable; profile only feeds the name and email text.
 */
fun TravelerComposables.Companion.LoginOrSignUpSection(
    isLoggedIn: Boolean,
    profile: ProfileUserViewData?,
    onLogInOrSignUpButtonClick: FragmentAction,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-2146356566)
    // Unlike the card above, all four parameters are compared on every call, whatever the caller
    // put in changed. With every parameter the same, the mask is 2 | 16 | 128 | 1024 = 1170 =
    // 0x492. The 0x493 test accepts that only while bit 0 is clear.
    val dirty = changed or (if (impl.changed(isLoggedIn)) 4 else 2) or (if (impl.changedInstance(profile)) 32 else 16) or
        (if (impl.changedInstance(onLogInOrSignUpButtonClick)) 256 else 128) or (if (impl.changed(modifier)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val rowModifier = modifier.fillMaxWidth(1.0f).padding(vertical = Dp(UiExtensions.spacing(impl).xLarge))
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)
        val circle = CircleShape
        val emptyModifier = Modifier
        // clip comes before background, so the avatarBackground fill is drawn inside the circle
        // even though the background shape passed is a rectangle. size fixes the avatar at the
        // extraLarge token.
        val avatarModifier = BackgroundModifiers.background(
            ClipModifiers.clip(emptyModifier, circle).size(Dp(UiExtensions.sizes(impl).extraLarge)),
            UiExtensions.colors(impl).avatarBackground(),
            BasicShapes.rectangle,
        )
        RemoteImage(DrawableResource(R.drawable.ic_profile_placeholder), avatarModifier, null, null, null, null, null, 0.0f, null, impl, 0, 1020)
        // The two branches sit in replace groups with different keys. A login-state flip therefore
        // drops one subtree and builds the other rather than matching slots across them.
        if (isLoggedIn) {
            impl.startReplaceGroup(1974043740)
            val columnModifier = emptyModifier.padding(start = Dp(UiExtensions.spacing(impl).medium))
            val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnMaterialized = impl.materialize(columnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocalMap)
            Updater<ComposeUiNode>(impl).set(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
            Updater<ComposeUiNode>(impl).set(columnMaterialized, setModifier)
            // A null profile yields an empty name and email instead of hiding the texts, so both
            // tagged nodes exist whenever isLoggedIn is true.
            val userName = profile?.let { ImageComponents.displayName(it) }?.toString()
            val nameStyle = UiExtensions.typography(impl).heading3
            impl.call { Text(userName ?: "", SemanticsModifiers.exposeTestTag(ModifierExtensions.testTag(emptyModifier, ProfileAutomationId.PROFILE_USER_NAME.id)), style = nameStyle) }
            val emailModifier = SemanticsModifiers.exposeTestTag(
                ModifierExtensions.testTag(
                    emptyModifier.padding(top = Dp(UiExtensions.spacing(impl).xxSmall)),
                    ProfileAutomationId.PROFILE_USER_EMAIL.id,
                ),
            )
            val email = profile?.email?.toString()
            impl.call { Text(email ?: "", emailModifier, style = UiExtensions.typography(impl).bodySmall) }
            // Closes the name/email column before its replace group ends.
            impl.endNode()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1974925070)
            val buttonModifier = ModifierExtensions.testTag(
                emptyModifier.padding(horizontal = Dp(UiExtensions.spacing(impl).medium)),
                ProfileAutomationId.PROFILE_BTN_LOG_IN.id,
            )
            // (dirty shr 6) and 0xe moves the click handler's slot (bits 7 to 9) into LinkButton's
            // first slot. LinkButton thereby learns whether its onClick changed without comparing
            // again; for example, 256 becomes 4.
            LinkButtons.LinkButton(
                onLogInOrSignUpButtonClick,
                impl.callValue { stringResource(R.string.orion_userAccount_text_signinorsignup) },
                buttonModifier, null, UiExtensions.typography(impl).buttonLabel, null, null, null, false, false, false, false,
                impl, (dirty shr 6) and 0xe, 0, 4072,
            )
            impl.endReplaceGroup()
        }
        // Closes the outer row.
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun passes changed or 1. Bit 0 forces the body to execute instead of skipping.
        scope.updateScope { c, _ -> LoginOrSignUpSection(isLoggedIn, profile, onLogInOrSignUpButtonClick, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a full-screen takeover tagged reservation_sharing_takeover. When data.isShared is true,
 * the takeover gets onCtaClick plus CTA, header and message texts, all built by
 * ReservationSharingTextLambda over data with indices 0, 1 and 2. Otherwise
 * TakeoverDefaults.create(onCtaClick) supplies the content.
 */
fun TravelerComposables.Companion.ReservationSharingTakeover(data: ReservationSharingData, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(880515403)
    // Only data is compared. The body is skipped only when data reads same, bit 0 is clear and bit
    // 4 is set in the caller's changed, with a skipping composer.
    if ((((if (impl.changed(data)) 4 else 2) or changed) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val isShared = data.isShared
        val onCtaClick = data.onCtaClick
        val takeover: TakeoverData
        if (isShared) {
            val ctaText = ReservationSharingTextLambda(data, 0)
            val headerText = ReservationSharingTextLambda(data, 1)
            val messageText = ReservationSharingTextLambda(data, 2)
            takeover = TakeoverData(null, onCtaClick, ctaText, headerText, messageText)
        } else {
            takeover = TakeoverDefaults.create(onCtaClick)
        }
        TakeoverComponents.TakeoverScreen(takeover, null, "reservation_sharing_takeover", impl, 384, 2)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ReservationSharingTakeover(data, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A lazy grid with two fixed columns whose items come from GridItemsLambda over list and title.
 * The content padding on every side and the gaps between rows and columns all use the theme's
 * medium spacing from LocalDimensions.
 */
fun TravelerComposables.Companion.TitledList(modifier: Modifier, title: String, list: ArrayList<*>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-480606950)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(list)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val columns = FixedGridCells(2)
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val padding = (impl.consume(dimensionsLocal) as Dimensions).spacing.medium
        val contentPadding = PaddingValues(padding, padding, padding, padding)
        val horizontalSpacing = Arrangement.spacedBy(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.medium))
        val verticalSpacing = Arrangement.spacedBy(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.medium))
        impl.startReplaceGroup(-1633490746)
        // The item lambda is rebuilt only when title's slot reads different (32) or list is a new
        // instance. Otherwise the remembered lambda is reused and the grid gets the same content
        // object. A list mutated in place keeps its identity, so it does not trigger a rebuild
        // here.
        val invalid = ((dirty and 0x70) == 32) or impl.changedInstance(list)
        var content = impl.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = GridItemsLambda(8, list, title)
            impl.updateRememberedValue(content)
        }
        val gridContent = content as Function1<*, *>
        impl.endReplaceGroup()
        LazyGrids.LazyVerticalGrid(
            columns, modifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, gridContent,
            impl, (dirty shl 3) and 0x70, 0, 916,
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TitledList(modifier, title, list, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a skeleton placeholder card: a Surface at least xxLarge tall with xxSmall bottom padding
 * and small rounded corners. It uses the theme's skeleton colour and CardDefaults' border and
 * elevation, and is filled with SkeletonCardContent.
 */
fun TravelerComposables.Companion.VerticalSpacer(changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
    val impl = composer as Composer
    impl.startRestartGroup(70710716)
    // Bit 1 of defaults means the caller left modifier out. The slot is then marked static (6)
    // without a comparison, and the plain Modifier is substituted inside the body.
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier: Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else {
        resolvedModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    }
    // The mask 3 keeps bit 0 and modifier's "same" bit. 2 means an unchanged modifier with no
    // forced rerun. 6 (omitted) also masks to 2, so a call without a modifier skips whenever the
    // composer allows.
    if ((dirty and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val placeholderModifier = resolvedModifier.heightIn(min = Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.xxLarge)).padding(bottom = Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.xxSmall))
        val shape = RoundedCornerShape(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.small))
        val elevation = CardDefaults.elevation
        val border = CardDefaults.borderStroke(impl)
        impl.call { Surface(
            placeholderModifier, shape, Color((impl.consume(ThemeLocals.LocalColors) as ColorPalette).skeleton().toULong()), border = border, elevation = elevation,
        ) { (SkeletonCardContent.INSTANCE as (Composer, Int) -> Any?)(currentComposer, 0) } }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The rerun gets resolvedModifier and the same defaults, so an omitted modifier is still
        // treated as omitted.
        scope.updateScope { c, _ -> VerticalSpacer(updateChangedFlags(changed or 1), defaults, c, resolvedModifier) }
    }
}

/**
 * Renders content through UiComponents.DataSection at full width. It passes content's slot (dirty
 * and 0xe) as DataSection's flags, so the comparison made here carries over.
 */
fun TravelerComposables.Companion.SectionContent(content: SectionData, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1707127417)
    // Both parameters are always compared; 18 in the skip test is 2 | 16, both the same, with bit
    // 0 clear.
    val dirty = (if (impl.changed(content)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-324936794)
        UiComponents.DataSection(content, modifier.fillMaxWidth(1.0f), impl, dirty and 0xe)
        impl.endReplaceGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SectionContent(content, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Text that collapses to data.collapsedMaxLines, with a show more / show less link when it
 * overflows. Three saveable states drive it: lineCount, reset whenever text changes; expanded,
 * kept across text changes; and hasOverflow, recomputed by OverflowStateLambda when lineCount's or
 * expanded's value changes. The link calls onToggle, and the text's click lambda is built around
 * the same onToggle.
 */
fun TravelerComposables.Companion.ExpandableText(data: ExpandableTextData, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    // text is read before the restart group opens; it keys lineCount and supplies the displayed
    // string.
    val text: UiText = data.text
    val impl = composer as Composer
    impl.startRestartGroup(259129627)
    val base = changed or (if (impl.changed(data)) 4 else 2)
    // Bit 2 of defaults means modifier was omitted. Its slot is then marked static (0x30) and
    // plain Modifier is used in the body.
    val modifierDefault = defaults and 2
    val dirty: Int
    var resolvedModifier: Modifier
    if (modifierDefault != 0) {
        dirty = base or 0x30
        resolvedModifier = modifier
    } else {
        resolvedModifier = modifier
        dirty = base or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = emptyModifier
        }
        impl.startReplaceGroup(1849434622)
        val rememberedSource = impl.rememberedValue()
        val empty = Composer.Empty
        // The interaction source comes from the remembered slot when one is there, else from
        // ComposeRuntimeHelpers.createInteractionSource. It is handed to the text's click lambda.
        val interactionSource = (if (rememberedSource === empty) ComposeRuntimeHelpers.createInteractionSource(impl) else rememberedSource) as MutableInteractionSource
        impl.endReplaceGroup()
        // lineCount's only input is text. When the text changes, Arrays.equals fails inside
        // rememberSaveable and the state is created afresh from its factory, so an old line count
        // never applies to new text.
        val lineCountInputs = arrayOf<Any?>(text)
        impl.startReplaceGroup(1849434622)
        var lineCountFactory = impl.rememberedValue()
        // Each factory lambda is remembered once in its own replace group, so the same instance
        // reaches rememberSaveable on every recomposition.
        if (lineCountFactory === empty) {
            lineCountFactory = StateFactoryLambda(19)
            impl.updateRememberedValue(lineCountFactory)
        }
        val lineCountInit = lineCountFactory as Function0<*>
        impl.endReplaceGroup()
        // 48 marks the init slot static; rememberSaveableAuto's shift turns 0x30 into 0xc00.
        val lineCount = rememberSaveableAuto(lineCountInputs, lineCountInit, impl, 48) as MutableIntState
        // With no inputs, expanded survives text changes and can be restored from the saveable
        // registry.
        val expandedInputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(1849434622)
        var expandedFactory = impl.rememberedValue()
        if (expandedFactory === empty) {
            expandedFactory = StateFactoryLambda(20)
            impl.updateRememberedValue(expandedFactory)
        }
        // Filled with lineCount's and expanded's current values only after both states exist. For
        // example, [5, false] becoming [5, true] on expand counts as new inputs and recomputes
        // hasOverflow.
        val overflowInputs = arrayOfNulls<Any>(2)
        val expandedInit = expandedFactory as Function0<*>
        impl.endReplaceGroup()
        val expanded: State = rememberSaveableAuto(expandedInputs, expandedInit, impl, 48) as MutableState
        overflowInputs[0] = lineCount.intValue
        overflowInputs[1] = expanded.value as Boolean
        impl.startReplaceGroup(-1746271574)
        val lineCountChanged = impl.changed(lineCount)
        val dataDirty = dirty and 0xe
        // The overflow factory is rebuilt when the lineCount or expanded state objects change or
        // when data's slot reads different (4). These are joined with or, not ||, so
        // impl.changed(expanded) runs on every pass and the slot positions stay fixed.
        val overflowInvalid = lineCountChanged or (dataDirty == 4) or impl.changed(expanded)
        var overflowFactory = impl.rememberedValue()
        if (overflowInvalid || overflowFactory === empty) {
            overflowFactory = OverflowStateLambda(data, lineCount, expanded, 27)
            impl.updateRememberedValue(overflowFactory)
        }
        val overflowInit = overflowFactory as Function0<*>
        impl.endReplaceGroup()
        // changed 0 leaves the init slot uncertain, since this factory can be replaced between
        // compositions.
        val hasOverflow: State = rememberSaveableAuto(overflowInputs, overflowInit, impl, 0) as MutableState
        impl.startReplaceGroup(-1633490746)
        // The toggle, built over data and expanded, is rebuilt under the same conditions as the
        // overflow factory, minus lineCount.
        val toggleInvalid = (dataDirty == 4) or impl.changed(expanded)
        var toggle = impl.rememberedValue()
        if (toggleInvalid || toggle === empty) {
            toggle = ToggleExpandedLambda(10, data, expanded)
            impl.updateRememberedValue(toggle)
        }
        val onToggle = toggle as Function0<*>
        impl.endReplaceGroup()
        val customStyle = data.style
        impl.startReplaceGroup(-84502670)
        // data.style wins. The theme's bodyRegular is read only when it is null, inside its own
        // replace group, so the slot layout stays the same either way.
        val textStyle = customStyle ?: (impl.consume(ThemeLocals.LocalTypography) as Typography).bodyRegular
        impl.endReplaceGroup()
        val lessText = data.showLessText
        impl.startReplaceGroup(-84498778)
        // Caller-supplied labels win over the vr_show_less and vr_show_more resources.
        val showLess = lessText ?: impl.callValue { stringResource(R.string.vr_show_less) }
        impl.endReplaceGroup()
        val moreText = data.showMoreText
        impl.startReplaceGroup(-84495580)
        val showMore = moreText ?: impl.callValue { stringResource(R.string.vr_show_more) }
        impl.endReplaceGroup()
        val columnModifier = resolvedModifier.fillMaxWidth(1.0f)
        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val resolvedText = text.asString(impl)
        // The text has no line limit while lineCount is 0 (before any layout has reported) or
        // while expanded. Only a known count with expanded false clamps it. With collapsedMaxLines
        // 3, the first layout runs unlimited; once lineCount is, say, 5, the text clamps to 3
        // lines with an ellipsis, and expanding lifts the limit again.
        val maxLines = if (lineCount.intValue != 0 && !(expanded.value as Boolean)) data.collapsedMaxLines else Int.MAX_VALUE
        val textModifier = ModifierExtensions.testTag(emptyModifier, data.textTestTag)
        val overflowing = hasOverflow.value as Boolean
        impl.startReplaceGroup(-1633490746)
        val toggleChanged = impl.changed(onToggle)
        var textClick = impl.rememberedValue()
        if (toggleChanged || textClick === empty) {
            textClick = ClickToggleLambda(interactionSource, onToggle, 1)
            impl.updateRememberedValue(textClick)
        }
        val onTextClick = textClick as Function1<*, *>
        impl.endReplaceGroup()
        // The text is clickable only while hasOverflow is true, so short text gets no click
        // semantics.
        val clickableTextModifier = ModifierExtensions.clickableSemantics(textModifier, overflowing, onTextClick, null)
        impl.startReplaceGroup(5004770)
        val lineCountStateChanged = impl.changed(lineCount)
        var layoutCallback = impl.rememberedValue()
        if (lineCountStateChanged || layoutCallback === empty) {
            // The layout callback is built over lineCount and rebuilt when that state object
            // changes.
            layoutCallback = TextLayoutLambda(lineCount, 16)
            impl.updateRememberedValue(layoutCallback)
        }
        val onTextLayout = layoutCallback as Function1<*, *>
        impl.endReplaceGroup()
        impl.call { Text(resolvedText, clickableTextModifier, overflow = TextOverflow.Ellipsis, maxLines = maxLines, onTextLayout = onTextLayout, style = textStyle) }
        impl.startReplaceGroup(-462383697)
        // The link appears only when the text overflows. Its label reads show less while expanded
        // and show more otherwise, and it calls onToggle directly.
        if (hasOverflow.value as Boolean) {
            LinkButtons.LinkButton(
                onToggle,
                if (expanded.value as Boolean) showLess else showMore,
                ModifierExtensions.testTag(
                    emptyModifier.padding(top = Dp((impl.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.xxSmall)),
                    data.buttonTestTag,
                ),
                null, null, null, null, null, false, false, false, false, impl, 0, 54, 1016,
            )
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Reruns with resolvedModifier and the original defaults.
        scope.updateScope { c, _ -> ExpandableText(data, resolvedModifier, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * A tag drawn as a Card with corners rounded by the large spacing token, a surfaceContainer
 * background and textPrimary content colour. It has a hairline border and zero padding, and its
 * content comes from TagContentLambda over the resolved weight, variant, icon, test tag and text.
 * Omitted arguments resolve to TagVariant.DEFAULT, TagWeight.REGULAR, no icon and an empty test
 * tag.
 */
fun TravelerComposables.Companion.TagChip(
    text: String,
    modifier: Modifier,
    variant: TagVariant?,
    weight: TagWeight?,
    icon: TagIcon?,
    testTag: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var resolvedIcon = icon
    val impl = composer as Composer
    impl.startRestartGroup(-1839756205)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    val variantDefault = defaults and 4
    if (variantDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        // Enums are compared through their ordinal, with null mapped to -1, so a null variant
        // differs from every real one.
        dirty = dirty or (if (impl.changed(variant?.ordinal ?: -1)) 256 else 128)
    }
    val weightDefault = defaults and 8
    if (weightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(weight?.ordinal ?: -1)) 2048 else 1024)
    }
    // Bit 4 of defaults marks the fifth slot static. Otherwise that slot compares the constant
    // false, which reads same after the first composition.
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(false)) 16384 else 8192)
    }
    val iconDefault = defaults and 0x20
    if (iconDefault == 0) {
        if ((0x30000 and changed) == 0) {
            // The icon slot's top bit (0x40000) chooses identity comparison through
            // changedInstance; without it, changed compares with equals.
            val iconChanged = if ((0x40000 and changed) == 0) impl.changed(icon) else impl.changedInstance(icon)
            dirty = dirty or (if (iconChanged) 131072 else 65536)
        }
    } else {
        dirty = dirty or 196608
    }
    val testTagDefault = defaults and 0x40
    var resolvedTestTag = testTag
    if (testTagDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changed(testTag)) 1048576 else 524288)
    }
    val resolvedVariant: TagVariant?
    val resolvedWeight: TagWeight?
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
        // When skipped, the raw arguments are kept so the rerun passes them through, and defaults
        // still says which ones to resolve next time.
        resolvedVariant = variant
        resolvedWeight = weight
    } else {
        resolvedVariant = if (variantDefault != 0) TagVariant.DEFAULT else variant
        resolvedWeight = if (weightDefault != 0) TagWeight.REGULAR else weight
        if (iconDefault != 0) {
            resolvedIcon = null
        }
        if (testTagDefault != 0) {
            // An omitted test tag becomes the empty string, not null.
            resolvedTestTag = ""
        }
        val colorsLocal = ThemeLocals.LocalColors
        val containerColor = (impl.consume(colorsLocal) as ColorPalette).surfaceContainer()
        val contentColor = (impl.consume(colorsLocal) as ColorPalette).textPrimary()
        val border = UiComponents.borderStroke(BorderWidths.hairline, (impl.consume(colorsLocal) as ColorPalette).border())
        SurfaceComponents.Card(
            modifier,
            RoundedCornerShape(Dp((impl.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.large)),
            containerColor, contentColor, border, ZeroPadding.INSTANCE,
            composableLambda(impl, 74997143, true, TagContentLambda(resolvedWeight, resolvedVariant, resolvedIcon, resolvedTestTag, text, 9)),
            impl, ((dirty shr 3) and 0xe) or 0x180000, 0,
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TagChip(text, modifier, resolvedVariant, resolvedWeight, resolvedIcon, resolvedTestTag, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * A vertically scrolling login column. It holds a back chevron, the email row, a welcome title and
 * explanation, a full-width primary button that calls onEmailMeClicked and shows isLoading, a
 * password-login link, an optional error line and bottom space. A pointer handler over the whole
 * column clears focus through the current FocusManager.
 */
fun TravelerComposables.Companion.LoginScreen(
    modifier: Modifier,
    onEmailMeClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onPasswordLoginClicked: () -> Unit,
    email: String,
    isLoading: Boolean,
    errorText: String?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1517640521)
    // All parameters are compared on every call except email, whose slot is kept when the caller
    // already filled it.
    val base = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedInstance(onEmailMeClicked)) 32 else 16) or
        (if (impl.changedInstance(onBackButtonClicked)) 256 else 128) or (if (impl.changedInstance(onPasswordLoginClicked)) 2048 else 1024)
    val dirty = (if ((changed and 0x6000) == 0) base or (if (impl.changed(email)) 16384 else 8192) else base) or
        (if (impl.changed(isLoading)) 131072 else 65536) or (if (impl.changed(errorText)) 1048576 else 524288)
    // Seven slots, so this is the same 599186 test as TagChip: every parameter the same and no
    // forced rerun.
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val focusManager = impl.consume(PlatformLocals.LocalFocusManager) as FocusManager
        val scrollModifier = modifier.verticalScroll(impl.callValue { rememberScrollState() })
        impl.startReplaceGroup(5004770)
        val focusChanged = impl.changedInstance(focusManager)
        var handler = impl.rememberedValue()
        val empty = Composer.Empty
        if (focusChanged || handler === empty) {
            // ClearFocusLambda is built over focusManager and replaced only when a different
            // FocusManager arrives, so the pointer handler object stays the same between
            // recompositions.
            handler = ClearFocusLambda(focusManager, 13)
            impl.updateRememberedValue(handler)
        }
        val pointerHandler = handler as PointerInputEventHandler
        impl.endReplaceGroup()
        // The focus-clearing handler is attached after verticalScroll and keyed on Unit.
        val contentModifier = PointerInputs.pointerInput(scrollModifier, Unit, pointerHandler)
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = impl.callValue { columnMeasurePolicy(top, start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(contentModifier)
        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The chevron sits at the column's start with huge top padding; it is then made clickable
        // and tagged BTN_BACK.
        val backModifier = AlignedModifier(start).padding(top = Dp(UiExtensions.spacing(impl).huge))
        impl.startReplaceGroup(5004770)
        // 256 in slot 2 means onBackButtonClicked is a new instance, so the click wrapper is
        // rebuilt; otherwise the remembered one is reused.
        val backChanged = (dirty and 0x380) == 256
        var backClick = impl.rememberedValue()
        if (backChanged || backClick === empty) {
            backClick = BackClickLambda(2, onBackButtonClicked)
            impl.updateRememberedValue(backClick)
        }
        val onBackClick = backClick as Function0<*>
        impl.endReplaceGroup()
        val backButtonModifier = ModifierExtensions.testTag(
            backModifier.clickable(onClick = onBackClick as () -> Unit),
            LoginAutomationId.BTN_BACK.id,
        )
        IconImage(Icon.CHEVRON_LEFT_FILLED, backButtonModifier, null, 0L, 0.0f, impl, 6, 28)
        val gap = UiExtensions.spacing(impl).xLarge
        val emptyModifier = Modifier
        impl.call { Spacer(emptyModifier.size(Dp(gap))) }
        // EmailRow's flags come from two slots: email's, shifted right 12 into slot 0, and
        // onBackButtonClicked's, shifted right 3 into slot 1. These match the email and callback
        // it is given.
        LinkButtons.EmailRow(((dirty shr 12) and 0xe) or ((dirty shr 3) and 0x70), impl, email, onBackButtonClicked)
        impl.call { Spacer(emptyModifier.size(Dp(UiExtensions.spacing(impl).xLarge))) }
        val titleModifier = ModifierExtensions.testTag(emptyModifier, "login_title")
        impl.call { Text(impl.callValue { stringResource(R.string.velvizo_authentication_onboarding_bookers_welcome) }, titleModifier, color = Color((UiExtensions.colors(impl).textPrimary()).toULong()), style = UiExtensions.typography(impl).heading1) }
        impl.call { Spacer(emptyModifier.size(Dp(UiExtensions.spacing(impl).xLarge))) }
        impl.call { Text(impl.callValue { stringResource(R.string.velvizo_native_magic_link_email_one_time_login) }, color = Color((UiExtensions.colors(impl).textPrimary()).toULong()), style = UiExtensions.typography(impl).bodyLarge) }
        impl.call { Spacer(emptyModifier.size(Dp(UiExtensions.spacing(impl).xLarge))) }
        val ctaText = impl.callValue { stringResource(R.string.velvizo_native_login_magicLink_cta) }
        val buttonStyle = ButtonStyle.PRIMARY
        val buttonSize = ButtonSize.LARGE
        val ctaModifier = ModifierExtensions.testTag(emptyModifier.fillMaxWidth(1.0f), "login_btn_email_magic_link")
        impl.startReplaceGroup(5004770)
        // 32 in slot 1 means onEmailMeClicked changed; only then is its wrapper rebuilt.
        val emailChanged = (dirty and 0x70) == 32
        var emailClick = impl.rememberedValue()
        if (emailChanged || emailClick === empty) {
            emailClick = BackClickLambda(3, onEmailMeClicked)
            impl.updateRememberedValue(emailClick)
        }
        val onEmailClick = emailClick as Function0<*>
        impl.endReplaceGroup()
        // isLoading's slot (bits 16 to 18), shifted left 3, lands in the button's seventh slot,
        // where isLoading is passed. 0x6c00 marks the style and size slots static.
        Buttons.button(
            onEmailClick, ctaText, ctaModifier, buttonStyle, buttonSize, false, isLoading, 0, null, null, false, null, impl,
            (0x380000 and (dirty shl 3)) or 0x6c00, 0, 4000,
        )
        // (dirty shr 9) and 0xe moves onPasswordLoginClicked's slot into LinkButton's onClick
        // slot.
        LinkButtons.LinkButton(
            onPasswordLoginClicked,
            impl.callValue { stringResource(R.string.velvizo_native_login_with_password) },
            ModifierExtensions.testTag(
                emptyModifier.padding(top = Dp(UiExtensions.spacing(impl).xSmall)),
                "login_btn_with_password",
            ),
            null, null, null, null, null, false, false, false, false, impl, (dirty shr 9) and 0xe, 6, 3064,
        )
        impl.startReplaceGroup(-1563531800)
        // The error spacer and text exist only when errorText is non-null. The replace group keeps
        // the closing spacer's slots stable whether or not they are shown.
        if (errorText != null) {
            impl.call { Spacer(emptyModifier.size(Dp(UiExtensions.spacing(impl).xSmall))) }
            ErrorMessages.ErrorText(errorText, null, impl, 0, 2)
        }
        impl.endReplaceGroup()
        impl.call { Spacer(emptyModifier.size(Dp(UiExtensions.spacing(impl).xxxLarge))) }
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginScreen(
            modifier, onEmailMeClicked, onBackButtonClicked, onPasswordLoginClicked, email, isLoading, errorText, c, updateChangedFlags(changed or 1),
        ) }
    }
}

// Cursor rectangle inside a text field, mirrored for right-to-left layouts.
fun TravelerComposables.Companion.cursorRect(
    density: Density,
    offset: Int,
    transformedText: TransformedText,
    layoutResult: TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int,
): LayoutRect {
    // The offset refers to the original text, so it is mapped into the transformed text that was
    // laid out. With no layout yet the rect is zero, which puts the caret at the field's start
    // edge in either direction.
    val cursor = if (layoutResult != null) {
        layoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset))
    } else {
        LayoutRect.ZERO
    }
    val left = cursor.left
    val thickness = density.roundToPx(CursorDefaults.thickness)
    // Only the cursor's left edge is used, and the width comes from the rounded cursor thickness.
    // With width 300, left 40 and thickness 2, RTL gives 258 to 260 while LTR gives 40 to 42.
    val start = if (rtl) textFieldWidth - left - thickness else left
    val end = if (rtl) textFieldWidth - left else thickness + left
    val top = cursor.top
    val bottom = cursor.bottom
    return LayoutRect(start, top, end, bottom)
}

/**
 * Builds the chat colour theme entirely from colour resources. Ten groups are built, and nine are
 * handed to ChatColorTheme, since the search colours are nested inside the menu colours. Every
 * colorResource call is unconditional and in fixed order, so the sequence of composable reads is
 * the same on every call.
 */
fun TravelerComposables.Companion.chatColors(composer: Composer): ChatColorTheme {
    val warning = composer.callValue { colorResource(R.color.smi_color_warning) }
    val success = composer.callValue { colorResource(R.color.smi_color_success) }
    val tertiary = composer.callValue { colorResource(R.color.smi_color_tertiary) }
    val highlight = composer.callValue { colorResource(R.color.smi_color_highlight) }
    val ctaButtons = composer.callValue { colorResource(R.color.smi_cta_buttons) }
    val ctaButtonsText = composer.callValue { colorResource(R.color.smi_cta_buttons_text) }
    val cardBackground = composer.callValue { colorResource(R.color.smi_card_background) }
    val urlText = composer.callValue { colorResource(R.color.smi_url_text) }
    val cardBorder = composer.callValue { colorResource(R.color.smi_card_border) }
    val cardHeadlineText = composer.callValue { colorResource(R.color.smi_card_headline_text) }
    val cardSubheaderText = composer.callValue { colorResource(R.color.smi_card_subheader_text) }
    val iconForeground = composer.callValue { colorResource(R.color.smi_icon_foreground) }
    val iconBackground = composer.callValue { colorResource(R.color.smi_icon_background) }
    val iconBackgroundSecondary = composer.callValue { colorResource(R.color.smi_icon_background_secondary) }
    val iconDisabled = composer.callValue { colorResource(R.color.smi_icon_disabled) }
    val iconError = composer.callValue { colorResource(R.color.smi_icon_error) }
    val buttonText = composer.callValue { colorResource(R.color.smi_button_text) }
    val buttonBackground = composer.callValue { colorResource(R.color.smi_button_background) }
    val buttonBorder = composer.callValue { colorResource(R.color.smi_button_border) }
    val buttonFocusText = composer.callValue { colorResource(R.color.smi_button_focus_text) }
    val buttonFocusBackground = composer.callValue { colorResource(R.color.smi_button_focus_background) }
    val buttonDisabledText = composer.callValue { colorResource(R.color.smi_button_disabled_text) }
    val buttonDisabledBackground = composer.callValue { colorResource(R.color.smi_button_disabled_background) }
    val buttonDisabledSelectedText = composer.callValue { colorResource(R.color.smi_button_disabled_selected_text) }
    val buttonDisabledSelectedBackground = composer.callValue { colorResource(R.color.smi_button_disabled_selected_background) }
    val cancelButtonActive = composer.callValue { colorResource(R.color.smi_cancel_button_active) }
    val cancelButtonBgActive = composer.callValue { colorResource(R.color.smi_cancel_button_bg_active) }
    val cancelButtonPressed = composer.callValue { colorResource(R.color.smi_cancel_button_pressed) }
    val cancelButtonBgPressed = composer.callValue { colorResource(R.color.smi_cancel_button_bg_pressed) }
    val inputBackground = composer.callValue { colorResource(R.color.smi_input_background) }
    val inputBorder = composer.callValue { colorResource(R.color.smi_input_border) }
    val inputText = composer.callValue { colorResource(R.color.smi_input_text) }
    val inputPlaceholder = composer.callValue { colorResource(R.color.smi_input_placeholder) }
    val navigationBackground = composer.callValue { colorResource(R.color.smi_navigation_background) }
    val navigationText = composer.callValue { colorResource(R.color.smi_navigation_text) }
    val navigationIcon = composer.callValue { colorResource(R.color.smi_navigation_icon) }
    val imageViewerBackground = composer.callValue { colorResource(R.color.smi_image_viewer_background) }
    // Arguments are positional, and read order differs from argument order here (urlText comes
    // before cardBackground). A new colour must be placed by the constructor's parameter order,
    // not by where it is read.
    val commonColors = CommonChatColors(
        warning, success, tertiary, highlight, ctaButtons, ctaButtonsText, urlText, cardBackground, cardBorder,
        cardHeadlineText, cardSubheaderText, iconForeground, iconBackground, iconBackgroundSecondary, iconDisabled, iconError,
        buttonText, buttonBackground, buttonBorder, buttonFocusText, buttonFocusBackground, buttonDisabledText,
        buttonDisabledBackground, buttonDisabledSelectedText, buttonDisabledSelectedBackground, cancelButtonActive,
        cancelButtonBgActive, cancelButtonPressed, cancelButtonBgPressed, inputBackground, inputBorder, inputText,
        inputPlaceholder, navigationBackground, navigationText, navigationIcon, imageViewerBackground,
    )
    val fallbackColors = FallbackMessageColors(
        composer.callValue { colorResource(R.color.smi_fallback_message_background) },
        composer.callValue { colorResource(R.color.smi_fallback_message_confirmation_text) },
        composer.callValue { colorResource(R.color.smi_fallback_message_confirmation_button) },
        composer.callValue { colorResource(R.color.smi_fallback_message_confirmation_button_text) },
    )
    val loadingColors = LoadingScreenColors(
        composer.callValue { colorResource(R.color.smi_loading_screen_text_placeholder) },
        composer.callValue { colorResource(R.color.smi_loading_screen_sent_bubble_background) },
        composer.callValue { colorResource(R.color.smi_loading_screen_received_bubble_background) },
        composer.callValue { colorResource(R.color.smi_loading_screen_avatar) },
        composer.callValue { colorResource(R.color.smi_loading_screen_background) },
        composer.callValue { colorResource(R.color.smi_loading_screen_input_text_placeholder) },
    )
    val prechatColors = PrechatColors(
        composer.callValue { colorResource(R.color.smi_prechat_background) },
        composer.callValue { colorResource(R.color.smi_prechat_border) },
        composer.callValue { colorResource(R.color.smi_prechat_text) },
        composer.callValue { colorResource(R.color.smi_prechat_text_active) },
        composer.callValue { colorResource(R.color.smi_prechat_button) },
        composer.callValue { colorResource(R.color.smi_prechat_button_active) },
        composer.callValue { colorResource(R.color.smi_prechat_button_text) },
        composer.callValue { colorResource(R.color.smi_prechat_input_background) },
        composer.callValue { colorResource(R.color.smi_prechat_error) },
        composer.callValue { colorResource(R.color.smi_prechat_disabled) },
    )
    val conversationColors = ConversationColors(
        composer.callValue { colorResource(R.color.smi_chat_background) },
        composer.callValue { colorResource(R.color.smi_sent_bubble_background) },
        composer.callValue { colorResource(R.color.smi_sent_bubble_text) },
        composer.callValue { colorResource(R.color.smi_received_bubble_background) },
        composer.callValue { colorResource(R.color.smi_received_bubble_border) },
        composer.callValue { colorResource(R.color.smi_received_bubble_text) },
        composer.callValue { colorResource(R.color.smi_received_markdown_link_text) },
        composer.callValue { colorResource(R.color.smi_received_markdown_code_background) },
        composer.callValue { colorResource(R.color.smi_received_markdown_code_text) },
        composer.callValue { colorResource(R.color.smi_received_markdown_horizontal_rule) },
        composer.callValue { colorResource(R.color.smi_avatar_background) },
        composer.callValue { colorResource(R.color.smi_avatar_foreground) },
        composer.callValue { colorResource(R.color.smi_timestamp) },
        composer.callValue { colorResource(R.color.smi_chat_separator) },
        composer.callValue { colorResource(R.color.smi_unknown_entry_error_icon_background) },
        composer.callValue { colorResource(R.color.smi_typing_indicator_text) },
        composer.callValue { colorResource(R.color.smi_banner_text) },
        composer.callValue { colorResource(R.color.smi_banner_background) },
        composer.callValue { colorResource(R.color.smi_list_picker_title_text) },
        composer.callValue { colorResource(R.color.smi_list_picker_title_background) },
        composer.callValue { colorResource(R.color.smi_camera_button_active) },
        composer.callValue { colorResource(R.color.smi_camera_button_bg_active) },
        composer.callValue { colorResource(R.color.smi_camera_button_focused) },
        composer.callValue { colorResource(R.color.smi_camera_button_bg_focused) },
        composer.callValue { colorResource(R.color.smi_camera_button_pressed) },
        composer.callValue { colorResource(R.color.smi_camera_button_bg_pressed) },
        composer.callValue { colorResource(R.color.smi_icon_background_secondary) },
        composer.callValue { colorResource(R.color.smi_progress_indicator_text) },
        composer.callValue { colorResource(R.color.smi_progress_indicator_icon_inner) },
        composer.callValue { colorResource(R.color.smi_progress_indicator_icon_outer) },
        composer.callValue { colorResource(R.color.smi_notification_badge_background) },
        composer.callValue { colorResource(R.color.smi_notification_badge_outline) },
        composer.callValue { colorResource(R.color.smi_notification_badge_icon) },
        composer.callValue { colorResource(R.color.smi_notification_badge_counter_background) },
        composer.callValue { colorResource(R.color.smi_notification_badge_counter_text) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_csv) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_xml) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_word) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_txt) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_excel) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_audio) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_video) },
        composer.callValue { colorResource(R.color.smi_color_file_icon_catch_all) },
        composer.callValue { colorResource(R.color.smi_citations_source_button_text) },
        composer.callValue { colorResource(R.color.smi_citations_source_button_background) },
        composer.callValue { colorResource(R.color.smi_closed_conversation_background) },
        composer.callValue { colorResource(R.color.smi_closed_conversation_text) },
    )
    val searchColors = MessageSearchColors(
        composer.callValue { colorResource(R.color.smi_message_search_input_bar) },
        composer.callValue { colorResource(R.color.smi_message_search_input_background) },
        composer.callValue { colorResource(R.color.smi_message_search_input_placeholder) },
        composer.callValue { colorResource(R.color.smi_message_search_highlight_border_agent) },
        composer.callValue { colorResource(R.color.smi_message_search_highlight_border_user) },
        composer.callValue { colorResource(R.color.smi_message_search_history_header) },
        composer.callValue { colorResource(R.color.smi_message_search_history_text) },
        composer.callValue { colorResource(R.color.smi_message_search_history_dismiss) },
        composer.callValue { colorResource(R.color.smi_message_search_result_text) },
        composer.callValue { colorResource(R.color.smi_message_search_result_timestamp) },
        composer.callValue { colorResource(R.color.smi_message_search_empty_icon) },
        composer.callValue { colorResource(R.color.smi_message_search_empty_header) },
        composer.callValue { colorResource(R.color.smi_message_search_empty_text) },
        composer.callValue { colorResource(R.color.smi_message_search_avatar_icon_foreground) },
        composer.callValue { colorResource(R.color.smi_message_search_avatar_icon_background) },
        composer.callValue { colorResource(R.color.smi_message_search_url_text) },
    )
    // The search colours go in as the first argument of the menu colours rather than directly to
    // ChatColorTheme.
    val menuColors = ParticipantClientMenuColors(
        searchColors,
        composer.callValue { colorResource(R.color.smi_participant_client_menu_background) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_item_text) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_item_background) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_item_icon) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_search_icon) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_item_focus_background) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_button) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_button_border) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_button_text) },
        composer.callValue { colorResource(R.color.smi_participant_client_menu_button_selected) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_background) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_text) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_background) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_text) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_border) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_cancel_background) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_cancel_text) },
        composer.callValue { colorResource(R.color.smi_end_chat_confirmation_button_cancel_border) },
    )
    val formColors = FormColors(
        composer.callValue { colorResource(R.color.smi_form_submit_button) },
        composer.callValue { colorResource(R.color.smi_form_submit_button_text) },
        composer.callValue { colorResource(R.color.smi_form_next_button) },
        composer.callValue { colorResource(R.color.smi_form_next_button_text) },
        composer.callValue { colorResource(R.color.smi_form_back_button) },
        composer.callValue { colorResource(R.color.smi_form_back_button_text) },
        composer.callValue { colorResource(R.color.smi_form_background) },
        composer.callValue { colorResource(R.color.smi_form_title_text) },
        composer.callValue { colorResource(R.color.smi_form_sub_title_text) },
        composer.callValue { colorResource(R.color.smi_form_option_title) },
        composer.callValue { colorResource(R.color.smi_form_option_button_background) },
        composer.callValue { colorResource(R.color.smi_form_option_button_text) },
        composer.callValue { colorResource(R.color.smi_form_option_button_border) },
        composer.callValue { colorResource(R.color.smi_form_option_button_border_selected) },
        composer.callValue { colorResource(R.color.smi_form_option_button_border_required) },
        composer.callValue { colorResource(R.color.smi_form_option_text_error) },
        composer.callValue { colorResource(R.color.smi_form_input_footer_label) },
        composer.callValue { colorResource(R.color.smi_form_input_border) },
        composer.callValue { colorResource(R.color.smi_form_input_border_active) },
        composer.callValue { colorResource(R.color.smi_form_input_border_error) },
        composer.callValue { colorResource(R.color.smi_form_input_title_text) },
        composer.callValue { colorResource(R.color.smi_form_input_text) },
        composer.callValue { colorResource(R.color.smi_form_input_background) },
        composer.callValue { colorResource(R.color.smi_form_confirmation_button_leave) },
        composer.callValue { colorResource(R.color.smi_form_confirmation_button_leave_text) },
        composer.callValue { colorResource(R.color.smi_form_confirmation_button_cancel) },
        composer.callValue { colorResource(R.color.smi_form_confirmation_button_cancel_text) },
        composer.callValue { colorResource(R.color.smi_form_confirmation_button_cancel_border) },
        composer.callValue { colorResource(R.color.smi_form_proress_bar_foreground) },
        composer.callValue { colorResource(R.color.smi_form_cell_icon_background_disabled) },
        composer.callValue { colorResource(R.color.smi_form_cell_icon_disabled) },
        composer.callValue { colorResource(R.color.smi_form_option_button_icon) },
        composer.callValue { colorResource(R.color.smi_form_date_picker_icon) },
    )
    val carouselColors = CarouselColors(
        composer.callValue { colorResource(R.color.smi_carousel_title_text) },
        composer.callValue { colorResource(R.color.smi_carousel_sub_title_text) },
        composer.callValue { colorResource(R.color.smi_carousel_button_text) },
        composer.callValue { colorResource(R.color.smi_carousel_button_text_disabled) },
        composer.callValue { colorResource(R.color.smi_carousel_button_background) },
        composer.callValue { colorResource(R.color.smi_carousel_background) },
        composer.callValue { colorResource(R.color.smi_carousel_progress_indicator_active) },
        composer.callValue { colorResource(R.color.smi_carousel_progress_indicator_inactive) },
        composer.callValue { colorResource(R.color.smi_carousel_selected_highlight) },
        composer.callValue { colorResource(R.color.smi_carousel_selected_icon_foreground) },
        composer.callValue { colorResource(R.color.smi_carousel_selected_icon_background) },
        composer.callValue { colorResource(R.color.smi_carousel_image_background) },
    )
    val transcriptColors = TranscriptColors(
        composer.callValue { colorResource(R.color.smi_transcript_background) },
        composer.callValue { colorResource(R.color.smi_transcript_text) },
        composer.callValue { colorResource(R.color.smi_transcript_button_leave) },
        composer.callValue { colorResource(R.color.smi_transcript_button_leave_text) },
        composer.callValue { colorResource(R.color.smi_transcript_button_leave_border) },
        composer.callValue { colorResource(R.color.smi_transcript_button_cancel) },
        composer.callValue { colorResource(R.color.smi_transcript_button_cancel_text) },
        composer.callValue { colorResource(R.color.smi_transcript_button_cancel_border) },
        composer.callValue { colorResource(R.color.smi_transcript_progress_indicator) },
        composer.callValue { colorResource(R.color.smi_transcript_progress_indicator_background) },
    )
    // Fallback colours are built before loading colours but passed after them; only position in
    // this call counts.
    return ChatColorTheme(
        commonColors, loadingColors, fallbackColors, prechatColors, conversationColors, menuColors, formColors,
        carouselColors, transcriptColors,
    )
}

/**
 * Reads a node's text layout through its GetTextLayoutResult semantics action, which is handed an
 * empty list to fill and returns whether it did. Returns null when there is no such action, its
 * block is null, or it returns false. Otherwise the first list element is cast to
 * TextLayoutResult.
 */
fun TravelerComposables.Companion.getTextLayoutResult(config: SemanticsConfig): TextLayoutResult? {
    val results = ArrayList<Any?>()
    val action = UiExtensions.getOrNull(config, SemanticsActionKeys.GetTextLayoutResult) as AccessibilityAction?
    if (action != null) {
        val block = action.action as Function1<Any?, Any?>?
        if (block != null && block.invoke(results) as Boolean) {
            return results[0] as TextLayoutResult
        }
    }
    return null
}

/**
 * Like rememberSaveableAuto, but its saver is built from StateSaveLambda and StateRestoreLambda
 * and the result is cast to MutableState. Inputs are copied for the same reason, and the caller's
 * flags are shifted left 3, not 6, before masking to the init slot.
 */
fun TravelerComposables.Companion.rememberSaveableState(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): MutableState {
    val copied = inputs.copyOf()
    val save = StateSaveLambda(25)
    val restore = StateRestoreLambda(21)
    return rememberSaveable(copied, SaverFromLambdas(26, save, restore), null, init, composer, ((changed shl 3) and 0x1c00) or 0x180, 0) as MutableState
}

// Restores the value from the registry when possible and keeps the registry entry up to date.
fun TravelerComposables.Companion.rememberSaveable(
    inputs: Array<Any?>,
    saver: Saver,
    key: String?,
    init: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
): Any? {
    var value: Any? = null
    var requestedKey = key
    // Bit 2 of defaults (value 4) means key was omitted, so it is treated as null and falls back
    // below.
    if ((defaults and 4) != 0) {
        requestedKey = null
    }
    val impl = composer as Composer
    val keyHash = impl.compoundKeyHash
    // A null or empty key falls back to the group's compound key hash in base 36; for example,
    // 1295 becomes "zz" and a negative hash keeps its minus sign. The same call position yields
    // the same hash across compositions.
    val finalKey = if (requestedKey == null || requestedKey.length == 0) keyHash.toString(36) else requestedKey
    // The registry may be null, in which case nothing can be restored from it.
    val registry = impl.consume(SaveableLocals.LocalSaveableStateRegistry) as SaveableStateRegistry?
    var remembered = impl.rememberedValue()
    val empty = Composer.Empty
    // First composition only: restore through the saver from the registry's entry for finalKey,
    // else call init. The new holder keeps saver, registry, key, value and inputs.
    if (remembered === empty) {
        val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
        val initial = restored ?: init.invoke()
        val created = SaveableHolder(saver, registry, finalKey, initial, inputs)
        impl.updateRememberedValue(created)
        remembered = created
    }
    val holder = remembered as SaveableHolder
    // Inputs are compared element by element with Arrays.equals, and a mismatch or a held null
    // value makes init run again for a fresh value. The holder itself is not changed here; the new
    // value and inputs go to SaveableHolderUpdateLambda.
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init.invoke()
    }
    // A change in holder, registry, key, value or inputs, plus saver depending on its flag slot,
    // invalidates the stored update lambda. The changed calls joined by or do not short-circuit,
    // so each one runs on every pass and the slot layout stays fixed.
    val invalid = impl.changedInstance(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && impl.changedInstance(saver)) || (changed and 0x30) == 32) or
        impl.changedInstance(registry) or impl.changed(finalKey) or impl.changedInstance(value) or impl.changedInstance(inputs)
    var effect = impl.rememberedValue()
    val result: Any?
    if (!invalid && effect !== empty) {
        result = value
    } else {
        result = value
        val update = SaveableHolderUpdateLambda(holder, saver, registry, finalKey, value, inputs, 0)
        impl.updateRememberedValue(update)
        effect = update
    }
    // SideEffect runs the update only after this composition is applied, so the holder and
    // registry are touched only for compositions that commit.
    Effects.SideEffect(effect as Function0<*>, impl)
    return result
}
