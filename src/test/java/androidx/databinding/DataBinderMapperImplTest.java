/*
 * Robolectric checks of the generated data-binding mapper. One test walks every layout resource,
 * inflates each layout the mapper has a binding for, and checks the binding's view fields and its
 * link from the root. The other inflates one layout under two flavours and checks which views are
 * gone.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    /** Every layout the mapper knows inflates through DataBindingUtil with all binding fields set. */
    @Test
    public void boundLayoutsInflateWithEveryView() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A layout whose root tag "layout/<name>_0" maps to id 0 has no binding and is
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                // Only public View-typed fields are checked, so every view with an id in the
                // layout must have been found.
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            // Looking the binding up again from its root view must return this same binding.
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound++;
        }
        // This is a lower bound on the number of bound layouts, so the test cannot pass by
        // skipping them all.
        assertTrue("bound " + bound, bound >= 46);
    }

    /** A view tagged with flavours shows in those ("flavours:a,b") or in all but those ("flavours:!a,b"). */
    @Test
    public void viewsOfOtherFlavoursAreGone() {
        try {
            for (String flavour : new String[]{"people", "bt"}) {
                // The flavour is set before inflating, because the checks read the visibility
                // right after inflation.
                PackageExtensionsKt.setAppFlavour(flavour);
                View root = DataBindingUtil.inflate(inflater, R.layout.fragment_search_recommend, null, false).getRoot();
                boolean bt = flavour.equals("bt");
                assertEquals(flavour, bt ? View.GONE : View.VISIBLE, root.findViewById(R.id.must_hot_tags).getVisibility());
                assertEquals(flavour, bt ? View.VISIBLE : View.GONE, root.findViewById(R.id.must_hot_rv).getVisibility());
            }
        } finally {
            // The flavour goes back to the empty default so later tests see none.
            PackageExtensionsKt.setAppFlavour("");
        }
    }
}
