/*
 * Stores the answering-machine switch in the private "setting" preferences file, off by default;
 * both calls need ApplicationLoader.applicationContext to be set.
 */
package org.mellevex.Pouya.Setting;

import android.content.Context;
import android.content.SharedPreferences;

import org.mellevex.messenger.ApplicationLoader;

public class Setting {

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static boolean getAnsweringMachine() {
        return preferences().getBoolean("AnsweringMachine", false);
    }

    public static void setAnsweringMachine(boolean value) {
        // commit() writes the file before it returns.
        preferences().edit().putBoolean("AnsweringMachine", value).commit();
    }
}
