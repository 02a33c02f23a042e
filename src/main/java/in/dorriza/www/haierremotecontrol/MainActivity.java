/*
 * Fills the whole screen with a list of the R.array.remotes labels and, on a tap, starts the
 * activity class at the same position in SCREENS. Labels and classes are matched only by index, so
 * both must keep the same order and length.
 */
package in.dorriza.www.haierremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: lists the remote screens, and a tap opens one.
 */
public class MainActivity extends AppCompatActivity {

    // In the order of R.array.remotes
    private static final Class<?>[] SCREENS = {remfrag1.class, remfrag10.class, remfrag11.class,
            remfrag12.class, remfrag13.class, remfrag14.class, remfrag15.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.remotes)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes straight from the adapter, so row 0 starts remfrag1 and row 6
                // starts remfrag15.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        setContentView(list);
    }
}
