/*
 * Robolectric tests that start the app through its launcher intent and check the side menu, the
 * screen each menu id presents, the chat, answering-machine and report actions, the cartoon icon
 * map, notifications and the close dialog. Every test begins with a fresh launch, which clears
 * LaunchActivity's static screen stack, so stack sizes count from the home screen. Menu taps go
 * through the ListView's click path, so each tap exercises DrawerLayoutAdapter ids and
 * DrawerListHelper.Selected together.
 */
package org.mellevex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellevex.Pouya.Activity.AboutUsActivity;
import org.mellevex.Pouya.Activity.CachCleaner;
import org.mellevex.Pouya.Activity.FavoritesChannels;
import org.mellevex.Pouya.Activity.FindUsersActivity;
import org.mellevex.Pouya.Activity.HomeSettingsActivity;
import org.mellevex.Pouya.Activity.NotificationActivity;
import org.mellevex.Pouya.Activity.ProfileAvatarMaker;
import org.mellevex.Pouya.Activity.ProfileMaker;
import org.mellevex.Pouya.ContactUpdates.UpdateActivity;
import org.mellevex.Pouya.Helper.DrawerListHelper;
import org.mellevex.Pouya.Helper.Notification.NotificationHelper;
import org.mellevex.Pouya.Helper.UrlController;
import org.mellevex.Pouya.Setting.Setting;
import org.mellevex.messenger.ApplicationLoader;
import org.mellevex.messenger.R;
import org.mellevex.messenger.UserConfig;
import org.mellevex.tgnet.TLRPC;
import org.mellevex.ui.ActionBar.BaseFragment;
import org.mellevex.ui.Adapters.DrawerLayoutAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private LaunchActivity activity;

    @Before
    public void setUp() throws Exception {
        // launch finds the launcher through the manifest, so each test also depends on
        // LaunchActivity being that activity.
        activity = Start.launch();
    }

    /**
     * Clicks every row with the given id, so an id that is not in the menu does nothing; a null
     * view still reaches the click listener with the position and the id.
     */
    private void tap(long id) {
        for (int i = 0; i < activity.sideMenu.getCount(); i++)
            if (activity.sideMenu.getItemIdAtPosition(i) == id)
                activity.sideMenu.performItemClick(null, i, id);
    }

    /**
     * getItems is called afresh each time, so the ids reflect UrlController changes made inside a
     * test.
     */
    private static ArrayList<Long> ids() {
        ArrayList<Long> ids = new ArrayList<>();
        for (DrawerLayoutAdapter.Item item : DrawerListHelper.getItems())
            ids.add((long) item.id);
        return ids;
    }

    /**
     * Clicks a button on the newest dialog, then idles the main looper so the click handler and
     * any dialog it shows have run before the caller checks; returns the dialog that was clicked.
     */
    private AlertDialog clickInLatestDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startShowsSideMenuRowsAndHomeScreen() {
        // This holds only if the manifest names ApplicationLoader as the Application class, since
        // applicationContext is the Application itself.
        assertTrue(ApplicationLoader.applicationContext instanceof ApplicationLoader);
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.sideMenu.getCount(); i++) {
            // getView builds each row directly; index 0 of getCompoundDrawables is the left icon.
            TextView row = (TextView) activity.sideMenu.getAdapter().getView(i, null, activity.sideMenu);
            rows.add(row.getText().toString());
            assertNotNull(row.getCompoundDrawables()[0]);
        }
        assertEquals(Arrays.asList("Contacts", "Calls", "Online themes", "Fix report limit", "Support", "Profile maker",
                "Avatar maker", "Contact changes", "ID finder", "Cache cleaner", "Answering machine", "Themes"), rows);
        // The ids must stay in step with the cases Selected switches on; 53 is present because
        // support starts enabled and has a username.
        assertEquals(Arrays.asList(6L, 10L, 51L, 52L, 53L, 54L, 55L, 56L, 57L, 58L, 60L, 61L), ids());
        // Right after launch only the home BaseFragment is on the stack, and the area shows one
        // view.
        assertEquals(BaseFragment.class, Start.top().getClass());
        assertEquals(1, activity.fragmentArea.getChildCount());
    }

    @Test
    public void supportRowNeedsUsernameAndSwitch() {
        try {
            // Support switched off, or switched on with an empty username, must each drop row 53;
            // the finally block restores the static fields that later tests read.
            UrlController.SupportEnabeld = false;
            assertFalse(ids().contains(53L));
            UrlController.SupportEnabeld = true;
            UrlController.SupportUsername = "";
            assertFalse(ids().contains(53L));
        } finally {
            UrlController.SupportEnabeld = true;
            UrlController.SupportUsername = "example_support";
        }
    }

    @Test
    public void eachScreenIdPresentsItsScreenAndSixAndTenDoNothing() {
        tap(6);
        tap(10);
        // Ids 6 and 10 are menu rows that present no screen, so the stack still holds only the
        // home screen.
        assertEquals(1, LaunchActivity.mainFragmentsStack.size());
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(50, FavoritesChannels.class);
        screens.put(54, ProfileMaker.class);
        screens.put(55, ProfileAvatarMaker.class);
        screens.put(56, UpdateActivity.class);
        screens.put(57, FindUsersActivity.class);
        screens.put(58, CachCleaner.class);
        screens.put(59, HomeSettingsActivity.class);
        screens.put(61, ThemeActivity.class);
        screens.put(62, AboutUsActivity.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            // Menu ids go through a tap, while other ids such as 50, 59 and 62 go straight to
            // Selected; either way the expected screen must be on top and the area must show
            // exactly one view.
            if (ids().contains((long) screen.getKey()))
                tap(screen.getKey());
            else
                DrawerListHelper.Selected(screen.getKey(), activity);
            assertEquals(screen.getValue(), Start.top().getClass());
            assertEquals(1, activity.fragmentArea.getChildCount());
        }
    }

    @Test
    public void channelAndSupportRowsOpenTheirChats() {
        // Each chat is pushed over the previous screen, so home, the channel chat and the support
        // chat make three.
        tap(51);
        assertTrue(Start.top() instanceof ChatActivity);
        assertEquals("@AndroidThemes", ((TextView) activity.fragmentArea.getChildAt(0)).getText().toString());
        tap(53);
        assertEquals("@example_support", ((TextView) activity.fragmentArea.getChildAt(0)).getText().toString());
        assertEquals(3, LaunchActivity.mainFragmentsStack.size());
    }

    @Test
    public void answeringMachineOkFlipsTheSettingAndNoKeepsIt() {
        // OK on the first question must turn the setting on and show the active message, and the
        // value must reach the same "setting" file that Setting reads.
        tap(60);
        assertEquals(activity.getString(R.string.AnsweringMachineactivequestion),
                shadowOf(clickInLatestDialog(DialogInterface.BUTTON_POSITIVE)).getMessage());
        assertTrue(Setting.getAnsweringMachine());
        assertEquals(activity.getString(R.string.answeringmachineisactive), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("AnsweringMachine", false));

        // A second tap while the setting is on asks again, and OK turns it off.
        tap(60);
        clickInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(Setting.getAnsweringMachine());
        assertEquals(activity.getString(R.string.answeringmachineisinactive), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        tap(60);
        // NO closes the question and leaves the setting off.
        AlertDialog question = clickInLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("NO", question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(question.isShowing());
        assertFalse(Setting.getAnsweringMachine());
    }

    @Test
    public void reportMailsTheFormattedPhoneAndUsername() {
        TLRPC.User user = new TLRPC.User();
        user.phone = "989121234567";
        user.username = "sara_k";
        // The report text is built from the signed-in user, so one is set first.
        UserConfig.setCurrentUser(user);
        tap(52);
        // The report opens a chooser wrapped around a message/rfc822 email; its text must hold the
        // phone grouped as PhoneFormat groups it, with a leading plus, and the username after an
        // "@".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("spam@telegram.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("My phone number:+98 912 123 4567\nMy ID:@sara_k"));

        // With checkActivities on, starting an activity that nothing can handle throws, so the
        // second tap must catch that and show the ChooseEmail toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(52);
        assertEquals(activity.getString(R.string.ChooseEmail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartoonIconsMapEachNormalIconToItsOwnDrawable() {
        // getCartoonIconList must return the same map on every call; its 17 entries each pair a
        // normal menu icon with its cartoon one, for example calls with phone, and every id must
        // load as a drawable.
        HashMap<Integer, Integer> icons = DrawerListHelper.getCartoonIconList();
        assertSame(icons, DrawerListHelper.getCartoonIconList());
        assertEquals(17, icons.size());
        assertEquals(R.drawable.ic_menu_phone, (int) icons.get(R.drawable.menu_calls));
        for (Map.Entry<Integer, Integer> icon : icons.entrySet()) {
            assertNotNull(activity.getDrawable(icon.getKey()));
            assertNotNull(activity.getDrawable(icon.getValue()));
        }
    }

    @Test
    public void notificationButtonsRegisterAndDismissTheirOwnNotification() {
        Intent register = new Intent(activity, LaunchActivity.class);
        // The two notifications must get ids 21 and 22, and the id must be written into the
        // register intent passed in, since the test reads it back from that same object.
        NotificationHelper.buildNotification("Title", "Message", register);
        NotificationHelper.buildNotification("Second", "Other", new Intent(activity, LaunchActivity.class));
        ShadowNotificationManager manager = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification first = manager.getNotification(21);
        assertNotNull(manager.getNotification(22));
        assertEquals(21, register.getIntExtra("NOTIFICATION_ID", 0));
        assertEquals(R.layout.notification_layout, first.contentView.getLayoutId());
        assertEquals(R.layout.notification_layout, first.bigContentView.getLayoutId());

        // Applying the RemoteViews inflates the layout: the message is plain text, while the title
        // is an image that must be wider than it is tall and not fully transparent.
        View view = first.contentView.apply(activity, null);
        assertEquals("Message", ((TextView) view.findViewById(R.id.text)).getText().toString());
        Bitmap title = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.title)).getDrawable()).getBitmap();
        assertTrue(title.getWidth() > title.getHeight());
        assertFalse(title.sameAs(Bitmap.createBitmap(title.getWidth(), title.getHeight(), title.getConfig())));
        // The register button must start an intent that carries id 21; the cancel button's intent
        // is passed to NotificationActivity, whose onCreate must cancel 21 and leave 22.
        view.findViewById(R.id.btnreg).performClick();
        assertEquals(21, shadowOf(activity.getApplication()).getNextStartedActivity().getIntExtra("NOTIFICATION_ID", 0));
        view.findViewById(R.id.btncancel).performClick();
        Robolectric.buildActivity(NotificationActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).create();
        assertNull(manager.getNotification(21));
        assertNotNull(manager.getNotification(22));
    }

    @Test
    public void showDialogShowsACloseButtonThatClosesIt() {
        // ShowDialog must show a dialog whose negative button reads CLOSE and dismisses it.
        UrlController.ShowDialog(activity);
        AlertDialog dialog = clickInLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("CLOSE", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
