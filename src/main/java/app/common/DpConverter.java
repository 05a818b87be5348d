package app.common;

import android.content.res.Resources;

public final class DpConverter {
  public static final DpConverter INSTANCE = new DpConverter();

  public static int dpToPx(int dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Uses the system density and truncates toward zero: 3 dp at density 1.5 gives 4 px.
    return (int) (dp * density);
  }

  public static int dp(int dp) {
    return dpToPx(dp);
  }

  public static int toPx(int dp) {
    return dpToPx(dp);
  }

  public static int dp2px(int dp) {
    return dpToPx(dp);
  }
}
