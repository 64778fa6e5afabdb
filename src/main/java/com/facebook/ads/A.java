/*
 * Interface A declares no members of its own beyond those of m.
 */
package com.facebook.ads;

public interface A extends m {
}
