/*
 * Runs the install-referrer, advertising-ID and Adjust attribution jobs in parallel, waits for all
 * three, then starts collectUserData.
 */
package app.game.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import op.onkium.spoymu.fragments.LoadGameMegaLB
import config.AppConfig

suspend fun LoadGameMegaLB.makeJobReady() {
    val scope = AppConfig.scope
    coroutineScope {
        val refDeferred  = scope.async { installReferrerJob() }
        val gaidDeferred = scope.async { advertisingIdJob()   }
        val adjDeferred  = scope.async { adjustAttributionJob() }
        // If any job fails, awaitAll rethrows that failure and collectUserData is not launched.
        awaitAll(refDeferred, gaidDeferred, adjDeferred)
        // This is launched in AppConfig.scope, so makeJobReady returns without waiting for
        // collectUserData.
        scope.launch { collectUserData() }
    }
}
