package com.facebook.ads;

public interface T extends m {
}
