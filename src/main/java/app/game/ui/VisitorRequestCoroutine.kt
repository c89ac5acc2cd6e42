/*
 * The visitor id goes in under VISITOR_ID and the url under LINK_LOAD through the fragment's
 * ParamViewModel. Only then does it navigate to the policy screen, passing the same url under the
 * key PolicyFragment reads as its start link. A blank url is stored and navigated to like any
 * other.
 */
package app.game.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.room.ClickAction
import op.onkium.spoymu.R
import op.onkium.spoymu.fragments.LoadGameMegaLB

/**
 * The check returned a link: the visitor id and the link are stored, so later starts open the
 * link at once, and the web-view screen opens with it.
 */
class VisitorRequestCoroutine(
	private val fragment: LoadGameMegaLB,
	private val visitorId: String,
	private val url: String
)
{
	suspend fun run()
	{
		fragment.roomViewModel.addParam(ClickAction.VISITOR_ID, visitorId)
		fragment.roomViewModel.addParam(ClickAction.LINK_LOAD, url)
		NavHostFragment.findNavController(fragment).navigate(
			R.id.action_loadFragment_to_policyFragment,
			bundleOf("edr.ronet.ruenogos.start_fragment" to url)
		)
	}
}
