/*
 * Service component type; ServiceComponentImpl implements its NotificationListener hook by setting
 * a ChatRepository.
 */
package com.melrodex.translatear.translate;

import chatservice.NotificationListenerInjector;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent, NotificationListenerInjector {
}
