/*
 * Drives NoteEditActivity with intents holding no extras, a "classes" category or a "data"
 * NoteEntity. Each test edits the EditTexts found in the view tree, clicks "保存", and inspects the
 * result intent and the NoteEntity table. rows() reaches DatabaseManager's private "database"
 * field by reflection and reads the table with raw SQL, bypassing the DAO.
 */
package com.prilania.newdiary1.ui.note;

import static com.prilania.newdiary1.Screens.all;
import static com.prilania.newdiary1.Screens.click;
import static com.prilania.newdiary1.Screens.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.dao.AppDatabase;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.NoteEntity;
import com.prilania.newdiary1.ui.mime.main.MineTest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoteEditTest {
    @Rule public Screens screens = new Screens();

    /**
     * Set by start() and read by result() and the button clicks.
     */
    private Activity a;

    private View start(Intent extras) {
        // putExtras copies every extra of the given intent onto one aimed at NoteEditActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class).putExtras(extras);
        a = Robolectric.buildActivity(NoteEditActivity.class, intent).setup().get();
        Screens.idle();
        return a.getWindow().getDecorView();
    }

    /** The editor's fields: the title, then the body's text blocks. */
    private static List<EditText> fields(View root) {
        List<EditText> list = new ArrayList<>();
        // Traversal order puts the title first, so get(1) is the body's first text block.
        for (View v : all(root)) if (v instanceof EditText) list.add((EditText) v);
        return list;
    }

    /** The NoteEntity rows as title|classes|contentJson|id. */
    static List<String> rows() throws Exception {
        // The reflected field name must match DatabaseManager's field exactly, or getDeclaredField
        // throws.
        Field f = DatabaseManager.class.getDeclaredField("database");
        f.setAccessible(true);
        AppDatabase db = (AppDatabase) f.get(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()));
        List<String> rows = new ArrayList<>();
        // In SQLite, || with a NULL operand gives NULL, so a row with a null column comes back as
        // a null string.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT title||'|'||classes||'|'||contentJson||'|'||id FROM NoteEntity")) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    private NoteEntity result() {
        // A result is valid only if the editor is finishing with RESULT_OK; the saved entity comes
        // back under "data".
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return (NoteEntity) shadowOf(a).getResultIntent().getSerializableExtra("data");
    }

    /** An empty new note is refused with its message and not stored; the category falls back to "全部". */
    @Test
    public void emptyNoteRefused() throws Exception {
        View root = start(new Intent());
        assertTrue(texts(root).contains("全部"));
        // A body of only spaces counts as empty: toast_01 is shown, the editor stays open and
        // nothing is stored.
        fields(root).get(1).setText("   ");
        click(root, "保存");
        assertEquals(a.getString(R.string.toast_01), Screens.toast());
        assertFalse(a.isFinishing());
        assertTrue(rows().isEmpty());
    }

    /** A new note is inserted with its category and date, and handed back as the result. */
    @Test
    public void newNoteInsertedAndReturned() throws Exception {
        View root = start(new Intent().putExtra("classes", "旅行"));
        fields(root).get(0).setText("游记");
        fields(root).get(1).setText("第一天");
        click(root, "保存");
        NoteEntity saved = result();
        assertEquals("游记", saved.getTitle());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the stored month is expected one higher.
        assertEquals(now.get(Calendar.MONTH) + 1, saved.getMonth());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), saved.getDay());
        // In a fresh table the new row takes id 1, and its category comes from the "classes"
        // extra.
        assertEquals(List.of("游记|旅行|" + saved.getContentJson() + "|1"), rows());
        assertTrue(saved.getContentJson().contains("第一天"));
        assertEquals(1, saved.getId());
    }

    /** An opened note is shown once (undo and later layouts keep it), and saving updates its row instead of adding one. */
    @Test
    public void openedNoteShownAndUpdated() throws Exception {
        NoteEntity note = new NoteEntity();
        // The note is stored with id 7 before opening, so saving must update that row; a second
        // row would fail the final check.
        note.setId(7);
        note.setTitle("旧标题");
        note.setClasses("工作");
        note.setContentJson("[{\"type\":\"block_normal_text\",\"text\":\"旧内容\"}]");
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteEntityDao().insert(note);

        View root = start(new Intent().putExtra("data", note));
        List<EditText> fields = fields(root);
        assertEquals("旧标题", fields.get(0).getText().toString());
        assertEquals("旧内容", fields.get(1).getText().toString());
        assertTrue(texts(root).contains("工作"));
        // Undo right after opening must not wipe the loaded body.
        a.findViewById(R.id.iv_undo).performClick();
        assertEquals("旧内容", fields.get(1).getText().toString());
        fields.get(0).setText("新标题");
        // A relayout after editing must not reload the old title over the new one.
        root.requestLayout();
        Screens.idle();
        assertEquals("新标题", fields.get(0).getText().toString());
        click(root, "保存");
        assertEquals(7, result().getId());
        // Only the title changed; the category and content JSON of row 7 stay as stored.
        assertEquals(List.of("新标题|工作|[{\"type\":\"block_normal_text\",\"text\":\"旧内容\"}]|7"), rows());
    }

    /** Undo steps back through the body's edits and redo steps forward again. */
    @Test
    public void undoAndRedo() {
        View root = start(new Intent());
        EditText body = fields(root).get(1);
        // Each setText counts as its own undo step: two undos go "早上" → "早" → "", and two redos
        // return to "早上".
        body.setText("早");
        body.setText("早上");
        a.findViewById(R.id.iv_undo).performClick();
        assertEquals("早", body.getText().toString());
        a.findViewById(R.id.iv_undo).performClick();
        assertEquals("", body.getText().toString());
        a.findViewById(R.id.iv_redo).performClick();
        a.findViewById(R.id.iv_redo).performClick();
        assertEquals("早上", body.getText().toString());
    }
}
