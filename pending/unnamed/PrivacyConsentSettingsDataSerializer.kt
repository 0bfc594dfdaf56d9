package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for PrivacyConsentSettingsData. Elements are matched purely by index 0–17, which must
 * agree across the descriptor, b(), deserialize and serialize.
 */
object PrivacyConsentSettingsDataSerializer : cw8<PrivacyConsentSettingsData> {
    /**
     * The 18 must equal the number of j calls below. Each call's position is that element's index.
     */
    private val descriptor: fhh = fhe("com.velvizo.android.onetrust.domain.models.PrivacyConsentSettingsData", this, 18).apply {
        j("description", false)
        j("title", false)
        j("rejectAll", false)
        j("closeButton", false)
        j("acceptAll", false)
        j("savePreferencesButton", false)
        j("sdkListShow", false)
        j("sdkListLabel", false)
        j("sdkListManageServicesLabel", false)
        j("titleShow", false)
        j("titleText", false)
        j("alwaysActiveLabelText", false)
        j("alwaysActiveLabelTextShow", false)
        j("policyLink", false)
        j("searchPlaceholderText", false)
        // Keys are matched exactly as written, including the capitalised ones such as "Groups" and
        // "PCShowCookieDescription".
        j("Groups", false)
        j("ThirdPartyCookieListText", false)
        j("PCShowCookieDescription", false)
    }

    /**
     * One serializer per index. The nullable wrappers at 7, 8, 10, 11, 14 and 16 let those strings
     * be null. Index 5 uses plain jai.
     */
    override fun b(): Array<efa<*>> {
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers
        return arrayOf(
            PrivacyConsentTextSerializer,
            PrivacyConsentTextSerializer,
            PrivacyConsentButtonSerializer,
            PrivacyConsentButtonSerializer,
            PrivacyConsentButtonSerializer,
            jai,
            az2,
            SerializerFactories.nullableSerializer(jai),
            SerializerFactories.nullableSerializer(jai),
            az2,
            SerializerFactories.nullableSerializer(jai),
            SerializerFactories.nullableSerializer(jai),
            az2,
            PrivacyConsentLinkSerializer,
            SerializerFactories.nullableSerializer(jai),
            lazySerializers[15].value,
            SerializerFactories.nullableSerializer(jai),
            az2,
        )
    }

