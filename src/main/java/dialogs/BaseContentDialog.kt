package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose subclass puts its content into a frame (DisclaimerDialog inflates its layout into
 * the frame and adds it there).
 */
abstract class BaseContentDialog : DialogFragment() {

    abstract fun onCreateContent(inflater: LayoutInflater, container: FrameLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        onCreateContent(inflater, frame)
        return frame
    }
}
