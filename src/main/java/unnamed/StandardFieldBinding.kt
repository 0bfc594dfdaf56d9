package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.velvizo.android.uicomponents.primitives.textfields.VtrEditText
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/view_stub_text_field_standard.xml (VtrTextFieldStandard's stub:
 * the input layout and its edit text), written by hand.
 */
class StandardFieldBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val inputLayout: TextInputLayout,
    @JvmField val editText: VtrEditText,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** A missing child throws a NullPointerException that names its id. */
        @JvmStatic
        fun bind(view: View): StandardFieldBinding {
            val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.edtLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edtLayout))
            val editText = ViewBindings.findChildViewById<VtrEditText>(view, R.id.edt)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edt))
            return StandardFieldBinding(view as ConstraintLayout, inputLayout, editText)
        }
    }
}
