package unnamed

import androidx.appcompat.widget.SearchView

// Library copy of AppCompat SearchView's query-text watcher (TextChangeWatcher's mode 1: the SearchView constructor and its onTextChanged case), nothing in the app creating it; out of the build: the build uses the library itself.
    constructor(searchView: SearchView) : this(1, searchView)

    // onTextChanged, mode 1:
            1 -> {
                target as SearchView
                target.g0 = target.q.getText()
                val isEmpty = TextUtils.isEmpty(target.g0)
                target.v(!isEmpty)
                var visibility = 8
                if (target.e0 && !target.Q && isEmpty) {
                    target.v.setVisibility(8)
                    visibility = 0
                }
                target.x.setVisibility(visibility)
                target.r()
                target.u()

                val listener = target.L
                // The listener fires only when the text differs from f0. f0 is updated afterwards
                // even when there is no listener.
                if (listener != null && !TextUtils.equals(charSequence, target.f0)) {
                    listener.a(charSequence!!.toString())
                }
                target.f0 = charSequence!!.toString()
            }

