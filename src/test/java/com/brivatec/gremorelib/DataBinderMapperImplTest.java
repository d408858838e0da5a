/*
 * Checks that the data binding mapper turns the layout tag into a layout id, binds an inflated
 * toast view to ToastViewBindingImpl with its root and text view, and refuses a root whose tag
 * names another layout.
 */
package com.brivatec.gremorelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import binding.ToastViewBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void toastViewTagResolvesToItsBindingAndAWrongTagIsRejected() {
        int layoutId = mapper.getLayoutId("layout/toast_view_0");
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);

        ToastViewBindingImpl binding = (ToastViewBindingImpl) mapper.getDataBinder(null, root, layoutId);
        assertSame(root, binding.getRoot());
        assertEquals(R.id.tv_toast, binding.tvToast.getId());

        // Retagging the same root makes its tag disagree with the layout id passed in, which the
        // mapper rejects with IllegalArgumentException.
        root.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, layoutId));
    }
}
