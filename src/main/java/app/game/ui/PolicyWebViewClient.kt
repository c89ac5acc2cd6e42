/*
 * Drives the WebView of a PolicyFragment and reacts to its load errors, link clicks and finished
 * pages. On a load error with neither a mobile nor a Wi-Fi connection, it locks portrait and shows
 * the fragment's error layout with a retry button. Link clicks are routed by URL prefix to a
 * dialer, mail, messenger or bank-app intent. Every other link is loaded in the same view with the
 * fragment's extra headers. Each intent branch reports a failed launch with a toast and still
 * claims the URL.
 */
package app.game.ui

import app.ui.dialog.ActionClickListener
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import listeners.RetryClickListener
import op.onkium.spoymu.fragments.PolicyFragment

class PolicyWebViewClient(
        val fragment: PolicyFragment
) : WebViewClient()
{
	@SuppressLint("SourceLockedOrientationActivity") override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
	{
		super.onReceivedError(view, request, error)
		// Stays false when the fragment has no activity, so the error layout is shown in that case
		// too.
		var connection = false
		if (fragment.activity != null)
		{
			val connectivityManager = fragment.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			// Either network reporting CONNECTED is enough; a null NetworkInfo counts as not
			// connected.
			connection = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED
				|| connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED
		}
		// With a live connection the error is ignored and the page is left as it is.
		if (!connection)
		{
			fragment.activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
			fragment.errorBinding.errorLayout.visibility = View.VISIBLE
			fragment.errorBinding.retryButton.setOnClickListener(RetryClickListener(2, fragment))
			fragment.errorBinding.retryButton.setOnClickListener(ActionClickListener(2, fragment))
		}
	}
	/**
	 * Returning true keeps the WebView from loading the URL itself. Every scheme branch returns
	 * true even when no app opens, so these schemes never reach the WebView; any other link is
	 * loaded here once, with the extra headers.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
	{
		return when {
			url?.startsWith("tel:") == true  -> launchIntent(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
			url?.startsWith("mailto:") == true -> launchIntent(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
			url?.startsWith("viber:") == true -> openExternalApp(url, "Something went wrong... The Viber app is not available.", Toast.LENGTH_SHORT)
			url?.startsWith("tg:") == true -> openExternalApp(url, "Something went wrong... The Telegram app is not available.", Toast.LENGTH_SHORT)
			url?.startsWith("whatsapp:") == true -> openExternalApp(url, "Something went wrong... The WhatsApp is not available.", Toast.LENGTH_SHORT)
			// Privat24 and Diia links are pinned to one package, so no browser can take them; the
			// Ukrainian toasts ask the user to install that app.
			url?.startsWith("privat24:") == true -> openPackage(url, "ua.privatbank.ap24", "У вас не встановлено банківський додаток Приват24 для продовження верифікації. Встановіть додаток Приват24 з Google Play та спробуйте знову.", Toast.LENGTH_LONG)
			url?.startsWith("https://diia.app") == true -> openPackage(url, "ua.gov.diia.app", "У вас не встановлено додаток Дія для продовження верифікації. Встановіть додаток Дія та спробуйте знову.", Toast.LENGTH_LONG)
			else                                                                -> {
				if (view != null && url != null)
					view.loadUrl(if (url.startsWith("uniwebview://")) Uri.encode(url) else url, fragment.extraHeaders)
				true
			}
		}
	}
	
	override fun onPageFinished(view: WebView?, url: String?)
	{
		fragment.binding.divider.visibility = View.VISIBLE
		fragment.binding.shadow.visibility = View.VISIBLE
		// The backdrop stays visible until a page finishes loading.
		fragment.binding.backdrop.visibility = View.GONE
		super.onPageFinished(view, url)
	}
	/**
	 * Returns true whether or not an activity started; any exception becomes a generic toast.
	 */
	private fun launchIntent(intent: Intent): Boolean
	{
		return try
		{
			fragment.startActivity(intent)
			true
		}
		catch (e: Exception)
		{
			showToast("Something went wrong... The target application is not available.", Toast.LENGTH_SHORT)
			true
		}
	}
	
	/**
	 * A plain VIEW intent lets the system pick the app; on any exception the caller's message is
	 * shown.
	 */
	private fun openExternalApp(url: String, message: String, duration: Int): Boolean
	{
		return try
		{
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			fragment.startActivity(intent)
			true
		}
		catch (e: Exception)
		{
			showToast(message, duration)
			true
		}
	}
	
	/**
	 * Only ActivityNotFoundException is caught here, so other exceptions from startActivity
	 * propagate out of shouldOverrideUrlLoading.
	 */
	private fun openPackage(url: String, packageName: String, message: String, duration: Int): Boolean
	{
		return try
		{
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
				addCategory(Intent.CATEGORY_BROWSABLE)
				// Assigning flags replaces the whole flag set rather than adding to it.
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
				setPackage(packageName)
			}
			fragment.startActivity(intent)
			true
		}
		catch (e: ActivityNotFoundException)
		{
			showToast(message, duration)
			true
		}
	}
	
	private fun showToast(message: String, duration: Int)
	{
		// requireContext throws if the fragment is not attached when a toast is needed.
		Toast.makeText(fragment.requireContext(), message, duration).show()
	}
	/**
	 * Holds the fragment and, when run, suspends on its awaitConnection.
	 */
	class ErrorRecoveryCoroutine(private val fragment: PolicyFragment)
	{
		suspend fun run(){ fragment.awaitConnection() }
	}
}
