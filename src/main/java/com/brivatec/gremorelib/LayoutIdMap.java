/*
 * Maps the tag written on an inflated root view back to its layout resource id, for
 * DataBinderMapperImpl.getLayoutId.
 */
package com.brivatec.gremorelib;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(1);

  static {
    ids.put("layout/toast_view_0", R.layout.toast_view);
  }
}
