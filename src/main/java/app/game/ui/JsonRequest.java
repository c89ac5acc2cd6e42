/*
 * Sends a Volley POST whose body is the given string, encoded as UTF-8 and labelled as JSON.
 * Responses go to GistResultCallback and failures go to GameLoadRunnable.
 */
package app.game.ui;

import java.nio.charset.StandardCharsets;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class JsonRequest extends StringRequest {
    public final String body;

    public JsonRequest(GameLoadRunnable errorCallback, GistResultCallback callback, String url, String body) {
        super(Request.Method.POST, url, callback, errorCallback);
        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        // Volley calls this when it sends the request, so a null body fails at that point with a
        // NullPointerException.
        return this.body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
