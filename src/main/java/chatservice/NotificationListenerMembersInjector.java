package chatservice;

import app.translate.data.ChatRepository;
import lib.module.chat.service.NotificationListener;

/**
 * Sets the injected members of NotificationListener; the component calls it.
 */
public final class NotificationListenerMembersInjector {
    private NotificationListenerMembersInjector() {
    }

    public static void injectChatRepository(NotificationListener instance, ChatRepository chatRepository) {
        instance.chatRepository = chatRepository;
    }
}
