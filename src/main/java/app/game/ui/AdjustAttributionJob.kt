/*
 * Suspends until Adjust reports an attribution and stores its campaign in campaign, starting the
 * SDK and tracking one event with adjustEventToken along the way. A blank app token skips the SDK
 * and stores an empty string.
 */
package app.game.ui

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import op.onkium.spoymu.fragments.LoadGameMegaLB

internal suspend fun LoadGameMegaLB.adjustAttributionJob() {
    // With a non-blank token the only resume is inside the attribution listener, so the function
    // returns only once a first attribution arrives.
    campaign = suspendCoroutine<String> { continuation ->
        if (adjustAppToken.isBlank()) {
            continuation.resume("")
        } else {
            val config = AdjustConfig(
                requireContext(),
                adjustAppToken,
                "production"
            )
            // A continuation may be resumed only once, so this flag blocks later attribution
            // changes.
            var resumed = false
            config.setOnAttributionChangedListener { attribution: AdjustAttribution? ->
                val attributionCampaign = attribution?.campaign
                // A null attribution or campaign resumes with an empty string. Only the first
                // attribution resumes; a later change finds the job done.
                if (!resumed) {
                    resumed = true
                    continuation.resume(attributionCampaign ?: "")
                }
            }
            config.setSendInBackground(true)
            Adjust.onCreate(config)
            val event = AdjustEvent(adjustEventToken)
            Adjust.trackEvent(event)
        }
    }
}
