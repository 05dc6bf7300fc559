/*
 * Single-method callback that delivers one GalleryObjects item to its implementer.
 */
package com.example.emojisoundmodule.adapter;

import com.example.emojisoundmodule.viewmodels.GalleryObjects;

public interface EmojiClickListener {
    void onClickEmoji(GalleryObjects emojiObject);
}
