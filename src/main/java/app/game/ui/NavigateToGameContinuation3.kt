package app.game.ui

import app.room.ClickAction
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import op.onkium.spoymu.fragments.PolicyFragment

suspend fun PolicyFragment.navigateToGame() {
    val firstStartedParam = roomDao.getParam(ClickAction.FIRST_START)?.value

    // The advertising ID dialog is only shown until the first start has been recorded
    if (firstStartedParam.isNullOrBlank()) {
        // The dialog must run on the main thread, and awaitAll suspends the caller until the user
        // closes it.
        val jobShowRequestAdvertisingIdDialog = AppConfig.scope.async(Dispatchers.Main) {
            showAdvertisingIdDialog()
        }
        awaitAll(jobShowRequestAdvertisingIdDialog)
    }
}
