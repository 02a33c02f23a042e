/*
 * Shows BuyRemoteFragment over MainActivity, checks its message, then presses the positive button
 * and checks that buyremote was started.
 */
package in.dorriza.www.haierremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.remote.ui.BuyRemoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyRemoteFragmentTest {

    @Test
    public void saysThereIsNoEmitterAndItsBuyButtonOpensBuyremote() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        new BuyRemoteFragment().show(manager, "buy");
        // show only schedules a transaction; running it and idling the main looper creates and
        // displays the dialog before it is looked up by tag.
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // onCreateDialog builds a framework AlertDialog, so the cast to android.app.AlertDialog
        // holds.
        AlertDialog dialog = (AlertDialog) ((BuyRemoteFragment) manager.findFragmentByTag("buy")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_ir_emitter), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The listener calls the fragment's startActivity, which goes through the host activity,
        // so the intent is read from the activity's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(buyremote.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
