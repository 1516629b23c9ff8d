/*
 * Binding with no variables for the banner pager item: it maps the root frame and the image, and
 * its rebind only clears the dirty flags. The image is found by R.id.image through sViewsWithIds
 * and lands at index 1 of the mapped array; the root frame sits at index 0. setVariable reports
 * success for any id without storing anything, and onFieldChange never reports a change.
 */
package app.talrivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public class ItemAdsBannerViewPagerBindingImpl extends ItemAdsBannerViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Mapping R.id.image to index 1 lets mapBindings place the image there without a binding tag.
    sViewsWithIds.put(R.id.image, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // requested update flag for rootview mapped item
  private long mDirtyFlags = -1L;

  public ItemAdsBannerViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root frame and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAdsBannerViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, since no variable is registered.
    super(bindingComponent, root, 0
        , (app.talrivik.view.Ratio8Per1ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit; it marks a pending pass for executeBindings to clear.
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
      // Returns true for every id without keeping the value, so an unknown variable is never
      // reported as a failure.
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
        // Nothing is bound; clearing the flags only makes hasPendingBindings return false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
}
