/*
 * Looks up FavouritesActivity's views by id under a source view, stores them in the activity's
 * fields, and wires the three top-bar views to its onViewClicked handlers. Each lookup fails if
 * the id is absent or the view has another type. The clickable views are also kept here so unbind
 * can detach their listeners after clearing the target's fields. unbind can run once per binding.
 */
package com.selrofen.puppywallpaper.Ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrofen.puppywallpaper.R;

public class FavouritesActivity_ViewBinding implements Unbinder {
  private FavouritesActivity target;

  private View homeTopMenuLeftView;

  private View homeLnrTopView;

  private View homeTopMenuRightView;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  public FavouritesActivity_ViewBinding(FavouritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouritesActivity_ViewBinding(final FavouritesActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, naming the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.homeTopMenuLeft, "field 'homeTopMenuLeft' and method 'onViewClicked'");
    target.homeTopMenuLeft = Utils.castView(view, R.id.homeTopMenuLeft, "field 'homeTopMenuLeft'", ImageView.class);
    // Kept so unbind can still reach the view after the target's field is nulled.
    homeTopMenuLeftView = view;
    // The debouncing listener forwards a click to doClick but drops repeat clicks that come before
    // it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLnrTop, "field 'homeLnrTop' and method 'onViewClicked'");
    target.homeLnrTop = Utils.castView(view, R.id.homeLnrTop, "field 'homeLnrTop'", LinearLayout.class);
    homeLnrTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeTopMenuRight, "field 'homeTopMenuRight' and method 'onViewClicked'");
    target.homeTopMenuRight = Utils.castView(view, R.id.homeTopMenuRight, "field 'homeTopMenuRight'", ImageView.class);
    homeTopMenuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two, this calls the no-argument onViewClicked, so the handler is not
        // told which view was tapped.
        target.onViewClicked();
      }
    });
    // These two views have no handler, so only the field is set and nothing is kept here.
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    target.rvWallpapers = Utils.findRequiredViewAsType(source, R.id.rv_wallpapers, "field 'rvWallpapers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritesActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTopMenuLeft = null;
    target.homeLnrTop = null;
    target.homeTopMenuRight = null;
    target.progressCircular = null;
    target.rvWallpapers = null;

    // Listeners are detached as well as fields, so the views no longer call into the released
    // activity.
    homeTopMenuLeftView.setOnClickListener(null);
    homeTopMenuLeftView = null;
    homeLnrTopView.setOnClickListener(null);
    homeLnrTopView = null;
    homeTopMenuRightView.setOnClickListener(null);
    homeTopMenuRightView = null;
  }
}
