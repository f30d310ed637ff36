/*
 * getDismissIntent and onCreate work as a pair: the PendingIntent carries the notification id as
 * the NOTIFICATION_ID extra, and when it fires, onCreate reads that extra, cancels that id and
 * finishes without setting any view.
 */
package org.mellevex.Pouya.Activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started by a notification's cancel button: removes that notification and finishes.
 */
public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(getIntent().getIntExtra("NOTIFICATION_ID", -1));
        finish();
    }

    public static PendingIntent getDismissIntent(int notificationId, Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        // Using the id as the request code gives each notification its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extra on one that already exists.
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
