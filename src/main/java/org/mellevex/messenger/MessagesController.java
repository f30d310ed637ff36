/*
 * Presents a ChatActivity for the username through the given fragment, which must itself already
 * be presented; type does not change the result.
 */
package org.mellevex.messenger;

import org.mellevex.ui.ActionBar.BaseFragment;
import org.mellevex.ui.ChatActivity;

/**
 * The messaging server that resolves usernames and serves messages is not part of this program,
 * so a username opens its chat directly.
 */
public class MessagesController {

    public static void openByUserName(String username, BaseFragment fragment, int type) {
        fragment.presentFragment(new ChatActivity(username));
    }
}
