package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The BookingBarcodeAttributes fragment's fields (`base64EncodedImage type data`): UploadFieldSpecs. */
object BookingBarcodeFragmentSelections {
    val root: List<CompiledSelection> get() = UploadFieldSpecs
}
