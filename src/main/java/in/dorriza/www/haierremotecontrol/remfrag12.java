/*
 * Runs one infrared remote screen. onCreate turns each Pronto hex code held in the string table
 * into a carrier frequency and a microsecond pattern through parseIrCode, then binds it to a
 * layout button through IrButtonListener. On each tap the listener buzzes or cancels the vibrator
 * according to vibrateOn, then sends the code through ConsumerIrManager, or shows a
 * BuyRemoteFragment when there is no emitter. vibrateOn is loaded from preferences in onCreate,
 * mirrored into the menu's checkable item, and flipped and saved by the menu handler. The options
 * menu also opens other screens, chooser intents and two dialogs, and onPause saves this class's
 * name to preferences.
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

import app.text.StringTable;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.remote.ui.BuyRemoteFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds per-screen state that the listeners and menu handlers read. All of it is set in onCreate
 * or onCreateOptionsMenu, not in a constructor.
 */
public class remfrag12 extends AppCompatActivity {

    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public AdView adView;

    /**
     * Null when the system service lookup returns nothing. The click listener checks both for null
     * and for hasIrEmitter before transmitting.
     */
    public ConsumerIrManager irManager;
    public Vibrator vibrator;
    /**
     * Assigned only when the options menu is built, so it is null until then. The vibrate case
     * works on the MenuItem passed to it instead.
     */
    public MenuItem vibrateItem;
    /**
     * Read at click time by each listener, so a toggle takes effect on buttons that are already
     * bound without rebinding them. Defaults to true when no value has been saved.
     */
    public boolean vibrateOn;

    /**
     * Set to this activity in onCreate. The two menu dialogs are built with it.
     */
    public Context context;

