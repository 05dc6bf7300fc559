/*
 * Merges every per-fragment injector interface, the three phrase-book listener interfaces, and
 * Hilt's fragment component and view-model entry points into one abstract type, which
 * FragmentComponentBuilder.build() returns as a FragmentComponentInjector. Two pairs share simple
 * names: TextFragmentInjector and VoiceFragmentInjector exist both in the imported fragments
 * package and in translateui, which is written out in full, so another injector with a clashing
 * name needs the same qualified form. A concrete subclass has to supply each non-default interface
 * method.
 */
package com.melrodex.translatear.translate;

import com.melrodex.translatear.translate.fragments.BaseTranslateFragmentInjector;
import com.melrodex.translatear.translate.fragments.CameraTextFragmentInjector;
import com.melrodex.translatear.translate.fragments.PhotoPreviewFragmentInjector;
import com.melrodex.translatear.translate.fragments.TextFragmentInjector;
import com.melrodex.translatear.translate.fragments.VoiceFragmentInjector;
import conversation.ConversationFragmentInjector;
import lib.module.chat.ui.ChatFragmentInjector;
import lib.module.chat.ui.ChatTranslateFragmentInjector;
import lib.module.chat.ui.MessageItemFragmentInjector;
import app.phrase.callbacks.CategoryDetailListener;
import app.phrase.callbacks.FavoritesPhraseListener;
import app.phrase.callbacks.MainPhraseListener;
import translatemenu.FavoriteFragmentInjector;
import translatemenu.HistoryFragmentInjector;
import translateui.BaseFragmentInjector;
import translateui.TranslateCameraFragmentInjector;
import translateui.TranslateFragmentInjector;

public abstract class FragmentComponentBase implements BaseTranslateFragmentInjector,
    CameraTextFragmentInjector, PhotoPreviewFragmentInjector, TextFragmentInjector,
    VoiceFragmentInjector, CategoryDetailListener, FavoritesPhraseListener, MainPhraseListener,
    dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, ChatFragmentInjector, ChatTranslateFragmentInjector,
    MessageItemFragmentInjector, ConversationFragmentInjector, FavoriteFragmentInjector,
    HistoryFragmentInjector, BaseFragmentInjector, translateui.TextFragmentInjector,
    TranslateCameraFragmentInjector, TranslateFragmentInjector,
    translateui.VoiceFragmentInjector {
}
