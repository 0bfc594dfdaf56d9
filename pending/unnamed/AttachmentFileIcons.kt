/*
 * Draws a file-type icon for an attachment, chosen from its MIME type, inside Compose.
 * renderFileIcon first looks for a matching bfi entry. Five of its cases each pick a fixed
 * drawable and a colour field from colors. With no match, it falls back to an AttachmentType
 * derived from the MIME type and picks a video, audio, text or generic icon. Every branch turns a
 * Long colour and a painter into a Pair through iconColorPair. That pair then goes to hn9.b with
 * the caller's modifier and content description.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter

object AttachmentFileIcons {

    @JvmStatic
    fun renderFileIcon(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        mimeType: String,
        contentDescription: String,
    ) {
        val composerImpl = composer as Composer
        // Opens the restart group that endRestartGroup closes below. Everything emitted in
        // between, including the skip path, must stay inside it so the group can be re-run on its
        // own.
        composerImpl.startRestartGroup(-154627712)
        // Dirty bits for modifier (unless supplied by the caller), mime type and content description.
        val dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
            (if (composerImpl.changed(mimeType)) 32 else 16) or
            (if (composerImpl.changed(contentDescription)) 256 else 128)
        // Skips only when bit 0 is clear and every argument reads as unchanged. Modifier 2,
        // mimeType 16 and contentDescription 128 make dirty and 0x93 equal 146. A changed mimeType
        // adds 32 instead of 16, so the masked value becomes 130 and the body runs.
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            // Moves contentDescription's bits from 0x180 down to 0x30, so that, masked with 0x70
            // at the hn9.b call, they land in that callee's second-argument slot.
            val shiftedDirty = dirty shr 3
            bue.M(composerImpl)
            val colors: qv3 = bue.L(composerImpl).e

            // Picks the first bfi entry, in declaration order, whose value contains mimeType, or
            // null when none does.
            val fileType: bfi? = bfi.values().firstOrNull {
                it.value.contains(mimeType)
            }

            // A null fileType gives -1. Only case numbers 1 to 5 reach a dedicated icon; every
            // other number falls through to the AttachmentType fallback.
            val mapping = if (fileType == null) -1 else wy7.`$SwitchMap$unnamed$bfi`[fileType.ordinal]
            val iconColorsPair: Pair<Painter, Color>
            when (mapping) {
                1 -> {
                    // Each branch opens its own replace group with a distinct outer key, so
                    // switching branches between compositions replaces the slot contents instead
                    // of matching another branch's slots.
                    composerImpl.startReplaceGroup(-1230346952)
                    composerImpl.startReplaceGroup(-436776386)
                    val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_csv) }
                    composerImpl.endReplaceGroup()
                    iconColorsPair = iconColorPair(colors.J, icon)
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(-1230344136)
                    composerImpl.startReplaceGroup(-1191529366)
                    val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_txt) }
                    composerImpl.endReplaceGroup()
                    iconColorsPair = iconColorPair(colors.M, icon)
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(-1230341286)
                    composerImpl.startReplaceGroup(-778031332)
                    val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_excel) }
                    composerImpl.endReplaceGroup()
                    iconColorsPair = iconColorPair(colors.N, icon)
                    composerImpl.endReplaceGroup()
                }
                4 -> {
                    composerImpl.startReplaceGroup(-1230338406)
                    composerImpl.startReplaceGroup(-473825738)
                    val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_word) }
                    composerImpl.endReplaceGroup()
                    iconColorsPair = iconColorPair(colors.L, icon)
                    composerImpl.endReplaceGroup()
                }
                5 -> {
                    composerImpl.startReplaceGroup(-1230335560)
                    composerImpl.startReplaceGroup(1576061340)
                    val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_xml) }
                    composerImpl.endReplaceGroup()
                    iconColorsPair = iconColorPair(colors.K, icon)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    // The fallback passes the MIME type through c08.c and
                    // AttachmentType.enumValueOfOrDefault. Any result other than Video, Audio or
                    // Text ends up with smi_icon_file_other.
                    composerImpl.startReplaceGroup(-1230333348)
                    val attachmentType: AttachmentType =
                        AttachmentType.Companion.enumValueOfOrDefault(c08.c(mimeType))
                    bue.M(composerImpl)
                    val fallbackColors: qv3 = bue.L(composerImpl).e
                    when (attachmentType) {
                        AttachmentType.Video -> {
                            composerImpl.startReplaceGroup(-293822521)
                            composerImpl.startReplaceGroup(1076902548)
                            val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_video) }
                            composerImpl.endReplaceGroup()
                            iconColorsPair = iconColorPair(fallbackColors.P, icon)
                            composerImpl.endReplaceGroup()
                        }
                        AttachmentType.Audio -> {
                            composerImpl.startReplaceGroup(-293819769)
                            composerImpl.startReplaceGroup(124048670)
                            val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_audio) }
                            composerImpl.endReplaceGroup()
                            iconColorsPair = iconColorPair(fallbackColors.O, icon)
                            composerImpl.endReplaceGroup()
                        }
                        // A text MIME type that missed bfi ends with the same drawable and
                        // colors.M field as bfi case 2, under a different outer group key.
                        AttachmentType.Text -> {
                            composerImpl.startReplaceGroup(-293817049)
                            composerImpl.startReplaceGroup(-1191529366)
                            val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_txt) }
                            composerImpl.endReplaceGroup()
                            iconColorsPair = iconColorPair(fallbackColors.M, icon)
                            composerImpl.endReplaceGroup()
                        }
                        else -> {
                            composerImpl.startReplaceGroup(-293814809)
                            composerImpl.startReplaceGroup(2050441258)
                            val icon = composerImpl.callValue { painterResource(R.drawable.smi_icon_file_other) }
                            composerImpl.endReplaceGroup()
                            iconColorsPair = iconColorPair(fallbackColors.Q, icon)
                            composerImpl.endReplaceGroup()
                        }
                    }
                    composerImpl.endReplaceGroup()
                }
            }

            // The flags forward change state by argument position. contentDescription, shifted
            // down 3, fills 0x70; modifier, shifted up 6 from 0xE, fills 0x380. For example, a
            // changed modifier (4) becomes 256. The painter slot is left at zero.
            hn9.b(
                iconColorsPair.first,
                contentDescription,
                modifier,
                iconColorsPair.second.a,
                composerImpl,
                (shiftedDirty and 0x70) or ((dirty shl 6) and 0x380),
                0
            )
        } else {
            // Nothing is drawn when skipping, and the previous output stays in place.
            composerImpl.skipToGroupEnd()
        }
        // When a scope comes back, it is given a vy7 built from the same three arguments and the
        // caller's original changed flags, not dirty. When null comes back, nothing is stored.
        val scope: zyf? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = vy7(modifier, mimeType, contentDescription, changed)
        }
    }

    /**
     * Given a color long integer, returns the image painter with its tint color
     */
    @JvmStatic
    fun iconColorPair(
        value: Long,
        layoutIcon: Painter,
    ): Pair<Painter, Color> {
        // b37.I combines the colour Long with the painter, and its result becomes the packed value
        // of a Compose Color through toULong.
        val tint = b37.I(value, layoutIcon)
        val color = Color(tint.toULong())
        return Pair(layoutIcon, color)
    }
}
