/*
 * Appends a directory to the private static usr_paths array of ClassLoader through reflection,
 * unless it is already listed. Errors are printed through Msgf1 rather than thrown, and a missing
 * field ends the call early.
 */
package jp.belladex.uenda;

import java.lang.reflect.Field;
import java.util.Arrays;

import evlaDex.xtunes.MyApp;

public class setLibraryPath {

  private static boolean alivef = MyApp.alivef;
  public static Msgf1 mf1 = new Msgf1();

  public void setPath(String newPath) {

    Field usr_paths = null;
    try {
      usr_paths = ClassLoader.class.getDeclaredField("usr_paths");
    } catch (NoSuchFieldException e2) {
      System.out.println(mf1.print(alivef, String.format("NoSuchFieldException e : " + e2)));
    } catch (SecurityException e2) {
      System.out.println(mf1.print(alivef, String.format("SecurityException e : " + e2)));
    }
    // a runtime without the field has no such search path to add to
    if (usr_paths == null) {
      return;
    }
    // Needed because the field is private; without it the get and set below fail with
    // IllegalAccessException.
    usr_paths.setAccessible(true);

    String[] paths = null;
    try {
      paths = (String[]) usr_paths.get(null);
    } catch (IllegalArgumentException e1) {
      System.out.println(mf1.print(alivef, String.format("IllegalArgumentException e : " + e1)));
    } catch (IllegalAccessException e1) {
      System.out.println(mf1.print(alivef, String.format("IllegalAccessException e : " + e1)));
    }

    // An entry equal to newPath ends the call, so repeated calls add it only once.
    for (String path : paths) {
      if (path.equals(newPath)) {
        return;
      }
    }

    // A fresh array one longer is written back, e.g. three entries become four with newPath last.
    String[] newPaths = Arrays.copyOf(paths, paths.length + 1);
    newPaths[newPaths.length - 1] = newPath;
    try {
      usr_paths.set(null, newPaths);
    } catch (IllegalArgumentException e) {
      System.out.println(mf1.print(alivef, String.format("IllegalArgumentException e : " + e)));
    } catch (IllegalAccessException e) {
      System.out.println(mf1.print(alivef, String.format("IllegalAccessException e : " + e)));
    }
  }
}
