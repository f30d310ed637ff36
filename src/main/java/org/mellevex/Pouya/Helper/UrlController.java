/*
 * Holds app-wide settings as static fields: server and site addresses, channel and support
 * usernames, and feature flags. Most fields are not final, so they can be reassigned at runtime,
 * and readers such as DrawerListHelper see the current value each time they read it. ShowDialog
 * opens a dialog whose title and message are empty and whose only button closes it.
 */
package org.mellevex.Pouya.Helper;

import android.content.Context;
import android.content.DialogInterface;

import org.mellevex.messenger.LocaleController;
import org.mellevex.messenger.R;
import org.mellevex.ui.ActionBar.AlertDialog;

public class UrlController {

    public static String SERVERADD = "http://panel.app.example/json/";
    public static String APPFILENAME = "messenger.apk";
    public static final String SITEADDRESSFORVIEW = "http://app.example";
    public static String Email = "info@app.example";
    public static String SITEADDRESS = "http://app.example";
    /**
     * Username that drawer entry 51 opens through MessagesController.openByUserName.
     */
    public static String ThemeChannel = "AndroidThemes";
    public static String SupportUsername = "example_support";
    /**
     * Together with a non-empty SupportUsername, this decides whether DrawerListHelper.getItems
     * adds the support entry with id 53.
     */
    public static boolean SupportEnabeld = true;
    public static final String PICURL = "http://pictures.example/server/list.json";
    public static String[] JoinAtStart = {"example_channel"};

    public static final String APP_OWNER = "صاحب امتیاز گروه نمونه";
    public static final String AdjustToken = "";
    public static final boolean ADJASTENABLED = false;

    public static final String WELLCOME_TEXT = "";
    public static final boolean SHOWMSGWELCOME = false;
    public static final String WELLCOME_TITLE = "";
    public static boolean AdadActive = false;

    /**
     * Both strings stay empty, so the dialog shows no title or message, only a Close button that
     * cancels it.
     */
    public static void ShowDialog(final Context context) {
        String LMsg = "";
        String LType = "";

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setTitle(LType);
        dialog.setMessage(LMsg);
        dialog.setNegativeButton(LocaleController.getString("Close", R.string.Close).toUpperCase(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        dialog.show();

    }


}
