// Stand-in for the bundle runtime's Form: a javax.microedition.lcdui.Form.
package lib;

public class Form extends javax.microedition.lcdui.Form {
    public Form(String title) {
        super(title);
    }
}
