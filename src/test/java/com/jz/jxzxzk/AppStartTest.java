/*
 * Robolectric tests that start the application and the splash screen, and inflate every view
 * binding class. The first test checks the application class and the splash content view, and that
 * a dialog with the allow button is showing after setup. The second test finds the binding classes
 * on the classpath and calls each one's single-argument inflate, requiring a root view.
 */
package com.jz.jxzxzk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.jz.jxzxzk.ui.splash.SplashActivity;
import java.io.File;
import java.lang.reflect.Method;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @BeforeClass
  public static void backend() {
    // Runs once, before any test in this class.
    TestBackend.get();
  }

  @Test
  public void applicationStartsAndSplashShowsTheConsentDialog() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof TfApplication);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertNotNull(splash.findViewById(android.R.id.content));
    // getLatestDialog returns the most recently shown dialog, so this relies on the consent dialog
    // being the last one shown during setup.
    Dialog consent = ShadowDialog.getLatestDialog();
    assertTrue(consent.isShowing());
    assertNotNull(consent.findViewById(R.id.tv_dialog_permission_allow));
  }

  /** Each binding class finds every view it binds in its layout. */
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    String dir = "com/jz/jxzxzk/databinding/";
    // The binding package is read as a directory of compiled classes. This works only when test
    // classes are loaded from the file system, not from a jar.
    File[] classes = new File(getClass().getClassLoader().getResource(dir).toURI()).listFiles();
    int n = 0;
    for (File f : classes) {
      // Names containing $ are nested classes, which have no static inflate, so they are skipped.
      if (f.getName().contains("$")) continue;
      Class<?> c = Class.forName(dir.replace('/', '.') + f.getName().replace(".class", ""));
      Method inflate = c.getMethod("inflate", LayoutInflater.class);
      assertNotNull(c.getName(), ((ViewBinding) inflate.invoke(null, inflater)).getRoot());
      n++;
    }
    // The expected count must match the number of top-level binding classes, so adding or removing
    // a layout binding means updating 61.
    assertEquals(61, n);
  }
}
