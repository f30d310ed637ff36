/*
 * Nests a Builder that behaves exactly like the platform AlertDialog.Builder, under this package's
 * name.
 */
package org.mellevex.ui.ActionBar;

import android.content.Context;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
