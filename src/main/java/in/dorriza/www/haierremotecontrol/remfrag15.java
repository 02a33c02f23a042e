/*
 * Runs one infrared remote-control screen. onCreate turns each table string into an IrPattern with
 * parsePattern and attaches it to a button through PatternClickListener, which transmits it on
 * click or shows a purchase sheet when the device has no IR emitter. The vibrateEnabled flag is
 * shared: onCreate loads it from preferences, the options menu toggles and saves it, and each
 * button click reads it to decide whether to vibrate. The options menu also hides or restores the
 * action bar, and opens sharing, feedback, rating and dialogs that start other activities. onPause
 * stores this class's name in preferences, and onDestroy releases the banner ad.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag15 extends AppCompatActivity {

    /**
     * Null when the system service is unavailable; the click listener treats null the same as a
     * device without an emitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Set to this activity in onCreate; the menu dialogs are built on it.
     */
    public Context context;
    /**
     * Whether button clicks vibrate. It is loaded in onCreate with a default of true and flipped
     * by the vibrate menu item, which also stores it.
     */
    public boolean vibrateEnabled;

    /**
     * Holds one parsed pattern per button. As an inner class it reads the activity's current
     * vibrateEnabled, vibrator and irManager at click time, not at construction, so a menu toggle
     * takes effect on the next click.
     */
    public class PatternClickListener implements View.OnClickListener {

        public final IrPattern pattern;

        public PatternClickListener(IrPattern transmitPattern) {
            pattern = transmitPattern;
        }

        @Override
        public void onClick(View view) {

            // A 50 ms buzz as feedback; when disabled, cancel stops any vibration still running.
            if (vibrateEnabled){
                vibrator.vibrate(50);
            }
            else {
                vibrator.cancel();
            }

            // transmit takes the carrier in hertz and alternating on and off durations in
            // microseconds, the units parsePattern produces.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.carrierFrequency, pattern.pattern);
            }

            // This test is the exact negation of the one above, so each click either transmits or
            // shows the purchase sheet, never both.
            if (irManager == null || !irManager.hasIrEmitter()) {
                BuyRemoteFragment buyFrag = new BuyRemoteFragment();
                buyFrag.show(getSupportFragmentManager(), StringTable.decodeString(899));
            }
        }
    }

    /**
     * Pairs a carrier frequency in hertz with alternating mark and space durations in
     * microseconds; the array is stored by reference as passed in.
     */
    public class IrPattern {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrPattern(int frequency, int[] pattern) {
            carrierFrequency = frequency;
            this.pattern = pattern;
        }
    }
    /**
     * Obtained in onCreate before any button listener exists; clicks use it without a null check.
     */
    public Vibrator vibrator;


    /**
     * Splits a string of hexadecimal words on the table separator and drops the first word. It
     * turns the second word into a carrier frequency, drops the next two, and scales each
     * remaining word into microseconds. Fewer than four words makes remove throw
     * IndexOutOfBoundsException, and a non-hex word makes parseInt throw NumberFormatException.
     * onCreate calls this for every button, so either error stops activity creation.
     */
    public final IrPattern parsePattern(String patternString) {
        List<String> patternList = new ArrayList<String>(
                Arrays.asList(patternString.split(StringTable.decodeString(964))));

        // skip the leading type field
        patternList.remove(0);

        // compute the carrier frequency
        int frequencyCode = Integer.parseInt(patternList.remove(0), 16);
        // Example: a frequency word 006D is 109, 109 × 0.241246 ≈ 26.296, and 1000000 / 26.296
        // truncates to 38029 Hz.
        int carrierFrequency = (int) (1000000 / (frequencyCode * 0.241246));

        // skip the two sequence length fields
        patternList.remove(0);
        patternList.remove(0);

        // One carrier period in whole microseconds, truncated by integer division: 1000000 / 38029
        // gives 26, so a word 0015 (21) becomes 546 µs. The same truncated unit scales every
        // duration.
        final int patternUnit = 1000000 / carrierFrequency;
        // Every word left after the four header words is a duration, so the array length equals
        // the remaining list size.
        int[] pattern = new int[patternList.size()];
        for (int i = 0; i < patternList.size(); i++) {
            pattern[i] = Integer.parseInt(patternList.get(i), 16) * patternUnit;
        }
        return new IrPattern(carrierFrequency, pattern);
    }
    public AdView adView;
    public MenuItem vibrateItem;


    /**
     * Builds the menu and sets the vibrate item's checkmark from the flag loaded in onCreate, so
     * the checkmark matches the stored setting.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // setOptionalIconsVisible is a restricted AppCompat method, hence the lint suppression. It
        // makes item icons appear in the overflow list.
        if(menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remfrag15);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(StringTable.decodeString(900));

        context = this;

        SharedPreferences settings = getSharedPreferences(StringTable.decodeString(901), 0);

        // With a default of true, vibration stays on until the user turns it off.
        vibrateEnabled = settings.getBoolean(StringTable.decodeString(902), true);


        // Long pressing Power brings back the action bar that the hide menu item removes.
        // Returning false leaves the long press unconsumed, so lifting the finger can still
        // deliver the click that transmits the power pattern.
        findViewById(R.id.ButtonPower).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });


        // Kept in a field so onDestroy can release it.
        adView = new AdView(this, StringTable.decodeString(903), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Fetched before the listeners are built. They read the field at click time, so a null
        // result only changes what a click does.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(904));

        // Each button gets its own listener with a pattern parsed once here. Parsing cost and
        // parse errors therefore occur while the activity is created, not when a button is
        // pressed.
        findViewById(R.id.ButtonPower).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(905))));

        findViewById(R.id.ButtonMute).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(906))));

        findViewById(R.id.ButtonSleep).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(907))));

        findViewById(R.id.ButtonTimer).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(908))));

        findViewById(R.id.ButtonLampLight).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(909))));

        findViewById(R.id.ButtonFanMode).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(910))));

        findViewById(R.id.ButtonFanPower).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(911))));

        findViewById(R.id.ButtonCompressor).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(912))));

        findViewById(R.id.Button1).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(913))));

        findViewById(R.id.Button2).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(914))));

        findViewById(R.id.ButtonTimerHourMinus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(915))));

        findViewById(R.id.ButtonLampDaylight).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(916))));

        findViewById(R.id.Button4).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(917))));

        findViewById(R.id.ButtonFanUp).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(918))));

        findViewById(R.id.Button6).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(919))));

        findViewById(R.id.Button3).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(920))));

        findViewById(R.id.ButtonCompressorUpper).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(921))));

        findViewById(R.id.Button7).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(922))));

        findViewById(R.id.ButtonWtMinus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(923))));

        findViewById(R.id.Button0).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(924))));

        findViewById(R.id.ButtonCompressorMinus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(925))));

        findViewById(R.id.ButtonWtPlus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(926))));

        findViewById(R.id.Button8).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(927))));

        findViewById(R.id.Button5).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(928))));

        findViewById(R.id.ButtonCompressorLower).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(929))));

        findViewById(R.id.Button9).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(930))));

        findViewById(R.id.ButtonFanDown).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(931))));

        findViewById(R.id.ButtonCompressorPlus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(932))));

        findViewById(R.id.ButtonLampMoodLight).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(933))));

        findViewById(R.id.ButtonWtMode).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(934))));

        findViewById(R.id.ButtonAcPower).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(935))));

        findViewById(R.id.ButtonMode).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(936))));

        findViewById(R.id.ButtonTimerHourPlus).setOnClickListener(new PatternClickListener(
                parsePattern(StringTable.decodeString(937))));


    }

    /**
     * Releases the ad view before the superclass finishes teardown; the null check covers a field
     * that was never assigned.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles the menu items. Each handled case returns true to consume the event, and any other
     * id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        Intent intentList = null;
        switch (item.getItemId()) {
            case R.id.vibrate:
                SharedPreferences settings = getSharedPreferences(StringTable.decodeString(938), 0);
                SharedPreferences.Editor editor = settings.edit();
                // The checkmark decides the new state. It is inverted, the in-memory flag follows
                // so clicks change at once, and the new value is put into preferences.
                if (item.isChecked()){
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.decodeString(939), false);
                }
                else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.decodeString(940), true);
                }
                // apply writes asynchronously, so the menu handler returns without waiting for
                // disk.
                editor.apply();
                return true;
            case R.id.RateTheApp:
                // The first intent is tried. If no installed activity can handle it, startActivity
                // throws ActivityNotFoundException and the second intent is launched instead. A
                // failure of the second is not caught here.
                try {
                    intentList = new Intent(StringTable.decodeString(941),
                            Uri.parse(StringTable.decodeString(942) + getPackageName()));
                    startActivity(intentList);
                } catch (ActivityNotFoundException anfe) {
                    intentList = new Intent(StringTable.decodeString(943),
                            Uri.parse(StringTable.decodeString(944) + getPackageName()));
                    startActivity(intentList);
                }
                return true;
            case R.id.share:
                intentList = new Intent(StringTable.decodeString(954));
                // The package name is appended to a table string to form the link placed in the
                // shared text.
                String text = getApplicationContext().getPackageName();
                String mylink = StringTable.decodeString(955);
                try
                {
                    mylink = StringTable.decodeString(956) + text;
                }
                catch(android.content.ActivityNotFoundException anfe) {
                    mylink = StringTable.decodeString(957) + text;
                }
                intentList.setType(StringTable.decodeString(958));
                String shareBody = StringTable.decodeString(959) + mylink;
                String sharesubj = StringTable.decodeString(960);
                intentList.putExtra(StringTable.decodeString(961), sharesubj);
                intentList.putExtra(StringTable.decodeString(962), shareBody);
                // Wrapping the intent in a chooser makes the system ask which app to use each time
                // rather than going to a default.
                intentList = Intent.createChooser(intentList, StringTable.decodeString(963));
                startActivity(intentList);
                return true;
            case R.id.feedback:
                intentList = new Intent(StringTable.decodeString(946));
                intentList.setData(Uri.parse(StringTable.decodeString(947)));
                String[] recipients = new String[]{ StringTable.decodeString(948) };
                intentList.putExtra(StringTable.decodeString(949), recipients);
                intentList.putExtra(StringTable.decodeString(950), StringTable.decodeString(951));
                intentList.setType(StringTable.decodeString(952));
                // The feedback intent is also shown through a chooser, with one recipient and a
                // subject from the string table.
                intentList = Intent.createChooser(intentList, StringTable.decodeString(953));
                startActivity(intentList);
                return true;
            case R.id.Close:
                finish();
                return true;
            // Hiding the bar also hides this menu. The toast appears first, and long pressing
            // Power brings the bar back.
            case R.id.hide:
                Toast.makeText(remfrag15.this, StringTable.decodeString(945), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            case R.id.help:
                intentList = new Intent(remfrag15.this, MainActivity.class);
                startActivity(intentList);
                return true;
            case R.id.adduser:
                intentList = new Intent(remfrag15.this, AddUser.class);
                startActivity(intentList);
                return true;
            case R.id.remote:
                // Built on the context field set in onCreate. Each of its three buttons starts a
                // different activity.
                final Dialog remoteDialog = new Dialog(context);

                remoteDialog.setContentView(R.layout.remote_dialog);

                Button remoteButton = remoteDialog.findViewById(R.id.remote1);

                remoteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intenttv);
                    }
                });

                Button ftaBoxButton = remoteDialog.findViewById(R.id.remote2);

                ftaBoxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intenttv);
                    }
                });

                Button shopButton = remoteDialog.findViewById(R.id.remote3);

                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intenttv);
                    }
                });

                remoteDialog.show();
                return true;

            case R.id.movies:
                // Same arrangement as the remote dialog, with three buttons that each open another
                // activity.
                final Dialog moviesDialog = new Dialog(context);

                moviesDialog.setContentView(R.layout.movies);

                Button moviesButton = moviesDialog.findViewById(R.id.movies1);

                moviesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intenttv);
                    }
                });

                Button tvShowsButton = moviesDialog.findViewById(R.id.movies2);

                tvShowsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intenttv);
                    }
                });

                Button tvGuideButton = moviesDialog.findViewById(R.id.movies3);

                tvGuideButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intenttv = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intenttv);
                    }
                });

                moviesDialog.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on every pause, including before finish and when an activity started from the menu
     * comes forward, and stores this class's fully qualified name.
     */
    @Override
    public void onPause() {
        super.onPause();


        SharedPreferences settings = getSharedPreferences(StringTable.decodeString(965), 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.decodeString(966), remfrag15.class.getName());
        // commit writes synchronously, so the value is saved before onPause returns.
        editor.commit();
    }
}
