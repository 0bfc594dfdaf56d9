/*
 * Serves as Hilt's retained component for activities. It keeps one retained lifecycle object,
 * returned by getActivityRetainedLifecycle. Each activityComponentBuilder call hands out a new
 * builder: the caller stores the activity with activity(), then calls build to get an
 * ActivityComponentHolder for it. activity() has to come before build.
 */
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The component that outlives an activity's configuration changes, for the activities that take
 * their component through Hilt's ActivityComponentManager: it builds their ActivityComponentHolder.
 */
class ActivityRetainedComponentImpl :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * This is created once per component instance, so every getActivityRetainedLifecycle call
     * returns the same lifecycle object.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * Each call makes a new builder with its own activity field, so an activity set on one builder
     * never reaches another.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        // The activity must be set first: a null activity makes the cast throw. An Activity that
        // is not a ComponentActivity throws ClassCastException.
        override fun build(): ActivityComponent = ActivityComponentHolder(activity as ComponentActivity)
    }
}
