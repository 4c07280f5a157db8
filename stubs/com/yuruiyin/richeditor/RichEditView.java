// Stand-in for the note editor view com.yuruiyin.richeditor.RichEditView, not served by any registry.
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import editor.rich.content.block.model.bean.BlockImage;
import editor.rich.content.block.model.bean.ContentBlock;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * A note editor: a title field, a line with the category, the date and a save control, and below
 * them the body, a column of text blocks (EditText) and images (ImageView). The body's content is a
 * JSON list of ContentBlock. Edits of the text blocks are kept so undo and redo can step through them.
 */
public class RichEditView extends LinearLayout {

    public interface OnSaveClickListener {
        void onSaveClick();
    }

    private final EditText titleEdit;
    private final TextView classesView;
    private final TextView dateView;
    private final LinearLayout body;
    private final Gson gson = new Gson();

    private String classes;
    private String hint;
    private OnSaveClickListener saveClickListener;

    /** Snapshots of the text blocks' texts, taken before each edit. */
    private final Deque<List<String>> undoStack = new ArrayDeque<>();
    private final Deque<List<String>> redoStack = new ArrayDeque<>();
    /** Edits are recorded once initEditor has run, and not while undo/redo/setJson write the blocks. */
    private boolean recording;
    private boolean restoring;

    public RichEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);

        titleEdit = new EditText(context);
        titleEdit.setHint("标题");
        titleEdit.setSingleLine(true);
        titleEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleEdit.setTextColor(Color.parseColor("#333333"));
        addView(titleEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout infoRow = new LinearLayout(context);
        infoRow.setGravity(Gravity.CENTER_VERTICAL);
        infoRow.setPadding(padding, 0, padding, 0);
        classesView = makeText(context);
        dateView = makeText(context);
        dateView.setPadding(padding, 0, padding, 0);
        TextView saveView = makeText(context);
        saveView.setText("保存");
        saveView.setTextColor(Color.parseColor("#FF9800"));
        saveView.setPadding(padding, padding / 2, 0, padding / 2);
        saveView.setOnClickListener(v -> {
            if (saveClickListener != null) {
                saveClickListener.onSaveClick();
            }
        });
        infoRow.addView(classesView);
        infoRow.addView(dateView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        infoRow.addView(saveView);
        addView(infoRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(context);
        body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        scrollView.addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addTextBlock("");
    }

    public void setSavaClickListener(OnSaveClickListener listener) {
        this.saveClickListener = listener;
    }

    /** True when the title or a text block holds something other than blanks, or there is an image. */
    public boolean hasContent() {
        if (!TextUtils.isEmpty(getTitle())) {
            return true;
        }
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child instanceof EditText) {
                if (!TextUtils.isEmpty(((EditText) child).getText().toString().trim())) {
                    return true;
                }
            } else if (child instanceof ImageView) {
                return true;
            }
        }
        return false;
    }

    public String getNoteClasses() {
        return classes;
    }

    public String getTitle() {
        return titleEdit.getText().toString().trim();
    }

    public void setTitle(String title) {
        titleEdit.setText(title);
    }

    /** The body as a JSON list of ContentBlock, in order; empty text blocks are left out. */
    public String getContentJson() {
        List<ContentBlock> blocks = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (!text.isEmpty()) {
                    blocks.add(new ContentBlock(ContentBlock.TYPE_TEXT, text, null));
                }
            } else if (child instanceof ImageView) {
                blocks.add(new ContentBlock(ContentBlock.TYPE_IMAGE, null, new BlockImage((String) child.getTag())));
            }
        }
        return gson.toJson(blocks);
    }

    /** Fills the body from a JSON list of ContentBlock; the edit history starts afresh. */
    public void setJson(String json) {
        List<ContentBlock> blocks = TextUtils.isEmpty(json) ? null : gson.fromJson(json, new TypeToken<List<ContentBlock>>() {
        }.getType());
        restoring = true;
        body.removeAllViews();
        if (blocks != null) {
            for (ContentBlock block : blocks) {
                if (ContentBlock.TYPE_TEXT.equals(block.getType())) {
                    addTextBlock(block.getText());
                } else if (ContentBlock.TYPE_IMAGE.equals(block.getType()) && block.getImage() != null) {
                    addImageBlock(block.getImage().getUrl());
                }
            }
        }
        // There is always a text block at the end to write on.
        if (!(body.getChildAt(body.getChildCount() - 1) instanceof EditText)) {
            addTextBlock("");
        }
        restoring = false;
        undoStack.clear();
        redoStack.clear();
    }

    /** Shows the time (epoch millis) as yyyy-MM-dd HH:mm. */
    public void setDateTime(long time) {
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    /** Sets the note's category. */
    public void setData(String classes) {
        this.classes = classes;
        classesView.setText(classes);
    }

    /** The hint of the body's text blocks. */
    public void setHint(String hint) {
        this.hint = hint;
        for (int i = 0; i < body.getChildCount(); i++) {
            if (body.getChildAt(i) instanceof EditText) {
                ((EditText) body.getChildAt(i)).setHint(hint);
            }
        }
    }

    /** Starts recording the body's edits for undo and redo, from an empty history. */
    public void initEditor() {
        undoStack.clear();
        redoStack.clear();
        recording = true;
    }

    /** Puts the text blocks back as they were before the last edit. */
    public void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        redoStack.push(snapshot());
        restore(undoStack.pop());
    }

    /** Redoes the last undone edit. */
    public void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        undoStack.push(snapshot());
        restore(redoStack.pop());
    }

    private List<String> snapshot() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            if (body.getChildAt(i) instanceof EditText) {
                texts.add(((EditText) body.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    private void restore(List<String> texts) {
        restoring = true;
        int index = 0;
        for (int i = 0; i < body.getChildCount() && index < texts.size(); i++) {
            if (body.getChildAt(i) instanceof EditText) {
                EditText editText = (EditText) body.getChildAt(i);
                editText.setText(texts.get(index++));
                editText.setSelection(editText.getText().length());
            }
        }
        restoring = false;
    }

    private void addTextBlock(String text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setPadding(dp(12), dp(8), dp(12), dp(8));
        editText.setHint(hint);
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (recording && !restoring) {
                    undoStack.push(snapshot());
                    redoStack.clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        body.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addImageBlock(String url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(url);
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(dp(12), dp(4), dp(12), dp(4));
        Glide.with(getContext()).load(url).into(imageView);
        body.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView makeText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#999999"));
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
