package unnamed

import com.apollographql.apollo.api.Optional

/** An input field or variable that may be left out: Apollo's Optional, as the input classes' builders pass it. */
typealias OptionalInput = Optional<Any?>
