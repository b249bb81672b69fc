package dev.garroren.florisboard.ime.clipboard

import android.content.res.Configuration
import android.graphics.BitmapFactory
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrotra.type.R
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardItem
import dev.garroren.florisboard.ime.clipboard.provider.ItemType
import dev.garroren.jetpref.datastore.model.collectAsState
import java.io.File

private const val ITEM_MIN_WIDTH = 200
private val PanelColor = Color(0xFF212121)
private val ItemColor = Color(0xFF424242)
private val TextColor = TextStyle(color = Color.White, fontSize = 14.sp)

/**
 * The clipboard panel: a header, then the history grid (pinned items, then recent ones), or a
 * note when the history is empty or turned off. A tap pastes an item; a long press opens its
 * actions (pin or unpin, delete, paste).
 */
@Composable
fun ClipboardInputLayout(clipboardManager: ClipboardManager, modifier: Modifier = Modifier) {
    val prefs by florisPreferenceStore
    val historyEnabled by prefs.clipboard.historyEnabled.collectAsState()
    val history by clipboardManager.historyFlow.collectAsState()
    var selected by remember { mutableStateOf<ClipboardItem?>(null) }
    var clearDialogVisible by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxSize().background(PanelColor)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText(stringResource(R.string.clipboard__header_title), style = TextColor)
                if (historyEnabled) {
                    PanelButton(stringResource(R.string.clipboard__clear_history)) { clearDialogVisible = true }
                }
            }
            when {
                !historyEnabled -> Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    BasicText(stringResource(R.string.clipboard__disabled__title), style = TextColor)
                    PanelButton(stringResource(R.string.clipboard__disabled__enable_button)) {
                        prefs.clipboard.historyEnabled.set(true)
                    }
                }
                history.items.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    BasicText(stringResource(R.string.clipboard__empty__title), style = TextColor)
                }
                else -> ClipboardGrid(history, clipboardManager, onLongPress = { selected = it })
            }
        }
        selected?.let { item ->
            Overlay(onDismiss = { selected = null }) {
                PanelButton(stringResource(if (item.isPinned) R.string.clipboard__unpin else R.string.clipboard__pin)) {
                    if (item.isPinned) clipboardManager.unpinClip(item) else clipboardManager.pinClip(item)
                    selected = null
                }
                PanelButton(stringResource(R.string.clipboard__delete)) {
                    clipboardManager.deleteClip(item)
                    selected = null
                }
                PanelButton(stringResource(R.string.clipboard__paste)) {
                    clipboardManager.pasteItem(item)
                    selected = null
                }
            }
        }
        if (clearDialogVisible) {
            Overlay(onDismiss = { clearDialogVisible = false }) {
                BasicText(stringResource(R.string.clipboard__clear_history), style = TextColor)
                PanelButton(stringResource(R.string.clipboard__cancel)) { clearDialogVisible = false }
                PanelButton(stringResource(R.string.clipboard__delete)) {
                    clipboardManager.clearHistory()
                    clearDialogVisible = false
                }
            }
        }
    }
}

@Composable
private fun ClipboardGrid(
    history: ClipboardHistory,
    clipboardManager: ClipboardManager,
    onLongPress: (ClipboardItem) -> Unit,
) {
    val prefs by florisPreferenceStore
    // Portrait reads the portrait column count, every other orientation the landscape one.
    val columnsPref = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
        prefs.clipboard.historyNumGridColumnsPortrait
    } else {
        prefs.clipboard.historyNumGridColumnsLandscape
    }
    val columns by columnsPref.collectAsState()
    // Zero columns means an adaptive grid, otherwise a fixed column count.
    val cells = if (columns == 0) GridCells.Adaptive(ITEM_MIN_WIDTH.dp) else GridCells.Fixed(columns)
    LazyVerticalGrid(columns = cells, modifier = Modifier.fillMaxSize().padding(4.dp)) {
        for ((titleId, items) in listOf(R.string.clipboard__group_pinned to history.pinned, R.string.clipboard__group_recent to history.recent)) {
            if (items.isEmpty()) continue
            item(span = { GridItemSpan(maxLineSpan) }) {
                BasicText(stringResource(titleId).uppercase(), modifier = Modifier.padding(4.dp), style = TextColor)
            }
            items(items, key = { it.id }) { item ->
                ClipboardItemView(item, clipboardManager, onLongPress)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ClipboardItemView(item: ClipboardItem, clipboardManager: ClipboardManager, onLongPress: (ClipboardItem) -> Unit) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(ItemColor)
            .combinedClickable(onLongClick = { onLongPress(item) }) { clipboardManager.pasteItem(item) }
            .padding(8.dp),
    ) {
        val bitmap = remember(item.id) {
            // Media is shown from its stored copy, named by the id that ends its uri.
            item.uri?.lastPathSegment?.takeIf { item.type == ItemType.IMAGE }
                ?.let { File(File(context.noBackupFilesDir, "clipboard_files"), it) }
                ?.let { BitmapFactory.decodeFile(it.absolutePath) }
        }
        when {
            bitmap != null -> Image(bitmap.asImageBitmap(), contentDescription = null)
            item.isSensitive -> BasicText(stringResource(R.string.clipboard__sensitive_clip_content), style = TextColor)
            else -> BasicText(item.text ?: item.uri.toString(), maxLines = 5, style = TextColor)
        }
    }
}

@Composable
private fun PanelButton(text: String, onClick: () -> Unit) {
    BasicText(
        text,
        modifier = Modifier.padding(4.dp).background(ItemColor).clickable(onClick = onClick).padding(8.dp),
        style = TextColor,
    )
}

@Composable
private fun Overlay(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xAA000000)).clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        Column(modifier = Modifier.background(PanelColor).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}
