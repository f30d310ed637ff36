/*
 * A screen whose default view is an empty FrameLayout; presentFragment delegates to
 * parentActivity, so it needs this screen to have been presented first, or it throws a
 * NullPointerException.
 */
package org.mellevex.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.mellevex.ui.LaunchActivity;

/**
 * A screen shown by LaunchActivity, which sets parentActivity when it presents the screen.
 */
public class BaseFragment {

    public LaunchActivity parentActivity;

    public View createView(Context context) {
        return new FrameLayout(context);
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentActivity.presentFragment(fragment);
    }
}
