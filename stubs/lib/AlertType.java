// Stand-in for the bundle runtime's AlertType: a javax.microedition.lcdui.AlertType.
package lib;

public class AlertType extends javax.microedition.lcdui.AlertType {
    public static final AlertType ERROR = new AlertType();
}
