/*
 * Gathers install and device identifiers into JSON, encrypts that text with a fresh AES key, wraps
 * the key with an RSA public key read from stored parameters, and posts both to a host also read
 * from storage. Data flows from identifiers to a JSON string, then to AES ciphertext, while the
 * AES key becomes RSA ciphertext; both are sent as arrays of unsigned byte values beside the
 * hex-encoded package name. Success and error handling go to GameLoadRunnable and
 * GistResultCallback, each given the fragment. It runs as a suspend extension and calls
 * requireContext, so the fragment must be attached.
 */
package app.game.ui

import android.util.Base64
import com.adjust.sdk.Adjust
import com.android.volley.toolbox.Volley
import app.room.ClickAction
import op.onkium.spoymu.fragments.LoadGameMegaLB
import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

suspend fun LoadGameMegaLB.collectUserData() {
    // A null or blank ad id becomes an empty string, so "advertising_id" always holds a string.
    val advertisingId = getAdId().let { if (it.isNullOrBlank()) "" else it }

    // The host is placed straight before "api/" in the request URL, so it is expected to end with
    // a slash.
    val appHost = roomDao.getParam(ClickAction.APP_HOST)?.value

    val referrerCampaign = getInstallReferrer().toString()

    // A missing param turns into the text "null", which fails key parsing below and leaves
    // encryptedKey null.
    val publicRsaKey = roomDao.getParam(ClickAction.PUBLIC_RSA)?.value.toString()
    val utmSource = getQueryParam(referrerCampaign, "utm_source")
    val utmMedium = getQueryParam(referrerCampaign, "utm_medium")

    val adjustId = Adjust.getAdid()
    val bundleId = requireContext().packageName
    // firstInstallTime is in milliseconds since the Unix epoch.
    val installTime = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).firstInstallTime
    val body = JSONObject()
    body.put("bundle_id", bundleId)
    body.put("appsflyer_device_id", adjustId)
    body.put("advertising_id", advertisingId)
    body.put("campaign", campaign)
        .put("utm_source", utmSource)
        .put("utm_medium", utmMedium)
        .put("install_time", installTime)

    val jsonData = body.toString()

    fun sendUserDataNative() {

        // The payload is AES-encrypted; the AES key itself is encrypted with the server's RSA key
        val keygen = KeyGenerator.getInstance("AES")
        // A new 256-bit key is made on every call, so each request carries its own key.
        keygen.init(256)
        val aesKey = keygen.generateKey()
        val encryptedData = try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val packageName = bundleId.toByteArray(Charsets.UTF_8)
            // copyOf(16) fits the bytes to the 16-byte AES block, padding with zeros or
            // truncating; "com.a" gives 5 bytes plus 11 zeros.
            val bytes = packageName.copyOf(16)
            val ivParameterSpec = IvParameterSpec(bytes)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivParameterSpec)
            cipher.doFinal(jsonData.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            // On failure, "data" is sent as an empty array.
            e.printStackTrace()
            null
        }
        val encryptedKey = try {
            val publicAsBytes = Base64.decode(publicRsaKey, Base64.DEFAULT)
            val keySpecPublic = X509EncodedKeySpec(publicAsBytes)
            val keyFactoryPublic = KeyFactory.getInstance("RSA")
            val publicKey = keyFactoryPublic.generatePublic(keySpecPublic)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // The RSA step encrypts the 32 raw bytes of the AES key.
            cipher.doFinal(aesKey.encoded)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val packageName = bundleId.toByteArray(Charsets.UTF_8)

        val body = JSONObject()
        val dataBytes = ArrayList<Int>()
        encryptedData?.forEach {
            // Masking with 255 turns signed bytes into 0..255, so byte -1 becomes 255.
            dataBytes.add(it.toInt() and 255)
        }
        val dataArray = JSONArray()
        dataBytes.forEach {
            dataArray.put(it)
        }
        body.put("data", dataArray)
        val keyBytes = ArrayList<Int>()
        encryptedKey?.forEach {
            keyBytes.add(it.toInt() and 255)
        }
        val keyArray = JSONArray()
        keyBytes.forEach {
            keyArray.put(it)
        }
        body.put("k", keyArray)

        // Each byte becomes two uppercase hex digits, so "ab" gives "6162".
        val packageHex = packageName.joinToString(
            "",
            transform = { "%02X".format(it) }
        )
        body.put("b", packageHex)
        val requestQueue = Volley.newRequestQueue(requireContext())
        val host = appHost.toString()
        val bodyAsString = body.toString()
        // Volley sends the request asynchronously, so this function returns before any response
        // arrives.
        requestQueue.add(JsonRequest(
            GameLoadRunnable(this),
            GistResultCallback(this), "https://${host}api/user/check/v5/", bodyAsString))
    }

    sendUserDataNative()

}
