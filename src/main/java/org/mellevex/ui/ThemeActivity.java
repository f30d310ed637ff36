/*
 * A screen with no behaviour of its own beyond BaseFragment's empty FrameLayout.
 */
package org.mellevex.ui;

import org.mellevex.ui.ActionBar.BaseFragment;

public class ThemeActivity extends BaseFragment {
}
