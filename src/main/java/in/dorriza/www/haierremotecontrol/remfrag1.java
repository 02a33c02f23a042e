/*
 * An activity that acts as an infrared remote control with a grid of 46 buttons. Each button's hex
 * code is turned into a frequency and a pulse pattern once, in onCreate, and handed to an
 * IrClickListener. A click buzzes the Vibrator or cancels it, depending on the vibrationenable
 * flag, then sends the pattern through ConsumerIrManager, or shows BuyRemoteFragment when there is
 * no emitter. The options menu changes and saves that same flag, shows or hides the action bar,
 * and opens rating, feedback, share and shop screens.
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

/**
 * The fields are filled in onCreate and read later by the menu handlers and by every
 * IrClickListener, so onCreate must run before any click is handled.
 */
public class remfrag1 extends AppCompatActivity {

  public Vibrator v;
  /**
   * Loaded from preferences in onCreate, changed by the vibrate menu item, and read on every
   * button click.
   */
  public boolean vibrationenable;
  public MenuItem m1;
  /**
   * Holds this activity so the menu's Dialog constructors can use it.
   */
  public Context context;
  /**
   * Can be null when the system has no IR service; IrClickListener checks for that before every
   * transmit.
   */
  public ConsumerIrManager mCIR;
  /**
   * Kept in a field so onDestroy can release the banner.
   */
  public AdView adView;
  /**
   * A parsed IR code: the carrier frequency in hertz and alternating on/off durations in
   * microseconds, the two arguments ConsumerIrManager.transmit expects.
   */
  public class IrSignal {
    public final int freq;
    public final int[] pattern;

    /**
     * Private, so parseSignal is the only place that creates a signal.
     */
    private IrSignal(int freq, int[] pattern) {
      this.freq = freq;
      this.pattern = pattern;
    }

  }

  // Parses a hex IR code: carrier frequency word, two skipped words, then burst counts
  public final IrSignal parseSignal(String signal) {
    final double baseCycle = 0.241246;
    // Split on a separator from StringTable; copied into an ArrayList because the fixed-size list
    // from Arrays.asList cannot remove its header words.
    String[] timings = signal.split(StringTable.decodeString(163));
    List<String> timingList = new ArrayList<String>(Arrays.asList(timings));
    // Each remove(0) shifts the list, so the four header removals must stay in this order; an
    // input with fewer than four words throws IndexOutOfBoundsException here.
    timingList.remove(0);
    // The second word, read as hex, is the frequency divisor; a word that is not valid hex throws
    // NumberFormatException.
    int freqDivisor = Integer.parseInt(timingList.remove(0), 16);
    timingList.remove(0);
    timingList.remove(0);
    // Example: divisor 0x6D is 109, 109 × 0.241246 ≈ 26.2958, and 1000000 / 26.2958 truncates to
    // 38029 Hz.
    int frequency = (int) (1000000/(freqDivisor * baseCycle));
    // One carrier cycle in whole microseconds: 1000000 / 38029 truncates to 26. A frequency of 0
    // would throw ArithmeticException here.
    int unitCycle = 1000000 / frequency;
    int pattern[] = new int[timingList.size()];
    for (int i = 0; i < timingList.size(); i++) {
      // Each remaining word counts carrier cycles, so 0x22 (34) becomes 34 × 26 = 884 µs; the
      // rounding from the integer unitCycle carries into every duration.
      pattern[i] = (Integer.parseInt(timingList.get(i), 16)) * unitCycle;
    }
    return new IrSignal(frequency, pattern);
  }


