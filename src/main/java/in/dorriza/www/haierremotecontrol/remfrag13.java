/*
 * Turns on-screen buttons into an infrared remote. onCreate finds each button, turns a hex code
 * string from StringTable into a carrier frequency and a microsecond on/off pattern with
 * parseSignal, and attaches an IrClickListener that sends it through ConsumerIrManager. The
 * vibrateEnabled flag is shared state: onCreate loads it from preferences, onCreateOptionsMenu
 * copies it into the vibrate menu item, the vibrate menu case flips and saves it, and each
 * listener reads it on every click. The options menu also hides the action bar, which a long press
 * on power shows again; it also opens other activities and dialogs and launches share, feedback
 * and rating intents. onPause saves this class's name to preferences, and onDestroy releases the
 * banner ad made in onCreate.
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

public class remfrag13 extends AppCompatActivity {

    // Preload string table entries.
    static {
        StringTable.decodeString(708);
        StringTable.decodeString(709);
        StringTable.decodeString(710);
        StringTable.decodeString(711);
        StringTable.decodeString(712);
        StringTable.decodeString(713);
        StringTable.decodeString(714);
        StringTable.decodeString(715);
        StringTable.decodeString(716);
        StringTable.decodeString(717);
        StringTable.decodeString(718);
        StringTable.decodeString(719);
        StringTable.decodeString(720);
        StringTable.decodeString(721);
        StringTable.decodeString(722);
        StringTable.decodeString(723);
        StringTable.decodeString(724);
        StringTable.decodeString(725);
        StringTable.decodeString(726);
        StringTable.decodeString(727);
        StringTable.decodeString(728);
        StringTable.decodeString(729);
        StringTable.decodeString(730);
        StringTable.decodeString(731);
        StringTable.decodeString(732);
        StringTable.decodeString(733);
        StringTable.decodeString(734);
        StringTable.decodeString(735);
        StringTable.decodeString(736);
        StringTable.decodeString(737);
        StringTable.decodeString(738);
        StringTable.decodeString(739);
        StringTable.decodeString(740);
        StringTable.decodeString(741);
        StringTable.decodeString(742);
        StringTable.decodeString(743);
        StringTable.decodeString(744);
        StringTable.decodeString(745);
        StringTable.decodeString(746);
        StringTable.decodeString(747);
        StringTable.decodeString(748);
        StringTable.decodeString(749);
        StringTable.decodeString(750);
        StringTable.decodeString(751);
        StringTable.decodeString(752);
        StringTable.decodeString(753);
        StringTable.decodeString(754);
        StringTable.decodeString(755);
        StringTable.decodeString(756);
        StringTable.decodeString(757);
        StringTable.decodeString(758);
        StringTable.decodeString(759);
        StringTable.decodeString(760);
        StringTable.decodeString(761);
        StringTable.decodeString(762);
        StringTable.decodeString(763);
    }

    /**
     * Set once in onCreate. It may be null when the system service is unavailable, and
     * IrClickListener checks for that on every click before sending.
     */
    public ConsumerIrManager irManager;

    /**
     * Immutable pair of a carrier frequency in hertz and an on/off pattern in microseconds, the
     * two arguments ConsumerIrManager.transmit takes. The constructor keeps the given array
     * reference, so the caller must not change that array afterwards.
     */
    public class IrSignal {
        public final int frequency;
        public final int[] pattern;

        private IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * onCreate builds one instance per button, each holding a signal parsed in advance. A click
     * therefore only gives vibration feedback and sends the signal, with no parsing at click time.
     */
    public class IrClickListener implements View.OnClickListener {

        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // vibrateEnabled is read at click time, so switching it from the menu takes effect on
            // the next press without registering the listeners again. When feedback is off, cancel
            // stops any vibration that is still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The null check comes first, so hasIrEmitter is only called on a non-null manager.
            // The next test is the exact negation of this one, so each click either sends the
            // signal or shows the dialog, never both.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency, signal.pattern);
            }
            // Show a dialog if the device doesn't have an IR blaster.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new BuyRemoteFragment().show(getSupportFragmentManager(), StringTable.decodeString(619));
            }
        }
    }

    /**
     * Turns a hex code string into an IrSignal. Tokens are split on a separator from the string
     * table. The first token is dropped, the second is the hex timing unit, the third and fourth
     * are dropped, and every remaining token is a hex count of carrier periods. A token that is
     * not valid hex throws NumberFormatException, and fewer than four tokens throw
     * IndexOutOfBoundsException; since every call happens in onCreate, either one stops the
     * activity's creation.
     */
    public final IrSignal parseSignal(String pattern) {

        // Arrays.asList is wrapped in an ArrayList because the fixed-size list it returns does not
        // support the remove calls below.
        List<String> list = new ArrayList<String>(Arrays.asList(pattern.split(StringTable.decodeString(705))));
        list.remove(0);
        int unit = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // Example: a unit of 0x6D (109) gives 109 * 0.241246 = 26.296, and 1000000 / 26.296
        // truncates to 38029 Hz. A unit of 0 makes the double division infinite, and the int cast
        // then gives Integer.MAX_VALUE.
        int frequency = (int) (1000000.0 / (unit * 0.241246));
        // Integer division gives the carrier period in whole microseconds, with the fraction
        // dropped: 1000000 / 38029 = 26, not 26.3.
        int onePeriod = 1000000 / frequency;
        int[] pat = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each count is scaled to microseconds, so a count of 0x16 (22) at a 26 microsecond
            // period becomes 572. The entries stay in token order, which alternates on and off
            // durations as transmit expects.
            pat[i] = Integer.parseInt(list.get(i), 16) * onePeriod;
        }
        return new IrSignal(frequency, pat);
    }

    public Vibrator vibrator;

    /**
     * Set to this activity in onCreate; the menu dialogs are built with it.
     */
    public Context context;

    /**
     * Assigned in onCreateOptionsMenu and null until the menu is first created.
     */
    public MenuItem vibrateItem;

    /**
     * Loaded in onCreate, where a missing preference gives true.
     */
    public boolean vibrateEnabled;

    @Override
    public void onPause() {
        super.onPause();
        // Every pause stores this activity's class name in private preferences. commit writes
        // synchronously, so the value is on disk before onPause returns.
        SharedPreferences settings = getSharedPreferences(StringTable.decodeString(706), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.decodeString(707), remfrag13.class.getName());
        editor.commit();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // setOptionalIconsVisible is a restricted androidx API that shows item icons in the
        // overflow list. The instanceof check skips it for any other Menu implementation.
        if (menu instanceof MenuBuilder) {
            @SuppressLint("RestrictedApi") MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }

        // The check mark starts from vibrateEnabled. The vibrate case in onOptionsItemSelected
        // decides which way to toggle from this mark, so the two must start out in agreement.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);

        return true;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.r_13);

        // The up arrow this shows has no case of its own in onOptionsItemSelected and reaches the
        // default branch.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(StringTable.decodeString(620));
        context = this;

        SharedPreferences settings = getSharedPreferences(StringTable.decodeString(621), Context.MODE_PRIVATE);
        // A missing key gives true, so vibration feedback stays on until the user turns it off.
        vibrateEnabled = settings.getBoolean(StringTable.decodeString(622), true);

        View powerButton = findViewById(R.id.power);
        // Counterpart of the hide menu item. Returning false leaves the long press unconsumed, so
        // releasing it still runs the power button's click listener and sends the power code.
        powerButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                getSupportActionBar().show();
                return false;
            }
        });

        // The banner is created after setContentView so it can be added to the container from the
        // layout. Its reference stays in the field so onDestroy can release it.
        adView = new AdView(this, StringTable.decodeString(623), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Fetched before the listeners are built, though they read the field only when clicked.
        irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(624));

        View numBtn;
        // Every code is parsed here, at creation, rather than on click, so one malformed string
        // stops the whole of onCreate. Each button gets its own listener and its own signal.
        numBtn = findViewById(R.id.button_1);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(625))));

        // This view also has the long-press listener set above. Click and long-click listeners are
        // separate slots, so neither replaces the other.
        numBtn = findViewById(R.id.power);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(626))));

        numBtn = findViewById(R.id.button_2);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(627))));

        numBtn = findViewById(R.id.button_3);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(628))));

        numBtn = findViewById(R.id.button_4);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(629))));

        numBtn = findViewById(R.id.button_5);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(630))));

        numBtn = findViewById(R.id.button_6);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(631))));

        numBtn = findViewById(R.id.jump);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(632))));

        numBtn = findViewById(R.id.button_7);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(633))));

        numBtn = findViewById(R.id.bt);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(634))));

        numBtn = findViewById(R.id.button_8);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(635))));

        numBtn = findViewById(R.id.v_t);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(636))));

        numBtn = findViewById(R.id.right);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(637))));

        numBtn = findViewById(R.id.button_9);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(638))));

        numBtn = findViewById(R.id.mode);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(639))));

        numBtn = findViewById(R.id.swing);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(640))));

        numBtn = findViewById(R.id.button_0);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(641))));

        numBtn = findViewById(R.id.down);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(642))));

        numBtn = findViewById(R.id.button_10);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(643))));

        numBtn = findViewById(R.id.up);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(644))));

        numBtn = findViewById(R.id.wiki);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(645))));

        numBtn = findViewById(R.id.vol_up);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(646))));

        numBtn = findViewById(R.id.group1);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(647))));

        numBtn = findViewById(R.id.vol_down);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(648))));

        numBtn = findViewById(R.id.time);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(649))));

        numBtn = findViewById(R.id.pause);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(650))));

        numBtn = findViewById(R.id.play);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(651))));

        numBtn = findViewById(R.id.minimize);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(652))));

        numBtn = findViewById(R.id.arrow_up);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(653))));

        numBtn = findViewById(R.id.forward);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(654))));

        numBtn = findViewById(R.id.maximize);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(655))));

        numBtn = findViewById(R.id.backward);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(656))));

        numBtn = findViewById(R.id.repeat);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(657))));

        numBtn = findViewById(R.id.midv);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(658))));

        numBtn = findViewById(R.id.arrow_left);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(659))));

        numBtn = findViewById(R.id.enter);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(660))));

        numBtn = findViewById(R.id.arrow_down);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(661))));

        numBtn = findViewById(R.id.presets);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(662))));

        numBtn = findViewById(R.id.arrow_right);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(663))));

        numBtn = findViewById(R.id.prev);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(664))));

        numBtn = findViewById(R.id.grp2);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(665))));

        numBtn = findViewById(R.id.ok);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(666))));

        numBtn = findViewById(R.id.next);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(667))));

        numBtn = findViewById(R.id.skip);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(668))));

        numBtn = findViewById(R.id.videos);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(669))));

        numBtn = findViewById(R.id.a);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(670))));

        numBtn = findViewById(R.id.mute);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(671))));

        numBtn = findViewById(R.id.button_b);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(672))));

        numBtn = findViewById(R.id.button_c);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(673))));

        numBtn = findViewById(R.id.button_d);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(674))));

        numBtn = findViewById(R.id.button_e);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(675))));

        numBtn = findViewById(R.id.button_f);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(676))));

        numBtn = findViewById(R.id.button_g);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(677))));

        numBtn = findViewById(R.id.button_h);
        numBtn.setOnClickListener(new IrClickListener(parseSignal(
                StringTable.decodeString(678))));

    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before the ad was created. The ad is
        // destroyed before super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Assigned in onCreate and released in onDestroy.
     */
    public AdView adView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        // Each handled case returns true to mark the selection as consumed; any other id falls
        // through to the default branch.
        switch (item.getItemId()) {
            case R.id.adduser:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;
            case R.id.hide:
                Toast.makeText(this, StringTable.decodeString(686), Toast.LENGTH_LONG).show();
                // The toast is shown before getSupportActionBar().hide() so the message appears even
                // if that call leaves the screen.
                getSupportActionBar().hide();
                return true;
            case R.id.help:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.Close:
                // finish closes only this activity; earlier activities in the back stack stay.
                finish();
                return true;
            case R.id.feedback:
                // Builds an intent with data, a recipient array extra and a text extra, then wraps
                // it in a chooser so the user picks the app that handles it.
                intent = new Intent(StringTable.decodeString(687));
                intent.setData(Uri.parse(StringTable.decodeString(688)));
                String[] recipients = {StringTable.decodeString(689)};
                intent.putExtra(StringTable.decodeString(690), recipients);
                intent.putExtra(StringTable.decodeString(691), StringTable.decodeString(692));

                intent.setType(StringTable.decodeString(693));

                intent = Intent.createChooser(intent, StringTable.decodeString(694));

                startActivity(intent);
                return true;
            case R.id.vibrate:
                SharedPreferences settings = getSharedPreferences(StringTable.decodeString(679), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // The new state is the opposite of the item's current check mark. The field and
                // the stored boolean change together, so listeners see the change at once and it
                // is also saved.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.decodeString(680), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.decodeString(681), true);
                }
                // apply writes in the background and reports no failure.
                editor.apply();
                return true;
            case R.id.RateTheApp:
                // If no activity handles the first intent, a second intent with a different action
                // and URI prefix is tried; both add this app's package name to the URI. A failure
                // of the second attempt is not caught.
                try {
                    startActivity(new Intent(StringTable.decodeString(682), Uri.parse(StringTable.decodeString(683) + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(StringTable.decodeString(684), Uri.parse(StringTable.decodeString(685) + getPackageName())));
                }
                return true;
            case R.id.share:
                intent = new Intent(StringTable.decodeString(695));
                String packagename = getApplicationContext().getPackageName();
                StringTable.decodeString(696);
                try {
                    packagename = StringTable.decodeString(697) + packagename;
                } catch (ActivityNotFoundException e) {
                    packagename = StringTable.decodeString(698) + packagename;
                }

			/* Fill it with Data */
                intent.setType(StringTable.decodeString(699));
                // The subject is a string-table prefix followed by the package name worked out
                // above.
                String subject = StringTable.decodeString(700) + packagename;
                String shareBody = StringTable.decodeString(701);

                intent.putExtra(StringTable.decodeString(703), subject);
                intent.putExtra(StringTable.decodeString(702), shareBody);

			/* Send it off to the Activity-Chooser */
                startActivity(Intent.createChooser(intent, StringTable.decodeString(704)));
                return true;
            case R.id.movies:
                // Built with the context field, which onCreate set to this activity. Each of the
                // three buttons starts its own activity, and the buttons do not dismiss the
                // dialog.
                final Dialog d = new Dialog(context);
                d.setContentView(R.layout.movies);


                Button b1 = d.findViewById(R.id.movies1);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);

                    }
                });

                Button b2 = d.findViewById(R.id.movies2);
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);

                    }
                });

                Button b3 = d.findViewById(R.id.movies3);
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);
                    }
                });

                d.show();
                return true;
            case R.id.remote:
                // Same pattern as the movies dialog: three buttons, each starting its own
                // activity.
                Dialog d1 = new Dialog(context);
                d1.setContentView(R.layout.remote_dialog);



                Button b4 = d1.findViewById(R.id.remote1);
                b4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);

                    }
                });

                Button b5 = d1.findViewById(R.id.remote2);
                b5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);

                    }
                });

                Button b6 = d1.findViewById(R.id.remote3);
                b6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);
                    }
                });

                d1.show();
                return true;
            default:
                // Ids not handled above, including the up arrow, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
