package liveWallpaper.myapplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "awesome.wallpapers.for.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release_lwp_awesome";
  public static final int VERSION_CODE = 258;
  public static final String VERSION_NAME = "25.8";
}
