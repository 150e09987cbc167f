/*
 * Binds the encounters list screen: calendar bar and calendar layout, a background frame, the
 * event RecyclerView, date and label texts, a plain View and the progress layout. inflate creates
 * the layout from its resource and hands the root to bind. bind searches the root's descendants
 * for ten ids and returns a binding only when all of them resolve; otherwise it throws with the
 * first missing resource name.
 */
package com.renrotix.lockton.modules.loveyourselfmore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.lockton.modules.loveyourselfmore.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.components.calendar.view.CalendarLayout;
import com.renrotix.v4.mcore.ui.components.calendar.view.MCalendarBarView;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentLLoveYourselfMoreEncountersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also exposed as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView14;

  @NonNull
  public final MTextView MTextView15;

  @NonNull
  public final MCalendarBarView calendarBarView;

  @NonNull
  public final CalendarLayout calendarView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final View view;

  private FragmentLLoveYourselfMoreEncountersBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView14, @NonNull MTextView MTextView15,
      @NonNull MCalendarBarView calendarBarView, @NonNull CalendarLayout calendarView,
      @NonNull FrameLayout flBackground, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvEvent,
      @NonNull MTextView tvDate, @NonNull View view) {
    this.rootView = rootView;
    this.MTextView14 = MTextView14;
    this.MTextView15 = MTextView15;
    this.calendarBarView = calendarBarView;
    this.calendarView = calendarView;
    this.flBackground = flBackground;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvEvent = rvEvent;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncountersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. Layout params of the root stay unresolved until the returned
    // root is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncountersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l_love_yourself_more_encounters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLLoveYourselfMoreEncountersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written. The first id that fails wins: if MTextView14 and rvEvent
    // are both missing, the error names MTextView14.
    missingId: {
      id = R.id.MTextView14;
      MTextView MTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView14 == null) {
        break missingId;
      }

      id = R.id.MTextView15;
      MTextView MTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView15 == null) {
        break missingId;
      }

      id = R.id.calendarBarView;
      MCalendarBarView calendarBarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarBarView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Not looked up, because the lookup only searches below the root. The root is the container,
      // so the cast either succeeds or throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Because the result is used as a plain View, only absence of the id can fail this lookup,
      // not the view's class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentLLoveYourselfMoreEncountersBinding((RelativeLayout) rootView, MTextView14,
          MTextView15, calendarBarView, calendarView, flBackground, pb, rlContainer, rvEvent, tvDate,
          view);
    }
    // Reached solely by a break from the labeled block; every successful path returned earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
