/*
 * Maps data-binding variable ids to their names, with id 0 as the only entry.
 */
package com.brivatec.gremorelib;

import android.util.SparseArray;

public abstract class BrStrings {
  public static final SparseArray<String> keys = new SparseArray<String>(1);

  static {
    keys.put(0, "_all");
  }
}
