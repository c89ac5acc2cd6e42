/*
 * Holds fixed references to a constraint-layout row and its four Material buttons, filled once by
 * the constructor and read directly through public final fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable bindings for a row of four buttons.
 */
public final class ButtonRowBinding {
    public final MaterialButton fourthButton;
    public final ConstraintLayout row;
    public final MaterialButton thirdButton;
    public final MaterialButton secondButton;
    public final MaterialButton firstButton;
    /**
     * Each argument is stored as given, with no null checks; the fields are declared in a
     * different order from the parameters, so match them by name.
     */
    public ButtonRowBinding(ConstraintLayout row, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton) {
        this.row = row;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
