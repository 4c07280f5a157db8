/*
 * Creates or edits one note in a rich editor view. A note passed in the "data" extra is loaded
 * into the editor after its first layout. Without one, the editor starts with the current time and
 * a category taken from the "classes" extra. save() checks for content, stamps the times, and
 * copies the title, category and content JSON into the entity. It then updates or inserts the
 * entity through NoteDao and returns it with RESULT_OK.
 */
package com.prilania.newdiary1.ui.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.dao.NoteDao;
import com.prilania.newdiary1.databinding.ActivityNoteEditBinding;
import com.prilania.newdiary1.entitys.NoteEntity;

import java.util.Calendar;

public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> {

    private NoteEntity noteEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both the editor's own save action and the title-bar save views end in save().
        binding.richEditView.setSavaClickListener(() -> save());
    }

    private void save() {
        if (!binding.richEditView.hasContent()) {
            ToastUtils.showShort(getString(R.string.toast_01));
        } else {
            // An existing note is changed in place and updated; otherwise a fresh entity is
            // inserted.
            NoteEntity entity = noteEntity == null ? new NoteEntity() : noteEntity;
            Calendar instance = Calendar.getInstance();
            entity.setUpdateTime(instance.getTimeInMillis());
            entity.setDate(instance.getTimeInMillis());
            // Calendar.MONTH counts from zero, hence the +1: March is 2 and is stored as 3. This
            // call comes after the millisecond setDate.
            entity.setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            entity.setClasses(binding.richEditView.getNoteClasses());
            entity.setTitle(binding.richEditView.getTitle());
            entity.setContentJson(binding.richEditView.getContentJson());
            NoteDao noteEntityDao = DatabaseManager.getInstance(getApplicationContext()).getNoteEntityDao();
            if (noteEntity != null) {
                noteEntityDao.update(entity);
            } else {
                // The value insert returns becomes the id, so the entity sent back to the caller
                // carries it.
                entity.setId(noteEntityDao.insert(entity));
            }

            ToastUtils.showShort("保存成功");
            Intent intent = new Intent();
            // The caller gets the saved note under the same "data" key that initView reads.
            intent.putExtra("data", entity);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initView() {
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("data");
        String noteClasses = getIntent().getStringExtra("classes");
        // A missing or empty category extra falls back to a fixed default, which is used only for
        // a new note.
        if (TextUtils.isEmpty(noteClasses)) {
            noteClasses = "全部";
        }
        if (noteEntity != null) {
            // The stored note is filled in on the first global layout; the listener removes itself
            // first, so later layout passes don't reset the content again.
            binding.richEditView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.richEditView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.richEditView.setTitle(noteEntity.getTitle());
                    binding.richEditView.setJson(noteEntity.getContentJson());
                    binding.richEditView.setDateTime(noteEntity.getUpdateTime());
                    binding.richEditView.setData(noteEntity.getClasses());
                }
            });

        } else {
            binding.richEditView.setDateTime(System.currentTimeMillis());
            binding.richEditView.setData(noteClasses);
        }
        // The hint and initEditor run on both paths, before the deferred fill of an existing note.
        binding.richEditView.setHint("请填写");
        binding.richEditView.initEditor();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Back leaves without saving.
                finish();
                break;
            case R.id.iv_title_right:
            case R.id.tv_title_right:
                save();
                break;
            case R.id.iv_undo:
                binding.richEditView.undo();
                break;
            case R.id.iv_redo:
                binding.richEditView.redo();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_note_edit);
    }
}
