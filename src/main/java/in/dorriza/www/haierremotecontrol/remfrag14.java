/*
 * Shows a grid of buttons that each send one fixed infrared code through the device's IR emitter,
 * along with an action-bar menu and a banner ad. onCreate loads the vibration setting, places the
 * ad, and turns each decoded code string into an IrCode with parseIrCode, wrapping it in an
 * IrClickListener bound to one button. Each click reads the shared vibrateEnabled, vibrator and
 * irManager fields, and the vibrate menu item can change vibrateEnabled while the screen is open.
 * onOptionsItemSelected either handles an item in place or sets an Intent that one startActivity
 * call at its end launches, and onPause stores this class name in preferences.
 */
package in.dorriza.www.haierremotecontrol;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.remote.ui.BuyRemoteFragment;
import app.text.StringTable;
import app.text.concat.StringConcat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag14 extends AppCompatActivity {

    /**
     * Banner created in onCreate and released in onDestroy, so it must not be used after the
     * activity is destroyed.
     */
    public AdView adView;
    /**
     * Holds this activity and is used as the owner of the menu dialogs built in
     * onOptionsItemSelected.
     */
    public Context context;
    /**
     * Read on every IR button click, so a change from the vibrate menu item applies at once
     * without rebuilding the listeners; loaded from preferences in onCreate with a default of
     * true.
     */
    public boolean vibrateEnabled;
    /**
     * May be null if the system service lookup returns nothing; IrClickListener checks for that
     * before each transmit.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Kept so the menu item's check mark can be set from vibrateEnabled when the menu is built.
     */
    public MenuItem vibrateItem;

    // Decode string entries 848 to 898 up front
    static {
        // The returned strings are not kept; each call is made only for what decodeString does
        // when it runs.
        StringTable.decodeString(848);
        StringTable.decodeString(849);
        StringTable.decodeString(850);
        StringTable.decodeString(851);
        StringTable.decodeString(852);
        StringTable.decodeString(853);
        StringTable.decodeString(854);
        StringTable.decodeString(855);
        StringTable.decodeString(856);
        StringTable.decodeString(857);
        StringTable.decodeString(858);
        StringTable.decodeString(859);
        StringTable.decodeString(860);
        StringTable.decodeString(861);
        StringTable.decodeString(862);
        StringTable.decodeString(863);
        StringTable.decodeString(864);
        StringTable.decodeString(865);
        StringTable.decodeString(866);
        StringTable.decodeString(867);
        StringTable.decodeString(868);
        StringTable.decodeString(869);
        StringTable.decodeString(870);
        StringTable.decodeString(871);
        StringTable.decodeString(872);
        StringTable.decodeString(873);
        StringTable.decodeString(874);
        StringTable.decodeString(875);
        StringTable.decodeString(876);
        StringTable.decodeString(877);
        StringTable.decodeString(878);
        StringTable.decodeString(879);
        StringTable.decodeString(880);
        StringTable.decodeString(881);
        StringTable.decodeString(882);
        StringTable.decodeString(883);
        StringTable.decodeString(884);
        StringTable.decodeString(885);
        StringTable.decodeString(886);
        StringTable.decodeString(887);
        StringTable.decodeString(888);
        StringTable.decodeString(889);
        StringTable.decodeString(890);
        StringTable.decodeString(891);
        StringTable.decodeString(892);
        StringTable.decodeString(893);
        StringTable.decodeString(894);
        StringTable.decodeString(895);
        StringTable.decodeString(896);
        StringTable.decodeString(897);
        StringTable.decodeString(898);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is built after onCreate has run, so vibrateEnabled already holds the stored
        // value when the check mark is set below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        //to add icons together with text
        if(menu instanceof MenuBuilder){
            MenuBuilder menuBuilder = (MenuBuilder)menu;
            // setOptionalIconsVisible is a restricted support-library call, which is why the
            // method carries the RestrictedApi suppression.
            menuBuilder.setOptionalIconsVisible(true);
        }
        // findItem returns null if menu_main has no vibrate item, and the next line would then
        // throw, so that item must stay in the menu resource.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops the window contents from appearing in screenshots or on non-secure
        // displays.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remote_144200);

        // getSupportActionBar returns null when the theme has no action bar, so this line and the
        // show and hide calls elsewhere depend on the theme supplying one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(StringTable.decodeString(765));
        context = remfrag14.this;

        SharedPreferences prefs = getSharedPreferences(StringTable.decodeString(766), Context.MODE_PRIVATE);

        // With no stored value the setting falls back to true, so vibration is on for a first run.
        vibrateEnabled = prefs.getBoolean(StringTable.decodeString(767), true);

        // A long press on this button brings back the action bar after the hide menu item removed
        // it, the only way in this class to show it again.
        findViewById(R.id.button00).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                // Returning false leaves the long press unconsumed, so this button's click
                // listener, set further down, can still fire when the finger lifts and send its
                // code.
                return false;
            }
        });


        // Instantiate an AdView view
        adView = new AdView(this, StringTable.decodeString(768), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();



        // The IR manager is looked up before any listener is built; the listeners read the field
        // only when clicked, so null is handled there.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(769));

        // Each code string is parsed once here and the resulting IrCode is held by its listener; a
        // malformed string makes parseIrCode throw and onCreate fail before the later buttons are
        // wired.
        findViewById(R.id.button00).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(770))));
        findViewById(R.id.buttonA5).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(771))));
        findViewById(R.id.button0B).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(772))));
        findViewById(R.id.button03).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(773))));
        findViewById(R.id.button9C).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(774))));
        findViewById(R.id.buttonF7).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(775))));
        findViewById(R.id.button82).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(776))));
        findViewById(R.id.button8A).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(777))));
        findViewById(R.id.buttonC1).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(778))));
        findViewById(R.id.buttonB9).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(779))));
        findViewById(R.id.buttonC2).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(780))));
        findViewById(R.id.button78).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(781))));
        findViewById(R.id.buttonB0).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(782))));
        findViewById(R.id.buttonFE).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(783))));
        findViewById(R.id.button9E).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(784))));
        findViewById(R.id.buttonC6).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(785))));
        findViewById(R.id.buttonE6).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(786))));
        findViewById(R.id.button98).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(787))));
        findViewById(R.id.buttonB1).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(788))));
        findViewById(R.id.buttonD6).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(789))));
        findViewById(R.id.button72).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(790))));
        findViewById(R.id.button4B).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(791))));
        findViewById(R.id.button79).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(792))));
        findViewById(R.id.buttonF9).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(793))));
        findViewById(R.id.buttonF8).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(794))));
        findViewById(R.id.buttonC5).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(795))));
        findViewById(R.id.button94).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(796))));
        findViewById(R.id.button4C).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(797))));
        findViewById(R.id.button4A).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(798))));
        findViewById(R.id.buttonBE).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(799))));
        findViewById(R.id.button0A).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(800))));
        findViewById(R.id.buttonFF).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(801))));
        findViewById(R.id.button0C).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(802))));
        findViewById(R.id.buttonDE).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(803))));
        findViewById(R.id.buttonF6).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(804))));
        findViewById(R.id.button93).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(805))));
        findViewById(R.id.button67).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(806))));
        findViewById(R.id.buttonB6).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(807))));
        findViewById(R.id.button64).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(808))));
        findViewById(R.id.buttonF5).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(809))));
        findViewById(R.id.buttonD0).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(810))));
        findViewById(R.id.buttonB4).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(811))));
        findViewById(R.id.button57).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(812))));
        findViewById(R.id.button92).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(813))));
        findViewById(R.id.button76).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(814))));
        findViewById(R.id.button47).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(815))));
        findViewById(R.id.button6F).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(816))));
        findViewById(R.id.button91).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(817))));
        findViewById(R.id.buttonC3).setOnClickListener(new IrClickListener(parseIrCode(StringTable.decodeString(818))));
    }

    @Override
    public void onDestroy() {
        // adView is null only if onCreate did not get far enough to build it, so the check keeps
        // teardown from throwing in that case.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cases that break out of the switch leave a ready Intent here for the shared
        // startActivity at the end; cases that finish their own work return true directly.
        Intent intent = null;
        Dialog d;
        Button b1;

        switch (item.getItemId()) {

            case R.id.adduser: {

                intent = new Intent(this, AddUser.class);
                break;
            }

            case R.id.Close: {
                finish();
                return true;
            }

            case R.id.RateTheApp: {
                try {
                    // When no activity can handle the first Intent, the catch builds a second
                    // Intent from other entries and breaks so the shared startActivity at the end
                    // launches it instead.
                    startActivity(new Intent(StringTable.decodeString(822), Uri.parse(StringTable.decodeString(823) + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(StringTable.decodeString(824), Uri.parse(StringTable.decodeString(825) + getPackageName()));
                    break;
                }
            }

            case R.id.hide: {
                Toast.makeText(this, StringTable.decodeString(826), Toast.LENGTH_LONG).show();
                // The toast is shown before hiding; the long press set up on button00 in onCreate
                // shows the bar again.
                this.getSupportActionBar().hide();
                return true;
            }

            case R.id.vibrate: {
                //for vibration

                SharedPreferences.Editor editor = getSharedPreferences(StringTable.decodeString(819), Context.MODE_PRIVATE).edit();

                // The check mark, the vibrateEnabled field and the stored value are flipped
                // together so the menu, the click listeners and the next launch all see the same
                // state.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.decodeString(820), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.decodeString(821), true);
                }

                // apply writes the change in the background, so the method can return at once.
                editor.apply();

                return true;
            }

            case R.id.feedback: {
                intent = new Intent(StringTable.decodeString(827));
                intent.setData(Uri.parse(StringTable.decodeString(828)));
                String[] to = {StringTable.decodeString(829)};

                intent.putExtra(StringTable.decodeString(830), to);
                intent.putExtra(StringTable.decodeString(831),StringTable.decodeString(832));
                intent.setType(StringTable.decodeString(833));

                // createChooser wraps the email Intent, so the user picks the app and the wrapped
                // Intent is what the shared startActivity launches.
                intent = Intent.createChooser(intent, StringTable.decodeString(834));

                break;
            }

            case R.id.share: {
                intent = new Intent(StringTable.decodeString(835));
                String packageName = getApplicationContext().getPackageName();
                StringTable.decodeString(836);
                try {
                    // packageName is replaced by a decoded prefix followed by the package name,
                    // and that result feeds the share body built below.
                    packageName = StringTable.decodeString(837) + packageName;
                } catch (ActivityNotFoundException anfe) {
                    packageName = StringConcat.join(838, new StringBuilder(), packageName);
                }
                intent.setType(StringTable.decodeString(839));
                // The share body comes from StringConcat.join with entry 840 and the prefixed
                // package name, so changing the link text means changing those table entries.
                String shareBody = StringConcat.join(840, new StringBuilder(), packageName);
                String shareSubject = StringTable.decodeString(841);
                intent.putExtra(StringTable.decodeString(842), shareSubject);
                intent.putExtra(StringTable.decodeString(843), shareBody);

                intent = Intent.createChooser(intent, StringTable.decodeString(844));

                break;
            }

            case R.id.remote: {
                // Each dialog button opens its own screen; the dialog is shown and the case
                // returns true, so nothing reaches the shared startActivity.
                d = new Dialog(context);
                d.setContentView(R.layout.remote_dialog);

                b1 =  d.findViewById(R.id.remote1);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(page);
                    }
                });
                b1 =  d.findViewById(R.id.remote2);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(page);
                    }
                });
                b1 =  d.findViewById(R.id.remote3);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(page);
                    }
                });

                d.show();

                return true;
            }

            case R.id.movies: {
                // Built the same way as the remote dialog, with three buttons each starting a
                // different activity.
                d = new Dialog(context);
                d.setContentView(R.layout.movies);

                b1 =  d.findViewById(R.id.movies1);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(page);
                    }
                });
                b1 =  d.findViewById(R.id.movies2);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(page);
                    }
                });
                b1 =  d.findViewById(R.id.movies3);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent page = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(page);
                    }
                });

                d.show();

                return true;
            }

            case R.id.help: {
                intent = new Intent(this, MainActivity.class);
                break;
            }

            default: {
                // Items not listed here, including the home-up arrow enabled in onCreate, go to
                // the superclass, whose result is returned unchanged.
                return super.onOptionsItemSelected(item);
            }
        }

        // Only cases that broke out of the switch reach this line, and each of them has set
        // intent, so it is not null here.
        startActivity(intent);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records this class's name each time the screen goes to the background, so other code
        // reading this preference can tell which remote screen was last open.
        SharedPreferences prefs = getSharedPreferences(StringTable.decodeString(846), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringTable.decodeString(847), remfrag14.class.getName());
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here.
        editor.commit();
    }

    /**
     * Splits a code string on the separator from entry 845, drops the first word, reads the second
     * as a hex carrier-period count, drops the next two, and treats each remaining hex word as a
     * number of carrier cycles. Fewer than four words causes an IndexOutOfBoundsException, and a
     * non-hex word causes a NumberFormatException.
     */
    public final IrCode parseIrCode(String irString) {
        // The list is copied into an ArrayList because the fixed-size list from Arrays.asList does
        // not support the remove calls below.
        List<String> stringPattern = new ArrayList<String>(Arrays.asList(irString.split(StringTable.decodeString(845))));
        //  Remove leading entry
        stringPattern.remove(0);
        // Parse hex frequency word
        int freqHex = Integer.parseInt(stringPattern.remove(0), 16);
        //  Skip the next two entries
        stringPattern.remove(0);
        stringPattern.remove(0);
        // Converts the period count to a frequency in hertz. Example: a word of 006D is 109, 109
        // times 0.241246 is about 26.2958, and 1000000 divided by that is about 38028.9, which
        // truncates to 38028 Hz. A word of 0 gives an infinite quotient that casts to
        // Integer.MAX_VALUE.
        int freq = (int) (1000000 / ((double) freqHex * 0.241246));
        // Carrier period in whole microseconds, truncated by integer division: 1000000 / 38028
        // gives 26. A frequency above 1000000 Hz gives 0, which makes every duration below 0.
        int freqMicroSec = 1000000 / freq;
        int[] pattern = new int[stringPattern.size()];
        // Calculate duration for each section
        for (int i = 0; i < stringPattern.size(); i++) {
            // Each duration is a cycle count times the truncated period, so with a period of 26 a
            // word of 0015, which is 21, becomes 546 microseconds.
            pattern[i] = Integer.parseInt(stringPattern.get(i), 16) * freqMicroSec;
        }
        // The frequency is in hertz and the pattern holds durations in microseconds, the units
        // ConsumerIrManager.transmit expects.
        return new IrCode(freq, pattern);
    }

    /**
     * Holds one pre-parsed code per button and reads the activity's vibrateEnabled, vibrator and
     * irManager fields at click time.
     */
    public class IrClickListener implements View.OnClickListener {

        public final IrCode code;

        public IrClickListener(IrCode code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            // cancel stops any vibration still running when the setting is off, so an earlier 50
            // ms pulse does not carry over.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // Transmits only when the manager exists and reports an emitter.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            }

            // This is the exact opposite of the condition above, so each click either transmits or
            // shows the BuyRemoteFragment dialog, never both and never neither.
            if (irManager == null || !irManager.hasIrEmitter()) {

                BuyRemoteFragment brf = new BuyRemoteFragment();
                brf.show(getSupportFragmentManager(), StringTable.decodeString(764));
            }

        }
    }

    /**
     * Pairs a carrier frequency in hertz with the on and off durations in microseconds that
     * parseIrCode produced; the pattern array is stored as passed in, not copied.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
}
