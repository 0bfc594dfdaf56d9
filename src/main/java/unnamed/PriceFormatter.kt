@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import org.json.JSONException
import org.json.JSONObject
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.animation.core.TransitionState

@JvmField
var primaryIconCache: ListItemData? = null

@JvmField
var secondaryIconCache: ListItemData? = null

@JvmField
var arrowDropDownCache: ListItemData? = null

// Murmur3-style mixing of a hash code.
fun smearHash(hashCode: Int): Int =
    (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

fun CancelType.toAuthProvider(): AuthProvider2 {
    // The when has no else, so a new CancelType constant fails to build until it is mapped here.
    return when (this) {
        CancelType.EMAIL -> AuthProvider2.EMAIL
        CancelType.GOOGLE -> AuthProvider2.GOOGLE
        CancelType.FACEBOOK -> AuthProvider2.FACEBOOK
        CancelType.EMAIL_LINK -> AuthProvider2.MAGIC_LINK
    }
}

/**
 * Currency.getInstance throws IllegalArgumentException for an unknown code. The name follows the
 * default locale, so 12.5 USD reads "12.5 US Dollar" in English.
 */
fun Money.toDisplayAmount(): String =
    "$amount " + Currency.getInstance(currency).displayName

/**
 * In defaultsMask, bit 1 forces hideDecimals to false, bit 2 keeps the sign and bit 4 turns
 * rounding off. With bits 2 and 4 clear, the amount is made absolute and rounded to a whole
 * number.
 */
fun Money.formatMoney(hideDecimals: Boolean, defaultsMask: Int): String? {
    var hideFractions = hideDecimals
    if ((defaultsMask and 1) != 0) {
        hideFractions = false
    }
    val absolute = (defaultsMask and 2) == 0
    val round = (defaultsMask and 4) == 0
    // An unknown currency code, or any other failure while formatting, gives null rather than an
    // exception.
    try {
        val currencyValue = Currency.getInstance(currency)
        // Symbol placement and separators come from the default locale, not from the currency.
        val format = NumberFormat.getCurrencyInstance()
        format.currency = currencyValue
        // Fraction digits follow the currency only when neither hiding nor rounding applies: 2 for
        // USD, 0 for JPY.
        format.maximumFractionDigits = if (!hideFractions && !round) currencyValue.defaultFractionDigits else 0
        var value = amount
        if (absolute) {
            value = Math.abs(value)
        }
        // roundToInt caps at Int.MAX_VALUE, so amounts above 2147483647 print as that value; NaN
        // throws and ends in null.
        return format.format(if (round) value.roundToInt().toDouble() else value)
    } catch (e: Exception) {
        return null
    }
}

/**
 * Mask 6 keeps the sign and skips rounding, and decimals are dropped only for whole amounts. In a
 * US English default locale, 12.0 USD gives $12 and 12.5 USD gives $12.50.
 */
fun Money.formatPrice(hideWholeDecimals: Boolean): String? =
    formatMoney(hideWholeDecimals && Math.floor(amount) == amount, 6)

/**
 * The form the mappers call, with every default (mask 7): decimals shown, sign kept, no rounding.
 */
fun Money.formatMoneyAmount(): String? = formatMoney(false, 7)
