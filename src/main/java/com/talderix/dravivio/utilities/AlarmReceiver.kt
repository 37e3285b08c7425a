/*
 * Handles an alarm broadcast by posting a high-priority notification whose tap opens MainActivity
 * in a fresh task, carrying the broadcast's data URI. The title and text come from the global
 * config's update labels, and each is null when any link in that chain is null.
 */
package com.talderix.dravivio.utilities

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.services.ConfigHolder

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.setData(intent?.getData())
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK drops
        // any existing task so MainActivity starts on an empty one.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val resultPendingIntent = PendingIntent.getActivity(
            context, 0, resultIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context!!, "Alarm"
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(ConfigHolder.globalConfig?.generalSettings?.updates?.labels?.notificationTitle)
            .setContentText(ConfigHolder.globalConfig?.generalSettings?.updates?.labels?.notificationDescription)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)

        // The ID is fixed, so each alarm replaces the previous notification rather than adding
        // another.
        val id = 123
        notificationManager.notify(
            id,
            notificationBuilder.build()
        )
    }
}
