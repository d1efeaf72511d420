/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a string constant.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

public final class Manifest {
  public static final class permission {
    /** Permission Definitions */
    public static final java.lang.String C2D_MESSAGE = "io.zaldatec.wolfiiiiiiiiiiii7.JustM.permission.C2D_MESSAGE";
  }
}