    /**
     * Reads elements until -1. Each element read sets bit (1 shl index) in index, and that mask is
     * passed to the constructor first. For example, reading only description and title gives 3.
     */
    override fun deserialize(decoder: r16): PrivacyConsentSettingsData {
        val descriptor = descriptor
        val decodeSequentially = decoder.c(descriptor)
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers
        var index = 0
        var shouldContinue = true

        // Elements that never arrive stay null or false.
        var description: PrivacyConsentText? = null
        var title: PrivacyConsentText? = null
        var rejectAll: PrivacyConsentButton? = null
        var closeButton: PrivacyConsentButton? = null
        var acceptAll: PrivacyConsentButton? = null
        var savePreferences: String? = null
        var sdkListShow = false
        var sdkListLabel: String? = null
        var sdkListManageServicesLabel: String? = null
        // Local names need not match the keys; this is element 9, "titleShow". Only the index
        // links them.
        var purposeListTitleShow = false
        var purposeListTitleText: String? = null
        var purposeAlwaysActiveLabel: String? = null
        var purposeAlwaysActiveLabelShow = false
        var policyLink: PrivacyConsentLink? = null
        var cookieListSearchPlaceholder: String? = null
        var groups: List<CookieGroup>? = null
        var cookieLinkTitle: String? = null
        var showCookieDescription = false

        while (shouldContinue) {
            // An index outside 0–17 throws UnknownFieldException.
            when (val member = decodeSequentially.w(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    description = decodeSequentially.y(descriptor, 0, PrivacyConsentTextSerializer, description) as PrivacyConsentText?
                    index = index or 1
                }
                1 -> {
                    title = decodeSequentially.y(descriptor, 1, PrivacyConsentTextSerializer, title) as PrivacyConsentText?
                    index = index or 2
                }
                2 -> {
                    rejectAll = decodeSequentially.y(descriptor, 2, PrivacyConsentButtonSerializer, rejectAll) as PrivacyConsentButton?
                    index = index or 4
                }
                3 -> {
                    closeButton = decodeSequentially.y(descriptor, 3, PrivacyConsentButtonSerializer, closeButton) as PrivacyConsentButton?
                    index = index or 8
                }
                4 -> {
                    acceptAll = decodeSequentially.y(descriptor, 4, PrivacyConsentButtonSerializer, acceptAll) as PrivacyConsentButton?
                    index = index or 16
                }
                5 -> {
                    // Element 5 is read as a plain string, matching the non-nullable jai entry in
                    // b(). The other strings go through n with jai.
                    savePreferences = decodeSequentially.i(descriptor, 5)
                    index = index or 32
                }
                6 -> {
                    sdkListShow = decodeSequentially.C(descriptor, 6)
                    index = index or 64
                }
                7 -> {
                    sdkListLabel = decodeSequentially.n(descriptor, 7, jai, sdkListLabel) as String?
                    index = index or 128
                }
                8 -> {
                    sdkListManageServicesLabel = decodeSequentially.n(descriptor, 8, jai, sdkListManageServicesLabel) as String?
                    index = index or 256
                }
                9 -> {
                    purposeListTitleShow = decodeSequentially.C(descriptor, 9)
                    index = index or 512
                }
                10 -> {
                    purposeListTitleText = decodeSequentially.n(descriptor, 10, jai, purposeListTitleText) as String?
                    index = index or 1024
                }
                11 -> {
                    purposeAlwaysActiveLabel = decodeSequentially.n(descriptor, 11, jai, purposeAlwaysActiveLabel) as String?
                    index = index or 2048
                }
                12 -> {
                    purposeAlwaysActiveLabelShow = decodeSequentially.C(descriptor, 12)
                    index = index or 4096
                }
                13 -> {
                    policyLink = decodeSequentially.y(descriptor, 13, PrivacyConsentLinkSerializer, policyLink) as PrivacyConsentLink?
                    index = index or 8192
                }
                14 -> {
                    cookieListSearchPlaceholder = decodeSequentially.n(descriptor, 14, jai, cookieListSearchPlaceholder) as String?
                    index = index or 16384
                }
                15 -> {
                    // Uses the same lazy serializer at index 15 as b() and serialize.
                    groups = decodeSequentially.y(descriptor, 15, lazySerializers[15].value, groups) as List<CookieGroup>?
                    index = index or 32768
                }
                16 -> {
                    cookieLinkTitle = decodeSequentially.n(descriptor, 16, jai, cookieLinkTitle) as String?
                    index = index or 65536
                }
                17 -> {
                    showCookieDescription = decodeSequentially.C(descriptor, 17)
                    index = index or 131072
                }
                else -> throw UnknownFieldException(member)
            }
        }

        // Closes the structure. This must come after the loop and before building the result.
        decodeSequentially.b(descriptor)
        return PrivacyConsentSettingsData(
            index,
            description,
            title,
            rejectAll,
            closeButton,
            acceptAll,
            savePreferences,
            sdkListShow,
            sdkListLabel,
            sdkListManageServicesLabel,
            purposeListTitleShow,
            purposeListTitleText,
            purposeAlwaysActiveLabel,
            purposeAlwaysActiveLabelShow,
            policyLink,
            cookieListSearchPlaceholder,
            groups,
            cookieLinkTitle,
            showCookieDescription,
        )
    }

    override fun getDescriptor(): fhh = descriptor

    /**
     * Writes all 18 elements in index order on every call, including null and false values.
     */
    override fun serialize(encoder: p07, value: PrivacyConsentSettingsData) {
        val descriptor = descriptor
        val encodeSequentially = encoder.c(descriptor)
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers

        encodeSequentially.k(descriptor, 0, PrivacyConsentTextSerializer, value.description)
        encodeSequentially.k(descriptor, 1, PrivacyConsentTextSerializer, value.title)
        encodeSequentially.k(descriptor, 2, PrivacyConsentButtonSerializer, value.rejectAll)
        encodeSequentially.k(descriptor, 3, PrivacyConsentButtonSerializer, value.closeButton)
        encodeSequentially.k(descriptor, 4, PrivacyConsentButtonSerializer, value.acceptAll)
        encodeSequentially.p(descriptor, 5, value.savePreferences)
        encodeSequentially.j(descriptor, 6, value.sdkListShow)
        encodeSequentially.q(descriptor, 7, jai, value.sdkListLabel)
        encodeSequentially.q(descriptor, 8, jai, value.sdkListManageServicesLabel)
        encodeSequentially.j(descriptor, 9, value.purposeListTitleShow)
        encodeSequentially.q(descriptor, 10, jai, value.purposeListTitleText)
        encodeSequentially.q(descriptor, 11, jai, value.purposeAlwaysActiveLabel)
        encodeSequentially.j(descriptor, 12, value.purposeAlwaysActiveLabelShow)
        encodeSequentially.k(descriptor, 13, PrivacyConsentLinkSerializer, value.policyLink)
        encodeSequentially.q(descriptor, 14, jai, value.cookieListSearchPlaceholder)
        encodeSequentially.k(descriptor, 15, lazySerializers[15].value, value.groups)
        encodeSequentially.q(descriptor, 16, jai, value.cookieLinkTitle)
        encodeSequentially.j(descriptor, 17, value.showCookieDescription)
        // Closes the structure started above. Nothing may be written after it.
        encodeSequentially.b(descriptor)
    }
}
