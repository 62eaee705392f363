/*
 * Inflates each file in the main layout folder, sorted by name, under the default and then the
 * landscape configuration. Layouts whose root tag starts with "layout" go through DataBindingUtil
 * and must produce the expected generated Impl class. Other layouts, except activity_splash, go
 * through the static bind method of their view-binding class.
 */
package com.lorvera.lunapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/**
 * Inflates every layout of the app through its binding class, in portrait and in landscape: a
 * view of the wrong class, a missing id or a wrong tag fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void portraitLayoutsBind() throws Exception {
        // With an empty variant, both branches of the expected suffix give "Impl".
        bindAll("");
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutsBind() throws Exception {
        // Under the land qualifier, a layout that also has a layout-land file must bind to its
        // LandImpl class.
        bindAll("Land");
    }

    private void bindAll(String variant) throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both paths resolve against the test's working directory; if the layout folder is
        // missing, list() returns null and the sort throws.
        File land = new File("../src/main/res/layout-land");
        String[] files = new File("../src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replace(".xml", "");
            // A layout file with no matching R.layout field throws NoSuchFieldException and fails
            // the test.
            int id = R.layout.class.getField(name).getInt(null);
            String type = "com.lorvera.lunapro.databinding." + camel(name) + "Binding";
            // Inflating against a throwaway FrameLayout without attaching it gives the root its
            // layout params.
            View root = inflater.inflate(id, new FrameLayout(context), false);
            Object tag = root.getTag();
            if (tag instanceof String && ((String) tag).startsWith("layout")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(name, binding);
                String expected = new File(land, file).exists() ? variant + "Impl" : "Impl";
                assertEquals(name, type + expected, binding.getClass().getName());
            } else if (!name.equals("activity_splash")) {
                // The view-binding classes look their views up and throw when one is missing.
                assertNotNull(name, Class.forName(type).getMethod("bind", View.class).invoke(null, root));
            }
        }
    }

    /**
     * Turns a snake_case name into its binding prefix, for example activity_home into
     * ActivityHome; an empty part, as from a double underscore, throws.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
