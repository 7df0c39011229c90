package game5;

public final class TaskRunner implements Action {
    
    TaskRunner() {
    }
    
    public final void run5() {
	ActionDispatcher.flush();
    }
}
