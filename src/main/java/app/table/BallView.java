/*
 * Builds one ball on the table: a FrameLayout placed at the given position and size inside the
 * container, holding a centred TextView. Each ball draws a random number and randomly decides
 * whether to show it. Clicks on the frame go to an IndexedClickListener, and onTap starts as the
 * do-nothing BallLambda.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import listeners.IndexedClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class BallView {

  public boolean highlighted;

  public int number;

  public Function1<? super BallView, Unit> onTap;

  public final Context context;

  public final FrameLayout frame;

  public final TextView label;

  public boolean showNumber;

  public BallView(Context context, ViewGroup tableContainer, BallPosition ballPosition) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(tableContainer, "tableContainer");
    Intrinsics.checkNotNullParameter(ballPosition, "ballPosition");
    this.context = context;
    this.frame = new FrameLayout(context);
    this.label = new TextView(context);
    // Uniform over 1..99 inclusive.
    this.number = RangesKt.random(new IntRange(1, 99), Random.Default);
    // The draw is 0, 1 or 2, so two of the three outcomes show the number.
    this.showNumber = RangesKt.random(new IntRange(0, 2), Random.Default) != 0;

    this.onTap = BallLambda.instance;

    tableContainer.addView(this.frame);
    this.frame.setX(ballPosition.x);
    this.frame.setY(ballPosition.y);

    // The frame only has layout params after it has been added to the container, so these reads
    // must follow addView.
    ViewGroup.LayoutParams layoutParams = this.frame.getLayoutParams();

    layoutParams.width = ballPosition.width;

    layoutParams = this.frame.getLayoutParams();
    layoutParams.height = ballPosition.height;
    this.frame.addView(this.label);
    this.frame.setBackgroundResource(0);
    if (this.showNumber) {
      this.label.setText(String.valueOf(this.number));
    }

    this.label.setTextColor(Color.parseColor("#c07f2b"));
    this.label.setGravity(Gravity.CENTER);
    // Width in pixels divided by density gives dp, then divided by 2.5: a 150 px frame at density
    // 3 gives 50 / 2.5 = 20.
    this.label.setTextSize((float)this.frame.getLayoutParams().width
            / (float)this.context.getResources().getDisplayMetrics().density / 2.5F);
    this.frame.setOnClickListener(new IndexedClickListener(2, this));
    // Done after the label step, so a hidden ball never shows text and its number reads as -1 from
    // here on.
    if (!this.showNumber) {
      this.number = -1;
    }

  }
}
