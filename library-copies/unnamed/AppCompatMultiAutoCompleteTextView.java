// Library copy of AppCompat AppCompatMultiAutoCompleteTextView; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import com.velvizo.mobile.android.R;

/**
 * Multi-token autocomplete field that adds background and compound-drawable tinting, a popup
 * background taken from the style, and emoji handling of key input and the input connection, each
 * through a helper created in the constructor.
 */
public final class AppCompatMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
   /**
    * Holds the single attribute read from the style, so index 0 in the constructor refers to
    * popupBackground.
    */
   public static final int[] POPUP_BACKGROUND_ATTRS = new int[]{android.R.attr.popupBackground};
   public final ResourceResolver backgroundTintHelper;
   public final FontRequestHolder compoundDrawablesTintHelper;
   public final ServiceAdapter emojiEditTextHelper;

   public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet set) {
      // The context goes through prepareContext inside the argument list, since that is the only
      // place code can run before the superclass constructor.
      super(prepareContext(context), set, R.attr.autoCompleteTextViewStyle);
      EmojiCompatInstaller.install(this, this.getContext());
      OperationHolder attributes = OperationHolder.obtain(this.getContext(), set, POPUP_BACKGROUND_ATTRS, R.attr.autoCompleteTextViewStyle);
      // Sets the drop-down background only when the style or layout supplies one; otherwise the
      // platform default stays.
      if (((TypedArray) attributes.typedArray).hasValue(0)) {
         this.setDropDownBackgroundDrawable(attributes.getDrawableOrResource(0));
      }

      // Recycled once read; the typed array must not be used after this.
      attributes.recycleAttributes();
      // The helpers are created only after super returns, so until here every helper field is
      // null.
      this.backgroundTintHelper = new ResourceResolver(this);
      this.backgroundTintHelper.loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
      this.compoundDrawablesTintHelper = new FontRequestHolder(this);
      this.compoundDrawablesTintHelper.loadFromAttributes(set, R.attr.autoCompleteTextViewStyle);
      // Applied at once so tints read from attributes show without waiting for a later drawable
      // change.
      this.compoundDrawablesTintHelper.applyCompoundDrawablesTints();
      this.emojiEditTextHelper = new ServiceAdapter(this);
      this.emojiEditTextHelper.loadAttributes(set, R.attr.autoCompleteTextViewStyle);
      KeyListener keyListener = this.getKeyListener();
      // A NumberKeyListener is left unwrapped.
      if (!(keyListener instanceof NumberKeyListener)) {
         boolean focusable = this.isFocusable();
         boolean clickable = this.isClickable();
         boolean longClickable = this.isLongClickable();
         int inputType = this.getInputType();
         // Setting a key listener on the platform view changes input type, focusability and
         // clickability, so these were saved above and are restored after the swap. super is
         // called directly because the overridden setKeyListener would wrap the listener a second
         // time. Nothing changes when the helper returns the same listener.
         KeyListener wrapped = this.emojiEditTextHelper.wrapKeyListener(keyListener);
         if (wrapped != keyListener) {
            super.setKeyListener(wrapped);
            this.setRawInputType(inputType);
            this.setFocusable(focusable);
            this.setClickable(clickable);
            this.setLongClickable(longClickable);
         }

      }
   }

   // Runs the context check before the superclass constructor receives the context.
   private static Context prepareContext(Context context) {
      ContextWrapperInitializer.initialize(context);
      return context;
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      // The superclass constructor can call this and the other overrides before the helper fields
      // are assigned, which is why they check for null.
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.applySupportBackgroundTint();
      }

      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      if (textHelper != null) {
         textHelper.applyCompoundDrawablesTints();
      }

   }

   public ColorStateList getSupportBackgroundTintList() {
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      // Returns null while the helper is absent.
      return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
   }

   public ColorStateList getSupportCompoundDrawablesTintList() {
      return this.compoundDrawablesTintHelper.getCompoundDrawableTintList();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.compoundDrawablesTintHelper.getCompoundDrawableTintMode();
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo info) {
      // The connection from the superclass has its EditorInfo updated first, then is handed to the
      // emoji helper, which returns the connection actually used.
      InputConnection onCreateInputConnection = super.onCreateInputConnection(info);
      AtomicHelper.updateEditorInfo(onCreateInputConnection, info, this);
      return this.emojiEditTextHelper.createInputConnection(onCreateInputConnection, info);
   }

   @Override
   public void setBackgroundDrawable(Drawable drawable) {
      super.setBackgroundDrawable(drawable);
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         // Tells the helper that the background was replaced.
         backgroundHelper.onSetBackgroundDrawable();
      }

   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         // Passes the resource id on so the helper has it along with the new background.
         backgroundHelper.onSetBackgroundResource(resId);
      }

   }

   @Override
   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      if (textHelper != null) {
         // Reapplies the stored tints to the drawables just set.
         textHelper.applyCompoundDrawablesTints();
      }

   }

   @Override
   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      if (textHelper != null) {
         textHelper.applyCompoundDrawablesTints();
      }

   }

   @Override
   public void setDropDownBackgroundResource(int resId) {
      // Resolves the id through ResourceDrawables, then sets it through
      // setDropDownBackgroundDrawable instead of the superclass's own lookup.
      this.setDropDownBackgroundDrawable(ResourceDrawables.getDrawable(this.getContext(), resId));
   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.emojiEditTextHelper.setRegistered(enabled);
   }

   @Override
   public void setKeyListener(KeyListener listener) {
      // Every listener set after construction also passes through the emoji helper.
      super.setKeyListener(this.emojiEditTextHelper.wrapKeyListener(listener));
   }

   public void setSupportBackgroundTintList(ColorStateList list) {
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.setSupportBackgroundTintList(list);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
      ResourceResolver backgroundHelper = this.backgroundTintHelper;
      if (backgroundHelper != null) {
         backgroundHelper.setSupportBackgroundTintMode(mode);
      }

   }

   public void setSupportCompoundDrawablesTintList(ColorStateList list) {
      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      // Stores the tint, then applies it at once. The compound helper is not null-checked in these
      // setters and getters, so they expect construction to have finished.
      textHelper.setCompoundDrawableTintList(list);
      textHelper.applyCompoundDrawablesTints();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      textHelper.setCompoundDrawableTintMode(mode);
      textHelper.applyCompoundDrawablesTints();
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      FontRequestHolder textHelper = this.compoundDrawablesTintHelper;
      if (textHelper != null) {
         // Passes the new appearance to the helper after the superclass has applied it.
         textHelper.onSetTextAppearance(resId, context);
      }

   }
}
