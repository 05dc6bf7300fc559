package chatservice;

/**
 * Declares the inject hook for NotificationListener; the component implements it.
 */
public interface NotificationListenerInjector {
    void inject(lib.module.chat.service.NotificationListener notificationListener);
}
