/*
 * Puts the Application itself in a static field when it is created, for code that has no Context
 * of its own.
 */
package org.mellevex.messenger;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
