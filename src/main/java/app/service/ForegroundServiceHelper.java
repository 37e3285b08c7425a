/*
 * Puts a service in the foreground with an explicit service type and turns the two refusals the
 * platform can raise into warning logs instead of crashes. The method returns normally either way,
 * so callers get no signal that the start failed.
 */
package app.service;

import app.work.LoggerTags;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceHelper {
    public static void startForeground(
            Service service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            LoggerTags logger = LoggerTags.get();
            String tag = SystemForegroundService.f;
            // Logged only when the logger's level is WARN or more verbose, under the tag taken
            // from SystemForegroundService.
            if (logger.loggingLevel <= Log.WARN) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            LoggerTags logger = LoggerTags.get();
            String tag = SystemForegroundService.f;
            if (logger.loggingLevel <= Log.WARN) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
