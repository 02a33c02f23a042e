/*
 * Runs a remote-control screen: onCreate reads the vibration setting, shows a banner ad, and binds
 * each of 45 buttons to an IrPattern parsed once from a string table entry. Pressing a button
 * gives haptic feedback and sends that pattern through ConsumerIrManager, or opens a
 * BuyRemoteFragment dialog when no emitter is present. The options menu is built after onCreate;
 * it mirrors and toggles the shared vibrateEnabled flag, hides the action bar (a long press on one
 * button brings it back), and launches other activities and the share, rating and mail intents.
 * onPause records this class's name in shared preferences, and onDestroy releases the ad view.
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

public class remfrag11 extends AppCompatActivity {
    /**
     * Obtained in onCreate and used by every button click, so no click may happen before onCreate
     * has run.
     */
    public Vibrator vibrator;
    /**
     * Shared by three places: onCreate loads it from preferences (defaulting to true), the menu
     * copies it into the check box, and the vibrate menu item flips it, after which each click
     * reads the new value.
     */
    public boolean vibrateEnabled;
    /**
     * Kept so the item can be reached after the menu is inflated; it is only assigned once
     * onCreateOptionsMenu runs.
     */
    public MenuItem vibrateItem;
    /**
     * Can be null when the system service is unavailable, which is why the click handler tests it
     * before each use.
     */
    public ConsumerIrManager irManager;
    /**
     * Set to this activity in onCreate so the menu's dialogs have a context to be built with.
     */
    public Context context;
    /**
     * Held in a field so onDestroy can release the same banner that onCreate loaded.
     */
    public AdView adView;

    // Decodes these string table entries when the class loads
    static {
        // Each return value is thrown away, so these calls matter only for whatever side effects
        // decodeString itself has.
        StringTable.decodeString(427);
        StringTable.decodeString(428);
        StringTable.decodeString(429);
        StringTable.decodeString(430);
        StringTable.decodeString(431);
        StringTable.decodeString(432);
        StringTable.decodeString(433);
        StringTable.decodeString(434);
        StringTable.decodeString(435);
        StringTable.decodeString(436);
        StringTable.decodeString(437);
        StringTable.decodeString(438);
        StringTable.decodeString(439);
        StringTable.decodeString(440);
        StringTable.decodeString(441);
        StringTable.decodeString(442);
        StringTable.decodeString(443);
        StringTable.decodeString(444);
        StringTable.decodeString(445);
        StringTable.decodeString(446);
        StringTable.decodeString(447);
        StringTable.decodeString(448);
        StringTable.decodeString(449);
        StringTable.decodeString(450);
        StringTable.decodeString(451);
        StringTable.decodeString(452);
        StringTable.decodeString(453);
        StringTable.decodeString(454);
        StringTable.decodeString(455);
        StringTable.decodeString(456);
        StringTable.decodeString(457);
        StringTable.decodeString(458);
        StringTable.decodeString(459);
        StringTable.decodeString(460);
        StringTable.decodeString(461);
        StringTable.decodeString(462);
        StringTable.decodeString(463);
        StringTable.decodeString(464);
        StringTable.decodeString(465);
        StringTable.decodeString(466);
        StringTable.decodeString(467);
        StringTable.decodeString(468);
        StringTable.decodeString(469);
        StringTable.decodeString(470);
        StringTable.decodeString(471);
        StringTable.decodeString(472);
        StringTable.decodeString(473);
    }

    /**
     * Bundles what ConsumerIrManager.transmit needs: a carrier frequency in hertz and alternating
     * on/off durations in microseconds. As a non-static inner class, each instance is tied to the
     * enclosing activity.
     */
    public class IrPattern {

        /**
         * Built once by parsePattern and never rebuilt, so one array is reused for every press of
         * its button.
         */
        public final int[] pattern;
        public final int frequency;

        /**
         * Private, but still reachable from parsePattern because it belongs to the enclosing
         * class.
         */
        private IrPattern(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * One instance is created per button in onCreate, each holding its own pre-parsed pattern, so
     * a click does no parsing.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener (IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {
            // A 50 ms buzz gives press feedback; when feedback is off, cancel stops any vibration
            // still running.
            if (vibrateEnabled) vibrator.vibrate(50); else vibrator.cancel();
            // Transmits only when the service exists and reports an emitter; transmit takes the
            // frequency and the microsecond array built by parsePattern.
            if (irManager != null && irManager.hasIrEmitter()){
                irManager.transmit (pattern.frequency,pattern.pattern);
            }

            // This is the exact negation of the check above, so each click either transmits or
            // offers the purchase dialog, never both and never neither.
            if (irManager == null || !irManager.hasIrEmitter()){

                BuyRemoteFragment myDialogFragment = new BuyRemoteFragment ();
                // Entry 347 supplies the fragment tag under which the dialog is added to the
                // fragment manager.
                myDialogFragment.show(getSupportFragmentManager(), StringTable.decodeString(347));
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflation has to come first, because findItem below looks up the vibrate item inside the
        // inflated menu.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        // setOptionalIconsVisible is a restricted AppCompat call, hence the lint suppression; the
        // instanceof check keeps it from running on other Menu types.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        vibrateItem = menu.findItem(R.id.vibrate);

        // vibrateEnabled was already loaded in onCreate, so the check box opens showing the stored
        // setting.
        vibrateItem.setChecked(vibrateEnabled);
        return true;

    }

    // Converts a hex IR code into a carrier frequency and a pattern in microseconds
    public final IrPattern parsePattern(String irString) {


        List<String> irList;
        // The split separator comes from entry 424; the result is copied into an ArrayList because
        // the list returned by Arrays.asList cannot have elements removed.
        irList = new ArrayList<String>(Arrays.asList(irString.split(StringTable.decodeString(424))));
        // The input needs at least four tokens, since four removals happen before the loop, or
        // remove throws IndexOutOfBoundsException; any token that is not valid hex makes parseInt
        // throw NumberFormatException.
        irList.remove(0) ;

        // After the first removal, the next token is the frequency field, read in base 16; the two
        // removals after it drop the next two tokens, so only the duration values are left in the
        // list.
        int frequency = Integer.parseInt(irList.remove(0),16) ;
        irList.remove(0) ;
        irList.remove(0);
        // Worked example: a field of 006D is 109, 109 * 0.241246 is about 26.30, and 1000000 /
        // 26.30 truncates to 38029.
        int freq = (int) (1000000 / (frequency * 0.241246));
        // Integer division gives the carrier period in microseconds: 1000000 / 38029 = 26.
        int period = 1000000 / freq ;


        int[] pattern = new int[irList.size()];


        for (int i=0;i<irList.size();i++) {
            // Each hex count is scaled by the whole-microsecond period, so with a period of 26 a
            // token 0016 (22) becomes 572 microseconds.
            pattern[i] = Integer.parseInt(irList.get(i), 16)*period;
        }



        return new IrPattern(freq, pattern);
    }







    @SuppressWarnings("deprecation")
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.remfrag11);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Entry 348 names the system service; the result is cast to Vibrator and kept for the
        // click handler.
        vibrator = (Vibrator) getSystemService(StringTable.decodeString(348));
        context = this;
        SharedPreferences settings = getSharedPreferences(StringTable.decodeString(349), Context.MODE_PRIVATE);
        // The vibration flag defaults to true when the preference file from entry 349 has no value
        // under key 350.
        vibrateEnabled = settings.getBoolean(StringTable.decodeString(350), true);


        View backbutton = findViewById(2131296655);
        // A long press on this button shows the action bar again after the hide menu item has
        // hidden it. Returning false leaves the long press unconsumed, so the same touch can still
        // go on to this button's click listener set below.
        backbutton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });


        // The banner's placement id comes from entry 351; the view is placed in the layout
        // container before loadAd is called.
        adView = new AdView(this, StringTable.decodeString(351), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Fetched before the listeners are wired; a null result is allowed, because every click
        // rechecks it.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(352));

        // Every call below parses its pattern now, during onCreate, so a malformed table entry
        // throws here at startup rather than on the first press.
        findViewById(2131296655).setOnClickListener(new IrButtonListener(parsePattern (StringTable.decodeString(353))));
        findViewById(2131296637).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(354))));
        findViewById(2131296666).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(355))));
        findViewById(2131296620).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(356))));
        findViewById(2131296709).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(357))));
        findViewById(2131296592).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(358))));
        findViewById(2131296668).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(359))));
        findViewById(2131296613).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(360))));
        findViewById(2131296658).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(361))));
        findViewById(2131296638).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(362))));
        findViewById(2131296654).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(363))));
        findViewById(2131296685).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(364))));
        findViewById(2131296678).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(365))));
        findViewById(2131296571).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(366))));
        findViewById(2131296703).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(367))));
        findViewById(2131296704).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(368))));
        findViewById(2131296711).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(369))));
        findViewById(2131296698).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(370))));
        findViewById(2131296593).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(371))));
        findViewById(2131296682).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(372))));
        findViewById(2131296702).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(373))));
        findViewById(2131296632).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(374))));
        findViewById(2131296641).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(375))));
        findViewById(2131296670).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(376))));
        findViewById(2131296606).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(377))));
        findViewById(2131296599).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(378))));
        findViewById(2131296609).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(379))));
        findViewById(2131296707).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(380))));
        findViewById(2131296706).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(381))));
        findViewById(2131296671).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(382))));
        findViewById(2131296646).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(383))));
        findViewById(2131296600).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(384))));
        findViewById(2131296598).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(385))));
        findViewById(2131296642).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(386))));
        findViewById(2131296701).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(387))));
        findViewById(2131296692).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(388))));
        findViewById(2131296616).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(389))));
        findViewById(2131296614).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(390))));
        findViewById(2131296676).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(391))));
        findViewById(2131296675).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(392))));
        findViewById(2131296607).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(393))));
        findViewById(2131296640).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(394))));
        findViewById(2131296603).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(395))));
        findViewById(2131296712).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(396))));
        findViewById(2131296664).setOnClickListener(new IrButtonListener(parsePattern(StringTable.decodeString(397))));

    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the ad setup.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        int id = item.getItemId();

        // The hide item is handled before the switch; entry 405 supplies the toast text shown as
        // the bar disappears.
        if (id == R.id.hide) {
            Toast.makeText(this,StringTable.decodeString(405),
                    Toast.LENGTH_LONG).show();
            getSupportActionBar().hide();
            return true;
        }
        switch(item.getItemId()) {
            case R.id.help:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.adduser:
                i = new Intent(this, AddUser.class);
                startActivity(i);
                return true;
            case R.id.remote:
                // The buttons in this dialog start their activities but never dismiss the dialog,
                // so it stays open underneath them.
                final Dialog remoteDialog = new Dialog(context);
                remoteDialog.setContentView(R.layout.remote_dialog);
                Button remoteButton = remoteDialog.findViewById(R.id.remote1);
                remoteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buyremote.class);
                        startActivity(intent_e);
                    }
                });
                Button ftaBoxButton = remoteDialog.findViewById(R.id.remote2);
                ftaBoxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buyftabox.class);
                        startActivity(intent_e);
                    }
                });
                Button shopButton = remoteDialog.findViewById(R.id.remote3);
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buyshop.class);
                        startActivity(intent_e);
                    }
                });
                remoteDialog.show();
                return true;
            case R.id.movies:
                final Dialog moviesDialog = new Dialog(context);
                moviesDialog.setContentView(R.layout.movies);
                Button moviesButton = moviesDialog.findViewById(R.id.movies1);
                moviesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buymovies.class);
                        startActivity(intent_e);
                    }
                });
                Button tvShowsButton = moviesDialog.findViewById(R.id.movies2);
                tvShowsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buytvshows.class);
                        startActivity(intent_e);
                    }
                });
                Button tvGuideButton = moviesDialog.findViewById(R.id.movies3);
                tvGuideButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent_e = new Intent(getApplicationContext(),buytvguide.class);
                        startActivity(intent_e);
                    }
                });
                moviesDialog.show();
                return true;
            case R.id.vibrate:
                // The preference file and key are read from entries 398 to 400, separate from the
                // entries used in onCreate; reading and writing the same setting depends on those
                // entries holding matching values.
                SharedPreferences settings = getSharedPreferences(StringTable.decodeString(398), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // The new state is the inverse of the item's current check mark, and the in-memory
                // flag is updated with it, so the next button press follows the change right away.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.decodeString(399), false);
                }
                else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.decodeString(400), true);
                }
                // apply writes in the background, so the toggle does not block the UI thread.
                editor.apply();
                return true;
            case R.id.share:
                Intent intent = new Intent(StringTable.decodeString(414));
                String to = this.getApplicationContext().getPackageName();
                // The return value is discarded.
                StringTable.decodeString(415);
                try {
                // The package name is prefixed with entry 416, then wrapped by StringConcat.join
                // with entry 419 to form the message body.
                to = StringTable.decodeString(416) + to;
                } catch (ActivityNotFoundException anfe) {
                    to = StringConcat.join(417, new StringBuilder(), to);
                }intent.setType(StringTable.decodeString(418));
                String finalBody = StringConcat.join(419, new StringBuilder(), to);
                String finalSubject = StringTable.decodeString(420);
                intent.putExtra(StringTable.decodeString(421), finalSubject);
                intent.putExtra(StringTable.decodeString(422),finalBody);
                // A chooser lets the user pick the target app, titled from entry 423.
                startActivity(Intent.createChooser(intent,StringTable.decodeString(423)));
                return true;
            case R.id.Close:
                finish();
                return true;
            case R.id.RateTheApp:
                try{
                    // The primary intent pairs action 401 with a URI built from prefix 402 plus
                    // this package name; if no activity can handle it, the catch tries action 403
                    // with prefix 404 instead.
                    Intent rIntent = new Intent(StringTable.decodeString(401),
                            Uri.parse(StringTable.decodeString(402) + getPackageName()));
                    startActivity(rIntent);
                } catch (ActivityNotFoundException anf) {
                    Intent sIntent = new Intent(StringTable.decodeString(403),
                            Uri.parse(StringTable.decodeString(404) + getPackageName()));
                    startActivity(sIntent);
                }
                return true;
            case R.id.feedback:
                Intent mail = new Intent(StringTable.decodeString(406));
                // The recipient list, subject and MIME type all come from entries 406 to 413; a
                // chooser titled by entry 413 picks the mail app.
                mail.setData(Uri.parse(StringTable.decodeString(407)));
                String[] recipients = {StringTable.decodeString(408)};
                mail.putExtra(StringTable.decodeString(409), recipients);
                mail.putExtra(StringTable.decodeString(410), StringTable.decodeString(411));
                mail.setType(StringTable.decodeString(412));
                startActivity(Intent.createChooser(mail, StringTable.decodeString(413)));
                return true;
        }
        // Items not matched above, such as the home-as-up arrow enabled in onCreate, fall through
        // to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stores this class's fully qualified name under key 426 in the file from entry 425, each
        // time the activity pauses.
        SharedPreferences preferences = getSharedPreferences(StringTable.decodeString(425), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(StringTable.decodeString(426), remfrag11.class.getName());
        // commit writes synchronously, so the value is stored before onPause returns, unlike the
        // apply used in the vibrate toggle.
        editor.commit();
    }

}
