package com.telretra.app;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int icon = 2131099897;
public static int push = 2131099921;
public static int push_small = 2131099922;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131623963;

public static int dcloud_permission_read_phone_state_message = 2131624224;
public static int dcloud_permission_write_external_storage_message = 2131624225;
  }

  public static final class style {
    private style() {}

    public static int DCloudActivityTheme = 2131689637;
public static int DCloudTranslucentTheme = 2131689640;
  }

}
