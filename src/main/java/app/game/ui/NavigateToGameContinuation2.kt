/*
 * Runs a first-launch gate: it reads the FIRST_START parameter through the fragment's room DAO,
 * and when that value is missing or blank it shows a data-safety dialog and waits until the dialog
 * is closed. Before showing the dialog, it stores FIRST_START as "true" through the fragment's
 * view model.
 */
package app.game.ui

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import app.room.ClickAction
import app.ui.dialog.DataSafetyDialog
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import op.onkium.spoymu.fragments.LoadGameMegaLB
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * On first start, shows the policy dialog on the main thread and suspends until its listener resumes.
 */
class NavigateToGameContinuation2(private val fragment: LoadGameMegaLB) {

    suspend operator fun invoke() {
        val firstStartParam = fragment.roomDao.getParam(ClickAction.FIRST_START)?.value
        // A missing row and a blank value both count as a first start. For example, null or "  "
        // shows the dialog, while "true" skips it and returns at once.
        if (firstStartParam.isNullOrBlank()) {
            // Showing the dialog needs the main thread, so the work is started on the Main
            // dispatcher, and the caller stays suspended below until it finishes.
            val jobShowRequestAdvertisingIdDialog = AppConfig.scope.async(Dispatchers.Main) {
                // The only resume is in the dialog's dismiss callback, so this suspends until the
                // user closes it.
                suspendCoroutine<Unit> { continuation ->
                    val policyDialog = DataSafetyDialog(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On API 24 and newer, the overload that takes a flags argument is
                            // used, with compact mode.
                            Html.fromHtml(
                                "We respect user privacy and have implemented a comprehensive privacy policy that outlines how this information is collected, used, and protected: <a href='https://policy.example/privacy'>https://policy.example/privacy</a>. Can our app gathers specific user identifiers, such as Advertising ID, to enhance analytics and provide personalized features?",
                                Html.FROM_HTML_MODE_COMPACT
                            ) as SpannableStringBuilder
                        } else {
                            // Older devices fall back to the single-argument overload of the same
                            // text.
                            Html.fromHtml(
                                "We respect user privacy and have implemented a comprehensive privacy policy that outlines how this information is collected, used, and protected: <a href='https://policy.example/privacy'>https://policy.example/privacy</a>. Can our app gathers specific user identifiers, such as Advertising ID, to enhance analytics and provide personalized features?"
                            ) as SpannableStringBuilder
                        },
                        {
                            // This must run at most once, because resuming a continuation a second
                            // time throws IllegalStateException.
                            continuation.resume(Unit)
                        }
                    ).apply {
                        // Turning off cancel means back presses and outside taps do not close the
                        // dialog, so it is closed only through the dialog's own controls.
                        isCancelable = false
                    }
                    fragment.roomViewModel.run {
                        addParam(ClickAction.FIRST_START, "true")
                    }
                    policyDialog.show(fragment.childFragmentManager, "launch_policy_dialog")
                }
            }
            // This waits on the single deferred and rethrows any exception thrown inside the async
            // block.
            awaitAll(jobShowRequestAdvertisingIdDialog)
        }
    }
}
