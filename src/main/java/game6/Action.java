package game6;

/**
 * Something that can be run.
 */
public interface Action {
    void run6();
}
