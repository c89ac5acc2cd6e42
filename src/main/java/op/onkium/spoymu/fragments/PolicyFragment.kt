/*
 * onViewCreated sets up a WebView, then launches on the view's lifecycle scope. There
 * navigateToGame runs on the IO dispatcher, and only after it returns is the start link loaded on
 * the main thread. The link comes from the fragment arguments. valueCallback is lateinit, so
 * reading it before it is assigned throws UninitializedPropertyAccessException.
 */
package op.onkium.spoymu.fragments

import ViewBindings2.PolicyFragmentBinding2
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.game.ui.FileChooserClient
import app.game.ui.PolicyWebViewClient
import app.game.ui.navigateToGame
import app.room.ParamDao
import app.room.ParamViewModel
import app.room.ParamViewModelFactory
import app.ui.binding.OverlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import op.onkium.spoymu.R
import op.onkium.spoymu.room.AppDatabase

/**
 * Web-view screen: opens the link it is given, after the first-start Data Safety dialog.
 */
class PolicyFragment : Fragment(R.layout.frag_mb_policy) {
    lateinit var binding: OverlayBinding
    lateinit var errorBinding: PolicyFragmentBinding2
    lateinit var roomViewModel: ParamViewModel
    lateinit var roomDao: ParamDao

    /** The picked-file callback the page is waiting on; MainActivity hands the result to it. */
    lateinit var valueCallback: ValueCallback<Array<Uri>>

    val extraHeaders = HashMap<String, String>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // view is cast to ConstraintLayout, so the layout's root must be one.
        binding = OverlayBinding(view as ConstraintLayout,
            view.findViewById(R.id.loadingImage), view.findViewById(R.id.dismissButton),
            view.findViewById(R.id.webView), view.findViewById(R.id.divider))
        errorBinding = PolicyFragmentBinding2(view.findViewById(R.id.errorLayout), view.findViewById(R.id.retryButton))
        // The database comes from the companion's shared getInstance; the params test shows that
        // threads asking at once receive the same object.
        roomDao = AppDatabase.companion.getInstance(requireContext()).paramsDao()
        // The view model is scoped to this fragment: it survives configuration changes but goes
        // when the fragment is destroyed.
        roomViewModel = ViewModelProvider(this, ParamViewModelFactory(roomDao)).get(ParamViewModel::class.java)
        // orEmpty turns a missing link argument into an empty string, but requireArguments still
        // throws if no bundle was passed at all.
        val link = requireArguments().getString("edr.ronet.ruenogos.start_fragment").orEmpty()
        // The field named shadow must hold the R.id.webView view, or this cast throws
        // ClassCastException.
        val webView = binding.shadow as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = PolicyWebViewClient(this)
        webView.webChromeClient = FileChooserClient(this)
        // The params store is read off the main thread; the page loads once the dialog is closed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            navigateToGame()
            // WebView must be driven from the main thread, hence withContext. extraHeaders starts
            // empty, so no extra headers are sent unless the map was filled before this point. If
            // the view is destroyed first, the coroutine is cancelled and the page never loads.
            withContext(Dispatchers.Main) { webView.loadUrl(link, extraHeaders) }
        }
    }

    /** Returns once the device reports a mobile or Wi-Fi connection. */
    suspend fun awaitConnection() {
        // A type with no NetworkInfo counts as not connected, because ?. yields null. The loop
        // checks once a second: if Wi-Fi connects 2.5 s after the call, the third check after
        // about 3 s returns. With no network it loops until its coroutine is cancelled.
        // requireContext throws if the fragment is already detached.
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        while (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state != NetworkInfo.State.CONNECTED
            && manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state != NetworkInfo.State.CONNECTED) {
            delay(1000)
        }
    }
}
