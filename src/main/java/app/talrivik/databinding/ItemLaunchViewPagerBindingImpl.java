/*
 * Binding for the launch pager item that holds no variables. It maps the root frame and the image,
 * and its rebind does nothing but clear the flags. The image is located by R.id.image and stored
 * at index 1; the frame is at index 0. setVariable returns true for any id without keeping the
 * value, and onFieldChange returns false for every slot.
 */
package app.talrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public class ItemLaunchViewPagerBindingImpl extends ItemLaunchViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view with R.id.image at index 1 of the array mapBindings returns.
    sViewsWithIds.put(R.id.image, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // requested update flag for rootview mapped item
  private long mDirtyFlags = -1L;

  public ItemLaunchViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two entries are mapped: the root frame at 0 and the image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLaunchViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are reserved, as there is no variable.
    super(bindingComponent, root, 0
        , (app.talrivik.view.Ratio1Per1ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a pending pass; executeBindings clears it.
        mDirtyFlags = 0x1L;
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
      // Always true, even though no variable is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; resetting the flags is all a pass does.
        mDirtyFlags = 0;
    }
  }
}
