/*
 * Exercises NoteAdapter directly inside a bare Activity. show() builds a RecyclerView with a
 * vertical LinearLayoutManager, attaches an adapter over the given notes using item_note, and
 * makes it the content view. Notes are built with contentJson arrays of blocks, with t() producing
 * a text block. The tests check card previews, edit-mode selection, and how selection follows
 * notes after removeItem.
 */
package com.prilania.newdiary1.ui.note;

import static com.prilania.newdiary1.Screens.texts;
import static com.prilania.newdiary1.Screens.withText;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.NoteEntity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoteAdapterTest {
    /**
     * Both fields are set by show(), which every test calls before using them.
     */
    private NoteAdapter adapter;
    private RecyclerView rv;

    private static String t(String text) {
        // t("一") gives {"type":"block_normal_text","text":"一"}; the text goes in unescaped, so it
        // must contain no quote or backslash.
        return "{\"type\":\"block_normal_text\",\"text\":\"" + text + "\"}";
    }

    private NoteEntity note(String title, long date, String... blocks) {
        NoteEntity n = new NoteEntity();
        n.setTitle(title);
        n.setDate(date);
        // The blocks are joined inside brackets, so a note with no blocks gets "[]".
        n.setContentJson("[" + String.join(",", blocks) + "]");
        return n;
    }

    private void show(NoteEntity... notes) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // List.of is immutable, so the notes are copied into an ArrayList the adapter can change.
        adapter = new NoteAdapter(a, new ArrayList<>(List.of(notes)), R.layout.item_note);
        rv.setAdapter(adapter);
        a.setContentView(rv);
        Screens.idle();
    }

    /** Cards show title, date and a preview: text blocks merged, an image, and no more than two preview views. */
    @Test
    public void cardsShowDateAndPreview() throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p.png");
        // An asset image is copied into the files dir so the image block's url names a real file.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("img/photo_01.png")) {
            Files.copy(in, img.toPath());
        }
        // The image block's url is the copied file's path.
        String image = "{\"type\":\"image\",\"image\":{\"url\":\"" + img.getPath() + "\"}}";
        show(note("甲", 0L, t("一"), t("二")), note("乙", 86_400_000L, t("三"), image, t("四")));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Consecutive text blocks merge into one view, each ending in "\n". The date uses the same
        // pattern in the default time zone, and 86_400_000 ms is one day after 0.
        assertEquals(List.of("甲", f.format(new Date(0L)), "一\n二\n"), texts(rv.getChildAt(0)));
        // The second card stops after "三\n" and the image, so "四" is never shown: the preview
        // keeps at most two views.
        assertEquals(List.of("乙", f.format(new Date(86_400_000L)), "三\n"), texts(rv.getChildAt(1)));
        ViewGroup content = rv.getChildAt(1).findViewById(R.id.ll_content);
        assertEquals(2, content.getChildCount());
        assertNotNull(((ImageView) content.getChildAt(1)).getDrawable());
    }

    /** In edit mode a tap selects or unselects a card; leaving edit mode clears the selection and taps open notes again. */
    @Test
    public void editModeSelectsCards() {
        NoteEntity first = note("甲", 0L);
        show(first, note("乙", 0L));
        List<NoteEntity> opened = new ArrayList<>();
        adapter.setItemClickLitener((v, pos, n) -> opened.add(n));
        // In edit mode a tap toggles selection, and a selected card gets a background tint on
        // ll_layout.
        adapter.setEditStatus(true);
        View card = rv.getChildAt(0);
        card.performClick();
        assertEquals(List.of(first), adapter.getSelectedData());
        assertNotNull(card.findViewById(R.id.ll_layout).getBackgroundTintList());
        card.performClick();
        assertTrue(adapter.getSelectedData().isEmpty());
        // This selects the card again, so leaving edit mode has a selection to clear.
        card.performClick();
        adapter.setEditStatus(false);
        Screens.idle();
        assertTrue(adapter.getSelectedData().isEmpty());
        assertNull(rv.getChildAt(0).findViewById(R.id.ll_layout).getBackgroundTintList());
        // No tap made in edit mode reached the click listener.
        assertTrue(opened.isEmpty());
        rv.getChildAt(0).performClick();
        assertEquals(List.of(first), opened);
    }

    /** Removing a card moves the marks and taps below it up with their notes. */
    @Test
    public void removingACardKeepsMarksAndTapsWithTheirNotes() {
        NoteEntity second = note("乙", 0L), third = note("丙", 0L);
        show(note("甲", 0L), second, third);
        adapter.setEditStatus(true);
        // The third note is selected, then the first card is removed; the selection must stay with
        // that note, now at position 1.
        rv.getChildAt(2).performClick();
        adapter.removeItem(0);
        Screens.idle();
        assertEquals(List.of(third), adapter.getSelectedData());
        // The card is found by its title because positions shifted; tapping it must add "乙" while
        // keeping the earlier mark.
        rv.findContainingItemView(withText(rv, "乙")).performClick();
        assertEquals(List.of(second, third), adapter.getSelectedData());
    }
}
