/*
 * Builds the side-menu entries, turns a tapped entry's id into an action, and supplies a lazily
 * built map from each menu icon to a cartoon-style icon. The ids given to entries in getItems are
 * the ones Selected switches on, so adding an entry means adding a matching case there. Most taps
 * push a new fragment onto the LaunchActivity passed in; two open a chat by username taken from
 * UrlController, one shows a toggle dialog, and one composes an email. Every drawable used by
 * getItems is a key in the cartoon map, so a caller can swap any entry's icon for its cartoon
 * version.
 */
package org.mellevex.Pouya.Helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.mellevex.PhoneFormat.PhoneFormat;
import org.mellevex.Pouya.Activity.AboutUsActivity;
import org.mellevex.Pouya.Activity.CachCleaner;
import org.mellevex.Pouya.Activity.FavoritesChannels;
import org.mellevex.Pouya.Activity.FindUsersActivity;
import org.mellevex.Pouya.Activity.HomeSettingsActivity;
import org.mellevex.Pouya.Activity.ProfileAvatarMaker;
import org.mellevex.Pouya.Activity.ProfileMaker;
import org.mellevex.Pouya.ContactUpdates.UpdateActivity;
import org.mellevex.Pouya.Setting.Setting;
import org.mellevex.messenger.LocaleController;
import org.mellevex.messenger.MessagesController;
import org.mellevex.messenger.R;
import org.mellevex.messenger.UserConfig;
import org.mellevex.tgnet.TLRPC;
import org.mellevex.ui.ActionBar.AlertDialog;
import org.mellevex.ui.Adapters.DrawerLayoutAdapter;
import org.mellevex.ui.LaunchActivity;
import org.mellevex.ui.ThemeActivity;

/**
 * <p>کلاس مربوط به تنظیمات سایدمنو
 */
public class DrawerListHelper {


    /**
     * Returns a fresh list on every call, so a caller may change it freely, and entries appear in
     * the order they are added here. Each entry carries an id that Selected handles, plus a
     * localized string and a drawable from the resources.
     */
    public static ArrayList<DrawerLayoutAdapter.Item> getItems() {

        ArrayList<DrawerLayoutAdapter.Item> items = new
                ArrayList<DrawerLayoutAdapter.Item>();
        items.add(new DrawerLayoutAdapter.Item(6, LocaleController.getString("Contacts",
                R.string.Contacts), R.drawable.menu_contacts));
        items.add(new DrawerLayoutAdapter.Item(10, LocaleController.getString("Calls"
                , R.string.Calls), R.drawable.menu_calls));
        items.add(new DrawerLayoutAdapter.Item(51,
                LocaleController.getString("AppsOnlineTheme", R.string.AppsOnlineTheme), R.drawable.menu_online_theme));
        items.add(new DrawerLayoutAdapter.Item(52,
                LocaleController.getString("FixReport", R.string.FixReport), R.drawable.menu_reportfix));
        // The support entry needs both a non-empty username and the enabled flag; otherwise id 53
        // is left out and the list has 11 entries instead of 12. Because the UrlController fields
        // are read on each call, a change to them shows up the next time the list is built.
        if (UrlController.SupportUsername.length() > 0 && UrlController.SupportEnabeld)
            items.add(new DrawerLayoutAdapter.Item(53,
                    LocaleController.getString("AppSupport", R.string.AppSupport), R.drawable.menu_support));
        items.add(new DrawerLayoutAdapter.Item(54,
                LocaleController.getString("profilemaker", R.string.profilemaker), R.drawable.menu_profilemaker));
        items.add(new DrawerLayoutAdapter.Item(55,
                LocaleController.getString("AvatarProfileMaker", R.string.AvatarProfileMaker), R.drawable
                .menu_picturemaker));
        items.add(new DrawerLayoutAdapter.Item(56,
                LocaleController.getString("ContactsChanges", R.string.ContactsChanges), R.drawable.menu_user_changes));
        items.add(new DrawerLayoutAdapter.Item(57,
                LocaleController.getString("IdFinder", R.string.IdFinder), R.drawable.menu_search));
        items.add(new DrawerLayoutAdapter.Item(58,
                LocaleController.getString("CacheCleaner", R.string.CacheCleaner), R.drawable.menu_cleaner));
        items.add(new DrawerLayoutAdapter.Item(60,
                LocaleController.getString("AnsweringMachine", R.string.AnsweringMachine), R.drawable.menu_answer));
        items.add(new DrawerLayoutAdapter.Item(61, LocaleController.getString("Themes", R.string.Themes), R
                .drawable.menu_settings));
        return items;
    }


