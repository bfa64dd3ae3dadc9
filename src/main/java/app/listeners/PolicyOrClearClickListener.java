/*
 * Serves two click actions from one class, picked by the type given at construction: one opens the
 * policy link from the string resources, the other empties a text field and refreshes its end
 * icon. The target is held as a plain Object and cast inside onClick, so the pairing of type and
 * target is checked only at click time, and a mismatch throws ClassCastException there.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainFragment;

/**
 * One listener for two actions chosen by type. 0 opens the policy URL with a MainFragment target.
 * Any other value clears text on a TextInputLayout target.
 */
public final class PolicyOrClearClickListener implements View.OnClickListener {
    /**
     * Its real class depends on type and is cast separately in each branch.
     */
    public final Object target;
    public final int type;

    public PolicyOrClearClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.target;
                int flag = MainFragment.sentinel;
                Context context = mainFragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getResources().getString(R.string.policy_url)));
                // When no app can take the VIEW intent, the exception is caught and a short toast
                // is shown instead.
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.unable_to_view_site), Toast.LENGTH_SHORT).show();
                }
                break;
            // Every type other than 0 lands here, negative values included.
            default:
                com.google.android.material.textfield.TextInputLayout textInputLayout = (com.google.android.material.textfield.TextInputLayout) this.target;
                EditText editText = textInputLayout.getEditText();
                // Without an edit text nothing runs, not even refreshEndIconDrawableState(). A null
                // Editable still reaches it.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after the clear so the end icon's drawable state matches the now empty
                    // field.
                    textInputLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
