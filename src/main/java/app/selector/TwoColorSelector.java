/*
 * A state-list drawable that tints its icon with one of two colours, depending on whether the view
 * is in the selected state.
 */
package app.selector;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

@SuppressLint("InlinedApi")
public class TwoColorSelector extends StateListDrawable {

    private int normalColor;
    private int selectedColor;

    public TwoColorSelector(Drawable icon, int normalColor, int selectedColor) {

        // mutate gives this drawable its own state, so the colour filter does not change other
        // users of the same icon.
        icon = icon.mutate();

        // StateListDrawable uses the first state that matches, so the empty catch-all set has to
        // be added after the selected state.
        addState(new int[] {android.R.attr.state_selected}, icon);
        addState(new int[] { }, icon);

        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public TwoColorSelector(Drawable iconNormal, Drawable iconSelected, int normalColor,
                            int selectedColor) {

        iconNormal = iconNormal.mutate();
        iconSelected = iconSelected.mutate();

        addState(new int[] {android.R.attr.state_selected}, iconSelected);
        addState(new int[] { }, iconNormal);

        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public boolean isStateful () {
        // Reporting stateful makes the view pass state changes on, so onStateChange runs.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {

        boolean isSelected = false;

        for (int state: stateSet) {
            if (state == android.R.attr.state_selected)
                isSelected = true;
        }

        // Applies the tint with SRC_IN, which keeps the icon's shape and replaces its colour; it
        // runs on every state change.
        super.setColorFilter(isSelected ? selectedColor : normalColor, PorterDuff.Mode.SRC_IN);

        return super.onStateChange(stateSet);
    }
}