    /**
     * Dispatches on the entry id; an id with no matching case does nothing. Fragment screens are
     * created new on each tap, so no state carries over between two taps on the same entry.
     */
    public static void Selected(int id, LaunchActivity parentActivity) {

        switch (id) {
            case 50:
                parentActivity.presentFragment(new FavoritesChannels());
                break;
            case 51:
                // The chat is opened over the top of LaunchActivity.mainFragmentsStack (its last
                // element), so the stack must hold at least one fragment when this runs; case 53
                // depends on this in the same way.
                MessagesController.openByUserName(UrlController.ThemeChannel, LaunchActivity
                        .mainFragmentsStack.get(LaunchActivity.mainFragmentsStack.size() - 1), 1);
                break;
            case 52:
                FixReport(parentActivity);
                break;
            case 53:
                MessagesController.openByUserName(UrlController.SupportUsername, LaunchActivity
                        .mainFragmentsStack.get(LaunchActivity.mainFragmentsStack.size() - 1), 1);
                break;
            case 54:
                parentActivity.presentFragment(new ProfileMaker());
                break;
            case 55:
                parentActivity.presentFragment(new ProfileAvatarMaker());
                break;
            case 56:
                parentActivity.presentFragment(new UpdateActivity(null));
                break;
            case 57:
                parentActivity.presentFragment(new FindUsersActivity());
                break;
            case 58:
                parentActivity.presentFragment(new CachCleaner());
                break;
            case 59:
                parentActivity.presentFragment(new HomeSettingsActivity());
                break;
            case 60:
                AnsweringMachine(parentActivity);
                break;
            case 61:
                parentActivity.presentFragment(new ThemeActivity());
                break;
            case 62:
                parentActivity.presentFragment(new AboutUsActivity());
                break;
        }
    }


