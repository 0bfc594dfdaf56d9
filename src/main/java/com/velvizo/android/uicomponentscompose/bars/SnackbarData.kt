/*
 * Models the content of one snackbar (title, optional description, icon, call-to-action text and
 * callbacks, and test identifiers) as a closed set of variants that can be written into an Android
 * Parcel. Generic, Info, Success, Warning and Error each write their fields by hand and hand
 * reading back to a separate creator object, so each writeToParcel and its creator must agree on
 * field order. Only Generic carries an icon color; the other four pass null for it to the base
 * class. The two callbacks are never written to the parcel. Loading is a blank object whose parcel
 * code is generated by @Parcelize.
 */
package com.velvizo.android.uicomponentscompose.bars

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.icons.Icon
import kotlinx.parcelize.Parcelize
import unnamed.ColorValue

/**
 * The base properties are open so each variant can redeclare them as constructor parameters with
 * its own defaults and forward them here; code holding a SnackbarData can read every field without
 * knowing the variant.
 */
sealed class SnackbarData(
    open val title: String,
    open val description: String?,
    open val icon: Icon?,
    open val iconColor: ColorValue?,
    open val ctaText: String?,
    open val onCtaClick: (() -> Unit)?,
    open val ctaResourceId: String,
    open val onClick: (() -> Unit)?,
    open val automationId: String,
    open val titleAutomationId: String,
    open val descriptionAutomationId: String,
) : Parcelable {

    /**
     * The only variant whose icon has no default and must be passed, and the only one that keeps
     * an iconColor.
     */
    data class Generic(
        override val title: String,
        override val description: String? = null,
        override val icon: Icon?,
        override val iconColor: ColorValue? = null,
        override val ctaText: String? = null,
        override val onCtaClick: (() -> Unit)? = null,
        override val ctaResourceId: String = "",
        override val onClick: (() -> Unit)? = null,
        override val automationId: String = "",
        override val titleAutomationId: String = "",
        override val descriptionAutomationId: String = "",
    ) : SnackbarData(
        title,
        description,
        icon,
        iconColor,
        ctaText,
        onCtaClick,
        ctaResourceId,
        onClick,
        automationId,
        titleAutomationId,
        descriptionAutomationId,
    ) {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Writes title, description, an icon flag and name, iconColor, ctaText, ctaResourceId and
         * the three automation IDs, in that order; SnackbarGenericParcelCreator must read in
         * exactly this order, or every later field shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                // A 0 or 1 flag comes before the icon so the reader knows whether a name string
                // follows; a null icon writes just 0, and the next value read is iconColor. Only
                // the icon's name is stored, not the Icon object itself.
                if (icon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(icon.name)
                }
                // writeValue stores a type tag before the value, so a null color is written and
                // read back as null without a separate flag.
                writeValue(iconColor)
                writeString(ctaText)
                writeString(ctaResourceId)
                writeString(automationId)
                writeString(titleAutomationId)
                writeString(descriptionAutomationId)
            }
        }

        /**
         * The companion is named CREATOR because Android looks up a field of that name to rebuild
         * a Parcelable; the actual reading is delegated to SnackbarGenericParcelCreator.
         */
        companion object CREATOR : Parcelable.Creator<Generic> by SnackbarGenericParcelCreator()
    }

    /**
     * Has the same fields as Generic minus iconColor, which is passed to the base as null; icon
     * defaults to null here.
     */
    data class Info(
        override val title: String,
        override val description: String? = null,
        override val icon: Icon? = null,
        override val ctaText: String? = null,
        override val onCtaClick: (() -> Unit)? = null,
        override val ctaResourceId: String = "",
        override val onClick: (() -> Unit)? = null,
        override val automationId: String = "",
        override val titleAutomationId: String = "",
        override val descriptionAutomationId: String = "",
    ) : SnackbarData(
        title,
        description,
        icon,
        null,
        ctaText,
        onCtaClick,
        ctaResourceId,
        onClick,
        automationId,
        titleAutomationId,
        descriptionAutomationId,
    ) {

        override fun describeContents() = 0

        /**
         * Uses the same layout as Generic.writeToParcel but has no iconColor slot, so the icon
         * flag and name are followed directly by ctaText; SnackbarInfoParcelCreator must match
         * this layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                if (icon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(icon.name)
                }
                writeString(ctaText)
                writeString(ctaResourceId)
                writeString(automationId)
                writeString(titleAutomationId)
                writeString(descriptionAutomationId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Info> by SnackbarInfoParcelCreator()
    }

    /**
     * Identical in fields and parcel layout to Info; a when over SnackbarData can tell the two
     * apart only by their type.
     */
    data class Success(
        override val title: String,
        override val description: String? = null,
        override val icon: Icon? = null,
        override val ctaText: String? = null,
        override val onCtaClick: (() -> Unit)? = null,
        override val ctaResourceId: String = "",
        override val onClick: (() -> Unit)? = null,
        override val automationId: String = "",
        override val titleAutomationId: String = "",
        override val descriptionAutomationId: String = "",
    ) : SnackbarData(
        title,
        description,
        icon,
        null,
        ctaText,
        onCtaClick,
        ctaResourceId,
        onClick,
        automationId,
        titleAutomationId,
        descriptionAutomationId,
    ) {

        override fun describeContents() = 0

        /**
         * Writes the Info layout; SnackbarSuccessParcelCreator reads it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                if (icon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(icon.name)
                }
                writeString(ctaText)
                writeString(ctaResourceId)
                writeString(automationId)
                writeString(titleAutomationId)
                writeString(descriptionAutomationId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Success> by SnackbarSuccessParcelCreator()
    }

    /**
     * Has the same fields and parcel layout as Info and Success, read back by
     * SnackbarWarningParcelCreator.
     */
    data class Warning(
        override val title: String,
        override val description: String? = null,
        override val icon: Icon? = null,
        override val ctaText: String? = null,
        override val onCtaClick: (() -> Unit)? = null,
        override val ctaResourceId: String = "",
        override val onClick: (() -> Unit)? = null,
        override val automationId: String = "",
        override val titleAutomationId: String = "",
        override val descriptionAutomationId: String = "",
    ) : SnackbarData(
        title,
        description,
        icon,
        null,
        ctaText,
        onCtaClick,
        ctaResourceId,
        onClick,
        automationId,
        titleAutomationId,
        descriptionAutomationId,
    ) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                if (icon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(icon.name)
                }
                writeString(ctaText)
                writeString(ctaResourceId)
                writeString(automationId)
                writeString(titleAutomationId)
                writeString(descriptionAutomationId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Warning> by SnackbarWarningParcelCreator()
    }

    /**
     * Has the same fields and parcel layout as Info, Success and Warning; reading is delegated to
     * SnackbarErrorParcelCreator.
     */
    data class Error(
        override val title: String,
        override val description: String? = null,
        override val icon: Icon? = null,
        override val ctaText: String? = null,
        override val onCtaClick: (() -> Unit)? = null,
        override val ctaResourceId: String = "",
        override val onClick: (() -> Unit)? = null,
        override val automationId: String = "",
        override val titleAutomationId: String = "",
        override val descriptionAutomationId: String = "",
    ) : SnackbarData(
        title,
        description,
        icon,
        null,
        ctaText,
        onCtaClick,
        ctaResourceId,
        onClick,
        automationId,
        titleAutomationId,
        descriptionAutomationId,
    ) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                if (icon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(icon.name)
                }
                writeString(ctaText)
                writeString(ctaResourceId)
                writeString(automationId)
                writeString(titleAutomationId)
                writeString(descriptionAutomationId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Error> by SnackbarErrorParcelCreator()
    }

    @Parcelize
    object Loading : SnackbarData("", null, null, null, null, null, "", null, "", "", ""), Parcelable {
        /** The empty placeholder that snackbar states start with, typed as any snackbar. */
        val EMPTY: SnackbarData get() = this
    }
}
