/*
 * Owns the BallView cells inside a layout and deals numbers to them. assignNumbers resets each
 * cell's look, then gives it a distinct shuffled value from 1 to 100 or hides it. setBoardEnabled
 * switches cell clicks on or off and fades the whole container through animateAlpha. The listener
 * field starts as a shared no-op callback.
 */
package app.table;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collections;

public final class Board {

    public final Context context;
    public final ViewGroup container;
    public final ArrayList<BallView> cells = new ArrayList<>();

    public Function1<? super BallView, Unit> listener = NoOpBallCallback.instance;

    public Board(Context context, ConstraintLayout container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Deals the shuffled numbers 1..100 to the cells. Each cell shows its
     * number unless the random draw from 0..5 is 0; then it stays blank
     * and its number is -1.
     */
    public final void assignNumbers() {
        ArrayList<Integer> nums = new ArrayList<>(100);
        for (int i = 1; i <= 100; i++) nums.add(i);
        Collections.shuffle(nums);

        int idx = 0;
        for (BallView c : cells) {
            // Each cell takes the next shuffled number, so more than 100 cells would throw
            // IndexOutOfBoundsException, while fewer cells leave some numbers unused.
            int number = nums.get(idx++);
            // IntRange(0, 5) is inclusive, giving six outcomes, so about one cell in six is
            // hidden.
            c.showNumber = RangesKt.random(new IntRange(0, 5), Random.Default) != 0;
            // Clears any earlier background and highlight so a re-deal starts every cell plain.
            c.frame.setBackgroundResource(0);
            c.highlighted = false;
            c.number = number;
            TextView label = c.label;
            label.setTextColor(Color.BLACK);
            if (c.showNumber) {
                label.setText(String.valueOf(c.number));
            } else {
                label.setText("");
                // -1 marks a hidden cell, and its drawn number is dropped, so no cell shows that
                // value.
                c.number = -1;
            }
        }
    }

    /** true disables the cells and dims the board, false enables them again. */
    public final void setBoardEnabled(boolean locked) {
        if (!locked) {
            cells.forEach(c -> c.frame.setEnabled(true));
            animateAlpha(this, container, 1f);
        } else {
            cells.forEach(c -> c.frame.setEnabled(false));
            animateAlpha(this, container, 0.3f);
        }
    }

    public static void animateAlpha(Board board,
                                    ViewGroup view,
                                    float target) {
        ObjectAnimator a =
                ObjectAnimator.ofFloat(view, View.ALPHA, target);
        // The fade waits 50 ms and then runs for 200 ms. The 0.3 target dims the board without
        // hiding it.
        a.setStartDelay(50);
        a.setDuration(200);
        a.addListener(new AnimatorEndAdapter(ZeroArgFunction.instance));
        a.start();
    }
}
