/*
 * Robolectric test of the helpers on TraceExternalSyntheticApiModelOutline0.INSTANCE. It builds
 * WindowInsets through them and checks that each of five inset kinds lands in its own slot. It
 * then checks a builder copied from the result, a MediaSession's package, and the attribute source
 * data saved for a CoordinatorLayout.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.session.MediaSession;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import github.paroj.dsub2000.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TraceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void androidApiHelpers() {
        TraceExternalSyntheticApiModelOutline0 helpers = TraceExternalSyntheticApiModelOutline0.INSTANCE;
        WindowInsets.Builder builder = helpers.createWindowInsetsBuilder();
        // Each kind gets its own four numbers, so a value sent to the wrong kind fails one of the
        // checks below.
        helpers.applySystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        helpers.applyStableInsets(builder, Insets.of(5, 6, 7, 8));
        helpers.applySystemGestureInsets(builder, Insets.of(9, 10, 11, 12));
        helpers.applyMandatorySystemGestureInsets(builder, Insets.of(13, 14, 15, 16));
        helpers.applyTappableElementInsets(builder, Insets.of(17, 18, 19, 20));
        WindowInsets insets = builder.build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getStableInsets());
        assertEquals(Insets.of(9, 10, 11, 12), insets.getSystemGestureInsets());
        assertEquals(Insets.of(13, 14, 15, 16), insets.getMandatorySystemGestureInsets());
        assertEquals(Insets.of(17, 18, 19, 20), insets.getTappableElementInsets());
        // Stable insets stand as one sample showing that the copied builder starts from the given
        // insets.
        assertEquals(Insets.of(5, 6, 7, 8), helpers.createWindowInsetsBuilderFrom(insets).build().getStableInsets());

        MediaSession session = helpers.createMediaSession(context);
        assertEquals(context.getPackageName(), session.getController().getPackageName());

        CoordinatorLayout layout = new CoordinatorLayout(context);
        // View keeps attribute source data only while its static sDebugViewAttributes flag is on,
        // so the test sets it by reflection.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
        int[] attrs = {android.R.attr.layout_width};
        AttributeSet attributeSet = Robolectric.buildAttributeSet().addAttribute(attrs[0], "match_parent").build();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, R.attr.coordinatorLayoutStyle, 0);
        helpers.saveCoordinatorLayoutAttributeData(layout, context, attrs, attributeSet, typedArray);
        // layout_width was given as a literal in a built attribute set, not from a resource, so
        // its recorded source id is 0.
        assertEquals(Map.of(attrs[0], 0), layout.getAttributeSourceResourceMap());
    }
}
