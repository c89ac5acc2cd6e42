/*
 * Only logs the error at warning level under the ClickTrack tag. It does no retry here, and the
 * user sees nothing.
 */
package clickerror;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley's error listener for the push-click request: a failed click is only logged. */
public final class ClickErrorHandler implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("ClickTrack", "click not tracked: " + error);
    }
}
