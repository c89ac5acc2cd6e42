/*
 * Chooses one of three start-up paths from two stored params: status "false" calls
 * handleUserStatusFalse, no link runs fetch, init and finish, and a stored link opens the policy
 * screen with it.
 */
package app.game.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.room.ClickAction
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import op.onkium.spoymu.R
import op.onkium.spoymu.fragments.LoadGameMegaLB

suspend fun onViewCreatedCoroutine(lb: LoadGameMegaLB) = coroutineScope {
        // A missing row yields null, which, like any value but exactly "false", takes the else
        // branch.
        val user = lb.roomDao.getParam(ClickAction.USER_STATUS)?.value
        val link = lb.roomDao.getParam(ClickAction.LINK_LOAD)?.value

        // Work is started in the application-wide scope, so it outlives this call
        if (user == "false") {
            // user is false
            AppConfig.scope.launch(Dispatchers.Main) {
                lb.handleUserStatusFalse()
            }
        } else {
            // An empty link is treated like a missing one.
            if (link.isNullOrEmpty()) {
                // No dispatcher is given, so this branch uses the scope's own context rather than
                // Main.
                AppConfig.scope.launch {
                    val jobGettingGistDataJson = async { lb.getGistDataJson() }
                    // Waits for the fetch to finish, so initGameData never runs before it and
                    // finishLoading runs last.
                    awaitAll(jobGettingGistDataJson)
                    lb.initGameData()
                    lb.finishLoading()
                }
            } else {
                AppConfig.scope.launch(Dispatchers.Main) {
                    // The link travels under this key for the destination to read.
                    val bundle: Bundle = bundleOf(
                        "edr.ronet.ruenogos.start_fragment" to link
                    )
                    NavHostFragment.findNavController(lb).navigate(
                        R.id.action_loadFragment_to_policyFragment,
                        bundle
                    )
                }
            }
        }
    }
