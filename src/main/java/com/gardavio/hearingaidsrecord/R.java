package com.gardavio.hearingaidsrecord;

public final class R {
  private R() {}
}
