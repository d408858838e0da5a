/*
 * Checks GdtDialogCallback on a container that holds one child view. With kind 16, onCancel leaves
 * the child in place. With kind 0, selecting an option removes every child and sets the container
 * to GONE.
 */
package listener;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdtDialogCallbackTest {

    @Test
    public void dislikeClearsAndHidesTheAdContainerButKind16IgnoresCancel() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        container.addView(new View(container.getContext()));
        new GdtDialogCallback(container, 16).onCancel();
        assertEquals(1, container.getChildCount());
        new GdtDialogCallback(container, 0).onSelected(0, "不感兴趣", false);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }
}
