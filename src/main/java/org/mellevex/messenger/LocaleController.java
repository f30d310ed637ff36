/*
 * Reads a string resource through the static application context; the key takes no part in the
 * lookup.
 */
package org.mellevex.messenger;

public class LocaleController {

    /**
     * The string resource res; key names the same string.
     */
    public static String getString(String key, int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }
}
