/*
 * Copies a YoutubeItemModel's image, title and description into the row's views, and colors both
 * texts from an optional color string. Setters store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the flags under the lock and recomputes
 * only the views whose inputs changed. Bit 0x1 marks data, 0x2 marks color and 0x4 marks
 * everything; higher bits are picked branch by branch inside executeBindings. The data object is
 * observed through local slot 0, so a whole-object change it reports also marks data dirty.
 */
package app.talrivik.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public class ItemActionYtPlaylistViewListBindingImpl extends ItemActionYtPlaylistViewListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, all four views are found through their binding tags during mapBindings.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  // requested update flag for rootview mapped item
  private long mDirtyFlags = -1L;

  public ItemActionYtPlaylistViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-element array by binding tag: 0 root frame, 1 image, 2 title text,
    // 3 description text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemActionYtPlaylistViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.talrivik.view.Ratio1Per1ImageView) bindings[1]
        );
    // Clearing the tags read by mapBindings leaves the views without layout tags once they are
    // bound.
    this.image.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Storing this binding on the root lets a later lookup on the same view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the color mask 0x6 and the data mask 0x5, so the next pass
        // refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Ids 1 and 3 are the same variable ids later passed to notifyPropertyChanged; any other
        // id returns false so the caller learns the variable is not in this layout.
        if (1 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setData((app.talrivik.models.youtube.item.YoutubeItemModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setColor(@Nullable String color) {
    this.mColor = color;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable app.talrivik.models.youtube.item.YoutubeItemModel data) {
    // Moves the change listener in slot 0 from the previous data object to the new one; a null
    // data just clears the slot.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only slot 0 exists, so every other slot reports no change.
            return onChangeData((app.talrivik.models.youtube.item.YoutubeItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(app.talrivik.models.youtube.item.YoutubeItemModel data, int fieldId) {
    switch (fieldId) {
        // the whole object changed
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String color = mColor;
    boolean colorNull = false;
    app.talrivik.models.youtube.item.YoutubeItemModel data = mData;
    java.lang.String dataBindDesc = null;
    java.lang.String dataBindImage = null;
    java.lang.String dataBindTitle = null;
    boolean dataBindDescIsEmpty = false;
    int dataBindDescIsEmptyViewGONEViewVISIBLE = 0;
    int colorParseColor = 0;
    int titleTextColor = 0;
    int descTextColor = 0;

    // Mask 0x6 is color or full refresh. A null color adds 0x40 and 0x100, the resource-color
    // branch; a non-null color adds 0x20 and 0x80, the parsed branch.
    if ((dirtyFlags & 0x6L) != 0) {
            // read color == null
            colorNull = (color) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(colorNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Mask 0x5 is data or full refresh. With data null, the image, title and description stay null
    // and dataBindDescIsEmpty stays false, so the description view is set VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.getBindDesc()
                    dataBindDesc = data.getBindDesc();
                    // read data.getBindImage()
                    dataBindImage = data.getBindImage();
                    // read data.getBindTitle()
                    dataBindTitle = data.getBindTitle();
                }

                if (dataBindDesc != null) {
                    // read data.getBindDesc().isEmpty()
                    dataBindDescIsEmpty = dataBindDesc.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataBindDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read data.getBindDesc().isEmpty() ? View.GONE : View.VISIBLE
            dataBindDescIsEmptyViewGONEViewVISIBLE = ((dataBindDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // only parsed when color is not null
    if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is 0x20 or 0x80, set only for a non-null color in this pass, so parseColor
            // never gets null; an unparseable string makes it throw IllegalArgumentException,
            // which nothing here catches.
            colorParseColor = Color.parseColor(color);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // read color == null ? @color/dark : Color.parseColor(color)
            titleTextColor = ((colorNull) ? (getColorFromResource(mboundView2, R.color.dark)) : (colorParseColor));
            descTextColor = ((colorNull) ? (getColorFromResource(mboundView3, R.color.dark)) : (colorParseColor));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs only for data or full refresh, so a color-only change leaves the image and texts as
        // they were.
        com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.image, dataBindImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBindTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBindDesc);
        this.mboundView3.setVisibility(dataBindDescIsEmptyViewGONEViewVISIBLE);
    }
    // Text colors are written only on color or full-refresh passes, so a data-only change keeps
    // the current colors.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView2.setTextColor(titleTextColor);
        this.mboundView3.setTextColor(descTextColor);
    }
  }
}