    // Decodes this screen's table entries up front.
    static {
        // Runs once when the class loads, before any instance exists. The decoded values are not
        // kept in this class.
        for (int index = 563; index <= 618; index++) {
            StringTable.decodeString(index);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // setOptionalIconsVisible is restricted library API, hence the lint suppression. The
        // instanceof check limits the call to MenuBuilder menus.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        this.vibrateItem = menu.findItem(R.id.vibrate);
        // onCreate has already loaded vibrateOn by the time the menu is built, so the check mark
        // starts in step with the saved setting.
        this.vibrateItem.setChecked(this.vibrateOn);

        return true;
    }

    /**
     * One instance per button, each holding its own parsed code. Parsing happens before
     * construction, so a bad code fails in onCreate rather than on a tap.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode code;

        @Override
        public void onClick(View view) {
            // Feedback comes before the emitter check, so it happens even when no code can be
            // sent. cancel stops any vibration still running when feedback is off.
            if (vibrateOn) {
                remfrag12.this.vibrator.vibrate(50);
            } else {
                remfrag12.this.vibrator.cancel();
            }if (remfrag12.this.irManager != null && remfrag12.this.irManager.hasIrEmitter()) {
                remfrag12.this.irManager.transmit(this.code.frequency, this.code.pattern);
            }
            // This test is the exact negation of the one above, so each tap either transmits or
            // shows BuyRemoteFragment, never both.
            if (remfrag12.this.irManager == null || !remfrag12.this.irManager.hasIrEmitter()) {
                new BuyRemoteFragment().show(remfrag12.this.getSupportFragmentManager(), StringTable.decodeString(474));
            }}

        public IrButtonListener(IrCode code) {
            this.code = code;
        }
    }

    /**
     * Pair produced by parseIrCode. The pattern array is stored as passed in, not copied.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }


    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds.
    public final IrCode parseIrCode(String code) {

        // Splits on the separator held in table entry 560. The ArrayList copy is required because
        // Arrays.asList is fixed-size and header words are removed below.
        List<String> words = new ArrayList<>(Arrays.asList(code.split(StringTable.decodeString(560))));
        // In Pronto layout, word one is the format word, word two the frequency divisor, and words
        // three and four the burst-pair counts. All four are dropped and only the divisor is kept.
        // Fewer than four words throws IndexOutOfBoundsException.
        words.remove(0);
        int divisor = Integer.parseInt(words.remove(0), 16);
        words.remove(0);
        words.remove(0);
        // 0.241246 microseconds is the Pronto clock unit, so divisor times that constant is the
        // carrier period. Example: divisor 0x006D is 109, giving a period of about 26.2958 µs, and
        // 1000000 / 26.2958 is about 38028.9, which truncates to 38028 Hz.
        int frequency = (int) (1000000.0d / (divisor * 0.241246d));
        // Integer division gives the period in whole microseconds: 1000000 / 38028 = 26. The
        // fraction is dropped before every duration is scaled.
        int period = 1000000 / frequency;
        int[] pattern = new int[words.size()];
        for (int j = 0; j < words.size(); j++) {
            // Each remaining word counts carrier cycles, and multiplying by the period gives
            // microseconds. Example: 0x0157 is 343 cycles, and 343 * 26 = 8918 µs. A non-hex word
            // throws NumberFormatException, which stops onCreate.
            pattern[j] = Integer.parseInt(words.get(j), 16) * period;
        }
        return new IrCode(frequency, pattern);
}


    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.remfragb_12);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The decoded service name must yield a Vibrator or the cast throws. It must be set before
        // any tap, because the listener calls it on every click.
        this.vibrator = (Vibrator) getSystemService(StringTable.decodeString(475));
        context = this;
        // Mode 0 is MODE_PRIVATE. With no stored value, vibration feedback starts on.
        this.vibrateOn = getSharedPreferences(StringTable.decodeString(476), 0).getBoolean(StringTable.decodeString(477), true);

        // A long press here is the way back after the hide menu item removes the action bar.
        // Returning false leaves the press unconsumed, so releasing it can still fire the transmit
        // listener bound to this button below.
        findViewById(R.id.b1280).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });

        // The banner is added to its container and starts loading at once.
        this.adView = new AdView(this, StringTable.decodeString(478), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(this.adView);
        this.adView.loadAd();

        // May be null where the platform offers no consumer IR service. The listener handles that
        // case, so onCreate does not check it.
        this.irManager = (ConsumerIrManager) getSystemService(StringTable.decodeString(479));

        // Every code is parsed once, here, before any tap. A malformed table entry throws and
        // stops the bindings that follow it. Entries 480 to 533 map one to one, in order, to the
        // 54 buttons bound below.
        findViewById(R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(480))));

        findViewById(R.id.b1280).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(481))));

        findViewById(R.id.b1009).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(482))));

        findViewById(R.id.b1003).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(483))));

        findViewById(R.id.b1032).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(484))));

        findViewById(R.id.btnSource).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(485))));
        findViewById(R.id.gui_mute).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(486))));
        findViewById(R.id.gui_up).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(487))));
        findViewById(R.id.gui_eq).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(488))));
        findViewById(R.id.gui_left).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(489))));
        findViewById(R.id.gui_swap).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(490))));
        findViewById(R.id.gui_right).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(491))));
        findViewById(R.id.gui_vol_up).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(492))));
        findViewById(R.id.gui_rep).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(493))));
        findViewById(R.id.gui_down).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(494))));
        findViewById(R.id.gui_vol_down).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(495))));
        findViewById(R.id.gui_hash).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(496))));
        findViewById(R.id.b_random).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(497))));
        findViewById(R.id.b_bass).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(498))));
        findViewById(R.id.btnYellow).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(499))));
        findViewById(R.id.btnRed).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(500))));
        findViewById(R.id.btnGreen).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(501))));
        findViewById(R.id.btnBlue).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(502))));
        findViewById(R.id.btnZoom).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(503))));
        findViewById(R.id.gui_zero).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(504))));
        findViewById(R.id.gui_num8).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(505))));
        findViewById(R.id.gui_num9).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(506))));
        findViewById(R.id.gui_num1).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(507))));
        findViewById(R.id.gui_num5).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(508))));
        findViewById(R.id.gui_star).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(509))));
        findViewById(R.id.gui_num6).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(510))));
        findViewById(R.id.gui_num2).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(511))));
        findViewById(R.id.gui_num3).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(512))));
        findViewById(R.id.gui_ok).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(513))));
        findViewById(R.id.gui_exit).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(514))));
        findViewById(R.id.gui_num7).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(515))));
        findViewById(R.id.gui_num4).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(516))));
        findViewById(R.id.gui_prev).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(517))));
        findViewById(R.id.gui_home).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(518))));
        findViewById(R.id.gui_next).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(519))));
        findViewById(R.id.gui_ff).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(520))));
        findViewById(R.id.gui_play).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(521))));
        findViewById(R.id.gui_pause).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(522))));
        findViewById(R.id.gui_rew).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(523))));
        findViewById(R.id.gui_stop).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(524))));
        findViewById(R.id.gui_rec).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(525))));
        findViewById(R.id.b6575).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(526))));
        findViewById(R.id.b6583).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(527))));
        findViewById(R.id.b6584).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(528))));
        findViewById(R.id.b6585).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(529))));
        findViewById(R.id.b6586).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(530))));
        findViewById(R.id.b6587).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(531))));
        findViewById(R.id.b6588).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(532))));
        findViewById(R.id.b6589).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.decodeString(533))));

    }

    @Override
    public void onDestroy() {
        // The null check covers an adView that was never assigned. The banner is released before
        // the superclass teardown.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent i;
        // Each handled item returns true to mark the event consumed. Any other id goes to the
        // superclass.
        switch (menuItem.getItemId()) {
            case R.id.help:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.adduser:
                i = new Intent(this, AddUser.class);
                startActivity(i);
                return true;
            case R.id.feedback:
                // The chooser wraps the send intent so the user picks the handling app. Action,
                // data URI, recipient, subject and type all come from the string table.
                i= new Intent(StringTable.decodeString(542));
                i.setData(Uri.parse(StringTable.decodeString(543)));
                String[] arrMail = {StringTable.decodeString(544)};
                i.putExtra(StringTable.decodeString(545), arrMail);
                i.putExtra(StringTable.decodeString(546), StringTable.decodeString(547));
                i.setType(StringTable.decodeString(548));
                i= Intent.createChooser(i, StringTable.decodeString(549));
                startActivity(i);
                return true;
            case R.id.movies:

                // Both dialogs are rebuilt on each selection. Their buttons start activities
                // without dismissing the dialog.
                final Dialog moviesDialog = new Dialog(context);
                moviesDialog.setContentView(R.layout.movies);
                Button moviesButton = moviesDialog.findViewById(R.id.movies1);
                moviesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });
                Button tvShowsButton = moviesDialog.findViewById(R.id.movies2);
                tvShowsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);
                    }
                });
                Button tvGuideButton = moviesDialog.findViewById(R.id.movies3);
                tvGuideButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);
                    }
                });
                moviesDialog.show();
                return true;
            case R.id.Close:
                finish();
                return true;
            case R.id.RateTheApp:
                // If no app handles the first intent, the ActivityNotFoundException leads to a
                // second attempt with a different action and URI prefix, both ending in this app's
                // package name. A failure in that second attempt is not caught.
                try {
                    i = new Intent(StringTable.decodeString(537), Uri.parse(StringTable.decodeString(538) + getPackageName()));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    i = new Intent(StringTable.decodeString(539), Uri.parse(StringTable.decodeString(540) + getPackageName()));
                    startActivity(i);
                }
                return true;
            case R.id.remote:

                final Dialog remoteDialog = new Dialog(context);
                remoteDialog.setContentView(R.layout.remote_dialog);
                Button remoteButton = remoteDialog.findViewById(R.id.remote1);
                remoteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });
                Button ftaBoxButton = remoteDialog.findViewById(R.id.remote2);
                ftaBoxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);
                    }
                });
                Button shopButton = remoteDialog.findViewById(R.id.remote3);
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);
                    }
                });
                remoteDialog.show();
                return true;
            case R.id.share:
                i= new Intent(StringTable.decodeString(550));
                String textShare = getApplicationContext().getPackageName();
                String getShare = StringTable.decodeString(551);
                try{
                    getShare = StringTable.decodeString(552) + textShare;
                }catch (android.content.ActivityNotFoundException anfe){
                    getShare = StringTable.decodeString(553) + textShare;
                }
                i.setType(StringTable.decodeString(554));
                // Trace: getShare is entry 552 followed by the package name, then entry 555 is put
                // in front, so the shared text is 555 + 552 + package name.
                getShare = StringTable.decodeString(555) + getShare;
                String sAux = StringTable.decodeString(556);
                i.putExtra(StringTable.decodeString(557), sAux);
                i.putExtra(StringTable.decodeString(558), getShare);
                i= Intent.createChooser(i, StringTable.decodeString(559));
                startActivity(i);
                return true;
            case R.id.vibrate:
                // File and key come from entries 534 to 536, while onCreate reads entries 476 and
                // 477. The saved choice is read back at the next launch only if these decode to
                // the same file and key.
                SharedPreferences.Editor editor = getSharedPreferences(StringTable.decodeString(534), 0).edit();
                // The item's own checked state drives the toggle, so the field, the check mark and
                // the saved value all flip together. apply writes the value asynchronously.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    this.vibrateOn = false;
                    editor.putBoolean(StringTable.decodeString(535), false);
                } else {
                    menuItem.setChecked(true);
                    this.vibrateOn = true;
                    editor.putBoolean(StringTable.decodeString(536), true);
                }
                editor.apply();
                return true;
            case R.id.hide:
                // Hiding the action bar also hides the menu. The long press on b1280 set up in
                // onCreate shows it again.
                Toast.makeText(this, StringTable.decodeString(541), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause overwrites the stored value with this activity's fully qualified class name.
        // commit writes synchronously on the calling thread, unlike the apply used for the vibrate
        // setting.
        SharedPreferences.Editor edit = getSharedPreferences(StringTable.decodeString(561), 0).edit();
        edit.putString(StringTable.decodeString(562), remfrag12.class.getName());
        edit.commit();
    }

}
