/*
 * A screen with no behaviour of its own; it shows BaseFragment's empty FrameLayout.
 */
package org.mellevex.Pouya.Activity;

import org.mellevex.ui.ActionBar.BaseFragment;

public class ProfileAvatarMaker extends BaseFragment {
}
