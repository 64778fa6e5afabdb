/*
 * Empty class with no fields or methods.
 */
package com.facebook.ads;

public class Y {
}
