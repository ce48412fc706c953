/*
 * Checks by reflection that every static int field in the app's committed R class and the image
 * loader's committed R class resolves, through Robolectric's Resources, to a resource of that
 * field's type and entry name. It also pins the total field count, one styleable array and one
 * colour value.
 */
package com.jz.jxzxzk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every field of the committed R classes names, with its committed id, the resource it should. */
@RunWith(RobolectricTestRunner.class)
public class CommittedIdsTest {

  private static int checkRClass(Class<?> r, Resources res) throws Exception {
    int n = 0;
    for (Class<?> type : r.getDeclaredClasses()) {
      // Styleable holds int arrays and attribute indexes, not resource ids, so its fields are
      // skipped here and its one array is checked in the test instead.
      if (type.getSimpleName().equals("styleable")) continue;
      for (Field f : type.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
        int id = f.getInt(null);
        assertEquals(f.toString(), type.getSimpleName(), res.getResourceTypeName(id));
        // R turns '.' in resource names into '_' (style Theme.AppCompat.Full)
        assertEquals(f.toString(), f.getName(), res.getResourceEntryName(id).replace('.', '_'));
        n++;
      }
    }
    return n;
  }

  @Test
  public void everyCommittedIdResolvesToItsOwnName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // The summed count is pinned so that a field added to or dropped from either R class fails
    // here, even when it resolves.
    assertEquals(506, checkRClass(R.class, res) + checkRClass(com.jz.imageloader.R.class, res));
    assertArrayEquals(new int[] {R.attr.navbarBg, R.attr.navbarTitle}, R.styleable.NavigationBar);
    assertEquals(0xFF1FCC78, res.getColor(R.color.color_1FCC78, null));
  }
}
