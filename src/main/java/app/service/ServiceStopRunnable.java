/*
 * Stops the notification service. It first removes the pending notifyRunnable from the service's
 * handler so it cannot run again, then calls stopSelf and ignores any exception.
 */
package app.service;

import com.example.TMA.alarmservice.NotificationLocalService;

public class ServiceStopRunnable implements Runnable {
    public final NotificationLocalService service;

    public ServiceStopRunnable(NotificationLocalService service) {
        this.service = service;
    }

    @Override
    public void run() {
        NotificationLocalService.getHandler(service).removeCallbacks(service.notifyRunnable);
        try {
            service.stopSelf();
        } catch (Exception ex) {

        }
    }

}
