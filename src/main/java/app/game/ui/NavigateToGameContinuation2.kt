package app.game.ui

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import app.coroutines.AppCoroutines
import app.room.ParamKey
import app.ui.dialog.ClickListeners2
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
        val firstStartParam = fragment.roomDao.getParam(ParamKey.FIRST_START)?.value
        // A null or blank FIRST_START value means first start; any stored value skips the dialog
        // entirely.
        if (firstStartParam.isNullOrBlank()) {
            val jobShowRequestAdvertisingIdDialog = AppCoroutines.scope.async(Dispatchers.Main) {
                // The only resume is in onDataSafetyProceed, so this suspends until the user
                // proceeds.
                suspendCoroutine<Unit> { continuation ->
                    val firstCondition = ClickListeners2.DataSafetyDialog(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The mode-flag overload needs API 24 (N); older devices use the
                            // single-argument form.
                            Html.fromHtml(
                                "We respect user privacy and have implemented a comprehensive privacy policy that outlines how this information is collected, used, and protected: <a href='https://policy.example/privacy'>https://policy.example/privacy</a>. Can our app gathers specific user identifiers, such as Advertising ID, to enhance analytics and provide personalized features?",
                                Html.FROM_HTML_MODE_COMPACT
                            ) as SpannableStringBuilder
                        } else {
                            Html.fromHtml(
                                "We respect user privacy and have implemented a comprehensive privacy policy that outlines how this information is collected, used, and protected: <a href='https://policy.example/privacy'>https://policy.example/privacy</a>. Can our app gathers specific user identifiers, such as Advertising ID, to enhance analytics and provide personalized features?"
                            ) as SpannableStringBuilder
                        },
                        object : ClickListeners2.DataSafetyListener {
                            override fun onDataSafetyProceed() {
                                continuation.resume(Unit)
                            }
                        }
                    ).apply {
                        // Dismissing by back or an outside touch would leave the continuation
                        // never resumed.
                        isCancelable = false
                    }
                    // FIRST_START is stored before the dialog shows, so later starts skip it even
                    // if the user never proceeds here.
                    fragment.roomViewModel.run {
                        addParam(ParamKey.FIRST_START, "true")
                    }
                    firstCondition.show(fragment.childFragmentManager, "launch_policy_dialog")
                }
            }
            awaitAll(jobShowRequestAdvertisingIdDialog)
        }
    }
}
