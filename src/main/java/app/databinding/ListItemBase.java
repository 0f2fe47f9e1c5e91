/*
 * Base binding for the settings option row layout. It holds five views in final fields set once by
 * the constructor: two LinearLayoutCompat containers, an AppCompatImageView and two further views.
 * The static inflate overloads create it through DataBindingUtil, and the one-argument form
 * returns a row with no parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class ListItemBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    /**
     * Container for nested content, separate from rootLayout, which is the row's top view.
     */
    public final LinearLayoutCompat childrenLayout;


    public final LinearLayoutCompat rootLayout;


    public final B2 descriptionView;


    public final AppCompatImageView iconView;


    public final B1 titleView;



  /**
   * Each argument is stored as given; a null argument leaves its final field null for the
   * binding's lifetime.
   */
  public ListItemBase(Object bindingComponent, View root, LinearLayoutCompat childrenLayout, LinearLayoutCompat rootLayout, B2 descriptionView, AppCompatImageView iconView, B1 titleView) {
    super(root, 0, bindingComponent);
    this.childrenLayout = (LinearLayoutCompat) childrenLayout;
    this.rootLayout = (LinearLayoutCompat) rootLayout;
    this.descriptionView = (B2) descriptionView;
    this.iconView = (AppCompatImageView) iconView;
    this.titleView = (B1) titleView;
  }

    /**
     * The row is created unattached, so the caller must add it to a parent and set its layout
     * params.
     */
    public static ListItemBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return cast throws ClassCastException if the binding registered for this layout is
        // not a ListItemBase.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.settings_option_button, root, attachToRoot);
    }
}
