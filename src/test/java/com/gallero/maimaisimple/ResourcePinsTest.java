package com.gallero.maimaisimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources carry the values of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    @Test
    public void numericDrawableUriLoadsThePinnedPlaceholder() {
        // FlashView and RentMyHourseActivity tests use this number directly in URIs, so it must
        // match the generated constant.
        assertEquals(2130838163, R.drawable.school_twopage_01);
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync("drawable://2130838163");
        assertNotNull(bitmap);
        // The width pins which bitmap was decoded, not just that some bitmap was.
        assertEquals(48, bitmap.getWidth());
    }

    @Test
    public void layoutIdsEqualTheirRValues() {
        Application app = RuntimeEnvironment.getApplication();
        View page = LayoutInflater.from(app).inflate(R.layout.welcome_guide_3, null);
        // The hex literal must match R.id.Guide_Btn, so a lookup by number finds the same button
        // as a lookup by constant.
        View button = page.findViewById(0x7f0906f3);
        assertNotNull(button);
        assertEquals(R.id.Guide_Btn, button.getId());
    }
}
