/*
 * A screen built from a Bundle; it shows BaseFragment's empty FrameLayout.
 */
package org.mellevex.Pouya.ContactUpdates;

import android.os.Bundle;

import org.mellevex.ui.ActionBar.BaseFragment;

public class UpdateActivity extends BaseFragment {

    public UpdateActivity(Bundle args) {
    }
}
