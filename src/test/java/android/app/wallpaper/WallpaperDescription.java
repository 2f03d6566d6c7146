package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's wallpaper shadow names this Android 16 class in its
 * methods, and SDK 35 lacks it, so WallpaperManager cannot load in the tests without it.
 */
public final class WallpaperDescription {
}
