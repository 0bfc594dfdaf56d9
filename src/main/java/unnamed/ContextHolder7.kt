package unnamed

import android.content.Context

// Class with just a Context property
class ContextHolder7(val context: Context)
