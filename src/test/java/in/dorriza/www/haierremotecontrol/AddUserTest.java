/*
 * Drives AddUser under Robolectric: type fills the name field and clicks Add, and listed reads the
 * adapter behind the users list. One test checks that stored names come back on a fresh screen,
 * the other that a blank name is refused.
 */
package in.dorriza.www.haierremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddUserTest {

    private static void type(AddUser screen, String name) {
        screen.name.setText(name);
        screen.findViewById(R.id.add).performClick();
    }

    private static ListAdapter listed(AddUser screen) {
        return ((ListView) screen.findViewById(R.id.users)).getAdapter();
    }

    @Test
    public void addedNamesAreListedAgainWhenTheScreenOpensAgain() {
        AddUser screen = Robolectric.buildActivity(AddUser.class).setup().get();
        type(screen, "Bob");
        type(screen, "Ann");
        assertEquals(2, listed(screen).getCount());

        // A second activity rebuilds its adapter from SharedPreferences, so its count shows the
        // names were stored and not just listed.
        AddUser again = Robolectric.buildActivity(AddUser.class).setup().get();
        assertEquals(2, listed(again).getCount());
        // Ann comes first though typed second, because names() copies into a TreeSet, which sorts.
        assertEquals("Ann", listed(again).getItem(0));
        assertEquals("Bob", listed(again).getItem(1));
    }

    @Test
    public void anEmptyNameIsRefusedWithAnErrorAndNotKept() {
        AddUser screen = Robolectric.buildActivity(AddUser.class).setup().get();
        // Two spaces trim to an empty string in the click handler, so add sets the error and
        // returns before saving.
        type(screen, "  ");
        assertNotNull(screen.name.getError());
        assertEquals(0, listed(screen).getCount());
        assertEquals(0, screen.names().size());
    }
}
