package app.game.ui

import com.onesignal.QZu8resVwEEm2pU_2
import op.onkium.spoymu.fragments.LoadGameMegaLB

class PostRequestCoroutine(private val loadGameMegaLB: LoadGameMegaLB)
{
	/**
	 * The flag call, reload and result wait run strictly in this order.
	 */
	suspend fun run()
	{
		QZu8resVwEEm2pU_2.RZ5Vm13ggzLUw7U(true)
		loadGameMegaLB.reloadGame()
		loadGameMegaLB.awaitResult()
	}
}
