/*
 * Keeps the current user in one static field for the whole process; getCurrentUser returns null
 * until setCurrentUser runs.
 */
package org.mellevex.messenger;

import org.mellevex.tgnet.TLRPC;

/**
 * Holds the signed-in user. Signing in is a sign-in service, not part of this program: whatever
 * signs in hands the user over through setCurrentUser.
 */
public class UserConfig {

    private static TLRPC.User currentUser;

    public static TLRPC.User getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(TLRPC.User user) {
        currentUser = user;
    }
}
