/*
 * When the WebView finishes loading a page, it shows the PolicyFragment's shadow view, hides the
 * backdrop and then calls WebViewClient's own onPageFinished. Both binding reads throw
 * UninitializedPropertyAccessException if the fragment has not yet set its binding, so the client
 * is only usable after that.
 */
package app.game.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.OverlayBinding;
import kotlin.jvm.internal.Intrinsics;

import op.onkium.spoymu.fragments.PolicyFragment;

public final class PolicyWebViewClient2 extends WebViewClient {
    public final PolicyFragment fragment;

    public PolicyWebViewClient2(PolicyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        OverlayBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.shadow.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.backdrop.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        }
    }
}
