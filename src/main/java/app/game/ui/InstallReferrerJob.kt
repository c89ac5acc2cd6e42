package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * The referrer string is discarded here; the call only suspends until getInstallReferrer
 * finishes.
 */
internal suspend fun LoadGameMegaLB.installReferrerJob() {
    getInstallReferrer()
}
