/*
 * A screen that adds nothing to BaseFragment and shows an empty FrameLayout.
 */
package org.mellevex.Pouya.Activity;

import org.mellevex.ui.ActionBar.BaseFragment;

public class FavoritesChannels extends BaseFragment {
}
