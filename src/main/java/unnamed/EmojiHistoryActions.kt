package unnamed

import dev.garroren.florisboard.app.FlorisPreferenceModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every public function takes [mutex] and re-reads the history before writing it back, so two
 * concurrent updates cannot overwrite each other's changes.
 */
object EmojiHistoryActions {
  /**
   * Guards every read-modify-write of the emoji history preference.
   */
  val mutex = Mutex()

  /**
   * With addFirst the entry lands at index 0; otherwise it is appended at the end.
   */
  private fun insertEntry(
    list: ArrayList<EmojiInformation>,
    addOptions: EmojiAddOptions,
    newEntry: EmojiInformation) {
    if (addOptions.addFirst) {
      list.add(0, newEntry);
    } else {
      list.add(newEntry);
    }
  }

  /**
   * Resets (removes) all emojis from the recent collection, leaving the
   * pinned collection untouched.
   */
  suspend fun resetRecentEmojis(preferences: FlorisPreferenceModel) {
    mutex.withLock {
      if (!preferences.emoji.enabled.get()) {
        return@withLock
      }
      val editorState = preferences.emoji.history.get().toEditorState();
      preferences.emoji.history.set(SerializableValue(editorState.pinned, listOf()));
    }
  }

  /**
   * Resets (removes) all emojis from the pinned collection, leaving the recent collection untouched.
   */
  suspend fun resetFavouriteEmojis(preferenceModel: FlorisPreferenceModel) {
    mutex.withLock {
      if (!preferenceModel.emoji.enabled.get()) {
        return@withLock
      }
      val emojiEditorState = preferenceModel.emoji.history.get().toEditorState();
      preferenceModel.emoji.history.set( SerializableValue(listOf(), emojiEditorState.recent) );
    }
  }

  /**
   * Adds the [newEntry] to the history: an entry already present is moved within its
   * collection if its add options allow it, a new entry goes into the recent collection.
   * Both collections are then trimmed to their maximum sizes (0 means unlimited).
   *
   * @param newEntry The emoji information which holds the to-be-added emoji.
   */
  suspend fun updateEmojiHistory(preferences: FlorisPreferenceModel, newEntry: EmojiInformation) {
    mutex.withLock {
      if (!preferences.emoji.enabled.get()) {
        // This return leaves the whole function, and withLock still releases the mutex on the way
        // out.
        return
      }
      val emojiEditorState = preferences.emoji.history.get().toEditorState()
      val currentPinnedEmojis = emojiEditorState.pinned
      val currentRecentEmojis = emojiEditorState.recent
      val recentlyUsedOptions = preferences.emoji.recentAddOptions.get()
      val favouriteEmojiOptions = preferences.emoji.favouriteAddOptions.get()

      var maxRecentLength = preferences.emoji.maxRecent.get()
      // A stored 0 means no limit; Int.MAX_VALUE makes the trimming below keep every entry.
      if (maxRecentLength == 0) {
        maxRecentLength = Int.MAX_VALUE
      }

      var maxFavouriteLength = preferences.emoji.maxFavourites.get()
      if (maxFavouriteLength == 0) {
        maxFavouriteLength = Int.MAX_VALUE
      }

      // Pinned is searched first, so an entry present in both collections is only handled in
      // pinned.
      val idxPin = currentPinnedEmojis.indexOf(newEntry)
      if (idxPin != -1) {
        if (recentlyUsedOptions.moveExisting) {
          currentPinnedEmojis.removeAt(idxPin)
          insertEntry(currentPinnedEmojis, recentlyUsedOptions, newEntry)
        }
      } else {
        val idxRec = currentRecentEmojis.indexOf(newEntry)
        if (idxRec != -1) {
          if (favouriteEmojiOptions.moveExisting) {
            currentRecentEmojis.removeAt(idxRec)
            insertEntry(currentRecentEmojis, favouriteEmojiOptions, newEntry)
          }
        } else {
          // A previously unseen entry always goes into the recent collection, never into pinned.
          insertEntry(currentRecentEmojis, favouriteEmojiOptions, newEntry)
        }
      }
      // Pinned is trimmed with maxRecent and recentAddOptions, and recent with maxFavourites and
      // favouriteAddOptions, matching the options used for inserting above.
      preferences.emoji.history.set(
        SerializableValue(
          pinned = if (recentlyUsedOptions.addFirst) collectionutils.takeFirst(
            maxRecentLength,
            currentPinnedEmojis
          )
          else collectionutils.takeLast(maxRecentLength, currentPinnedEmojis),
          recent = if (favouriteEmojiOptions.addFirst) collectionutils.takeFirst(
            maxFavouriteLength,
            currentRecentEmojis
          )
          else collectionutils.takeLast(maxFavouriteLength, currentRecentEmojis)
        ))

    }
  }

