/*
 * Shows a non-cancelable data-safety dialog with a linked privacy-policy message, and suspends the
 * calling coroutine until the dialog's callback resumes it. Before showing the dialog, it records
 * the first-start parameter through the fragment's view model.
 */
package app.game.ui

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.room.ClickAction
import app.ui.dialog.DataSafetyDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import op.onkium.spoymu.fragments.PolicyFragment

suspend fun PolicyFragment.showAdvertisingIdDialog() {
    // Suspends until the dismiss callback resumes the continuation; a second resume would throw.
    suspendCoroutine { continuation ->
        val policyText = """We respect user privacy and have implemented a comprehensive privacy policy that outlines how this information is collected, used, and protected: <a href='https://policy.example/privacy-policy'>https://policy.example/privacy-policy</a>. Can our app gathers specific user identifiers, such as Advertising ID, to enhance analytics and provide personalized features?"""
        // API 24 and up need the mode flag; older versions only have the single-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(policyText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(policyText)
        }
        // The cast throws ClassCastException if fromHtml returns any other Spanned type.
        val message = spanned as SpannableStringBuilder

        val policyDialog = DataSafetyDialog(
            message,
            {
                continuation.resume(Unit)
            }
        )
        // This blocks dismissal by back press or outside tap.
        policyDialog.isCancelable = false

        // This is stored before the dialog is shown, so it is set even if the user never answers.
        roomViewModel.addParam(ClickAction.FIRST_START, "true")
        policyDialog.show(childFragmentManager, "launch_policy_dialog")
    }
}
