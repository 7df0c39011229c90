package game4;

public interface Task {

    void run4();
}
