package com.melrodex.translatear.translate;

import chatservice.NotificationListenerInjector;

/**
 * Service-level interface set; ServiceComponentImpl injects NotificationListener's chat
 * repository.
 */
public abstract class ServiceComponentBase implements a8.d_2, i8.a_2, NotificationListenerInjector {
}
