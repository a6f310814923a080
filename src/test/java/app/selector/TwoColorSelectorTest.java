/*
 * Checks that TwoColorSelector tints the wrapped drawable with an SRC_IN color filter whose color
 * follows the state: the selected color while selected, and the other color in any other state,
 * pressed included. PorterDuffColorFilter equality compares color and mode, so each assertion
 * checks both.
 */
package app.selector;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoColorSelectorTest {

    @Test
    public void tintsWithSelectedColorOnlyWhileSelected() {
        ColorDrawable icon = new ColorDrawable(Color.WHITE);
        TwoColorSelector selector = new TwoColorSelector(icon, Color.GRAY, Color.BLUE);

        selector.setState(new int[]{android.R.attr.state_selected});
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), icon.getColorFilter());

        selector.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
    }
}
