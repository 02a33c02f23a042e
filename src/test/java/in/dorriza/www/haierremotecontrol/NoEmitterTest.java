package in.dorriza.www.haierremotecontrol;

import static org.junit.Assert.assertThrows;

import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A phone without an IR service hands back no ConsumerIrManager, so nothing is sent and no signal
 * is read. A key press then goes on to the buy-remote prompt, whose hidden tag stops it at
 * decodeString, not at the missing manager.
 */
@RunWith(RobolectricTestRunner.class)
public class NoEmitterTest {

    @Test
    public void keyPressWithoutIrServiceGoesOnToTheBuyPrompt() {
        remfrag1 first = Robolectric.buildActivity(remfrag1.class).get();
        first.v = first.getSystemService(Vibrator.class);
        remfrag1.IrClickListener firstKey = first.new IrClickListener(null);
        assertThrows(StringIndexOutOfBoundsException.class, () -> firstKey.onClick(null));

        remfrag15 last = Robolectric.buildActivity(remfrag15.class).get();
        last.vibrator = last.getSystemService(Vibrator.class);
        remfrag15.PatternClickListener lastKey = last.new PatternClickListener(null);
        assertThrows(StringIndexOutOfBoundsException.class, () -> lastKey.onClick(null));
    }
}
