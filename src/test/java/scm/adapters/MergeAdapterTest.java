/*
 * Checks how MergeAdapter joins two list adapters and a single view into one list. Positions run
 * through the parts in the order they were added: a0 and a1 are 0 and 1, the header is 2, and b0,
 * b1 and b2 are 3 to 5.
 */
package scm.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MergeAdapterTest {
  /** ShareActivity's sections: a list, a header, another list. */
  @Test
  public void mapsListPositionsToTheirAdapters() {
    Context context = RuntimeEnvironment.getApplication();
    ArrayAdapter first = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
        new String[] {"a0", "a1"});
    ArrayAdapter second = new ArrayAdapter(context, android.R.layout.simple_list_item_1,
        new String[] {"b0", "b1", "b2"});
    View header = new View(context);
    MergeAdapter merged = new MergeAdapter();
    merged.addAdapter(first);
    merged.addView(header);
    merged.addAdapter(second);

    assertEquals(6, merged.getCount());
    // getPosition maps a list position to its adapter and the position inside it. Position 1 is a1
    // in first; position 4 is b1 in second, because 4 less first's two rows and the header gives
    // 1.
    AdapterPosition at = merged.getPosition(1);
    assertSame(first, at.adapter);
    assertEquals(1, at.position);
    at = merged.getPosition(4);
    assertSame(second, at.adapter);
    assertEquals(1, at.position);
    assertEquals("b2", merged.getItem(5));
    // The header is an item in its own right and is not enabled, while adapter rows are.
    assertSame(header, merged.getItem(2));
    assertFalse(merged.isEnabled(2));
    assertTrue(merged.isEnabled(3));
    // There are three view types, and row 3, second's first row, has type 2, so second's type
    // comes after those of the parts added before it.
    assertEquals(3, merged.getViewTypeCount());
    assertEquals(2, merged.getItemViewType(3));
  }
}
