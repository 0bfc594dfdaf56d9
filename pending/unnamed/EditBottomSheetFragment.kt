/*
 * Each subclass supplies a title, a save action and its own content, and this base class builds
 * the surrounding sheet. onCreate applies the bottom-sheet style, onCreateDialog builds a themed
 * dialog with a show listener, and onCreateView inflates the shared layout. onCreateView wires the
 * title, the save button and the close button before it calls the subclass content hooks. The
 * binding lives only from onCreateView to onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvizo.mobile.android.R

/**
 * Base bottom sheet with a nav bar title, a close button and a save button around content supplied by subclasses.
 */

abstract class EditBottomSheetFragment () : BaseBottomSheetDialogFragment() {
    private var _binding: TextFieldLayoutBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    val binding get() = _binding ?: throw IllegalStateException("Required value was null.")
    abstract val saveAction: (View?) -> Unit
    abstract val navBarTitle: String
    /**
     * A constant true, so onCreate always sets the bottom-sheet style.
     */
    val useBottomSheetTheme = true

    abstract fun inflateContent(inflater: LayoutInflater, container: FrameLayout)
    open fun onBindContent(rootView: LinearLayout) = Unit

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useBottomSheetTheme) {
            setStyle(STYLE_NORMAL, R.style.Widget_Velvizo_BottomSheet)
        }
    }

    /**
     * Uses the theme set by setStyle in onCreate, so onCreate must run first, which the fragment
     * lifecycle already ensures.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedSheetDialog(theme, requireContext())
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TextFieldLayoutBinding.inflate(inflater, container, false)
        binding.txtNavBarTitle.text = navBarTitle
        binding.btnAction.text = resources.getString(R.string.orion_save)
        // saveAction is read once here, so a subclass must have it ready when the view is created.
        // Changing it later does not rewire the button.
        binding.btnAction.setOnClickListener(saveAction)
        binding.btnNavBarClose.setOnClickListener { dismiss() }

        // Runs after the shared views are set up, so subclass hooks can read or override them.
        inflateContent(inflater, binding.contentLayout)
        onBindContent(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed. Any later binding access throws.
        _binding = null
    }

    /**
     * Only valid while the view exists, because it goes through binding.
     */
    fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.btnAction.isEnabled = isEnabled
    }

    fun setSaveButtonLoading(isLoading: Boolean) {
        binding.btnAction.isLoading = isLoading
    }
}
