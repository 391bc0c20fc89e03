/*
 * Copies the required "model" intent extra, read through the Dart finder, into the activity's
 * locationModel field. A missing extra throws IllegalStateException, so this injector never leaves
 * locationModel null.
 */
package com.lanrelor.rubik.location;

import com.f2prateek.dart.Dart;
import com.lanrelor.rubik.location.model.HospitalLocationModel;

public class HospitalLocationActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalLocationActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "model");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.locationModel = (HospitalLocationModel) value;
  }
}
