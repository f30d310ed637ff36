/*
 * Plain holder for a user's phone digits and username.
 */
package org.mellevex.tgnet;

public class TLRPC {

    public static class User {
        public String phone;
        public String username;
    }
}
