/*
 * Turns a screen of buttons into an infrared remote. onCreate parses one pattern string per button
 * through parsePattern into a carrier frequency and microsecond timings. It wraps each result in
 * an IrClickListener that sends it through the system IR service when tapped, or shows a purchase
 * dialog when the device has no emitter. The options menu toggles tap vibration, which is stored
 * in shared preferences and read back into vibrateEnabled on creation; the menu also opens dialogs
 * and share, feedback and rating intents. A banner ad is attached on creation and destroyed with
 * the activity, and onPause records this class name in preferences.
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
import android.view.MenuInflater;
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

public class remfrag10 extends AppCompatActivity
{
    public AdView adView;
    /**
     * Set to the activity itself in onCreate and used as the Dialog context in
     * onOptionsItemSelected.
     */
    public Context context;
    /**
     * Obtained in onCreate from getSystemService and may be null; IrClickListener checks for null
     * before each use.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;

    /**
     * Menu item whose check mark mirrors vibrateEnabled; assigned when the options menu is
     * inflated.
     */
    public MenuItem vibrateItem;
    /**
     * Read by each IrClickListener at click time, so a menu toggle affects every button at once;
     * loaded from preferences in onCreate with a default of true.
     */
    public boolean vibrateEnabled;

    /**
     * Fully qualified class name, written to preferences in onPause.
     */
    private static final String SWIPE_VIEW_CLASSNAME = remfrag10.class.getName();

    // Decodes the remaining string table entries when the class is loaded
    static {
        StringTable.decodeString(297);
        StringTable.decodeString(298);
        StringTable.decodeString(299);
        StringTable.decodeString(300);
        StringTable.decodeString(301);
        StringTable.decodeString(302);
        StringTable.decodeString(303);
        StringTable.decodeString(304);
        StringTable.decodeString(305);
        StringTable.decodeString(306);
        StringTable.decodeString(307);
        StringTable.decodeString(308);
        StringTable.decodeString(309);
        StringTable.decodeString(310);
        StringTable.decodeString(311);
        StringTable.decodeString(312);
        StringTable.decodeString(313);
        StringTable.decodeString(314);
        StringTable.decodeString(315);
        StringTable.decodeString(316);
        StringTable.decodeString(317);
        StringTable.decodeString(318);
        StringTable.decodeString(319);
        StringTable.decodeString(320);
        StringTable.decodeString(321);
        StringTable.decodeString(322);
        StringTable.decodeString(323);
        StringTable.decodeString(324);
        StringTable.decodeString(325);
        StringTable.decodeString(326);
        StringTable.decodeString(327);
        StringTable.decodeString(328);
        StringTable.decodeString(329);
        StringTable.decodeString(330);
        StringTable.decodeString(331);
        StringTable.decodeString(332);
        StringTable.decodeString(333);
        StringTable.decodeString(334);
        StringTable.decodeString(335);
        StringTable.decodeString(336);
        StringTable.decodeString(337);
        StringTable.decodeString(338);
        StringTable.decodeString(339);
        StringTable.decodeString(340);
        StringTable.decodeString(341);
        StringTable.decodeString(342);
        StringTable.decodeString(343);
        StringTable.decodeString(344);
        StringTable.decodeString(345);
        StringTable.decodeString(346);
    }


    // Class to hold the IR pulse pattern data
    public class IrPattern {
        /**
         * Carrier frequency in hertz as computed by parsePattern and passed to
         * ConsumerIrManager.transmit.
         */
        public final int frequency;
        /**
         * Alternating on and off durations in microseconds, starting with an on period, as
         * transmit expects.
         */
        public final int[] timings;

        public IrPattern(int frequency, int[] timings) {
            this.frequency = frequency;
            this.timings = timings;
        }
    }
    // OnClickListener to handle IR pattern transmission
    public class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and reused for every tap on the same button.
         */
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        /**
         * Gives haptic feedback first, then sends. The second emitter condition is the negation of
         * the first, so a tap either transmits or shows the purchase dialog.
         */
        @Override
        public void onClick(View view) {

            if (vibrateEnabled) {
                // A 50 millisecond buzz per tap.
                vibrator.vibrate(50);
            } else {
                // Stops any vibration still running when vibration is switched off.
                vibrator.cancel();
            }

            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.timings);
            }
            if (irManager == null || !irManager.hasIrEmitter())
            {
                // A new fragment is created and shown, with a tag from the string table, on every
                // tap made without an emitter.
                new BuyRemoteFragment().show(getSupportFragmentManager(), StringTable.decodeString(214));
            }
        }
    }


    // Menu handling
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so vibrateEnabled already holds the stored value when the check
        // mark is set below. The RestrictedApi suppression covers the MenuBuilder call that makes
        // icons show in the overflow menu.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        // Returning true lets the menu be displayed.
        return true;
    }

    // Menu item handling
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles each known menu id and returns true; ids not listed fall through to the
        // superclass.
        Intent intent;
        Dialog dialog;
        final Button button1, button2, button3;
        switch (item.getItemId()) {

            case R.id.vibrate:
                // Flips the check mark and the in-memory flag together, so taps use the new
                // setting immediately; apply writes the preference asynchronously.
                SharedPreferences.Editor editor = getSharedPreferences(StringTable.decodeString(268), 0).edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.decodeString(269), false);

                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.decodeString(270), true);

                }
                editor.apply();
                return true;

            case R.id.movies:

                // Each dialog button starts its own activity; the dialog is not dismissed in these
                // handlers, so it is still showing when the user returns.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.movies);
                button1 = dialog.findViewById(R.id.movies1);
                button1.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);

                    }
                });

                button2 = dialog.findViewById(R.id.movies2);
                button2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);

                    }
                });

                button3 = dialog.findViewById(R.id.movies3);
                button3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);

                    }
                });


                dialog.show();

                return true;

            case R.id.remote:

                // Built the same way as the movies dialog, with three other target activities.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.remote_dialog);
                button1 = dialog.findViewById(R.id.remote1);
                button1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);

                    }
                });

                button2 = dialog.findViewById(R.id.remote2);
                button2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);
                    }
                });

                button3 = dialog.findViewById(R.id.remote3);
                button3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);

                    }
                });


                dialog.show();
                return true;


            case R.id.feedback:
                // Builds the feedback intent from string-table entries for action, data, an array
                // extra, a string extra and a type, then lets the user pick the receiving app
                // through a chooser.
                intent = new Intent(StringTable.decodeString(276));
                intent.setData(Uri.parse(StringTable.decodeString(277)));
                String[] extraValues = {StringTable.decodeString(278)};
                intent.putExtra(StringTable.decodeString(279), extraValues);
                intent.putExtra(StringTable.decodeString(280), StringTable.decodeString(281));

                intent.setType(StringTable.decodeString(282));
                startActivity(Intent.createChooser(intent, StringTable.decodeString(283)));
                return true;


            case R.id.RateTheApp:
                // Tries one intent built from a string-table prefix plus the package name; if no
                // activity handles it, the ActivityNotFoundException is caught and a second intent
                // with another prefix and the same package name is started.
                try {
                    startActivity(new Intent(StringTable.decodeString(271), Uri.parse(StringTable.decodeString(272) + getPackageName())));

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(StringTable.decodeString(273), Uri.parse(StringTable.decodeString(274) + getPackageName())));
                }
                return true;

            case R.id.hide:
                // Hides the action bar; the long-click listener set in onCreate shows it again.
                Toast.makeText(remfrag10.this, StringTable.decodeString(275), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();

                return true;

            case R.id.share:

                // The share text is built by prepending two string-table entries to this app's
                // package name and is sent with a second extra through a chooser titled from the
                // string table.
                intent = new Intent(StringTable.decodeString(284));
                String packageText;
                String packageName = getApplicationContext().getPackageName();
                StringTable.decodeString(285);

                try {
                    packageName = StringTable.decodeString(286) + packageName;
                } catch (ActivityNotFoundException anfe) {
                    packageName = StringTable.decodeString(287) + packageName;

                }

                intent.setType(StringTable.decodeString(288));
                packageText = StringTable.decodeString(289) + packageName;
                String extraText = StringTable.decodeString(290);
                intent.putExtra(StringTable.decodeString(291), extraText);
                intent.putExtra(StringTable.decodeString(292), (packageText));
                final String dialogTitle = StringTable.decodeString(293);
                startActivity(Intent.createChooser(intent, dialogTitle));
                return true;

            case R.id.Close:
                // Ends only this activity.
                finish();
                return true;
            case R.id.help:
                // Both remaining items open another activity on top of this one without finishing
                // it.
                intent = new Intent(remfrag10.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.adduser:
                intent = new Intent(remfrag10.this, AddUser.class);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the secure flag and content view are set before any findViewById, and the
        // action bar is available only after setContentView.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfrag10);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(StringTable.decodeString(215));

        context = this;

        SharedPreferences vibratePref = getSharedPreferences(StringTable.decodeString(216), 0);
        // Vibration is on when nothing has been stored yet.
        vibrateEnabled = vibratePref.getBoolean(StringTable.decodeString(217), true);

        // A long press on this view brings back the action bar hidden from the menu. Returning
        // false leaves the event unconsumed, so the click listener set below on the same view
        // still runs when the press ends.
        findViewById(2131296655)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        getSupportActionBar().show();
                        return false;
                    }
                });

        // A 50-high banner created with a placement id from the string table, added to the banner
        // container, then loaded; onDestroy releases it.
        adView = new AdView(this, StringTable.decodeString(218), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // May be null; IrClickListener treats null the same as a missing emitter.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(219));

        // Each button gets its own pattern, parsed here once. A malformed pattern string throws
        // from parsePattern, and nothing here catches it, so the exception leaves onCreate.
        findViewById(2131296655).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(220))));
        findViewById(2131296705).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(221))));
        findViewById(2131296673).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(222))));
        findViewById(2131296651).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(223))));
        findViewById(2131296698).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(224))));
        findViewById(2131296642).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(225))));
        findViewById(2131296701).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(226))));
        findViewById(2131296692).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(227))));
        findViewById(2131296616).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(228))));
        findViewById(2131296614).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(229))));
        findViewById(2131296676).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(230))));
        findViewById(2131296675).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(231))));
        findViewById(2131296607).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(232))));
        findViewById(2131296640).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(233))));
        findViewById(2131296608).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(234))));
        findViewById(2131296712).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(235))));
        findViewById(2131296657).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(236))));
        findViewById(2131296682).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(237))));
        findViewById(2131296639).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(238))));
        findViewById(2131296678).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(239))));
        findViewById(2131296653).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(240))));
        findViewById(2131296659).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(241))));
        findViewById(2131296681).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(242))));
        findViewById(2131296707).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(243))));
        findViewById(2131296706).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(244))));
        findViewById(2131296637).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(245))));
        findViewById(2131296603).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(246))));
        findViewById(2131296600).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(247))));
        findViewById(2131296598).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(248))));
        findViewById(2131296634).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(249))));
        findViewById(2131296609).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(250))));
        findViewById(2131296702).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(251))));
        findViewById(2131296632).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(252))));
        findViewById(2131296641).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(253))));
        findViewById(2131296670).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(254))));
        findViewById(2131296606).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(255))));
        findViewById(2131296666).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(256))));
        findViewById(2131296620).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(257))));
        findViewById(2131296709).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(258))));
        findViewById(2131296592).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(259))));
        findViewById(2131296691).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(260))));
        findViewById(2131296635).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(261))));
        findViewById(2131296677).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(262))));
        findViewById(2131296687).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(263))));
        findViewById(2131296629).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(264))));
        findViewById(2131296688).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(265))));
        findViewById(2131296626).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(266))));
        findViewById(2131296669).setOnClickListener(new IrClickListener(parsePattern(StringTable.decodeString(267))));

    }

    // Parse the IR pulse pattern data
    public final IrPattern parsePattern(String pattern) {
        // Splits on a separator from the string table; the first four words form a header, and
        // each word after them is a hexadecimal count of carrier periods.
        List<String> parts = new ArrayList<>(Arrays.asList(pattern.split(StringTable.decodeString(294))));
        // Each remove(0) shifts the list, so these four removals consume the first four words in
        // order, keeping only the second as the frequency word; fewer than four words throws
        // IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
        parts.remove(0);
        final int frequency = Integer.parseInt(parts.remove(0), 16);
        parts.remove(0);
        parts.remove(0);

        // Example with frequency word 0x6D (109): pulseTime = 109 × 0.241246 ≈ 26.2958,
        // carrierFrequency = (int)(1000000 / 26.2958) = 38028, pulseLength = 1000000 / 38028 = 26.
        final double pulseTime = frequency * 0.241246;
        final int carrierFrequency = (int) (1000000d / pulseTime);
        // Integer division truncates to whole microseconds per carrier period; with the example
        // above, a word "0010" (16) becomes 16 × 26 = 416 microseconds.
        final int pulseLength = 1000000 / carrierFrequency;

        // Sized to the words left after the four header words.
        final int[] data = new int[(parts.size())];

        for (int i = 0; i < data.length; i++) {
            final int value = Integer.parseInt(parts.get(i), 16);
            data[i] =  value * pulseLength;
        }

        // The frequency passed on is the computed carrier, not the raw header word.
        return new IrPattern(carrierFrequency, data);
    }

    @Override
    public void onPause() {
        // Stores this class name under a preferences key each time the activity pauses; commit
        // writes synchronously before onPause returns.
        super.onPause();
        String activityName;
        SharedPreferences prefs = getSharedPreferences(StringTable.decodeString(295), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs.edit();
        activityName = SWIPE_VIEW_CLASSNAME;
        editor2.putString(StringTable.decodeString(296), activityName);
        editor2.commit();
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; the null check covers a destroy
        // that happens before onCreate created the ad.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
