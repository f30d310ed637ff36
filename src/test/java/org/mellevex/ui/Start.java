/*
 * Launches the app as Android's launcher would: it takes the package's launch intent, loads the
 * activity class that intent names and runs it through Robolectric's full setup lifecycle. top
 * returns the newest screen on LaunchActivity's static stack. The start test signs in a user from
 * system properties, with fallbacks, before launching.
 */
package org.mellevex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellevex.messenger.UserConfig;
import org.mellevex.tgnet.TLRPC;
import org.mellevex.ui.ActionBar.BaseFragment;
import org.mellevex.ui.Adapters.DrawerLayoutAdapter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android's launcher does, signs a user in and prints the side
 * menu's rows and the top screen: mvn -B -q test -Dtest=Start -Dphone=989121234567 -Dusername=sara_k
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static LaunchActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass rejects a class that is not an Activity, and the cast below requires the
        // manifest's launcher to be LaunchActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (LaunchActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static BaseFragment top() {
        // Throws IndexOutOfBoundsException while the stack is empty.
        return LaunchActivity.mainFragmentsStack.get(LaunchActivity.mainFragmentsStack.size() - 1);
    }

    @Test
    public void start() throws Exception {
        TLRPC.User user = new TLRPC.User();
        user.phone = System.getProperty("phone", "989121234567");
        user.username = System.getProperty("username", "sara_k");
        UserConfig.setCurrentUser(user);
        LaunchActivity activity = launch();
        for (int i = 0; i < activity.sideMenu.getCount(); i++)
            System.out.println(((DrawerLayoutAdapter.Item) activity.sideMenu.getItemAtPosition(i)).text);
        System.out.println("top screen: " + top().getClass().getSimpleName());
    }
}
