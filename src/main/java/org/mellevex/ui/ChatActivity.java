/*
 * A chat screen that shows only its username after an "@" in a TextView; for example, a username
 * of AndroidThemes shows as @AndroidThemes.
 */
package org.mellevex.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.mellevex.ui.ActionBar.BaseFragment;

public class ChatActivity extends BaseFragment {

    private final String username;

    public ChatActivity(String username) {
        this.username = username;
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("@" + username);
        return view;
    }
}
