/*
 * Starts whatever activity the manifest marks as launcher and checks its list: seven rows labelled
 * Remote plus a screen number, and a tap on each starting the matching class in the app's package.
 */
package in.dorriza.www.haierremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheSevenScreensAndATapOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        // MainActivity sets the ListView itself as content, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] screens = {"remfrag1", "remfrag10", "remfrag11", "remfrag12", "remfrag13", "remfrag14", "remfrag15"};
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // substring(7) drops the seven letters of remfrag, so remfrag10 must be labelled
            // Remote 10.
            assertEquals("Remote " + screens[i].substring(7), list.getAdapter().getItem(i));
            list.performItemClick(null, i, i);
            assertEquals(context.getPackageName() + "." + screens[i],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
