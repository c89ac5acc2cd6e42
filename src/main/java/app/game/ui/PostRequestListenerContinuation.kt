package app.game.ui

import com.onesignal.OneSignal
import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * Post request listener step of the game loading fragment.
 */
class PostRequestListenerContinuation(private val fragment: LoadGameMegaLB) {

    /**
     * Runs in a fixed order: the flag call, then the loading indicator, then waiting for the post
     * result.
     */
    suspend operator fun invoke() {
        OneSignal.disablePush(true)
        fragment.showLoading()
        fragment.awaitPostResult()
    }
}
