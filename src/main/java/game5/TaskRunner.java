package game5;

public final class TaskRunner implements Task {
    
    TaskRunner() {
    }
    
    public final void run5() {
	ActionDispatcher.flush();
    }
}
