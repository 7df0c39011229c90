// Stand-in for the bundle runtime's Class lookup: hands on to java.lang.Class.forName.
package lib;

public class Class {
    public static java.lang.Class korName(String name) throws ClassNotFoundException {
        return java.lang.Class.forName(name);
    }
}
