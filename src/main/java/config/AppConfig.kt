/*
 * Holds a settable config address and a shared IO scope that rebuilds itself once cancelled. Its
 * SupervisorJob keeps one failing child from cancelling the others.
 */
package config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

/**
 * App-wide settings: the remote config's address and the scope whose work outlives a screen.
 */
object AppConfig {
    /** Where the loading screen GETs the remote config; set by whoever starts the app. */
    @JvmStatic
    var gistUrl: String = ""

    private var current = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The loading screen cancels it once the menu opens; the next use gets a fresh one. */
    @JvmStatic
    val scope: CoroutineScope
        get() = synchronized(this) {
            // The check and the swap run under the object's lock, so two callers arriving after a
            // cancel get the same new scope.
            if (!current.isActive) current = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            current
        }
}
