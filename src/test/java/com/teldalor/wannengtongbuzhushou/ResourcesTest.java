/*
 * Checks, under Robolectric, that resources and generated view bindings load and that the paired
 * resources the app uses to show state differ. The binding tests call each generated static
 * inflate with the application's inflater. The state test compares colour ints and, for drawables,
 * the pixel at (1, 1) read through pixel(). The last test checks that an id from the ad library's
 * R class resolves by name in the merged resource table.
 */
package com.teldalor.wannengtongbuzhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.teldalor.wannengtongbuzhushou.databinding.*;
import com.teldalor.wntbhuanjizhushou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The application context; its theme and resources are the ones the bindings and drawables
     * load under.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstCommitBindingInflatesItsLayout() {
        // The tab item layout whose tabText view MainScreenTest reads labels from.
        ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.tabIcon);
        assertNotNull(binding.tabText);
    }

    /** Each binding throws if its layout lacks a view it looks up or has the wrong root or type. */
    @Test
    public void everyFirstCommitBindingInflatesItsLayout() {
        // Each entry is a generated static inflate(LayoutInflater) with its result widened to
        // ViewBinding. A view lookup that fails throws inside apply, before assertNotNull runs.
        List<Function<LayoutInflater, ViewBinding>> inflaters = Arrays.asList(
                ActivityAudioPlayerBinding::inflate, ActivityCollectedInfoBinding::inflate,
                ActivityScanBinding::inflate, ActivitySendingBinding::inflate,
                ActivitySplashBinding::inflate, ActivitySyncQueueBinding::inflate,
                ActivityTransferDetailBinding::inflate, ActivityVideoPlayerBinding::inflate,
                FragmentRecordsBinding::inflate, ItemCollectedInfoBinding::inflate,
                ItemFileBinding::inflate, ItemFileGridBinding::inflate,
                ItemFileListBinding::inflate, ItemFileSelectorCategoryBinding::inflate,
                ItemFileSelectorFileBinding::inflate, ItemFileSimpleBinding::inflate,
                ItemGrantPermissionBinding::inflate, ItemRecordBinding::inflate,
                ItemSendingDoneBinding::inflate, ItemSendingPendingBinding::inflate,
                ItemSyncQueueBinding::inflate, ItemTransferFileBinding::inflate,
                ViewPermissionBannerBinding::inflate);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Function<LayoutInflater, ViewBinding> inflate : inflaters) {
            assertNotNull(inflate.apply(inflater).getRoot());
        }
    }

    /** The code switches between these to show a state; each pair must look different. */
    @Test
    public void stateResourcesAreToldApart() {
        Resources res = context.getResources();
        assertNotEquals(res.getColor(R.color.tab_active), res.getColor(R.color.tab_inactive));
        assertNotEquals(res.getColor(R.color.success), res.getColor(R.color.text_secondary));
        // Each drawable in a pair must differ at pixel (1, 1), not just somewhere in the image.
        assertNotEquals(pixel(R.drawable.bg_status_collected), pixel(R.drawable.bg_status_not_collected));
        assertNotEquals(pixel(R.drawable.bg_button_primary), pixel(R.drawable.bg_button_outline));
        // A positive intrinsic width shows that the pause icon loads with a real size.
        assertTrue(context.getDrawable(R.drawable.ic_pause).getIntrinsicWidth() > 0);
    }

    private int pixel(int drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable, and
        // IllegalArgumentException if the bitmap is smaller than 2×2.
        return ((BitmapDrawable) context.getDrawable(drawable)).getBitmap().getPixel(1, 1);
    }

    @Test
    public void pinnedAdLibraryNumbersResolveToTheirNames() {
        // The library's compiled id must map back to the entry name "color_transparent" in this
        // app's resource table.
        assertEquals("color_transparent",
                context.getResources().getResourceEntryName(com.brivatec.gremorelib.R.color.color_transparent));
    }
}
