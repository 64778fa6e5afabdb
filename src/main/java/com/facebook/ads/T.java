/*
 * Listener interface that adds d, which takes a b_2 ad, to what m declares.
 */
package com.facebook.ads;

public interface T extends m {
  void d(b_2 ad);
}
