/*
 * Logs the whole JSON reply at debug level under the same ClickTrack tag as the error handler;
 * nothing is parsed or stored.
 */
package clickresponse;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

/** Volley's listener for the push-click request: the tracker's answer is only logged. */
public final class ClickResponseHandler implements Response.Listener<JSONObject> {
    @Override
    public final void onResponse(JSONObject response) {
        Log.d("ClickTrack", "click tracked: " + response);
    }
}
