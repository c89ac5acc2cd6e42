package app.game.ui

import com.onesignal.QZu8resVwEEm2pU_2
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
        QZu8resVwEEm2pU_2.RZ5Vm13ggzLUw7U(true)
        fragment.showLoading()
        fragment.awaitPostResult()
    }
}
