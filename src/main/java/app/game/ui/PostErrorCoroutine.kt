/*
 * Private wrapper that suspends until handlePostRequestError finishes.
 */
package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

private suspend fun LoadGameMegaLB.postError() {
    handlePostRequestError()
}
