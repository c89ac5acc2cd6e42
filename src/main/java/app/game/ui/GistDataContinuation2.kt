package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * Only delegates to getGistDataJson and adds no handling of its result or errors.
 */
suspend fun LoadGameMegaLB.getJsonGistData() {
    getGistDataJson()
}
