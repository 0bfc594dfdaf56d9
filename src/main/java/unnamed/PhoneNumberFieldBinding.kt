package unnamed

import androidx.appcompat.widget.AppCompatEditText
import com.velvizo.android.uicomponents.views.iconviews.IconView

/**
 * The views of res/layout/view_stub_text_field_phone_number_code.xml that
 * VtrTextFieldPhoneNumberAndCode keeps: the country code box, the number input and the dropdown
 * icon. The field looks them up itself and builds this holder.
 */
class PhoneNumberFieldBinding(
    @JvmField val edtCountryCode: AppCompatEditText,
    @JvmField val edtPhoneNumber: AppCompatEditText,
    @JvmField val imgIcon: IconView,
) : HolderView
