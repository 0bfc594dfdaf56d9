/*
 * Collects stateless conversion and formatting helpers in the companion of an abstract class. They
 * map shelf types to explore section ids, password rules and destinations to UI models, and
 * pre-chat field types to integer keyboard ids. They also format and compare pointer ids held as
 * raw Long values, and turn a reader's parallel scope arrays into a JSON path string. Each helper
 * works on its arguments alone: none calls another, and none reads debugMode or the integer
 * constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.facebook.FacebookSdk
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.util.Preconditions
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Subclasses must supply result(); every other member lives in the companion and needs no
 * instance.
 */
abstract class UiHelpers {

    abstract fun result(): ScopeResult

    companion object {

        @JvmField
        var debugMode: Boolean = false
        /**
         * These const vals are inlined into callers at compile time, so changing a value only
         * reaches code that is recompiled.
         */
        const val defaultIntB = 0
        const val defaultIntC = 0
        const val defaultIntD = 0
        const val defaultIntE = 0
        const val defaultIntF = 0
        const val defaultIntG = 0

        @JvmStatic
        fun ShelfType.toExploreSectionId(): ExploreSectionId {
            return when (this) {
                ShelfType.ALREADY_HERE -> ExploreSectionId.ALREADY_HERE
                ShelfType.ARRIVED_IN_GEO -> ExploreSectionId.ARRIVED_IN_GEO
                ShelfType.CITIES_NEAR_GEO -> ExploreSectionId.CITIES_NEAR_GEO
                ShelfType.CITIES_NEAR_YOU -> ExploreSectionId.CITIES_NEAR_YOU
                ShelfType.CRM_CONTENT_CARD_1 -> ExploreSectionId.CRM_CONTENT_CARD_1
                ShelfType.CRM_CONTENT_CARD_2 -> ExploreSectionId.CRM_CONTENT_CARD_2
                ShelfType.DAY_TRIPS_FROM_GEO -> ExploreSectionId.DAY_TRIPS_FROM_GEO
                ShelfType.DISCOVER_WHATS_NEARBY -> ExploreSectionId.DISCOVER_WHATS_NEARBY
                ShelfType.FREE_CANCELLATION_BANNER -> ExploreSectionId.FREE_CANCELLATION_BANNER
                ShelfType.GEO_EXPERIENCES_NEAR_YOU -> ExploreSectionId.GEO_EXPERIENCES_NEAR_YOU
                ShelfType.MOST_BOOKED_DESTINATIONS_LAST_WEEK -> ExploreSectionId.MOST_BOOKED_DESTINATIONS_LAST_WEEK
                ShelfType.MUST_DOS_IN_GEO -> ExploreSectionId.MUST_DOS_IN_GEO
                ShelfType.OMNIBUS_DISCLAIMER -> ExploreSectionId.OMNIBUS_DISCLAIMER
                ShelfType.RNPL_BANNER -> ExploreSectionId.RNPL_BANNER
                ShelfType.STILL_INTERESTED_IN_DESTINATION -> ExploreSectionId.STILL_INTERESTED_IN_DESTINATION
                ShelfType.TOP_ACTIVITIES_IN_GEO -> ExploreSectionId.TOP_ACTIVITIES_IN_GEO
                ShelfType.TOP_EXPERIENCES_NEAR_YOU -> ExploreSectionId.TOP_EXPERIENCES_NEAR_YOU
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_1 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_1
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_2 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_2
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_3 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_3
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2
                ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3 -> ExploreSectionId.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3
                ShelfType.TRENDING_ATTRACTIONS_IN_GEO -> ExploreSectionId.TRENDING_ATTRACTIONS_IN_GEO
                ShelfType.TRENDING_DESTINATIONS -> ExploreSectionId.TRENDING_DESTINATIONS
                ShelfType.TRENDING_EXPERIENCES_NEAR_YOU -> ExploreSectionId.TRENDING_EXPERIENCES_NEAR_YOU
                ShelfType.UPCOMING_BOOKINGS_PIVOT -> ExploreSectionId.UPCOMING_BOOKINGS_PIVOT
                ShelfType.YOU_MIGHT_ALSO_LIKE -> ExploreSectionId.YOU_MIGHT_ALSO_LIKE
                ShelfType.PROMOTED_EXPERIENCES -> ExploreSectionId.PROMOTED_EXPERIENCES
                ShelfType.RECENTLY_VIEWED_PRODUCTS -> ExploreSectionId.RECENTLY_VIEWED_PRODUCTS
                ShelfType.MUST_DOS_IN_RECENTLY_VIEWED_DESTINATION -> ExploreSectionId.MUST_DOS_IN_RECENTLY_VIEWED_DESTINATION
                else -> ExploreSectionId.UNKNOWN
            }
        }

        @JvmStatic
        fun PasswordRuleset.toPasswordRequirement(): PasswordRequirement {
            // The arguments are positional, so their order must match the PasswordRequirement
            // constructor; every requirement is created with the boolean set to false.
            return PasswordRequirement(description, false, ruleId)
        }

        @JvmStatic
        fun pointerIdToString(ptr: Long): String {
            // The raw Long is wrapped in a readable form, for example 7L gives
            // "PointerId(value=7)".
            return "PointerId(value=$ptr)"
        }

        @JvmStatic
        fun Destination.toDestinationItem(
            itemListName: ItemListName,
            index: Int?,
        ): DestinationItem {
            // Id, name and parentName are copied from the destination, the fifth argument is
            // always null, and index passes through even when it is null.
            return DestinationItem(id, name, parentName, itemListName, null, index)
        }

        @JvmStatic
        fun pointerIdEquals(first: Long, second: Long): Boolean {
            // Two pointer ids match only when their raw Long values are equal.
            return first == second
        }

        /** Builds a JSON path such as `$.items[2].name` from the reader's scope stack. */
        @JvmStatic
        fun buildJsonPath(stackSize: Int, scopes: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
            // The dollar sign is escaped so the path starts with a literal root marker rather than
            // a string template.
            val builder = StringBuilder("\$")
            // Only the first stackSize entries are read, so each of the three arrays must be at
            // least that long or indexing throws.
            for (index in 0 until stackSize) {
                val scope = scopes[index]
                // Scopes 1 and 2 append a bracketed index, scopes 3, 4 and 5 append a dot and a
                // name, and any other value adds nothing. For example, stackSize 2, scopes [3, 1],
                // pathNames ["items", null] and pathIndices [0, 2] give "$.items[2]".
                if (scope != 1 && scope != 2) {
                    if (scope == 3 || scope == 4 || scope == 5) {
                        builder.append('.')
                        val name = pathNames[index]
                        // A null name still leaves its dot, so scope 3 with a null name yields
                        // "$.".
                        if (name != null) {
                            builder.append(name)
                        }
                    }
                } else {
                    builder.append('[')
                    builder.append(pathIndices[index])
                    builder.append(']')
                }
            }
            // With stackSize 0 the loop never runs and the result is just "$".
            return builder.toString()
        }

        /** Maps the pre-chat field type to a keyboard type id. */
        @JvmStatic
        fun PreChatField.keyboardTypeOf(): Int {
            // Text, Email, Number and Phone each get their own id, and every other field type
            // falls back to 2.
            return when (type) {
                PreChatFieldType.Text -> 1
                PreChatFieldType.Email -> 6
                PreChatFieldType.Number -> 3
                PreChatFieldType.Phone -> 4
                else -> 2
            }
        }
    }
}
