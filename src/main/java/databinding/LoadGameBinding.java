/*
 * Binds the loading layout by hand. bind checks the one required child and then casts the root, so
 * a root that is not a ConstraintLayout fails with ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import op.onkium.spoymu.R;

/** Views of frag_mb_load: the loading animation on the root layout. */
public final class LoadGameBinding {
    public final ConstraintLayout root;
    public final ImageView animation;

    public LoadGameBinding(ConstraintLayout root, ImageView animation) {
        this.root = root;
        this.animation = animation;
    }

    public static LoadGameBinding bind(View view) {
        ImageView animation = ViewBindings.findChildViewById(view, R.id.animation);
        if (animation == null) {
            // A missing animation view fails at bind time, with its resource name in the message,
            // instead of as a later null dereference.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.animation)));
        }
        return new LoadGameBinding((ConstraintLayout) view, animation);
    }
}
