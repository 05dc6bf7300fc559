package app.translation.db;

import app.translation.entity.ChatMessage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChatDao {
    public List findAll();

    public List findByName(String name);

    public List findByTag(String tag);

    public Flow findById(int chatId);

    /**
     * Suspend functions take a Continuation and may return the coroutine suspension marker instead
     * of a result.
     */
    public Object save(ChatMessage chat, Continuation continuation);

    public Object delete(ChatMessage chat, Continuation continuation);

    public Object search(String tag, String language, int offset, int limit, Continuation continuation);

    public ChatMessage findOne(String id);

}
