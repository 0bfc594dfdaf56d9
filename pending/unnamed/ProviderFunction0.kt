/*
 * Builds a value chosen by selector each time it is invoked: a fresh Compose state holder, a text
 * appearance attribute id, a kotlinx.serialization serializer for a wishlist DTO field, a
 * year-month formatter, or Unit. Each call creates new objects, so a caller that needs one shared
 * state holder must keep the first result rather than invoke again.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.velvizo.android.common.PhotoSizeSerializer
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistOwner
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Zero-argument provider whose value is picked by selector. Selector 17 and those outside 0 to 19 return
 * false, and the ProviderOwner constructor always uses 20, so that instance yields false.
 */
public class ProviderFunction0(
    public val selector: Int,
) : () -> Any? {

    public constructor(@Suppress("UNUSED_PARAMETER") owner: ProviderOwner) : this(20)

    override fun invoke(): Any? {
        when (selector) {
            0 -> return mutableLongStateOf(0L)
            1 -> return mutableIntStateOf(-1)
            2 -> return mutableStateOf(false)
            // Selectors 3, 5, 6, 7, 9, 10, 11 and 19 all return Unit.
            3 -> return Unit
            4 -> return mutableStateOf(false)
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> {
                val defaultValue = VtrTextLink.DEFAULT_VALUE
                return com.velvizo.mobile.android.R.attr.velvizoTextAppearanceMedium16
            }
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> {
                val companion = WishlistError.Companion
                // Enum serializer under the serial name WishlistErrorReason, built over
                // WishlistErrorCode.values(), so each constant is written as its name.
                return createSimpleEnumSerializer("com.velvizo.android.wishlist.data.dtos.wishlist.WishlistErrorReason", WishlistErrorCode.values())
            }
            13 -> {
                val companion = WishlistListItem.Companion
                // The element serializer is made nullable, so the list may hold null entries.
                return ArrayListSerializer(WishlistItemSerializer.nullable)
            }
            14 -> {
                val companion = WishlistOwner.Companion
                // Same pattern as selector 12, with WishlistOwnerType constants under the serial
                // name WishlistOwnerType.
                return createSimpleEnumSerializer("com.velvizo.android.wishlist.data.dtos.wishlist.WishlistOwnerType", WishlistOwnerType.values())
            }
            15 -> {
                val companion = WishlistProduct.Companion
                return ArrayListSerializer(PhotoSizeSerializer)
            }
            16 -> return mutableStateOf(ShowSelectWishlistBottomSheetState(7))
            // Parses case-insensitively a year of 4 to 10 digits, a hyphen and a two-digit month;
            // with EXCEEDS_PAD a sign is printed, and in strict parsing accepted, only when the
            // year needs more than 4 digits. No day field is defined.
            18 -> return DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
            19 -> return Unit
            else -> return false
        }
    }
}
