/*
 * Builds an alert dialog from an inflated layout, fills in its title, a message whose links can be
 * tapped and two button labels, and wires both buttons to listeners that take this dialog as their
 * target. onCreateDialog is what sets binding; it throws if the fragment has no activity or if any
 * of the four expected child views is absent from the layout. On dismissal, onDismiss invokes the
 * supplied callback unless fragment state is already saved, then lets DialogFragment finish its
 * own dismissal handling.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import ClickListeners.ClickHandler;

import android.app.Dialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FooterBinding;
import app.ui.overlay.IdleAction;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import op.onkium.spoymu.R;

import androidx.viewbinding.ViewBindings;

/**
 * Dialog fragment with a fixed title, a message that may contain links, and two buttons.
 * dismissCallback runs each time the dialog is dismissed, but not when it is only torn down with
 * its activity (a configuration change), whose state is saved by then.
 */
public final class DataSafetyDialog extends DialogFragment
{
    public static final int INITIAL_STATE = 0;
    public final String approveLabel;
    public final String dismissLabel;
    /**
     * Null until onCreateDialog binds the layout; each later read rechecks it and throws
     * UninitializedPropertyAccessException naming binding if it is still null.
     */
    public FooterBinding binding;
    public final Function0<Unit> dismissCallback;
    public final SpannableStringBuilder message;
    public final String title;
    
    /**
     * Only the message and the callback vary per instance; the title and both button labels are
     * fixed strings.
     */
    public DataSafetyDialog(final SpannableStringBuilder message, final Function0<Unit> dismissCallback) {
        this.title = "Data Safety";
        this.message = message;
        this.approveLabel = "Approve";
        this.dismissLabel = "Dismiss";
        this.dismissCallback = dismissCallback;
    }

    /**
     * Used when the system recreates the dialog, after a configuration change or a process
     * restore: the message is empty and dismissing it calls nothing.
     */
    public DataSafetyDialog() {
        this(new SpannableStringBuilder(), IdleAction.INSTANCE);
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A detached fragment returns null here, which leaves dialog null and ends in the
        // IllegalStateException below.
        final FragmentActivity activity = this.getActivity();
        AlertDialog dialog = null;
        build: {
            if (activity != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with no parent and not attached, since the builder adopts it as the
                // dialog content; its root must be a ConstraintLayout for the cast further down.
                final View view = layoutInflater
                        .inflate(R.layout.layout_dialog_plinko_olympus, null, false);
                // id of the view being looked up, reported when it is missing
                int viewId = R.id.button;
                // Views are looked up in a fixed order (button, dialog_message, dialog_title,
                // ok_button) and viewId is advanced before each lookup, so the first absent view
                // is the one viewId names; for example, if dialog_title is absent, the exception
                // text is the prefix followed by that resource's full name.
                final MaterialButton approveButton = ViewBindings.findChildViewById(view, R.id.button);
                if (approveButton != null) {
                    viewId = R.id.dialog_message;
                    final TextView messageView = ViewBindings.findChildViewById(view, R.id.dialog_message);
                    if (messageView != null) {
                        viewId = R.id.dialog_title;
                        final TextView titleView = ViewBindings.findChildViewById(view, R.id.dialog_title);
                        if (titleView != null) {
                            viewId = R.id.ok_button;
                            final MaterialButton dismissButton = ViewBindings.findChildViewById(view, R.id.ok_button);
                            if (dismissButton != null) {
                                final ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new FooterBinding(root, approveButton, messageView, titleView, dismissButton);
                                // custom content view of the dialog
                                builder.setView(root);
                                titleView.setText(this.title);
                                FooterBinding current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The SpannableStringBuilder keeps its spans when set, and the
                                // LinkMovementMethod set next makes any link spans in it respond
                                // to taps.
                                current.dialogMessage.setText(this.message);
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                current.dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                current.button.setText(this.approveLabel);
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The second button, ok_button in the layout, gets the dismiss
                                // label.
                                current.okButton.setText(this.dismissLabel);
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Approve is handled by ActionClickListener with id 0, which calls
                                // dismiss() on this dialog. Dismiss uses
                                // ClickHandler with id 1.
                                final ActionClickListener actionClickListener = new ActionClickListener(0, this);
                                current.button.setOnClickListener(actionClickListener);
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // ClickHandler receives this dialog as its target, with id 1.
                                final ClickHandler clickHandler = new ClickHandler(1, this);
                                current.okButton.setOnClickListener(clickHandler);
                                // Breaking out of the labelled block skips the
                                // NullPointerException below; only this path yields a non-null
                                // dialog.
                                dialog = builder.create();
                                break build;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null; getResourceName turns
                // viewId into the full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
        }
        // True only when getActivity returned null, since every other path either creates the
        // dialog or has already thrown.
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return dialog;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // isStateSaved is true once the fragment manager has saved this fragment's state;
        // super.onDismiss runs in both cases, after the callback when it fires.
        if (!isStateSaved()) {
            this.dismissCallback.invoke();
        }
        super.onDismiss(dialogInterface);
    }
}
