/*
 * Empty interface that declares no methods of its own.
 */
package com.facebook.ads;

public interface F {

}
