package game5;

public interface Action {
    void run5();
}
