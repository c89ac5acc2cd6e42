/*
 * Builds one on-screen lottery tile: a framed TextView placed in the given container at the size
 * and position of a LotoLocation. The frame is added to the container first, then sized, moved and
 * filled with the label showing the current number. An ObjectAnimator on the frame's X property is
 * created for later runs.
 */
package app.loto;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import op.onkium.spoymu.R;

public final class LotoTile {
    public final FrameLayout frame;
    public final LotoLocation location;
    public final ObjectAnimator animator;
    public final TextView label;
    /**
     * Shown as the label's text when the tile is built, and changing this field later does not
     * update the label by itself.
     */
    public int number = 88;

    public LotoTile(Context context, ViewGroup viewGroup, LotoLocation lotoLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "containerGenerator");
        Intrinsics.checkNotNullParameter(lotoLocation, "lotoLocation");
        this.location = lotoLocation;
        this.frame = new FrameLayout(context);
        this.label = new TextView(context);
        // The frame must be added first, because addView gives it layout params, and
        // getLayoutParams would be null before that.
        viewGroup.addView(this.frame);
        this.frame.getLayoutParams().height = lotoLocation.height;
        this.frame.getLayoutParams().width = lotoLocation.width;
        this.frame.setX(lotoLocation.posX);
        this.frame.setY(lotoLocation.posY);
        this.frame.setBackgroundResource(R.drawable.m_rv_element_fon);
        this.frame.addView(this.label);
        this.label.setGravity(Gravity.CENTER);
        this.label.setTextColor(Color.GREEN);
        // Height in pixels over density gives dp, then dividing by 1.5 gives the size in sp: 90 px
        // at density 2 is 45 dp, so 30 sp text.
        this.label.setTextSize(lotoLocation.height / context.getResources().getDisplayMetrics().density / 1.5f);
        this.label.setText(String.valueOf(this.number));
        // With one value, the animator moves the frame's X from its current position to 0 when
        // started, unless its values are replaced first.
        this.animator = ObjectAnimator.ofFloat(this.frame, View.X, 0.0f);
    }
}
