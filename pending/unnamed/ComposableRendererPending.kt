/*
 * Renders one ComposableRenderer case, chosen by caseId, into the given Composer and returns Unit.
 * On the inner path each case emits a fixed piece of UI: menu, search, erase, receipt, save and
 * share icons tinted from theme colours, labels read from string resources, a divider, a
 * placeholder, a spacer, progress indicators, and a receipt icon centred in a box node built by
 * hand. Cases without a branch emit nothing. On the outer path only case 28 differs: it draws
 * ImageSection.renderAlternate, where every other case draws ImageSection.renderMain.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags

// ComposableRenderer's kinds that nothing constructs (all but kind 1, the closed-conversation banner that
// ComposeHelpers3Pending's shadowDefault builds), moved out unchanged so the class can come in: they need
// names no file holds yet (the chat screen's icon and text components, ImageSection, Placeholders, Spacers, ...).
// handle and flags are invoke's composer and changed; inner is true for kinds 0-27 once the render-or-skip
// check has passed, false for 28 and the others.
internal fun ComposableRenderer.renderPending(handle: Composer, flags: Int, inner: Boolean): Any? {
        // composerImpl and handle are the same Composer. The inner path works through composerImpl
        // and the outer path through handle.
        val composerImpl = handle as Composer
        if (inner) {
                    when (caseId) {
                        2 -> {
                            // The same options-menu drawable goes both to rendering and, together
                            // with header.menuIcon, to TintFilters.tint. The content description
                            // is the menu-title accessibility string.
                            IconComponent.render(
                                PainterResources.load(composerImpl, 329515736, R.drawable.smi_options_menu_icon, composerImpl, false),
                                StringResources.get(composerImpl, R.string.smi_participant_client_menu_title_accessibility),
                                null,
                                TintFilters.tint(
                                    GroupScreen.colors(composerImpl).header.menuIcon,
                                    PainterResources.load(composerImpl, 329515736, R.drawable.smi_options_menu_icon, composerImpl, false),
                                ),
                                composerImpl, 0, 4,
                            )
                        }
                        3 -> {
                            val label = StringResources.get(composerImpl, R.string.smi_action_copy)
                            // The copy label gets horizontal padding of Spacing.menuItemPadding,
                            // wrapped in Dp, and no vertical padding.
                            val padding = Spacing.menuItemPadding
                            TextComponent.render(
                                label, Modifier.padding(horizontal = Dp(padding)), 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262140,
                            )
                        }
                        4 -> {
                            // Case 4 draws ImageSection.renderMain inline with changed flags 0,
                            // unlike the outer path, which passes updateChangedFlags(1).
                            ImageSection.renderMain(composerImpl, 0)
                        }
                        7 -> {
                            // Fills the whole space and adds only a start inset of
                            // Spacing.receiptTopPadding. The box then centres its single child.
                            val padding = Modifier.fillMaxSize(1.0F).padding(start = Dp(Spacing.receiptTopPadding))
                            val spec = BoxMeasurePolicies.create(Alignment.Center, false)
                            // Key hash for the node. It is written further down only when
                            // inserting or when it differs from the remembered value.
                            val updateHash = composerImpl.currentHash.hashCode()
                            val scope = composerImpl.currentScope()
                            val modified = BookingUiHelpers.applyOptionalModifier(composerImpl, padding)
                            val factory = ComposeUiNode.Constructor
                            // Emit the box layout node
                            composerImpl.startReusableNode()
                            // A new ComposeUiNode is created on first composition. On
                            // recomposition the node already at this slot is reused and only
                            // updated.
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory)
                            } else {
                                composerImpl.useNode()
                            }
                            // The measure policy and composition locals are passed on every pass,
                            // but Updater.set writes them only when inserting or when the value
                            // changed.
                            Updater<ComposeUiNode>(composerImpl).set(spec, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composerImpl).set(scope, ComposeUiNode.SetResolvedCompositionLocals)
                            val setHash = ComposeUiNode.SetCompositeKeyHash
                            // The same rule written out by hand. For example, a remembered 42 and
                            // a current 42 skip the write, while a remembered 41 against 42 stores
                            // 42 and applies SetCompositeKeyHash.
                            if (composerImpl.inserting || composerImpl.rememberedValue() != updateHash) {
                                composerImpl.updateRememberedValue(updateHash); composerImpl.apply(updateHash, setHash)
                            }
                            Updater<ComposeUiNode>(composerImpl).set(modified, ComposeUiNode.SetModifier)
                            GroupScreen.icons(composerImpl)
                            // The receipt painter is loaded inside its own replace group, which is
                            // closed before the icon is drawn.
                            composerImpl.startReplaceGroup(-1514534788)
                            val painter = Painters.fromResource(composerImpl, R.drawable.smi_icon_pre_chat_receipt)
                            composerImpl.endReplaceGroup()
                            IconComponent.render(
                                painter, null, null,
                                TintFilters.tint(
                                    GroupScreen.colors(composerImpl).accent.receiptIcon,
                                    PainterResources.load(composerImpl, -1514534788, R.drawable.smi_icon_pre_chat_receipt, composerImpl, false),
                                ),
                                composerImpl, 48, 4,
                            )
                            // Closes the node opened by startReusableNode. The icon above is its
                            // only child, so it must stay between the two calls.
                            composerImpl.endNode()
                        }
                        8 -> {
                            // Dimens2.titleMinHeight is applied as the maximum height of the card
                            // title, and the title style comes from TypographyProvider.
                            val width = Dimens2.titleMinHeight
                            val modifier = Modifier.heightIn(max = Dp(width))
                            val label = StringResources.get(composerImpl, R.string.smi_pre_chat_submission_card_title)
                            val style = TypographyProvider.current(composerImpl).title
                            TextComponent.render(
                                label, modifier, GroupScreen.colors(composerImpl).content.titleText, 0L, 0L, null, 0L, 0, false, 0,
                                0, null, style, composerImpl, 48, 0, 131064,
                            )
                        }
                        9 -> {
                            // Case 9 emits only a divider, with zeros passed for all of its
                            // values.
                            PaddingModifiers.divider(0.0F, 0L, 0, composerImpl, 0)
                        }
                        16 -> {
                            GroupScreen.icons(composerImpl)
                            // The search icon takes its tint from the surrounding content colour,
                            // read from ContentColors.local as a ColorValue and unpacked to its
                            // packed value. Its label is the clear-search accessibility string.
                            val kind = IconResources.search(composerImpl)
                            val label = StringResources.get(composerImpl, R.string.smi_message_search_clear_search_text_accessibility)
                            val tint = (composerImpl.consume(ContentColors.local) as ColorValue).packed
                            GroupScreen.icons(composerImpl)
                            IconComponent.render(kind, label, null, TintFilters.tint(tint, IconResources.search(composerImpl)), composerImpl, 0, 4)
                        }
                        17 -> {
                            TextComponent.render(
                                StringResources.get(composerImpl, R.string.smi_search_placeholder_text), null, 0L, 0L,
                                0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142,
                            )
                        }
                        18 -> {
                            // The action search icon is sized to IconSizes.search and has no
                            // content description. Like case 16, its tint follows
                            // ContentColors.local.
                            val modifier = Modifier.size(Dp(IconSizes.search))
                            GroupScreen.icons(composerImpl)
                            IconComponent.render(
                                IconResources.searchAction(composerImpl), null, modifier,
                                TintFilters.tint(
                                    (composerImpl.consume(ContentColors.local) as ColorValue).packed,
                                    PainterResources.load(composerImpl, 855954550, R.drawable.smi_action_search, composerImpl, false),
                                ),
                                composerImpl, 432, 0,
                            )
                        }
                        19 -> {
                            GroupScreen.icons(composerImpl)
                            val kind = IconResources.erase(composerImpl)
                            val label = StringResources.get(composerImpl, R.string.smi_message_search_clear_search_text_accessibility)
                            // The erase icon is tinted with the search bar's clearIcon colour, not
                            // the content colour used by cases 16 and 18.
                            val tint = GroupScreen.colors(composerImpl).header.searchBar.clearIcon
                            GroupScreen.icons(composerImpl)
                            IconComponent.render(kind, label, null, TintFilters.tint(tint, IconResources.erase(composerImpl)), composerImpl, 0, 4)
                        }
                        20 -> {
                            // A full-width text on a ColorValue.previewColor rectangle background.
                            // Cases 20 and 21 both draw the literal text test.
                            val background = ColorValue.previewColor
                            val shape = CommonShapes.rectangle
                            TextComponent.render(
                                "test", BackgroundModifiers.background(Modifier, background, shape).fillMaxWidth(1.0F),
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 262140,
                            )
                        }
                        21 -> {
                            TextComponent.render("test", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
                        }
                        22 -> {
                            Placeholders.show(composerImpl, 0)
                        }
                        23 -> {
                            Spacers.show(0.0F, 0, 7, 0L, composerImpl, null)
                        }
                        // Cases 24 and 25 share one branch and render the same ProgressIndicator.
                        24, 25 -> {
                            ProgressIndicator.instance.show(null, 0.0F, 0L, composerImpl, 3072)
                        }
                        26 -> {
                            GroupScreen.icons(composerImpl)
                            val kind = IconResources.save(composerImpl)
                            val label = StringResources.get(composerImpl, R.string.smi_transcript_save_button_accessibility)
                            // Save and share, cases 26 and 27, use the same accent.actionIcon tint
                            // and differ only in icon and accessibility label.
                            val tint = GroupScreen.colors(composerImpl).accent.actionIcon
                            GroupScreen.icons(composerImpl)
                            IconComponent.render(kind, label, null, TintFilters.tint(tint, IconResources.save(composerImpl)), composerImpl, 0, 4)
                        }
                        27 -> {
                            GroupScreen.icons(composerImpl)
                            val kind = IconResources.share(composerImpl)
                            val label = StringResources.get(composerImpl, R.string.smi_transcript_share_button_accessibility)
                            val tint = GroupScreen.colors(composerImpl).accent.actionIcon
                            GroupScreen.icons(composerImpl)
                            IconComponent.render(kind, label, null, TintFilters.tint(tint, IconResources.share(composerImpl)), composerImpl, 0, 4)
                        }
                    }
        } else {
        // Any caseId other than 28, including those the inner path handles, draws
        // ImageSection.renderMain here.
        when (caseId) {
            28 -> {
                ImageSection.renderAlternate(handle, updateChangedFlags(1))
            }
            else -> {
                ImageSection.renderMain(handle, updateChangedFlags(1))
            }
        }
        }
        // Both paths return Unit.
        return Unit
}
