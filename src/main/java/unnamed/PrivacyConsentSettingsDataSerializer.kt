/*
 * Serializes and deserializes PrivacyConsentSettingsData as an 18-element structure for
 * kotlinx.serialization. The descriptor fixes each element's name and index, and childSerializers
 * gives the serializer for each index. Deserialize and serialize address elements by those same
 * indices, so all four lists and the data class's constructor order must stay aligned. Decoding
 * collects elements in any order into locals, records which ones appeared as bits of a mask, and
 * hands the mask with the values to the constructor. Encoding writes all 18 elements in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText
import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup as CookieGroup
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object PrivacyConsentSettingsDataSerializer : GeneratedSerializer<PrivacyConsentSettingsData> {
    /**
     * Passing this as the owning serializer lets the descriptor take its element descriptors from
     * childSerializers. The 18 is the element count and must equal the number of addElement calls
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.onetrust.domain.models.PrivacyConsentSettingsData", this, 18).apply {
        // Each name is the key used in encoded form, and its position is the element index. The
        // false flag marks every element as not optional in the descriptor.
        addElement("description", false)
        addElement("title", false)
        addElement("rejectAll", false)
        addElement("closeButton", false)
        addElement("acceptAll", false)
        addElement("savePreferencesButton", false)
        addElement("sdkListShow", false)
        addElement("sdkListLabel", false)
        addElement("sdkListManageServicesLabel", false)
        // These names differ from the locals in deserialize: titleShow lands in
        // purposeListTitleShow, titleText in purposeListTitleText, and the two alwaysActive
        // entries in the purposeAlwaysActive locals.
        addElement("titleShow", false)
        addElement("titleText", false)
        addElement("alwaysActiveLabelText", false)
        addElement("alwaysActiveLabelTextShow", false)
        addElement("policyLink", false)
        addElement("searchPlaceholderText", false)
        // Groups, ThirdPartyCookieListText and PCShowCookieDescription are capitalised as written.
        // Changing their case changes the key a format reads and writes.
        addElement("Groups", false)
        addElement("ThirdPartyCookieListText", false)
        addElement("PCShowCookieDescription", false)
    }

    /**
     * The order mirrors the descriptor. Indices 0 to 4 are text and button objects and 5 is a
     * non-null string. Nullable strings sit at 7, 8, 10, 11, 14 and 16, and booleans at 6, 9, 12
     * and 17. The link is at 13 and the group list at 15.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 15 of PrivacyConsentSettingsData.lazySerializers supplies the group-list
        // serializer. Only that slot is read, here and in deserialize and serialize.
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers
        return arrayOf(
            PrivacyConsentText.serializer(),
            PrivacyConsentText.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentButton.serializer(),
            PrivacyConsentButton.serializer(),
            StringSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            PrivacyConsentLinkSerializer,
            StringSerializer.nullable,
            lazySerializers[15].value,
            StringSerializer.nullable,
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): PrivacyConsentSettingsData {
        val descriptor = descriptor
        // Despite its name, this is the composite decoder for the structure. Every element is read
        // through it, and it must be closed with endStructure after the loop.
        val decodeSequentially = decoder.beginStructure(descriptor)
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers
        // index is the seen-element mask: element i sets bit 1 shl i. For example, input holding
        // only description and Groups ends with 1 + 32768 = 32769, and all 18 elements give
        // 262143.
        var index = 0
        var shouldContinue = true

        // Absent object and string elements stay null, and absent booleans stay false. The mask
        // passed alongside them is the only record of which ones were actually decoded.
        var description: PrivacyConsentText? = null
        var title: PrivacyConsentText? = null
        var rejectAll: PrivacyConsentButton? = null
        var closeButton: PrivacyConsentButton? = null
        var acceptAll: PrivacyConsentButton? = null
        var savePreferences: String? = null
        var sdkListShow = false
        var sdkListLabel: String? = null
        var sdkListManageServicesLabel: String? = null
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
            // decodeElementIndex returns the next element's index in whatever order the input
            // holds them, or -1 once the structure is finished. Any other value throws
            // UnknownFieldException with that index.
            when (val member = decodeSequentially.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // Object elements pass their current value as the previous value, so a
                    // repeated element hands the decoder its first result. The mask bit is already
                    // set and stays unchanged.
                    description = decodeSequentially.decodeSerializableElement(descriptor, 0, PrivacyConsentText.serializer(), description) as PrivacyConsentText?
                    index = index or 1
                }
                1 -> {
                    title = decodeSequentially.decodeSerializableElement(descriptor, 1, PrivacyConsentText.serializer(), title) as PrivacyConsentText?
                    index = index or 2
                }
                2 -> {
                    rejectAll = decodeSequentially.decodeSerializableElement(descriptor, 2, PrivacyConsentButton.serializer(), rejectAll) as PrivacyConsentButton?
                    index = index or 4
                }
                3 -> {
                    closeButton = decodeSequentially.decodeSerializableElement(descriptor, 3, PrivacyConsentButton.serializer(), closeButton) as PrivacyConsentButton?
                    index = index or 8
                }
                4 -> {
                    acceptAll = decodeSequentially.decodeSerializableElement(descriptor, 4, PrivacyConsentButton.serializer(), acceptAll) as PrivacyConsentButton?
                    index = index or 16
                }
                5 -> {
                    // Element 5 is decoded as a non-null string, not through the nullable
                    // serializer used for the other strings.
                    savePreferences = decodeSequentially.decodeStringElement(descriptor, 5)
                    index = index or 32
                }
                6 -> {
                    sdkListShow = decodeSequentially.decodeBooleanElement(descriptor, 6)
                    index = index or 64
                }
                7 -> {
                    // Nullable string elements go through decodeNullableSerializableElement, which
                    // accepts an explicit null and still sets the element's bit.
                    sdkListLabel = decodeSequentially.decodeNullableSerializableElement(descriptor, 7, StringSerializer, sdkListLabel) as String?
                    index = index or 128
                }
                8 -> {
                    sdkListManageServicesLabel = decodeSequentially.decodeNullableSerializableElement(descriptor, 8, StringSerializer, sdkListManageServicesLabel) as String?
                    index = index or 256
                }
                9 -> {
                    purposeListTitleShow = decodeSequentially.decodeBooleanElement(descriptor, 9)
                    index = index or 512
                }
                10 -> {
                    purposeListTitleText = decodeSequentially.decodeNullableSerializableElement(descriptor, 10, StringSerializer, purposeListTitleText) as String?
                    index = index or 1024
                }
                11 -> {
                    purposeAlwaysActiveLabel = decodeSequentially.decodeNullableSerializableElement(descriptor, 11, StringSerializer, purposeAlwaysActiveLabel) as String?
                    index = index or 2048
                }
                12 -> {
                    purposeAlwaysActiveLabelShow = decodeSequentially.decodeBooleanElement(descriptor, 12)
                    index = index or 4096
                }
                13 -> {
                    policyLink = decodeSequentially.decodeSerializableElement(descriptor, 13, PrivacyConsentLinkSerializer, policyLink) as PrivacyConsentLink?
                    index = index or 8192
                }
                14 -> {
                    cookieListSearchPlaceholder = decodeSequentially.decodeNullableSerializableElement(descriptor, 14, StringSerializer, cookieListSearchPlaceholder) as String?
                    index = index or 16384
                }
                15 -> {
                    // The cast relies on slot 15's serializer yielding a List of
                    // PrivacyConsentGroup, imported here as CookieGroup.
                    groups = decodeSequentially.decodeSerializableElement(descriptor, 15, lazySerializers[15].value, groups) as List<CookieGroup>?
                    index = index or 32768
                }
                16 -> {
                    cookieLinkTitle = decodeSequentially.decodeNullableSerializableElement(descriptor, 16, StringSerializer, cookieLinkTitle) as String?
                    index = index or 65536
                }
                17 -> {
                    showCookieDescription = decodeSequentially.decodeBooleanElement(descriptor, 17)
                    index = index or 131072
                }
                else -> throw UnknownFieldException(member)
            }
        }

        // The structure is closed before the result is built. The constructor gets the mask first,
        // then the 18 values in element order.
        decodeSequentially.endStructure(descriptor)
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

    /**
     * Writes every element in index order whatever its value. Nothing here skips defaults, so
     * nulls in the nullable strings reach the encoder as nulls, and false booleans are still
     * written.
     */
    override fun serialize(encoder: Encoder, value: PrivacyConsentSettingsData) {
        val descriptor = descriptor
        val encodeSequentially = encoder.beginStructure(descriptor)
        val lazySerializers = PrivacyConsentSettingsData.lazySerializers

        encodeSequentially.encodeSerializableElement(descriptor, 0, PrivacyConsentText.serializer(), value.description)
        encodeSequentially.encodeSerializableElement(descriptor, 1, PrivacyConsentText.serializer(), value.title)
        encodeSequentially.encodeSerializableElement(descriptor, 2, PrivacyConsentButton.serializer(), value.rejectAll)
        encodeSequentially.encodeSerializableElement(descriptor, 3, PrivacyConsentButton.serializer(), value.closeButton)
        encodeSequentially.encodeSerializableElement(descriptor, 4, PrivacyConsentButton.serializer(), value.acceptAll)
        // savePreferences is written as a non-null string, matching the plain StringSerializer at
        // index 5 in childSerializers.
        encodeSequentially.encodeStringElement(descriptor, 5, value.savePreferences)
        encodeSequentially.encodeBooleanElement(descriptor, 6, value.sdkListShow)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.sdkListLabel)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.sdkListManageServicesLabel)
        encodeSequentially.encodeBooleanElement(descriptor, 9, value.purposeListTitleShow)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.purposeListTitleText)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.purposeAlwaysActiveLabel)
        encodeSequentially.encodeBooleanElement(descriptor, 12, value.purposeAlwaysActiveLabelShow)
        encodeSequentially.encodeSerializableElement(descriptor, 13, PrivacyConsentLinkSerializer, value.policyLink)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.cookieListSearchPlaceholder)
        encodeSequentially.encodeSerializableElement(descriptor, 15, lazySerializers[15].value, value.groups)
        encodeSequentially.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.cookieLinkTitle)
        encodeSequentially.encodeBooleanElement(descriptor, 17, value.showCookieDescription)
        encodeSequentially.endStructure(descriptor)
    }
}
