/*
 * binds HomeActivity's widget fields and click handlers to views that the given finder looks up in
 * source. inject checks the view ids one by one in a fixed order and throws IllegalStateException
 * at the first missing one. It casts and stores five views in fields and attaches a numbered
 * HomeActivity$$ViewInjector listener to each of ten views; the login image is both a field and a
 * click target. reset clears only the five fields and leaves the listeners on their views
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
  /**
   * assignments happen one at a time, so an exception part way through leaves the fields before it
   * set and the later ones untouched
   */
  public static void inject(ButterKnife.Finder finder, final HomeActivity activity, Object source) {
    View view;
    view = finder.findById(source, 2131296289);
    // the null check turns a missing view into an error naming the field or method, instead of
    // storing null or failing later at setOnClickListener
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296289' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // each cast assumes the layout gives that id the matching widget type; any other type throws
    // ClassCastException here
    activity.pager = (AutoLoopViewPager) view;
    view = finder.findById(source, 2131296362);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296362' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.noteText = (TextView) view;
    view = finder.findById(source, 2131296363);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296363' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.dotRow = (TableRow) view;
    view = finder.findById(source, 2131296364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296364' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.dot1 = (ImageView) view;
    view = finder.findById(source, 2131296384);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296384' for field 'home' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.loginButton = (ImageView) view;
    // the login image gets listener 1, which reads AppConfig.isTest on each click
    view.setOnClickListener(new HomeActivity$$ViewInjector$1(activity));
    // from here on the views are only click targets and none is kept in a field, so reset has
    // nothing of theirs to clear
    view = finder.findById(source, 2131296377);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296377' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$2(activity));
    view = finder.findById(source, 2131296381);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296381' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$3(activity));
    view = finder.findById(source, 2131296379);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$4(activity));
    view = finder.findById(source, 2131296375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$5(activity));
    view = finder.findById(source, 2131296365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$6(activity));
    view = finder.findById(source, 2131296369);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296369' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$7(activity));
    view = finder.findById(source, 2131296367);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296367' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$8(activity));
    view = finder.findById(source, 2131296371);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296371' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$9(activity));
    view = finder.findById(source, 2131296373);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    // the last binding; this listener only shows a toast
    view.setOnClickListener(new HomeActivity$$ViewInjector$10(activity));
  }

  /**
   * nulls the five fields that inject set, so the activity no longer holds those views; it only
   * assigns null, so it behaves the same if inject never ran
   */
  public static void reset(HomeActivity activity) {
    activity.pager = null;
    activity.noteText = null;
    activity.dotRow = null;
    activity.dot1 = null;
    activity.loginButton = null;
  }
}
