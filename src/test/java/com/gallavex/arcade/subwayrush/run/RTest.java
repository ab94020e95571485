/*
 * Robolectric tests that check the generated resource class against the packaged resources: ids
 * map back to their names, the application label and icon match, and the AdsAttrs styleable reads
 * values from a built attribute set.
 */
package com.gallavex.arcade.subwayrush.run;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // getResourceName gives "package:type/entry", so split(":")[1] keeps "type/entry".
                // Dots become underscores because a style named "A.B" appears as field A_B.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void appStartsWithLabelAndIcon() {
        assertEquals("Subway Rush", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void adViewReadsItsAttributes() {
        TypedArray array = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit-1").build(), R.styleable.AdsAttrs);
        // The styleable index constants give each attribute's position in the TypedArray.
        assertEquals("BANNER", array.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit-1", array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
