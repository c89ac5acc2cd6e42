/*
 * PolicyFragment fills this in onViewCreated from R.id.errorLayout and R.id.retryButton. Both
 * fields are final, so the pair stays fixed for that view's lifetime.
 */
package ViewBindings2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The web-view screen's error layout and its retry button.
 */
public final class PolicyFragmentBinding2 {
    public final FrameLayout errorLayout;
    public final MaterialButton retryButton;

    public PolicyFragmentBinding2(FrameLayout errorLayout, MaterialButton retryButton) {
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
    }
}
