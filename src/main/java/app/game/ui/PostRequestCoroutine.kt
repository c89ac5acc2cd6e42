/*
 * Suspends through three steps in order: disable push via OneSignal, reload the game, then await
 * its result.
 */
package app.game.ui

import com.onesignal.OneSignal
import op.onkium.spoymu.fragments.LoadGameMegaLB

class PostRequestCoroutine(private val loadGameMegaLB: LoadGameMegaLB)
{
	suspend fun run()
	{
		OneSignal.disablePush(true)
		loadGameMegaLB.reloadGame()
		loadGameMegaLB.awaitResult()
	}
}
