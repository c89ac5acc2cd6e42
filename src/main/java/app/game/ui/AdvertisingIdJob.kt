package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * The advertising ID is discarded here; the call only suspends until getAdvertisingId finishes.
 */
internal suspend fun LoadGameMegaLB.advertisingIdJob() {
    getAdvertisingId()
}
