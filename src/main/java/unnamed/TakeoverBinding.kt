/*
 * Binds the what's-new takeover layout. inflate inflates R.layout.takeover and attaches it only
 * when asked. bind looks up the progress bar, the Lottie animation, the two texts and the two
 * buttons by id, and casts the root to LinearLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.velvizo.mobile.android.R

/** The view binding of res/layout/takeover.xml (the what's-new screen), written by hand. */
class TakeoverBinding private constructor(
    private val rootView: LinearLayout,
    val progressBar: ProgressBar,
    val animationView: LottieAnimationView,
    val txtFeatureSubtitle: TextView,
    val txtFeatureDescription: TextView,
    val btnSkip: Button,
    val btnNext: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TakeoverBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TakeoverBinding {
            // The view is inflated unattached and added by hand, so the binding always wraps the
            // inflated view rather than the parent.
            val root = inflater.inflate(R.layout.takeover, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * bind expects the layout's own root: any other view fails the LinearLayout cast with a
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): TakeoverBinding = TakeoverBinding(
            view as LinearLayout,
            view.findViewById(R.id.progress_bar),
            view.findViewById(R.id.animation_view),
            view.findViewById(R.id.txt_feature_subtitle),
            view.findViewById(R.id.txt_feature_description),
            view.findViewById(R.id.btn_skip),
            view.findViewById(R.id.btn_next),
        )
    }
}
