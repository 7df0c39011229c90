// On/off flag of the extra auto mode, read by ChatRouter.
package game5;

public final class ExtraMode {
    public static boolean active;
}
