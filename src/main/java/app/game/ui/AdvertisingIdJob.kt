package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * The advertising ID is discarded here; the call only suspends until getAdId finishes.
 */
internal suspend fun LoadGameMegaLB.advertisingIdJob() {
    getAdId()
}
