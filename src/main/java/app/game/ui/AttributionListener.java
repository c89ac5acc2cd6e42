/*
 * Turns an Adjust attribution callback into the result of a suspended Kotlin coroutine, handing
 * the attribution's campaign string to the code waiting on it.
 */
package app.game.ui;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class AttributionListener implements OnAttributionChangedListener {
    /**
     * Resuming a SafeContinuation a second time throws, so only the first attribution change can
     * be delivered.
     */
    public final Continuation<String> callback;

    public AttributionListener(SafeContinuation continuation) {
        this.callback = continuation;
    }

    // Resumes the waiting coroutine with the attribution's campaign.
    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        // The campaign may be null, and null is then passed on unchanged.
        String campaignId = attribution.campaign;
        this.callback.resumeWith(campaignId);
    }
}
