/*
 * Posts a notification as soon as it is built and returns the builder used. Each call takes the
 * next value of a shared static counter, which serves as the notification id, the PendingIntent
 * request code and an intent extra. From API 16 on, the content is a custom RemoteViews layout
 * with a text-bitmap title and two buttons: one fires the caller's intent and the other fires a
 * dismiss intent for the same id. Older versions fall back to a plain title and text.
 */
package org.mellevex.Pouya.Helper.Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import co.ronash.pushe.R;

import org.mellevex.Pouya.Activity.NotificationActivity;
import org.mellevex.Pouya.Helper.BitmapBuilder;
import org.mellevex.messenger.ApplicationLoader;
import org.mellevex.messenger.LocaleController;

/**
 * کلاس مربوط به نمایش اطلاعیه ها
 */
public class NotificationHelper {

    /**
     * Shared, unsynchronized counter; it is incremented before use, so the first notification gets
     * id 21.
     */
    static int NOTIFICATION_ID = 20;

    public static NotificationCompat.Builder buildNotification(String Title, String Text, Intent Intent) {

        NOTIFICATION_ID++;

        // This writes into the caller's Intent object, so the extra stays on it after this method
        // returns.
        Intent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID);

        // Using the id as the request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not replace the extras of an earlier notification.
        PendingIntent pIntent = PendingIntent.getActivity(ApplicationLoader.applicationContext, NOTIFICATION_ID, Intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ApplicationLoader.applicationContext).setSmallIcon(R.drawable.ic_add_box).setAutoCancel
                (true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            builder = builder.setContent(getComplexNotificationView(Title, Text, pIntent));
        } else {
            builder = builder.setContentTitle(Title).setContentText(Text).setSmallIcon(R.drawable
                    .ic_add_box).setContentIntent(pIntent);

        }

        builder.setDefaults(23);
        NotificationManager manager = (NotificationManager) ApplicationLoader.applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = builder.build();
        // Both fields exist from API 16 on, where a second RemoteViews is built for the expanded view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            n.bigContentView = getComplexNotificationView(Title, Text, pIntent);
            n.priority = Notification.PRIORITY_MAX;
        }
        manager.notify(NOTIFICATION_ID, n);
        // The notification has already been posted under NOTIFICATION_ID at this point, so the
        // returned builder serves only for further use by the caller.
        return builder;
    }


    /**
     * Reads NOTIFICATION_ID at call time for the dismiss intent, so from buildNotification it
     * matches the id just posted; a call from elsewhere gets the most recent id.
     */
    public static RemoteViews getComplexNotificationView(String title, String message, PendingIntent intent) {
        RemoteViews notificationView = new RemoteViews(ApplicationLoader.applicationContext.getPackageName(),
                org.mellevex.messenger.R.layout.notification_layout);

        notificationView.setImageViewResource(org.mellevex.messenger.R.id.imagenotileft, R.drawable.ic_add_box);

        PendingIntent dismissIntent = NotificationActivity.getDismissIntent(NOTIFICATION_ID,
                ApplicationLoader.applicationContext);

        // The title and both button labels are drawn as bitmaps with BitmapBuilder at size 30
        // instead of being set as text; only the message goes in as plain text.
        Bitmap titlebitmap = BitmapBuilder.createTextBitmap(title, 30, Color.BLACK, true);
        notificationView.setImageViewBitmap(com.flask.colorpicker.R.id.title, titlebitmap);
        notificationView.setTextViewText(com.flask.colorpicker.R.id.text, message);
        Bitmap Reg = BitmapBuilder.createTextBitmap(LocaleController.getString("RegChannel",
                org.mellevex.messenger.R.string.RegChannel), 30, Color.WHITE, false);
        Bitmap Cancel = BitmapBuilder.createTextBitmap(LocaleController.getString("Cancel",
                org.mellevex.messenger.R.string.Cancel), 30, Color.WHITE, false);
        notificationView.setImageViewBitmap(org.mellevex.messenger.R.id.btnreg, Reg);
        notificationView.setImageViewBitmap(org.mellevex.messenger.R.id.btncancel, Cancel);

        // The register button fires the caller's PendingIntent, and the cancel button fires the
        // dismiss intent tied to the same id.
        notificationView.setOnClickPendingIntent(org.mellevex.messenger.R.id.btnreg, intent);
        notificationView.setOnClickPendingIntent(org.mellevex.messenger.R.id.btncancel, dismissIntent);

        return notificationView;

    }


}
