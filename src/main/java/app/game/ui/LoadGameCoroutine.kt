/*
 * All run() does is call LoadGameMegaLB.handlePostRequestError once and return.
 */
package app.game.ui

import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * Runs when the user check fails: the loading screen still hands the player on.
 */
class LoadGameCoroutine(private val loadGame: LoadGameMegaLB)
{
	suspend fun run() { loadGame.handlePostRequestError() }
}
