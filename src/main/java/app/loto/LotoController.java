/*
 * Holds the shared state of a lottery-ball run: the target layout, an animator set, the tiles and
 * the end callback. LotoAnimatorListener reads onRunEnd from here when an animation ends, so a
 * reassigned callback takes effect.
 */
package app.loto;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LotoController {
    public final AnimatorSet animatorSet = new AnimatorSet();
    public final Context context;
    public final ViewGroup container;
    public final int maxBalls = 20;
    public final int maxTravel;
    public final ArrayList<LotoTile> tiles = new ArrayList<>();
    /**
     * Defaults to a callback that does nothing, so an animation end before assignment is harmless.
     */
    public Function0<Unit> onRunEnd = DefaultValueProvider.INSTANCE;

    public LotoController(Context context, ConstraintLayout constraintLayout) {
        this.context = context;
        this.container = constraintLayout;
        // Measured once at construction, so if the layout has not been laid out yet its height is
        // 0 and so is maxTravel.
        this.maxTravel = constraintLayout.getHeight() * 2;
    }
}
