/*
 * Data-access contract for TranslatedWord rows: blocking lookups by id, type, favorite flag and
 * exact content, a blocking update, and insert and delete calls that take a Kotlin coroutine
 * Continuation and return Object, as suspending calls do.
 */
package app.translation.db;

import entity.TranslatedWord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface TranslationDao {

    List<TranslatedWord> findByType(int translateType);

    void update(TranslatedWord w);

    Object insertSuspend(TranslatedWord w, Continuation<? super Long> continuation);

    Object deleteSuspend(TranslatedWord w, Continuation<? super Unit> continuation);

    List<TranslatedWord> findFavoritesByType(int translateType);

    TranslatedWord findById(Long id);

    TranslatedWord findExisting(
            String s, String t, String ls, String lt, Integer type
    );
}
