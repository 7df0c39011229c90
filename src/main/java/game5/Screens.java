// Screens: the shared screen instances; loading() is the screen shown while a map loads.
package game5;

public final class Screens {
    private static BaseScreen loadingScreen;

    public static BaseScreen loading() {
        return loadingScreen;
    }
}
