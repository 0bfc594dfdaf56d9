package unnamed

import com.squareup.picasso.Picasso

/** The image loader the prefetch jobs call as ImageDispatcher.get().load(url).fetch(callback). */
typealias ImageDispatcher = Picasso
