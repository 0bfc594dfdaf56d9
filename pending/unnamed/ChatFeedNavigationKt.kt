/*
 * Composes the form-entry screen reached from the chat feed. ChatFeedEntryScreen reads an entryId
 * from the back-stack arguments and looks for the matching conversation entry in the shared chat
 * feed state. If it finds one, it gets a FormEntryViewModel for it through a factory and passes
 * that model's state to ChatFormEntryScreen. When no entry matches, nothing is drawn and an effect
 * navigates back to the chat feed with a null id. ChatFormEntryScreen wraps onMoveSection in the
 * system back handler and the top bar's up action, and draws the form inside a titled scaffold.
 * Both functions fold per-parameter change bits, skip their body when nothing changed, and
 * register themselves for restart.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ChatFeedNavigationKt")
package unnamed

import android.os.BaseBundle
import androidx.compose.runtime.updateChangedFlags
import kotlin.Pair
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect

fun ChatFeedEntryScreen(
    backStackEntry: BackStackEntry,
    navigateToChatFeed: (String?) -> Unit,
    sharedViewModel: SharedChatViewModel,
    entryId: String?,
    formViewModel: FormEntryViewModel?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(969554190)
    // Each parameter owns a three-bit slot in changed. When the caller left backStackEntry's slot
    // empty, the composer compares it by instance and records 4 if it changed or 2 if it did not;
    // otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(backStackEntry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The navigateToChatFeed slot follows the same scheme: 32 means a new instance and 16 the
        // same one.
        dirty = dirty or (if (composerImpl.changedInstance(navigateToChatFeed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 selects instance comparison for sharedViewModel; without it the value is
        // compared by equality. Either way, 256 marks a change and 128 none.
        val viewModelChanged = if ((changed and 0x200) == 0) {
            composerImpl.changed(sharedViewModel)
        } else {
            composerImpl.changedInstance(sharedViewModel)
        }
        dirty = dirty or (if (viewModelChanged) 256 else 128)
    }
    // entryId and formViewModel are never compared, and their slots always get the unchanged
    // value, since the defaults block below derives both again.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    val resolvedEntryId: String?
    val resolvedViewModel: FormEntryViewModel?
    if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
        composerImpl.startDefaults()
        val dirtyAfterDefaults: Int
        // With bit 0 set and defaults still valid, the previous entryId and formViewModel are
        // reused. Both branches clear the two defaulted slots with the 0xfc00 mask.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedEntryId = entryId
            dirtyAfterDefaults = dirty and 0xfc00.inv()
            resolvedViewModel = formViewModel
        } else {
            // In this branch the entryId parameter is ignored and the id always comes from the
            // back-stack arguments; a missing bundle or key yields null.
            val arguments: BaseBundle? = backStackEntry.impl.arguments()
            resolvedEntryId = arguments?.getString("entryId")

            // Try to find the entry in the current chat feed data
            val entryContent: ConversationEntryModel? = if (resolvedEntryId != null) {
                // The store state is read once. The first entry whose id equals resolvedEntryId
                // wins, and a null entries list or no match gives null.
                val uiState = (sharedViewModel as ChatFeedViewModel).store.state.value as ChatFeedUiState
                uiState.entries
                    ?.firstOrNull { (it as? ConversationEntryModel)?.entry?.entryId == resolvedEntryId }
                    as ConversationEntryModel?
            } else {
                null
            }

            // Each outcome opens a replace group with its own key, so the composition's group
            // structure stays consistent whether or not a view model is created.
            if (entryContent == null) {
                composerImpl.startReplaceGroup(334138469)
                composerImpl.endReplaceGroup()
                resolvedViewModel = null
            } else {
                composerImpl.startReplaceGroup(334138470)
                val factory = FactoryLambda(1, entryContent, sharedViewModel)
                // If no ViewModelStoreOwner is provided, this throws IllegalStateException.
                val owner = LocalViewModelOwner.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is HasDefaultCreationExtras) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyCreationParams.INSTANCE
                }
                resolvedViewModel = ViewModelLookup.get(
                    FormEntryViewModel::class,
                    owner,
                    factory,
                    extras,
                    composerImpl
                ) as FormEntryViewModel
                composerImpl.endReplaceGroup()
            }
            dirtyAfterDefaults = dirty and 0xfc00.inv()
        }
        composerImpl.endDefaults()

        // shown stays null when no view model was resolved, and that null later triggers the
        // return to the chat feed.
        val shown: Unit?
        if (resolvedViewModel == null) {
            composerImpl.startReplaceGroup(334410742)
            composerImpl.endReplaceGroup()
            shown = null
        } else {
            composerImpl.startReplaceGroup(334410743)
            // Three view-model flows are read as state. progress may be any Number and is
            // converted to Float.
            val editableState = StateCollection.collectAsState(resolvedViewModel.isEditable, composerImpl, 0)
            val progressState = StateCollection.collectAsState(resolvedViewModel.progress, composerImpl, 0)
            val sectionState = StateCollection.collectAsState(resolvedViewModel.currentSection, composerImpl, 0)
            val title = resolvedViewModel.title
            val isEditable = editableState.value as Boolean
            val progress = (progressState.value as Number).toFloat()
            val currentSection = sectionState.value as Pair<*, *>

            // navigateChanged is true only when the navigateToChatFeed slot reads 32. The
            // remembered callbacks are therefore rebuilt only for a new navigation lambda or on
            // first composition.
            val navigateChanged = (dirtyAfterDefaults and 0x70) == 32
            var navigateUp = composerImpl.rememberedValue()
            if (navigateChanged || navigateUp === Composer.Empty) {
                navigateUp = CallbackLambda(12, navigateToChatFeed)
                composerImpl.updateRememberedValue(navigateUp)
            }
            // The non-short-circuit or makes sure changedInstance is called on every pass, which
            // keeps Compose's slot reads in step.
            val actionChanged = navigateChanged or composerImpl.changedInstance(resolvedViewModel)
            var onMoveSection = composerImpl.rememberedValue()
            if (actionChanged || onMoveSection === Composer.Empty) {
                onMoveSection = ActionLambda(7, resolvedViewModel, navigateToChatFeed)
                composerImpl.updateRememberedValue(onMoveSection)
            }
            // changed is 0, so ChatFormEntryScreen compares every argument itself.
            ChatFormEntryScreen(
                title,
                isEditable,
                progress,
                currentSection,
                navigateUp as Function0<*>,
                onMoveSection as Function1<*, *>,
                composerImpl,
                0
            )
            composerImpl.endReplaceGroup()
            shown = Unit
        }
        // This runs once when no entry resolves and returns to the chat feed with no id.
        if (shown == null) {
            composerImpl.call { LaunchedEffect(Unit) { navigateToChatFeed(null) } }
        }
    } else {
        composerImpl.skipToGroupEnd()
        resolvedEntryId = entryId
        resolvedViewModel = formViewModel
    }
    // The restart lambda receives the resolved id and view model, not the original arguments.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaWrapper(
            backStackEntry,
            navigateToChatFeed,
            sharedViewModel,
            resolvedEntryId,
            resolvedViewModel,
            changed,
            6
        ) as (Composer, Int) -> Unit)
    }
}

fun ChatFormEntryScreen(
    title: String,
    isEditable: Boolean,
    progress: Float,
    currentSection: Pair<*, *>,
    navigateToChatFeed: Function0<*>,
    onMoveSection: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1394287982)
    // Here every argument is compared whatever bits the caller passed, and the results are ORed
    // over changed. The values 4, 32, 256, 2048 and 16384 mark a changed title, isEditable,
    // progress, currentSection and navigateToChatFeed.
    val dirtyParams = changed or
        (if (composerImpl.changed(title)) 4 else 2) or
        (if (composerImpl.changed(isEditable)) 32 else 16) or
        (if (composerImpl.changed(progress)) 256 else 128) or
        (if (composerImpl.changedInstance(currentSection)) 2048 else 1024) or
        (if (composerImpl.changedInstance(navigateToChatFeed)) 16384 else 8192)
    val dirty = (if (composerImpl.changedInstance(onMoveSection)) 131072 else 65536) or dirtyParams
    // With changed 0 and all six slots unchanged, 2+16+128+1024+8192+65536 is 74898, so only that
    // value skips the body, and only while the composer is skipping.
    if (((0x12493 and dirty) != 74898 || !composerImpl.skipping)) {
        // Both remembered callbacks depend only on onMoveSection (the sixth slot, 131072 when
        // changed).
        val moveSectionChanged = (0x70000 and dirty) == 131072
        var onBack = composerImpl.rememberedValue()
        if (moveSectionChanged || onBack === Composer.Empty) {
            onBack = CallbackLambda(13, onMoveSection)
            composerImpl.updateRememberedValue(onBack)
        }
        // The back handler is always enabled, so system back is caught while this screen is in
        // composition.
        composerImpl.call { BackHandler(true, onBack as () -> Unit) }
        var onNavigateUp = composerImpl.rememberedValue()
        if (moveSectionChanged || onNavigateUp === Composer.Empty) {
            onNavigateUp = CallbackLambda(14, onMoveSection)
            composerImpl.updateRememberedValue(onNavigateUp)
        }
        // Only the title slot bits are forwarded to the scaffold; the form body is a composable
        // lambda that captures the section, editability, callbacks and progress.
        TopBarScaffold.show(
            title,
            onNavigateUp as Function0<*>,
            null,
            null,
            ThemeAccess.colors(composerImpl).content.color,
            composableLambda(composerImpl, -1681702659, true, FormEntryContent(currentSection, isEditable, navigateToChatFeed, onMoveSection, progress)),
            composerImpl,
            (dirty and 0xe) or 0x30000,
            12
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // A restart calls this function again with the same arguments, with bit 0 set through
        // updateChangedFlags.
        scope.updateScope { c, _ -> ChatFormEntryScreen(
            title,
            isEditable,
            progress,
            currentSection,
            navigateToChatFeed,
            onMoveSection,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}
