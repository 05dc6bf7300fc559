/*
 * Lazily creates one ServiceComponentManager per service and uses its component to inject the
 * NotificationListener subclass in onCreate, before the base notification listener service starts.
 */
package lib.module.chat.service;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import chatservice.NotificationListenerInjector;

public abstract class Hilt_NotificationListener extends NotificationListenerService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: the volatile field lets the unlocked read skip the lock once a manager
   * is set, and the second check under componentManagerLock stops two threads from each creating
   * one.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory; getComponentManager calls it only while componentManager is still null.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The injected flag turns repeat calls into no-ops; the cast assumes this object is actually a
   * NotificationListener.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((NotificationListenerInjector) generatedComponent()).inject((NotificationListener) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected members are set before the base service's
    // own creation logic runs.
    inject();
    super.onCreate();
  }
}
