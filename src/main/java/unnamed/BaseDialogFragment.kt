/*
 * Base for dialogs with a fixed frame: a title with a close button, a primary button, a secondary
 * link and a content area that subclasses fill. onCreateView inflates the frame and pulls texts,
 * click handlers and content from the subclass in one pass, then onStart sizes and centres the
 * window.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.velvizo.mobile.android.R

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var _binding: DialogLayoutBinding? = null

    /**
     * checkNotNull throws IllegalStateException when read before the view is created or after it
     * is destroyed.
     */
    private val binding: DialogLayoutBinding get() = checkNotNull(_binding)

    /**
     * All these hooks are called from onCreateView, so a subclass must answer them before its view
     * exists.
     */
    abstract fun getTitleText(): String
    abstract fun getPrimaryActionText(): String
    abstract fun getOnPrimaryAction(): (View) -> Unit
    abstract fun getSecondaryActionText(): String
    abstract fun getOnSecondaryAction(): (View) -> Unit
    abstract fun inflateContent(inflater: LayoutInflater, container: FrameLayout)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        val view = inflater.inflate(
            R.layout.container_sticky_header_footer_dialog,
            container,
            false
        )
        _binding = DialogLayoutBinding.bind(view)

        binding.titleText.text = getTitleText()

        binding.closeButton.setOnClickListener { dismiss() }

        binding.buttonPrimary.text = getPrimaryActionText()
        binding.buttonPrimary.setOnClickListener(getOnPrimaryAction())

        binding.secondaryLink.text = getSecondaryActionText()
        binding.secondaryLink.setOnClickListener(getOnSecondaryAction())

        inflateContent(inflater, binding.contentLayout)

        return binding.root
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {

            val resources = this@BaseDialogFragment.resources

            // Tablets get a fixed width from resources and phones the full width; height always
            // wraps the content.
            setLayout(
                // Set static max width for tablets so they're not too wide
                if (resources.isTablet) {
                    resources.getDimensionPixelOffset(R.dimen.dialog_tablet_max_width)
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                },
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val res = this@BaseDialogFragment.resources

            // Set margins for phones so the dialog isn't full width
            val horizontalPadding = if (res.isTablet) {
                res.getDimensionPixelOffset(R.dimen.space0)
            } else {
                res.getDimensionPixelOffset(R.dimen.space300)
            }

            // Start and end margins, space300 on phones and space0 on tablets, are carried into
            // FrameLayout params applied to the root view.
            val marginLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            marginLayoutParams.marginStart = horizontalPadding
            marginLayoutParams.marginEnd = horizontalPadding

            val defaultLayoutParams = FrameLayout.LayoutParams(marginLayoutParams)

            defaultLayoutParams.apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }

            // onStart runs after onCreateView, so view is normally set; the safe call skips
            // assignment otherwise.
            view?.layoutParams = defaultLayoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }
}
