/*
 * Holds the bodies of two composable content lambdas in one Function3 and picks between them by
 * variant: variant 0 lays out a full-width row with an optional price summary and a book button,
 * and variant 1 lays out a profile screen that shows either a centered loading indicator or a
 * scrolling column of sections. Each constructor fixes the variant and stores the state, actions,
 * callback and flag, which invoke later casts back to concrete types, so the stored objects must
 * match the variant. invoke takes a scope, a Composer and a change bitmask, skips when the inputs
 * are unchanged, and otherwise emits layout nodes through paired Composer calls that must stay
 * balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance

// Variant 0 draws the booking bar row, variant 1 draws the profile screen content.
class ScreenContentLambda4 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The booking constructor sets 0 and the profile constructor
     * sets 1, and the when in invoke sends every value other than 0 to the profile branch. The
     * callback field holds the book-button action for variant 0 and the LogoutListener for variant
     * 1. The flag field is forwarded to the button in variant 0 and gates the logged-in sections
     * in variant 1.
     */
    val variant: Int

    /**
     * Typed Any? so one class can hold either a BookingBarState or a ProfileUiState. invoke casts
     * it with as, so a state that does not match the variant fails with a ClassCastException at
     * composition time.
     */
    val state: Any?

    val flag: Boolean

    /**
     * In variant 0 this is the action given to the price summary. In variant 1 it is the
     * ProfileActions whose members supply each row's action, the debug secret and the footer
     * lambda.
     */
    val actions: Any?

    val callback: Any?

    constructor(
        state: BookingBarState,
        actions: ActionRef,
        callback: ActionRef,
        flag: Boolean
    ) {
        // Booking-bar form: actions feeds BookingBar.priceSummary, callback becomes the button's
        // action, and flag is passed unchanged into Buttons.button.
        this.variant = 0
        this.state = state
        this.actions = actions
        this.callback = callback
        this.flag = flag
    }

    /**
     * Profile form: flag is read as loggedIn in invoke and controls the account section, the
     * email-notifications row and the logout section.
     */
    constructor(
        state: ProfileUiState,
        flag: Boolean,
        actions: ProfileActions,
        callback: LogoutListener
    ) {
        this.variant = 1
        this.state = state
        this.flag = flag
        this.actions = actions
        this.callback = callback
    }

    /**
     * Called by the Compose runtime with the lambda's scope, the active Composer and the change
     * bitmask boxed as a Number. It always returns Unit, whether the body was skipped or emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.variant) {
            0 -> {
                // The scope is both the skip key and the value captured by the two modifier
                // lambdas remembered further down.
                val scope = scopeArg as BoxConstraintsScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When the caller leaves the scope's change bits (mask 6) unset, the Composer is
                // asked directly: 4 is recorded if the scope differs from the last composition and
                // 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                // The body is skipped only when the bits under mask 0x13 equal 18 (bit 16 from the
                // caller plus the unchanged marker 2) and the Composer reports that skipping is
                // allowed. For example, changedArg 16 with an unchanged scope gives 16 or 2 = 18,
                // so the row is skipped. With changedArg 0 the bits can reach at most 2 or 4, so
                // the row is always emitted.
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    val bookingState = this.state as BookingBarState
                    val summaryAction = this.actions as ActionRef
                    val bookAction = this.callback as ActionRef
                    // The row places its children from the start and centers them vertically. The
                    // policy is computed through callValue so it is produced inside the current
                    // composition.
                    val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a reusable layout node. On first insertion a new node is built from
                    // the factory; otherwise the existing node is reused. The matching endNode
                    // further down must run on every non-skipped path, or the node tree and slot
                    // table fall out of step.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Writes the measure policy, the resolved composition locals and the compound
                    // key hash onto the node, runs the deactivated-node assertion, and then
                    // applies the materialized modifier. These steps all precede the children
                    // emitted below.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // One boolean drives two things: whether the summary and spacer are drawn, and
                    // the condition passed to thenIf when the button's modifier is built.
                    val hasSummary = bookingState.summary != null
                    val windowSizeLocal = LocalTheme.windowSize
                    // Reads the theme's window size from the composition local. isLarge is true
                    // only when it equals ScaleSize.LARGE; a null value compares unequal and gives
                    // false.
                    val isLarge = impl.consume(windowSizeLocal) as ScaleSize? == ScaleSize.LARGE
                    // Wraps the conditional summary in its own replace group so that the slot
                    // positions of later calls stay the same whether or not the summary is
                    // present.
                    impl.startReplaceGroup(-1470184644)
                    if (hasSummary) {
                        BookingBar.priceSummary(bookingState, summaryAction, composer, 6)
                        // The spacer's width is the theme's medium spacing, read from the
                        // LocalTheme.dimensions composition local.
                        composer.call { Spacer(modifier.width(Dp((impl.consume(LocalTheme.dimensions) as ThemeDimensions).spacing.medium))) }
                    }
                    impl.endReplaceGroup()
                    val title = composer.callValue { stringResource(R.string.velvizo_pdp_check_availability_button_title) }
                    impl.startReplaceGroup(5004770)
                    // scopeBits is 4 only when the scope was reported as changed, either by the
                    // caller or by the check at the top of this branch.
                    val scopeBits = changed and 0xe
                    val scopeChanged = scopeBits == 4
                    // The lambda built from the scope is remembered. It is rebuilt only when the
                    // scope changed or the slot still holds the EMPTY marker, as on first
                    // composition, so recompositions with the same scope reuse the same instance.
                    var scopeLambda = impl.rememberedValue()
                    val empty = ComposerValues.EMPTY
                    if (scopeChanged || scopeLambda === empty) {
                        scopeLambda = ScopeLambda(scope, 4)
                        impl.updateRememberedValue(scopeLambda)
                    }
                    val firstTransform = scopeLambda as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1633490746)
                    // The non-short-circuit or makes impl.changed(isLarge) run on every
                    // composition, which keeps this group's slot usage the same each time. The
                    // second lambda is rebuilt when either the scope or isLarge changes.
                    val sizeChanged = (scopeBits == 4) or impl.changed(isLarge)
                    var sizeLambda = impl.rememberedValue()
                    if (sizeChanged || sizeLambda === empty) {
                        sizeLambda = FlagScopeLambda(isLarge, scope, 4)
                        impl.updateRememberedValue(sizeLambda)
                    }
                    val secondTransform = sizeLambda as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    // The button gets bookAction, the localized title and a modifier built by
                    // thenIf from hasSummary and the two remembered transforms, with the test tag
                    // pdp_btn_book_now added on top. this.flag is passed through unchanged.
                    Buttons.button(
                        bookAction,
                        title,
                        ModifierExtensions.testTag(
                            ModifierExtensions.thenIf(modifier, hasSummary, firstTransform, secondTransform),
                            "pdp_btn_book_now"
                        ),
                        null,
                        null,
                        this.flag,
                        false,
                        3,
                        null,
                        null,
                        true,
                        null,
                        composer,
                        12582912,
                        6,
                        2904
                    )
                    // Closes the row node opened by startReusableNode above.
                    impl.endNode()
                }
            }
            else -> {
                // The padding insets are the skip key for this branch and are applied to the
                // scrolling content column, not to the loading box.
                val padding = scopeArg as PaddingInsets
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val profileState = this.state as ProfileUiState
                var dirty = changed
                // Uses the same change-bit scheme as variant 0: 4 if the insets changed, 2 if
                // unchanged, and the body is skipped only under the 0x13 == 18 condition.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(padding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    // This replace group is closed on both paths. The loading path closes it after
                    // its box node, and the content path closes it at once, before building the
                    // column, so each path leaves the group stack balanced.
                    impl.startReplaceGroup(-1442997140)
                    val loading = profileState.isLoading
                    val modifier = Modifier
                    // While isLoading is true, only a full-size box with a centered circular
                    // indicator is emitted, and none of the profile sections are built.
                    if (loading) {
                        val boxModifier = modifier.fillMaxSize(1.0f)
                        // The box aligns children to TopStart by default and does not pass minimum
                        // constraints down. The indicator below overrides this with its own Center
                        // alignment.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val localMap = impl.currentCompositionLocalMap
                        val materialized = impl.materialize(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                        // The indicator is centered through the box scope's align modifier; the
                        // remaining arguments keep LoadingIndicator's defaults.
                        LoadingIndicator.circular(
                            BoxScopeInstance.INSTANCE.align(modifier, Alignment.Center),
                            null,
                            0L,
                            0.0f,
                            impl,
                            0,
                            14
                        )
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else {
                        impl.endReplaceGroup()
                        // The content fills the available size, applies the scope's padding insets
                        // and scrolls vertically with a scroll state remembered in this
                        // composition. It is tagged with the profile-content id so it can be found
                        // in tests.
                        val contentModifier = ModifierExtensions.testTag(
                            Scrolling.verticalScroll(
                                modifier.fillMaxSize(1.0f).padding(padding),
                                Scrolling.rememberScrollState(impl),
                                false,
                                14
                            ),
                            PersonalInfoButtonId.PROFILE_VIEW_CONTENT.getId()
                        )
                        val profileActions = this.actions as ProfileActions
                        val logoutListener = this.callback as LogoutListener
                        // The column stacks the sections from the top and aligns them to the start
                        // edge.
                        val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val localMap = impl.currentCompositionLocalMap
                        val materialized = impl.materialize(contentModifier)
                        val factory = ComposeUiNode.Constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                        // Groups the logged-in account section so that it can appear or disappear
                        // without shifting the slots of the sections after it.
                        impl.startReplaceGroup(-318276490)
                        val loggedIn = this.flag
                        if (loggedIn) {
                            val accountHeader = impl.callValue { stringResource(R.string.velvizo_native_profile_account_settings_header) }
                            impl.startReplaceGroup(-318265856)
                            // Account rows are built in a fixed order: personal info, account
                            // info, then rewards when a balance exists, then payment methods when
                            // the state allows them.
                            val accountRows = ArrayList<ProfileSectionRowData>()
                            val personalInfoTitle = impl.callValue { stringResource(R.string.orion_account_profile_personal_information) }
                            val personalInfoId = PersonalInfoButtonId.PROFILE_PERSONAL_INFO.getId()
                            val personalInfoAction = profileActions.personalInfo
                            accountRows.add(
                                ProfileSectionRowData(personalInfoTitle, personalInfoAction, personalInfoId, null, 24)
                            )
                            val accountInfoTitle = impl.callValue { stringResource(R.string.velvizo_profile_menu_entry_account_information) }
                            val accountInfoId = PersonalInfoButtonId.PROFILE_ACCOUNT_INFO.getId()
                            val accountInfoAction = profileActions.accountInfo
                            accountRows.add(
                                ProfileSectionRowData(accountInfoTitle, accountInfoAction, accountInfoId, null, 24)
                            )
                            val rewards = profileState.rewards
                            // The balance is null both when rewards is absent and when rewards has
                            // no balance; in either case the rewards row is left out.
                            val balance: Money? = if (rewards != null) rewards.balance else null
                            impl.startReplaceGroup(-318232360)
                            if (balance != null) {
                                val rewardsTitle = impl.callValue { stringResource(R.string.velvizo_rewards_title) }
                                val rewardsId = PersonalInfoButtonId.PROFILE_REWARDS.getId()
                                val rewardsAction = profileActions.rewards
                                // Rewards is the only account row with a subtitle, the formatted
                                // balance. Every other row passes null in that position.
                                val formattedBalance = MoneyFormatting.formatMoney(balance, false, 7)
                                accountRows.add(
                                    ProfileSectionRowData(rewardsTitle, rewardsAction, rewardsId, formattedBalance, 16)
                                )
                            }
                            impl.endReplaceGroup()
                            impl.startReplaceGroup(-318210733)
                            if (profileState.showPaymentMethods) {
                                val paymentTitle = impl.callValue { stringResource(R.string.velvizo_native_profile_menu_entry_manage_payment_methods) }
                                val paymentId = PersonalInfoButtonId.PROFILE_PAYMENT_METHODS.getId()
                                val paymentAction = profileActions.paymentMethods
                                accountRows.add(
                                    ProfileSectionRowData(paymentTitle, paymentAction, paymentId, null, 24)
                                )
                            }
                            impl.endReplaceGroup()
                            impl.endReplaceGroup()
                            // Copies the mutable builder into a read-only list before it is placed
                            // in ProfileSectionViewData.
                            val accountList = accountRows.toList()
                            ProfileSectionView.show(
                                ProfileSectionViewData(accountHeader, accountList),
                                null,
                                null,
                                impl,
                                0,
                                6
                            )
                            // A large divider separates the account section from the preferences.
                            // It is drawn only when the account section is.
                            Dividers.Divider(null, DividerThickness.LARGE, 0L, impl, 48, 5)
                        }
                        impl.endReplaceGroup()
                        val preferencesHeader = impl.callValue { stringResource(R.string.velvizo_native_profile_preferences_header) }
                        impl.startReplaceGroup(-318175606)
                        // Preference rows are built in this order: push notifications if enabled,
                        // email notifications if logged in, manage privacy if enabled, and
                        // currency, which is always added last.
                        val preferenceRows = ArrayList<ProfileSectionRowData>()
                        impl.startReplaceGroup(-318176368)
                        val showPush = profileState.showPushNotifications
                        val showDebug = profileState.showDebugMenu
                        val currency = profileState.currency
                        if (showPush) {
                            val pushTitle = impl.callValue { stringResource(R.string.velvizo_profile_menu_entry_manage_push_notifications) }
                            val pushId = PersonalInfoButtonId.PROFILE_PUSH_NOTIFICATIONS.getId()
                            val pushAction = profileActions.pushNotifications
                            preferenceRows.add(ProfileSectionRowData(pushTitle, pushAction, pushId, null, 24))
                        }
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-318155184)
                        if (loggedIn) {
                            val emailTitle = impl.callValue { stringResource(R.string.velvizo_profile_profile_email_notifications) }
                            val emailId = PersonalInfoButtonId.PROFILE_EMAIL_NOTIFICATIONS.getId()
                            val emailAction = profileActions.emailNotifications
                            preferenceRows.add(ProfileSectionRowData(emailTitle, emailAction, emailId, null, 24))
                        }
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-318136075)
                        if (profileState.showManagePrivacy) {
                            val privacyTitle = impl.callValue { stringResource(R.string.app_consent_manage_privacy) }
                            val privacyId = PersonalInfoButtonId.PROFILE_MANAGE_PRIVACY.getId()
                            val privacyAction = profileActions.managePrivacy
                            preferenceRows.add(ProfileSectionRowData(privacyTitle, privacyAction, privacyId, null, 24))
                        }
                        impl.endReplaceGroup()
                        val currencyTitle = impl.callValue { stringResource(R.string.orion_userAccount_account_currency) }
                        val currencyId = PersonalInfoButtonId.PROFILE_CURRENCY.getId()
                        val currencyAction = profileActions.currency
                        // A null currency code becomes an empty subtitle, so the currency row
                        // always has a non-null text. The currency's symbol is passed as the row's
                        // last argument.
                        val currencyCode = currency.code
                        val codeText: String? = if (currencyCode != null) currencyCode.toString() else null
                        val currencySubtitle = codeText ?: ""
                        val currencySymbol = currency.symbol
                        preferenceRows.add(
                            ProfileSectionRowData(currencyTitle, currencyAction, currencyId, currencySubtitle, currencySymbol)
                        )
                        impl.endReplaceGroup()
                        val preferenceList = preferenceRows.toList()
                        ProfileSectionView.show(
                            ProfileSectionViewData(preferencesHeader, preferenceList),
                            null,
                            null,
                            impl,
                            0,
                            6
                        )
                        // The same large thickness is reused for each divider that follows.
                        val thickness = DividerThickness.LARGE
                        Dividers.Divider(null, thickness, 0L, impl, 48, 5)
                        // The support section always has exactly three rows, in this order: help,
                        // accessibility information and about.
                        val supportHeader = impl.callValue { stringResource(R.string.velvizo_native_profile_support_header) }
                        val helpTitle = impl.callValue { stringResource(R.string.orion_help) }
                        val helpId = PersonalInfoButtonId.PROFILE_HELP.getId()
                        val helpAction = profileActions.help
                        val helpRow = ProfileSectionRowData(helpTitle, helpAction, helpId, null, 24)
                        val accessibilityTitle = impl.callValue { stringResource(R.string.orion_accessibility_information) }
                        val accessibilityId = PersonalInfoButtonId.PROFILE_ACCESSIBILITY.getId()
                        val accessibilityAction = profileActions.accessibility
                        val accessibilityRow =
                            ProfileSectionRowData(accessibilityTitle, accessibilityAction, accessibilityId, null, 24)
                        val aboutTitle = impl.callValue { stringResource(R.string.orion_about_velvizo) }
                        val aboutId = PersonalInfoButtonId.PROFILE_ABOUT.getId()
                        val aboutAction = profileActions.about
                        val aboutRow = ProfileSectionRowData(aboutTitle, aboutAction, aboutId, null, 24)
                        val supportList = listOf(helpRow, accessibilityRow, aboutRow)
                        val supportSection = ProfileSectionViewData(supportHeader, supportList)
                        val showFooter = profileState.showSupportFooter
                        impl.startReplaceGroup(-318057119)
                        // A footer is built only when showSupportFooter is true. It is wrapped
                        // with composableLambda under a fixed key so that Compose can track and
                        // recompose the footer content.
                        val footer = if (!showFooter) {
                            null
                        } else {
                            composableLambda(impl, 572943874, true, ProfileFooterLambda(22, profileActions, profileState))
                        }
                        impl.endReplaceGroup()
                        // Unlike the other sections, the support section passes the footer as its
                        // third argument.
                        ProfileSectionView.show(supportSection, null, footer, impl, 0, 2)
                        impl.startReplaceGroup(-318035078)
                        // The logout section appears only when logged in. It is a headerless,
                        // single-row section preceded by its own divider.
                        if (loggedIn) {
                            Dividers.Divider(null, thickness, 0L, impl, 48, 5)
                            val logoutTitle = impl.callValue { stringResource(R.string.orion_tap_logout) }
                            val logoutId = PersonalInfoButtonId.PROFILE_LOGOUT.getId()
                            impl.startReplaceGroup(5004770)
                            // The logout click lambda is remembered and rebuilt only when the
                            // LogoutListener instance changes, so the row's action keeps the same
                            // identity across recompositions.
                            val listenerChanged = impl.changed(logoutListener)
                            var logoutLambda = impl.rememberedValue()
                            if (listenerChanged || logoutLambda === ComposerValues.EMPTY) {
                                logoutLambda = CallbackLambda(logoutListener, 18)
                                impl.updateRememberedValue(logoutLambda)
                            }
                            val onLogout = logoutLambda as Function0<Any?>
                            impl.endReplaceGroup()
                            val logoutRows = listOf(ProfileSectionRowData(logoutTitle, onLogout, logoutId, null, 24))
                            ProfileSectionView.show(ProfileSectionViewData(null, logoutRows), null, null, impl, 0, 6)
                        }
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-318007924)
                        // The debug menu row appears only when showDebugMenu is true, in its own
                        // headerless section after a divider.
                        if (showDebug) {
                            Dividers.Divider(null, thickness, 0L, impl, 48, 5)
                            val debugTitle = impl.callValue { stringResource(R.string.debug_menu) }
                            val debugId = PersonalInfoButtonId.PROFILE_DEBUG.getId()
                            val debugAction = profileActions.debugMenu
                            val debugRows = listOf(ProfileSectionRowData(debugTitle, debugAction, debugId, null, 24))
                            ProfileSectionView.show(ProfileSectionViewData(null, debugRows), null, null, impl, 0, 6)
                        }
                        impl.endReplaceGroup()
                        // The final divider uses inset padding and default thickness, and is
                        // placed above the footer.
                        Dividers.Divider(ModifierExtensions.insetPadding(modifier), null, 0L, impl, 0, 6)
                        val versionLabel = profileState.versionLabel
                        val debugSecret = profileActions.debugSecret
                        // The footer receives the version label, the debug-menu flag and the debug
                        // secret action from ProfileActions.
                        CookiesFooter.show(
                            ProfileDebugSecretViewData(versionLabel, showDebug, debugSecret),
                            null,
                            impl,
                            0
                        )
                        // Closes the scrolling column node. Together with the group calls above,
                        // this leaves the composer balanced on the content path.
                        impl.endNode()
                    }
                }
            }
        }
        // Both variants, skipped or not, finish by returning Unit as the result of this Function3.
        return Unit
    }
}
