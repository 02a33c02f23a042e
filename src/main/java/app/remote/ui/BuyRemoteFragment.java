package app.remote.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import in.dorriza.www.haierremotecontrol.R;
import in.dorriza.www.haierremotecontrol.buyremote;

/**
 * Shown when a key is pressed on a phone without an IR emitter: one button opens the remote shop
 * page, the other closes the dialog.
 */
public class BuyRemoteFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_ir_emitter)
                .setPositiveButton(R.string.remote, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), buyremote.class));
                    }
                })
                .setNegativeButton(R.string.close, null)
                .create();
    }
}