  @Override
  @SuppressLint("WrongViewCast")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window's contents out of screenshots and non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.remfrag1);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Service name and preference names come from StringTable; v is used on every click without a
    // null check.
    v = (Vibrator)getSystemService(StringTable.decodeString(86));
    context = this;
    SharedPreferences pref = getSharedPreferences(StringTable.decodeString(87), 0);
    // Defaults to true, so vibration is on until the user turns it off.
    vibrationenable = pref.getBoolean(StringTable.decodeString(88), true);
    // The way back after the hide menu item: a long press on button1 shows the action bar again.
    findViewById(R.id.button1).setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        getSupportActionBar().show();
        // Returning false leaves the long press unconsumed.
        return false;
      }
    });

    // The banner is created, attached to banner_container and loaded before the IR setup;
    // onDestroy destroys it.
    adView = new AdView(this, StringTable.decodeString(89), AdSize.BANNER_HEIGHT_50);
    LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
    adContainer.addView(adView);
    adView.loadAd();


    mCIR = (ConsumerIrManager) getSystemService(StringTable.decodeString(90));


    // Every signal is parsed here rather than on click, so one malformed code from StringTable
    // stops onCreate with an exception. Button n takes StringTable entry n + 90.
    findViewById(R.id.button1).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(91))));
    findViewById(R.id.button2).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(92))));
    findViewById(R.id.button3).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(93))));
    findViewById(R.id.button4).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(94))));
    findViewById(R.id.button5).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(95))));
    findViewById(R.id.button6).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(96))));
    findViewById(R.id.button7).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(97))));
    findViewById(R.id.button8).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(98))));
    findViewById(R.id.button9).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(99))));
    findViewById(R.id.button10).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(100))));
    findViewById(R.id.button11).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(101))));
    findViewById(R.id.button12).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(102))));
    findViewById(R.id.button13).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(103))));
    findViewById(R.id.button14).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(104))));
    findViewById(R.id.button15).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(105))));
    findViewById(R.id.button16).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(106))));
    findViewById(R.id.button17).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(107))));
    findViewById(R.id.button18).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(108))));
    findViewById(R.id.button19).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(109))));
    findViewById(R.id.button20).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(110))));
    findViewById(R.id.button21).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(111))));
    findViewById(R.id.button22).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(112))));
    findViewById(R.id.button23).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(113))));
    findViewById(R.id.button24).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(114))));
    findViewById(R.id.button25).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(115))));
    findViewById(R.id.button26).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(116))));
    findViewById(R.id.button27).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(117))));
    findViewById(R.id.button28).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(118))));
    findViewById(R.id.button29).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(119))));
    findViewById(R.id.button30).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(120))));
    findViewById(R.id.button31).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(121))));
    findViewById(R.id.button32).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(122))));
    findViewById(R.id.button33).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(123))));
    findViewById(R.id.button34).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(124))));
    findViewById(R.id.button35).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(125))));
    findViewById(R.id.button36).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(126))));
    findViewById(R.id.button37).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(127))));
    findViewById(R.id.button38).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(128))));
    findViewById(R.id.button39).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(129))));
    findViewById(R.id.button40).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(130))));
    findViewById(R.id.button41).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(131))));
    findViewById(R.id.button42).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(132))));
    findViewById(R.id.button43).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(133))));
    findViewById(R.id.button44).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(134))));
    findViewById(R.id.button45).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(135))));
    findViewById(R.id.button46).setOnClickListener(new IrClickListener(parseSignal(StringTable.decodeString(136))));



  }

  @Override
  public void onPause() {
    // Records this class's name in preferences each time the activity pauses; commit writes
    // synchronously, so the value is stored before onPause returns.
    super.onPause(); SharedPreferences sharedPreferences = getSharedPreferences(StringTable.decodeString(164), 0); SharedPreferences.Editor editor = sharedPreferences.edit(); editor.putString(StringTable.decodeString(165), remfrag1.class.getName()); editor.commit();
  }


  @Override
  public void onDestroy() {
    // The banner is destroyed before super.onDestroy.
    if (adView != null) {
      adView.destroy();
    } super.onDestroy();
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // setOptionalIconsVisible is a restricted AppCompat API, hence the suppression; it shows the
    // menu items' icons.
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).setOptionalIconsVisible(true);
    }
    // The vibrate item must exist in menu_main or m1 is null and setChecked throws; its check mark
    // starts out matching the saved flag.
    m1=menu.findItem(R.id.vibrate);
    m1.setChecked(vibrationenable);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intent i;
    Dialog dialog;

    switch (item.getItemId()) {
      case R.id.RateTheApp:
        // Opens the rating page with one intent; if no activity can handle it, the catch builds a
        // second one from other StringTable entries, and that startActivity is not guarded.
        try {
          startActivity(new Intent(StringTable.decodeString(140), Uri.parse(StringTable.decodeString(141) + getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
          i = new Intent(StringTable.decodeString(142), Uri.parse(StringTable.decodeString(143) + getPackageName()));
          startActivity(i);
        }
        return true;

      case R.id.vibrate:
        SharedPreferences sharedPref = getSharedPreferences(StringTable.decodeString(137), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // Toggles the check mark and the in-memory flag together, so clicks take effect at once
        // without re-reading preferences.
        if (item.isChecked()) {
          item.setChecked(false);
          vibrationenable=false;
          editor.putBoolean(StringTable.decodeString(138), false);
        } else {
          item.setChecked(true);
          vibrationenable=true;
          editor.putBoolean(StringTable.decodeString(139), true);
        }
        // apply writes asynchronously, unlike the commit used in onPause.
        editor.apply();
        return true;

      case R.id.Close:
        finish();
        return true;

      case R.id.hide:
        Toast.makeText(this, StringTable.decodeString(144), Toast.LENGTH_LONG).show();
        // The toast comes first, then the bar is hidden; only the long press on button1 shows it
        // again.
        getSupportActionBar().hide();
        return true;

      // A send intent with data, recipient list, subject and type, shown through a chooser so the
      // user picks the app.
      case R.id.feedback:
        i = new Intent(StringTable.decodeString(145));
        i.setData(Uri.parse(StringTable.decodeString(146)));
        String[] recipients = {StringTable.decodeString(147)};
        i.putExtra(StringTable.decodeString(148), recipients);
        i.putExtra(StringTable.decodeString(149), StringTable.decodeString(150));
        i.setType(StringTable.decodeString(151));
        startActivity(Intent.createChooser(i, StringTable.decodeString(152)));
        return true;

      case R.id.help:
        startActivity(new Intent(this, MainActivity.class));
        return true;
      case R.id.adduser:
        startActivity(new Intent(this, AddUser.class));
        return true;
      case R.id.remote:
        // Each of the three dialog buttons starts a separate activity from the application
        // context; the dialog itself is only shown and is never dismissed by this code.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.remote_dialog);
        Button b1 = (Button) dialog.findViewById(R.id.remote1);
        b1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buyremote.class);
            startActivity(i);
          }
        });
        Button b2 = (Button) dialog.findViewById(R.id.remote2);
        b2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buyftabox.class);
            startActivity(i);
          }
        });
        Button b3 = (Button) dialog.findViewById(R.id.remote3);
        b3.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buyshop.class);
            startActivity(i);
          }
        });
        dialog.show();
        return true;
      case R.id.movies:
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.movies);
        Button mb1 = (Button) dialog.findViewById(R.id.movies1);
        mb1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buymovies.class);
            startActivity(i);
          }
        });
        Button mb2 = (Button) dialog.findViewById(R.id.movies2);
        mb2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buytvshows.class);
            startActivity(i);
          }
        });
        Button mb3 = (Button) dialog.findViewById(R.id.movies3);
        mb3.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            Intent i = new Intent(getApplicationContext(), buytvguide.class);
            startActivity(i);
          }
        });
        dialog.show();
        return true;
      case R.id.share:
        // Builds share text from a StringTable prefix plus this app's package name, and sends it
        // through a chooser with a subject.
        i = new Intent(StringTable.decodeString(153));
        String sAux = getApplicationContext().getPackageName();
        String packgename = StringTable.decodeString(154);
        // The try body only joins strings, so it always takes the first prefix.
        try {
          packgename = StringTable.decodeString(155) + sAux;
        } catch (ActivityNotFoundException ignored) {
          packgename = StringTable.decodeString(156) + sAux;
        }
        i.setType(StringTable.decodeString(157));
        String shareBody = StringTable.decodeString(158)+ packgename;
        String sub = StringTable.decodeString(159);
        i.putExtra(StringTable.decodeString(160),  sub);
        i.putExtra(StringTable.decodeString(161), shareBody);
        startActivity(Intent.createChooser(i, StringTable.decodeString(162)));
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }


  /**
   * Not static, so it reads the enclosing activity's vibrationenable, v, mCIR and fragment manager
   * each time it is clicked.
   */
  public class IrClickListener implements View.OnClickListener {

    public final IrSignal signal;

    public IrClickListener(IrSignal signal) {
      this.signal = signal;
    }

    @Override
    public void onClick(View v) {
      // The flag is read at click time, so a menu toggle affects buttons that already have
      // listeners.
      boolean hasVibrator = vibrationenable;
      Vibrator vibe = remfrag1.this.v;
      if (hasVibrator) {
        vibe.vibrate(50);
      } else {
        vibe.cancel();
      }
      // Transmitting only when the service exists and reports an emitter keeps transmit from being
      // called on devices without IR hardware.
      if (mCIR != null && mCIR.hasIrEmitter()) {
        mCIR.transmit(signal.freq, signal.pattern);

      }
      // The exact opposite of the condition above, so each click either transmits or shows
      // BuyRemoteFragment, never both; the fragment's tag comes from StringTable.
      if (mCIR == null || !mCIR.hasIrEmitter()) {
       new BuyRemoteFragment().show(getSupportFragmentManager(), StringTable.decodeString(85)); }}
  }


}
