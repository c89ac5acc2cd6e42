package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * Only delegates to fetchGistData and adds no handling of its result or errors.
 */
suspend fun LoadGameMegaLB.getJsonGistData() {
    fetchGistData()
}
