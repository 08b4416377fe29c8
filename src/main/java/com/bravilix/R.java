package com.bravilix;

public final class R {
  private R() {}
}
