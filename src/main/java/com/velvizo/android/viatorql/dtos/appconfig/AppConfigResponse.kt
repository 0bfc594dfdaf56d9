/*
 * App configuration that kotlinx.serialization can encode and decode, and that Parcelize lets pass
 * between Android components: a required point of sale, plus disclaimers and a disclaimer URL that
 * may be null.
 */
package com.velvizo.android.viatorql.dtos.appconfig

import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class AppConfigResponse(
    public val pointOfSale: PointOfSale,
    public val disclaimers: List<Disclaimer>?,
    public val disclaimerUrl: String?
) : Parcelable {
    @Serializable
    @Parcelize
    public data class Disclaimer(
        public val title: String,
        public val text: String,
        public val target: DisclaimerTarget
    ) : Parcelable

    /**
     * Currencies are plain strings, and nothing here checks that currency appears in
     * availableCurrencies.
     */
    @Serializable
    @Parcelize
    public data class PointOfSale(
        public val baseUrl: String,
        public val currency: String,
        public val availableCurrencies: List<String>,
        public val allowedWebViews: List<String>
    ) : Parcelable
}
