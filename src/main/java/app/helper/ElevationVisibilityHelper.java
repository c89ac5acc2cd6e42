/*
 * Extends ConstraintLayout's helper so that the helper's own visibility and elevation can be
 * pushed onto the views it references. The two public flags start false and are set in init only
 * when the XML declares android:visibility or android:elevation. When the helper is attached to a
 * ConstraintLayout, onAttachedToWindow copies visibility to each referenced view and raises its
 * translationZ. Later calls to setVisibility or setElevation pass the parent to
 * applyLayoutFeatures. Without a ConstraintLayout parent, neither path touches any view.
 */
package app.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.R;

public abstract class ElevationVisibilityHelper
        extends ConstraintHelper {
    /**
     * Both flags are read only in onAttachedToWindow here, and init sets them from the layout
     * attributes.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    public ElevationVisibilityHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty by design of this class, so subclasses that need to adjust the virtual layout widget
     * override it.
     */
    public void applyToWidget(VirtualLayout widget, int i, int i2) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If neither attribute was declared, the referenced views keep their own visibility and
        // elevation.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mCount and mIds are the helper's referenced ids, and an id with no matching
                // child is skipped.
                for (int i = 0; i < this.mCount; i++) {
                    View view = constraintLayout.getViewById(this.mIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // The elevation is added, not set, so a view with translationZ 2 under a
                        // helper of elevation 4 ends at 6, and each later attach adds 4 again.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // A helper built in code has no attribute set, so both flags stay false.
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    this.applyVisibility = true;
                } else if (index == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray must be recycled after reading, and it is not used past this point.
            attributes.recycle();
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        // The parent is null before the helper is added to a layout, so the call is skipped until
        // then.
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }
}
