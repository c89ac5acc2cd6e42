/*
 * ClickTrackRequest is a Volley JSON request fixed to POST. It hands the server's JSON reply to
 * ClickResponseHandler and failures to ClickErrorHandler.
 */
package op.onkium.spoymu.app;

import clickerror.ClickErrorHandler;

import clickresponse.ClickResponseHandler;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;

public final class ClickTrackRequest extends JsonObjectRequest {
  public ClickTrackRequest(
      String url,
      JSONObject jsonRequest,
      ClickResponseHandler listener,
      ClickErrorHandler errorListener) {
    // The body goes out as JSON.
    super(Request.Method.POST, url, jsonRequest, listener, errorListener);
  }

  @Override
  public final String getBodyContentType() {
    return "application/json";
  }
}
