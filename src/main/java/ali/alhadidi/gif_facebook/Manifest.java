/*
 * Holds the app's custom C2D message permission name as a constant.
 */
package ali.alhadidi.gif_facebook;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="ali.alhadidi.gif_facebook.permission.C2D_MESSAGE";
  }
}
