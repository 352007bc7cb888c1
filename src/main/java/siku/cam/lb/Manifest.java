/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package siku.cam.lb;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="siku.cam.lb.permission.C2D_MESSAGE";
  }
}