  /**
   * Move an emoji by given offset relative to its position.
   *
   * @param entry  A emoji information which holds the to-be-moved emoji.
   * @param offset The offset to change position.
   */
  suspend fun moveEmoji(preferences: FlorisPreferenceModel, entry: EmojiInformation, offset: Int) {
    mutex.withLock {
      // Moving by 0 would remove and reinsert at the same spot, so nothing is read or written.
      if (!preferences.emoji.enabled.get() || offset == 0) {
        return
      }
      val emojiEditorState = preferences.emoji.history.get().toEditorState()
      val favouriteEmojis = emojiEditorState.recent
      val pinnedEmojis = emojiEditorState.pinned;

      val pinnedIndex = pinnedEmojis.indexOf(entry)
      if (pinnedIndex != -1) {
        moveItem(pinnedEmojis, pinnedIndex, offset)
      } else {
        val frequentIndex = favouriteEmojis.indexOf(entry)
        if (frequentIndex != -1) {
          moveItem(favouriteEmojis, frequentIndex, offset)
        }
      }

      preferences.emoji.history.set(emojiEditorState.build())
    }
  }

  private fun moveItem(
    list: ArrayList<EmojiInformation>,
    index: Int,
    offset: Int
  ) {
    val oldIndex = index
    // The target is clamped against the size before removal. For example, with 4 items, index 1
    // and offset 5 the target is 3. After removal the size is 3, so the item is appended. The list
    // is never empty here because callers pass only a found index.
    val newIndex = (oldIndex + offset).coerceIn(list.indices)

    val item = list.removeAt(oldIndex)

    if (newIndex == list.size) {
      list.add(item)
    } else {
      list.add(newIndex, item)
    }
  }


  /**
   * Moves the [entry] from the recent collection to the pinned collection, if present.
   *
   * @param entry A emoji information which holds the to-be-moved emoji.
   */
  suspend fun removeEmojiFromHistory(preferences: FlorisPreferenceModel, entry: EmojiInformation) {
    mutex.withLock {
      if (!preferences.emoji.enabled.get()) {
        return
      }

      val emojiHistory = preferences.emoji.history.get().toEditorState()
      val currentRecentlyEmojis = emojiHistory.recent;
      val pinnedEmojis = emojiHistory.pinned;

      // Options used when inserting into the pinned collection.
      val emojiOptions = preferences.emoji.recentAddOptions.get()

      // If the entry is not in recent, the history is written back unchanged.
      val favoriteIndex = currentRecentlyEmojis.indexOf(entry)
      if (favoriteIndex != -1) {
        currentRecentlyEmojis.removeAt(favoriteIndex)
        insertEntry(pinnedEmojis, emojiOptions, entry)
      }

      preferences.emoji.history.set(emojiHistory.build())
    }
  }


  /**
   * Removes the [entry] from the pinned collection, or else from the recent collection, if any.
   *
   * @param entry A emoji information which holds the to-be-removed emoji.
   */
  suspend fun removeEmojiFromAny(preferences: FlorisPreferenceModel, entry: EmojiInformation) {
    mutex.withLock {
      if (!preferences.emoji.enabled.get()) {
        return
      }
      val emojiEditorState = preferences.emoji.history.get().toEditorState()
      val currentFrequentEmojis = emojiEditorState.recent
      val currentPinnedEmojis = emojiEditorState.pinned

      val favoriteIndex = currentPinnedEmojis.indexOf(entry)
      // At most one occurrence is removed: the one in pinned, or the one in recent only when
      // pinned lacks it.
      if (favoriteIndex != -1) {
        currentPinnedEmojis.removeAt(favoriteIndex)
      } else {
        // If list contains the [entry], remove it.
        val frequentIndex = currentFrequentEmojis.indexOf(entry)
        if (frequentIndex != -1) {
          currentFrequentEmojis.removeAt(frequentIndex)
        }
      }


      preferences.emoji.history.set(emojiEditorState.build())
    }
  }

  /**
   * Moves the [entry] from the pinned collection to the recent collection, if present.
   *
   * @param entry A emoji information which holds the to-be-moved emoji.
   */
  suspend fun removeFavouriteEmoji(preferences: FlorisPreferenceModel, entry: EmojiInformation) {
    mutex.withLock {
      if (!preferences.emoji.enabled.get()) {
        return
      }
      val emojiEditorState = preferences.emoji.history.get().toEditorState()
      val currentPinnedEmojis = emojiEditorState.pinned
      val currentRecentEmojis = emojiEditorState.recent
      val favouriteEmojiAddOptions = preferences.emoji.favouriteAddOptions.get()

      val favoriteIndex = currentPinnedEmojis.indexOf(entry)

      if (favoriteIndex != -1) {
        currentPinnedEmojis.removeAt(favoriteIndex)
        // The entry is inserted without trimming, so recent can exceed maxFavourites until the
        // next updateEmojiHistory call.
        insertEntry(currentRecentEmojis, favouriteEmojiAddOptions, entry)
      }

      preferences.emoji.history.set(emojiEditorState.build())
    }
  }
}
