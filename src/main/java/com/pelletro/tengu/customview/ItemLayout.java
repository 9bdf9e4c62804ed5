/*
 * Exposes a form row's single text field through a set of interchangeable read and write methods.
 * Every read goes through getValue and every write through setValue, and both resolve the field
 * with contentTextView at call time. Calls made before the row's children exist therefore read ""
 * and write nothing. setEditable and disableEdit switch that same field between editable and
 * read-only.
 */
package com.pelletro.tengu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelletro.tengu.R;

/**
 * Base of the form rows EditTextItem and TextViewItem: the other names the screens use for reading and
 * writing a row's content (value, text, inputText, content, ...), each one calling the same lookup of the
 * row's content view (etContent in the edit rows, tvContent in the text rows). Written in Java so that Kotlin
 * callers may use both the property form (row.value) and the method form (row.getValue()).
 */
public abstract class ItemLayout extends ConstraintLayout {

  /**
   * The only constructor takes an AttributeSet, so subclasses are built with attributes, as layout
   * inflation supplies them.
   */
  public ItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The row's content view, or null before the row's layout is inflated. */
  protected TextView contentTextView() {
    // Looked up on every call rather than cached; etContent wins, and tvContent is tried only when
    // no etContent view exists under this row.
    View view = findViewById(R.id.etContent);
    if (view == null) {
      view = findViewById(R.id.tvContent);
    }
    // A view found under either id that is not a TextView yields null, so reads then return "" and
    // writes do nothing.
    return view instanceof TextView ? (TextView) view : null;
  }

  /** The content text with spaces and control characters stripped at both ends ("" when there is none). */
  public String getValue() {
    TextView content = contentTextView();
    CharSequence text = content == null ? null : content.getText();
    // trim drops every char at or below U+0020 from both ends, e.g. "  12 kg\n" reads back as "12
    // kg".
    return text == null ? "" : text.toString().trim();
  }

  public void setValue(CharSequence value) {
    TextView content = contentTextView();
    if (content != null) {
      // The value is stored exactly as given; only reads trim it, so writing " a " and reading
      // back gives "a".
      content.setText(value);
    }
  }

  /**
   * Returns the trimmed String from getValue, not the content view's raw CharSequence.
   */
  public String getText() {
    return getValue();
  }

  public void setText(CharSequence value) {
    setValue(value);
  }

  public String getInputText() {
    return getValue();
  }

  public void setInputText(CharSequence value) {
    setValue(value);
  }

  public String inputText() {
    return getValue();
  }

  public void fillText(CharSequence value) {
    setValue(value);
  }

  public String fetchTrimmedText() {
    return getValue();
  }

  public String getContent() {
    return getValue();
  }

  public void setContent(CharSequence value) {
    setValue(value);
  }

  public void setRightText(CharSequence value) {
    setValue(value);
  }

  public void showText(CharSequence value) {
    setValue(value);
  }

  /** Empties the content. */
  public void clear() {
    setValue("");
  }

  public void reset() {
    clear();
  }

  /** A row that is not editable keeps its text but takes no input or focus. */
  public void setEditable(boolean editable) {
    TextView content = contentTextView();
    if (content != null) {
      // Disabling refuses input, and clearing both focus flags keeps the field from taking focus
      // by key or by touch; passing true restores all three.
      content.setEnabled(editable);
      content.setFocusable(editable);
      content.setFocusableInTouchMode(editable);
    }
  }

  /** Makes the row read-only: no input and no clicks. */
  public void disableEdit() {
    setEditable(false);
    // Clickability is cleared on the row itself, not on the content view, and a later
    // setEditable(true) does not restore it.
    setClickable(false);
  }
}
