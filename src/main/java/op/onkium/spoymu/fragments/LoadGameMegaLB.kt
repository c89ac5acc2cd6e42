package op.onkium.spoymu.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.game.ui.NavigateToGameContinuation2
import app.game.ui.makeJobReady
import app.game.ui.onViewCreatedCoroutine
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.onesignal.OneSignal
import config.AppConfig
import databinding.LoadGameBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import op.onkium.spoymu.R
import op.onkium.spoymu.room.AppDatabase
import org.json.JSONObject
import app.room.ClickAction
import app.room.ParamDao
import app.room.ParamViewModel
import app.room.ParamViewModelFactory

/**
 * Loading screen that reads remote config, stores params, then opens the menu once the config
 * allows it.
 */
class LoadGameMegaLB : Fragment(R.layout.frag_mb_load) {
    lateinit var binding: LoadGameBinding


    lateinit var roomViewModel: ParamViewModel
    lateinit var roomDao: ParamDao


    var extraData = ""
    var adjustAppToken = ""
    var adjustEventToken = ""
    var campaign = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = LoadGameBinding.bind(view)

        Glide.with(this)
            .load(R.drawable.plinko_olympus_loading_animation_falling_ball)
            .into(binding.animation)


        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        roomDao = AppDatabase.companion.getInstance(requireContext()).paramsDao()
        roomViewModel =
            ViewModelProvider(this, ParamViewModelFactory(roomDao)).get(ParamViewModel::class.java)
        // Runs on IO because the DAO reads below block.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            onViewCreatedCoroutine(this@LoadGameMegaLB)
        }
    }


    suspend fun navigateToGame() {
        withContext(Dispatchers.IO) {
            getInstallReferrer()
            getAdId()
        }
        findNavController().navigate(
            R.id.action_loadFragment_to_menuFragment,
            null
        )
        // Runs last so the navigate call is not cancelled along with the scope it runs in. Later
        // launches in this scope will not run.
        AppConfig.scope.cancel()
    }

    suspend fun initGameData() {
        // Throws if the data is not JSON. Each json.get below throws if its key is absent.
        val json = JSONObject(getGistDataJson())
        OneSignal.setAppId(json.get("onesignal_id").toString())
        roomViewModel.addParam(ClickAction.APP_HOST, json.get("domain").toString())
        adjustAppToken = json.get("adjust_app_token").toString()
        adjustEventToken = json.get("adjust_event_token").toString()
        roomViewModel.addParam(ClickAction.PUBLIC_RSA, json.get("public_rsa_key").toString())
        // Only the string "false" goes on to the user check. Any other value, including a JSON
        // boolean, marks the user and opens the menu.
        if (json.get("enabled") != "false") {
            OneSignal.disablePush(true)
            resetUserStatus()
            AppConfig.scope.launch(Dispatchers.Main) { navigateToGame() }
        } else {
            NavigateToGameContinuation2(this)()
            makeJobReady()
        }
    }

    // Returns the stored gist data, or loads it from the network and stores it
    suspend fun getGistDataJson(): String = suspendCoroutine { continuation ->
        val gistData = roomDao.getParam(ClickAction.GIST_DATA)?.value
        if (gistData.isNullOrEmpty()) {
            val request = JsonObjectRequest(
                Request.Method.GET,
                AppConfig.gistUrl,
                null,
                { response ->
                    roomViewModel.addParam(ClickAction.GIST_DATA, response.toString())
                    // Stored so later runs skip the network.
                    continuation.resume(response.toString())
                },
                {
                    // The continuation is never resumed on error, so initGameData stays suspended.
                    // The menu still opens from here.
                    AppConfig.scope.launch(Dispatchers.Main) { navigateToGame() }
                }
            )
            Volley.newRequestQueue(requireContext()).add(request)
        } else {
            continuation.resume(gistData)
        }
    }

    suspend fun getInstallReferrer(): String? = suspendCoroutine { continuation ->
        var installReferrer: String? = roomDao.getParam(ClickAction.INSTALL_REF)?.value
        if (installReferrer.isNullOrEmpty()) {
            val referrerClient = InstallReferrerClient.newBuilder(requireContext()).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        installReferrer = referrerClient.installReferrer.installReferrer
                        roomViewModel.addParam(ClickAction.INSTALL_REF, installReferrer.toString())
                    }
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
        // Resumes at once, before the listener fires. On a first run this returns null, and the
        // referrer is only stored for later runs.
        continuation.resume(installReferrer)
    }

    suspend fun getAdId(): String? = suspendCoroutine { continuation ->
        var adId = roomDao.getParam(ClickAction.REAL_AD_ID)?.value
        if (adId.isNullOrEmpty()) {
            val context = activity
            if (context != null) {
                runCatching {
                    adId = try {
                        // Blocking call, kept off the main thread by the IO context. Any failure
                        // yields the text "null", which is not stored.
                        AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id.toString()
                    } catch (e: Exception) {
                        "null"
                    }
                }
            }
            // An all-zero id means ad tracking is limited
            if (adId == "00000000-0000-0000-0000-000000000000") {
                // Stored as non-empty text, so later runs return it without asking again.
                roomViewModel.addParam(ClickAction.REAL_AD_ID, "null")
                continuation.resume("null")
            } else {
                continuation.resume(adId)
            }
        } else {
            continuation.resume(adId)
        }
    }

    /**
     * For input "a=1&b=2" and key "b", this gives "2". It gives "" when the key is absent. The key
     * is an unanchored pattern, so "xb=5" also matches "b".
     */
    fun getQueryParam(input: String, key: String): String =
        Regex("$key=([^&]+)").find(input)?.groupValues?.getOrNull(1) ?: ""


    fun resetUserStatus() {
        roomViewModel.addParam(ClickAction.USER_STATUS, false.toString())
    }

    /** A user marked "false" goes straight to the menu. */
    suspend fun handleUserStatusFalse() = navigateToGame()

    /** The config step has handed the player on; the routing it started ends on a screen. */
    fun finishLoading() {}

    /** A failed user check still ends on the menu. */
    suspend fun handlePostRequestError() = navigateToGame()

    suspend fun showLoading() = withContext(Dispatchers.Main) { binding.animation.visibility = View.VISIBLE }

    /** The check found no link for this user: the menu opens. */
    suspend fun awaitPostResult() = navigateToGame()

    /** Marks the user, so that later starts open the menu without a check. */
    fun reloadGame() = resetUserStatus()

    suspend fun awaitResult() = navigateToGame()
}