    /**
     * Shows a confirmation dialog; the setting changes only when the user presses OK, and a second
     * dialog then reports the resulting state.
     */
    private static void AnsweringMachine(final Context context) {

        String LMsg;
        String LType = LocaleController.getString("AnsweringMachine", R.string.AnsweringMachine);

        LMsg = LocaleController.getString("AnsweringMachineactivequestion", R.string.AnsweringMachineactivequestion);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setTitle(LType);
        dialog.setMessage(LMsg);
        dialog.setPositiveButton(LocaleController.getString("OK", R.string.OK).toUpperCase(), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This flips whatever the current value is rather than setting a fixed one: if the
                // machine was off, OK turns it on, and pressing OK while it is on turns it off.
                Setting.setAnsweringMachine(!Setting.getAnsweringMachine());
                String LMsg;
                String LType = LocaleController.getString("AnsweringMachine", R.string.AnsweringMachine);
                // The value is read back after it has been written, so the second dialog reports
                // the new state, not the one shown before the tap.
                if (Setting.getAnsweringMachine())
                    LMsg = LocaleController.getString("answeringmachineisactive", R.string.answeringmachineisactive);
                else
                    LMsg = LocaleController.getString("answeringmachineisinactive", R.string.answeringmachineisinactive);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(LType);
                builder.setMessage(LMsg);
                // The result dialog offers only the OK button, placed in the negative slot, and it
                // simply cancels the dialog.
                builder.setNegativeButton(LocaleController.getString("OK", R.string.OK).toUpperCase(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
        dialog.setNegativeButton(LocaleController.getString("No", R.string.No).toUpperCase(), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Prepares an email with the user's phone number and username already filled in and lets the
     * user pick the app that sends it; nothing is sent until the user acts in that app.
     */
    private static void FixReport(LaunchActivity activity) {
        // The user is dereferenced straight away, so a current user must be set before this entry
        // is tapped.
        TLRPC.User user = UserConfig.getCurrentUser();
        String phone = PhoneFormat.getInstance().format(user.phone);


        // The text places a "+" before the formatted phone and an "@" before the username; with a
        // null username that line ends in a bare "My ID:@".
        String content = "Hi. My number is Limited ." +
                "I think If a Person Has Reported Me, He Knew Nothing about The Use of Report " +
                "Spam Button!." + " Please Consider it\n" +
                "My phone number:+" + phone + "\n" +
                "My ID:@" + (user.username == null ? "" : user.username);


        Intent email = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type restricts the chooser to apps that declare they can send email.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"spam@telegram.org"});
        email.putExtra(Intent.EXTRA_SUBJECT, "SPAM");
        email.putExtra(Intent.EXTRA_TEXT, content);
        // If no app can take the chooser intent, ActivityNotFoundException is caught and a short
        // toast is shown instead of the activity crashing.
        try {
            activity.startActivity(
                    Intent.createChooser(email, "لطفا یک ایمیل انتخاب کنید :"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, R.string.ChooseEmail, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cache for getCartoonIconList; it stays null until the first call and is never reassigned
     * afterwards.
     */
    private static HashMap<Integer, Integer> iconhashmap;

    /**
     * Builds the map on the first call and returns that same instance on every later call, so a
     * change made by one caller is seen by all. Keys are the normal drawable ids and values are
     * their replacements; a lookup for an icon that is not listed returns null.
     */
    public static HashMap<Integer, Integer> getCartoonIconList() {
        if (iconhashmap == null) {
            iconhashmap = new HashMap<>();
            iconhashmap.put(R.drawable.menu_broadcast, R.drawable.menu_broadcast_cartoon);
            iconhashmap.put(R.drawable.menu_settings, R.drawable.menu_settings_cartoon);
            iconhashmap.put(R.drawable.menu_calls, R.drawable.ic_menu_phone);
            iconhashmap.put(R.drawable.special_channels, R.drawable.special_channels_cartoon);
            iconhashmap.put(R.drawable.menu_online_theme, R.drawable.menu_online_theme_cartoon);
            iconhashmap.put(R.drawable.menu_user_changes, R.drawable.menu_user_changes_cartoon);
            iconhashmap.put(R.drawable.menu_contacts, R.drawable.menu_contacts_cartoon);
            iconhashmap.put(R.drawable.menu_support, R.drawable.menu_support_cartoon);
            iconhashmap.put(R.drawable.menu_reportfix, R.drawable.menu_reportfix_cartoon);
            iconhashmap.put(R.drawable.menu_search, R.drawable.menu_search_cartoon);
            iconhashmap.put(R.drawable.menu_picturemaker, R.drawable.menu_picturemaker_cartoon);
            iconhashmap.put(R.drawable.menu_answer, R.drawable.menu_answer_cartoon);
            iconhashmap.put(R.drawable.menu_cleaner, R.drawable.menu_cleaner_cartoon);
            iconhashmap.put(R.drawable.menu_info, R.drawable.menu_info_cartoon);
            iconhashmap.put(R.drawable.menu_secret, R.drawable.menu_secret_cartoon);
            iconhashmap.put(R.drawable.menu_newgroup, R.drawable.menu_group);
            iconhashmap.put(R.drawable.menu_profilemaker, R.drawable.menu_profilemaker_cartoon);
        }
        return iconhashmap;

    }

}
