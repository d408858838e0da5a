package com.teldalor.wannengtongbuzhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;


import com.teldalor.wannengtongbuzhushou.databinding.ItemTabBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstCommitBindingInflatesItsLayout() {
        ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.tabIcon);
        assertNotNull(binding.tabText);
    }

    @Test
    public void pinnedAdLibraryNumbersResolveToTheirNames() {
        assertEquals("color_transparent",
                context.getResources().getResourceEntryName(com.brivatec.gremorelib.R.color.color_transparent));
    }
}
