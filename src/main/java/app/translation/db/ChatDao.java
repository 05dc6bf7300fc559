package app.translation.db;

import entity.ChatMessage;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChatDao {
    public List<ChatMessage> getLatestForPackage(String packageId);

    public List<ChatMessage> getChatsGroupedByTitle(String packageId);

    public Flow<List<ChatMessage>> observeRecentChats(int limit);

    /**
     * Suspend functions take a Continuation and may return the coroutine suspension marker instead
     * of a result.
     */
    public Object insertChat(ChatMessage chat, Continuation<? super Long> continuation);

    public Object getChatsPage(String title, String packageId, int limit, int offset, Continuation<? super List<ChatMessage>> continuation);

    public Object updateChat(ChatMessage chat, Continuation<? super Unit> continuation);

    public List<ChatMessage> getAllLatestChats();

    public ChatMessage getUnreadSummary(String packageId);

}
