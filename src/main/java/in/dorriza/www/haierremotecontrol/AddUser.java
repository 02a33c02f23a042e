package in.dorriza.www.haierremotecontrol;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps a list of user names in SharedPreferences: a name typed in the field is added by the Add
 * button and listed below it.
 */
public class AddUser extends AppCompatActivity {

    private static final String PREFS = "users";
    private static final String NAMES = "names";

    public EditText name;
    public ArrayAdapter<String> users;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adduser);
        name = (EditText) findViewById(R.id.name);
        users = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new ArrayList<String>(names()));
        ((ListView) findViewById(R.id.users)).setAdapter(users);
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(name.getText().toString().trim());
            }
        });
    }

    public Set<String> names() {
        return new TreeSet<String>(getSharedPreferences(PREFS, MODE_PRIVATE).getStringSet(NAMES, new TreeSet<String>()));
    }

    // An empty name is refused with an error on the field, and nothing is kept
    public void add(String user) {
        if (user.isEmpty()) {
            name.setError(getString(R.string.name_empty));
            return;
        }
        Set<String> all = names();
        all.add(user);
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        editor.putStringSet(NAMES, all);
        editor.apply();
        users.clear();
        users.addAll(all);
        name.setText("");
    }
}
