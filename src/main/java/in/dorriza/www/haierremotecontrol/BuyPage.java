package in.dorriza.www.haierremotecontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens a shop search page, whose address is the string resource given by the subclass, and
 * finishes.
 */
public abstract class BuyPage extends AppCompatActivity {

    private final int url;

    protected BuyPage(int url) {
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
        finish();
    }
}
